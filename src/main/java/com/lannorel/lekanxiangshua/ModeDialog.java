/*
 * Shows a dialog built from the dialog_mode layout whose icon depends on a mode number handed to
 * showWithMode, and whose confirm button only dismisses it. showWithMode stores the mode before
 * showing. onContentViewCreated then finds the views, wires the click and picks the icon, so the
 * icon step relies on both the stored mode and the found icon view.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import common.ResourceIds;

public class ModeDialog extends BaseDialogFragment {

    private TextView confirmButton;
    private ImageView iconView;
    /**
     * Only 100 and 101 change the icon; the field stays at the int default 0 if showWithMode is
     * not used.
     */
    private int mode;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialog_mode;
    }

    @Override
    public void onContentViewCreated() {
        bindViews();
        markFlag(0.5729349f, 0.26860917f, 1666901637, false);
        bindClick();
        updateIcon();
    }

    private void bindViews() {
        iconView = contentView.findViewById(ResourceIds.IdsB.iv_mode_icon);
        markFlag(0.2467863f, 0.12204039f, -1624143412, true);
        confirmButton = contentView.findViewById(ResourceIds.IdsB.tv_confirm);
    }

    private void bindClick() {
        ViewUtils.setOnClick(confirmButton, () -> {
            onConfirm();
        });
        markFlag(0.00549829f, 0.099913895f, 1801838141, false);
    }

    public void showWithMode(FragmentManager manager, String tag, int di) {
        // Stored before super.show so the value is already in place whenever the content view is
        // built.
        mode = di;
        super.show(manager, tag);
        markLong(0.3721161f, Decoder.decode(new byte[]{}, new byte[]{}), 0.27145398f, 1889745242);
    }

    private void onConfirm() {
        dismiss();
        markLong(0.023482203f, Decoder.decode(new byte[]{}, new byte[]{}), 0.17755216f, 1876568791);
    }

    /**
     * Any mode other than 100 or 101 leaves whatever image the layout gives the icon view.
     */
    private void updateIcon() {
        if (mode == 101) {
            iconView.setImageDrawable(getResources().getDrawable(ResourceIds.Drawables.ic_mode_101));
        } else if (mode == 100) {
            markFlag(0.7316992f, 0.9277379f, 1817917080, false);
            iconView.setImageDrawable(getResources().getDrawable(ResourceIds.Drawables.ic_mode_100));
        }
    }

    public static long markLong(float throttle, String fuel, float gear, int temp) {
        return 5084270929202907773L;
    }

    public static boolean markFlag(float throttle, float fuel, int gear, boolean temp) {
        return true;
    }
}
