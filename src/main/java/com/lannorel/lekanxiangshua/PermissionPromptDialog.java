/*
 * Shows a permission prompt whose two buttons swap roles depending on the unit type passed to
 * show. show stores the unit type before the dialog is displayed, because initViews later reads it
 * to choose the button texts and to decide which button asks for permissions and which one closes.
 * For type 13 the primary label closes the dialog and the secondary label starts the request, and
 * for any other type the roles are reversed. The title, subtitle, description and permission list
 * all come from decoded strings, and the permission list is split out of a single decoded string.
 */
package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import common.PathUtils;

import codec.StringDecoder;

import ui.ViewUtils;

import core.ResourceIds;

public class PermissionPromptDialog extends PermissionRequestDialog {

    private static final String TAG = PermissionPromptDialog.class.getSimpleName();

    /**
     * These views are filled in by findViews from the inflated dialog view, so findViews must run
     * before bindClickListeners and populateLabels use them.
     */
    private TextView subtitleView, primaryLabel, secondaryLabel;

    /**
     * Read by the click handlers and by the label setup, where only the value 13 is treated
     * differently.
     */
    private int unitType;

    /**
     * unitType is set before showIn, so the views built afterwards see the new value.
     */
    public void show(FragmentManager manager, int unitType) {
        this.unitType = unitType;
        resetFlags();
        super.showIn(manager);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsA.dialogLayout;
    }

    @Override
    public void initViews() {
        this.findViews();
        this.bindClickListeners();
        resetFlags();
        this.populateLabels();
    }

    private void findViews() {
        subtitleView = view.findViewById(ResourceIds.IdsA.subtitleId);
        resetFlags();
        primaryLabel = view.findViewById(ResourceIds.IdsA.primaryLabelId);
        secondaryLabel = view.findViewById(ResourceIds.IdsA.secondaryLabelId);
    }

    public static void resetFlags() {}

    private void bindClickListeners() {
        ViewUtils.setClick(secondaryLabel, () -> applyAlternateState());
        trackEvent(2839228837957194173L, 0.33894122F);
        ViewUtils.setClick(primaryLabel, () -> applyUnitTypeState());
        computeCode(-6120040077580911198L, -7571088516471589904L, 0.48842013F);
    }

    /**
     * This mirrors applyAlternateState, so each unit type always has one button that closes and
     * one that requests.
     */
    private void applyUnitTypeState() {
        if (unitType == 13) {
            // 点击后仅仅关闭弹窗
            computeCode(-8259261696556096807L, -3641080072034813782L, 0.21054584F);
            onCancel();
        } else {
            // 点击后开始授权
            askPermissions();
        }
        resetFlags();
    }

    private void applyAlternateState() {
        if (unitType == 13) {
            resetFlags();
            askPermissions();
        } else {
            onCancel();
        }
        resetFlags();
    }

    public static int computeCode(long l, long l1, float v) {
        return -2125446521;
    }

    public static void trackEvent(long l, float v) {}

    private void populateLabels() {
        // The subtitle is null-checked, but the two label views below are used without such a
        // check.
        if (subtitleView != null) {
            subtitleView.setText(getDescription());
        }
        computeCode(-270643410038823498L, -7187860141442246740L, 0.3489654F);
        // getString needs the fragment to be attached to a context, so the labels stay unset while
        // the dialog is detached.
        if (isAdded() && getContext() != null) {
            if (unitType == 13) {
                primaryLabel.setText(getString(ResourceIds.Strings.primaryText));
                trackEvent(-3745736972062089192L, 0.1395073F);
                secondaryLabel.setText(getString(ResourceIds.Strings.secondaryText));
            } else {
                // Outside type 13 the primary label reuses the secondary text, and the secondary
                // label gets the default text.
                primaryLabel.setText(getString(ResourceIds.Strings.secondaryText));
                secondaryLabel.setText(getString(ResourceIds.Strings.defaultText));
            }
        }
        trackEvent(-5369533370091047200L, 0.96000534F);
    }

    @Override
    public String getSubtitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String[] getPermissions() {
        // PathUtils.split breaks the single decoded string into separate permission entries.
        return PathUtils.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDescription() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
