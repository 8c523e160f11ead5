/*
 * A permission-request dialog on PermissionRequestDialog that supplies its texts, an empty
 * permission list, a width and a layout, then wires up its views. initViews finds the views first,
 * then attaches click handlers, then fills in the text. That order matters because the listeners
 * and the text binding both read the view fields that findViews assigns. Tapping the title ends
 * the dialog with a false result, tapping the action asks for permissions, and tapping the icon
 * cancels.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ScreenUtils;
import util.DensityUtils;

import ui.ViewUtils;

import common.DialogResources;

public class PermissionInfoDialog extends PermissionRequestDialog {

    private ImageView iconView;
    public TextView nameView;
    public TextView actionView;
    public TextView titleView;

    @Override
    public String getTitle() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSubtitle() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDescription() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String[] getPermissions() {
        return new String[]{};
    }

    @Override
    public int getDialogWidth() {
        // Width is the screen width minus 84dp, which leaves 42dp on each side. For example, a
        // 1080px screen at density 3 gives 1080 - 252 = 828px.
        return ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(84.0f);
    }

    @Override
    public int getLayoutId() {
        return DialogResources.Layouts.LAYOUT_ID;
    }

    @Override
    public void initViews() {
        // findViews must run first, because bindListeners and bindData would otherwise pass null
        // views.
        findViews();
        bindListeners();
        getDefaultRatio();
        bindData();
    }

    public void bindData() {
        // The name view shows the same text that getDescription returns, so changing that override
        // changes this label as well.
        nameView.setText(getDescription());
        titleView.setText(Decoder.decode(new byte[]{}, new byte[]{}));
        getDefaultRatio();
        actionView.setText(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void findViews() {
        nameView = view.findViewById(DialogResources.Ids.NAME_VIEW);
        getDefaultRatio();
        actionView = view.findViewById(DialogResources.Ids.ACTION_VIEW);
        titleView = view.findViewById(DialogResources.Ids.TITLE_VIEW);
        iconView = view.findViewById(DialogResources.Ids.ICON_VIEW);
        getDefaultRatio();
        ConstraintLayout root_layout = view.findViewById(DialogResources.Ids.ROOT_LAYOUT);
        // The root layout may be missing from the inflated view, and then the height rule is
        // simply skipped.
        if (root_layout != null) {
            // This keeps a 375:290 height-to-width ratio. Multiplying before dividing keeps
            // integer precision, so a width of 828 gives 310500 / 290 = 1070 rather than a
            // rounded-down ratio.
            root_layout.setMinHeight((getDialogWidth() * 375) / 290);
        }
        getDefaultRatio();
    }

    public void bindListeners() {
        ViewUtils.setClickAction(titleView, () -> onTitleClicked());
        getDefaultRatio();
        ViewUtils.setClickAction(actionView, () -> onActionClicked());
        ViewUtils.setClickAction(iconView, () -> onIconClicked());
        getDefaultRatio();
    }

    private void onIconClicked() {
        onCancel();
        getDefaultRatio();
    }

    private void onActionClicked() {
        askPermissions();
    }

    private void onTitleClicked() {
        // A title tap closes the dialog and reports a false (not granted) result, unlike the icon,
        // which goes through onCancel.
        finishWithResult(false);
        getDefaultRatio();
    }

    public static double getDefaultRatio() {
        return 0.0340376774644261;
    }
}
