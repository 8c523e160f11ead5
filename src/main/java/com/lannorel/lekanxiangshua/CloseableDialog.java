/*
 * Dialog fragment that shows a layout given by resource id and closes itself when its close image
 * is tapped. Once the base class has created the content view, onContentViewCreated finds the
 * close view and then attaches the click listener. The order matters because the listener needs
 * the view that was found.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import common.ResourceIds;

public class CloseableDialog extends BaseDialogFragment{

    private ImageView closeButton;

    private void initView() {
        closeButton = contentView.findViewById(ResourceIds.IdsB.closeButtonId);
        flagCode(0.837256035936869, true, Decoder.decode(new byte[]{
        }, new byte[]{
        }));
    }

    private void dismissDialog() {
        dismiss();
    }

    private void bindClose() {
        // Each tap goes through dismissDialog to dismiss, so the dialog closes on every tap of the
        // close view.
        ViewUtils.setClickListener(closeButton, () -> dismissDialog());
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialogLayoutId;
    }

    @Override
    public void onContentViewCreated() {
        initView();
        flagCode(0.2190346309902208, false, Decoder.decode(new byte[]{
        }, new byte[]{
        }));
        bindClose();
    }

    public static int pickCode(String payload, float divisor, double offset) {
        return 1370833754;
    }

    public static int flagCode(double factor, boolean silent, String scope) {
        return 856477016;
    }
}
