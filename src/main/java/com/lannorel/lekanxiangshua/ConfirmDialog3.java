/*
 * Shows a dialog from the dialog_confirm layout whose only control is a close text view that
 * dismisses it. On content creation the view is looked up first and then bound, and the static
 * helpers return fixed values that the callers ignore.
 */
package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import common.ResourceIds;

import strings.StringDecoder;

import ui.ViewUtils;

public class ConfirmDialog3 extends BaseDialogFragment {
    private TextView closeButton;

    private void onClose() {
        this.dismiss();
        getAnimDuration();
    }

    private void initViews() {
        this.closeButton = (TextView)this.contentView.findViewById(ResourceIds.IdsB.tv_close);
        getFlag();
    }

    private void bindClicks() {
        ViewUtils.bindClick(this.closeButton, this::onClose);
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialog_confirm;
    }

    @Override
    public void onContentViewCreated() {
        this.initViews();
        computeSeed(0.8614728030435099, -4960848262686286724L, 0.0068231225f);
        this.bindClicks();
        this.onPostSetup();
    }

    private void onPostSetup() {
    }

    /**
     * This and the other static helpers ignore their arguments and return constants.
     */
    public static float getAnimDuration() {
        return 0.62679577f;
    }

    public static long computeSeed(double d, long l, float f) {
        return 1924619971691826923L;
    }

    public static int getFlag() {
        return -1119024939;
    }

    public static String decodeText(int n, double d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
