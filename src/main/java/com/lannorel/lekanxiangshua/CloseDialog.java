package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.ResourceIds;

public class CloseDialog extends BaseDialogFragment {

    private TextView closeView;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.closeDialogLayout;
    }

    public static void reportMetric(double counter, String label) {
    }

    @Override
    public void onContentViewCreated() {

        closeView = contentView.findViewById(ResourceIds.IdsB.closeButtonId);

        describeLabel(1826179331);
        ViewUtils.setOnClick(closeView, () -> {

            onCloseClick();
        });
    }

    public static String describeLabel(int key) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double computeRatio(int min, double max, int ratio) {
        return 0.09967382801694502;
    }


    private void onCloseClick() {
        dismiss();
        computeRatio(464124308, 0.00019890572613112667, -559916767);
    }

    public static boolean isEnabled2() {
        return true;
    }

    public static void logState(boolean timeout, double keyword, long retry) {
    }
}
