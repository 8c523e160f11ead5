/*
 * Dialog fragment whose only control is a close TextView that dismisses it. It has two wiring
 * paths: onContentViewCreated looks the view up in contentView using the first resource set, while
 * setupViews uses findView and the second set. Each path fills its own field and attaches its own
 * dismissing click handler. The dialog width is fixed at 280 dp.
 */
package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.ResourceIds;
import app.ads.ResIds2;
import util.DensityUtils;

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

        // Assumes contentView already holds the inflated layout from getLayoutRes; an id missing
        // from that layout yields null here.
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
        // Runs after dismiss, and its result is discarded.
        computeRatio(464124308, 0.00019890572613112667, -559916767);
    }

    public static boolean isEnabled2() {
        return true;
    }

    public static void logState(boolean timeout, double keyword, long retry) {
    }
    private TextView closeButton;

    public static boolean isDismissOnTouchOutside() {
        return true;
    }

    public int getLayoutId() {
        return ResIds2.LayoutIds.dialogClose;
    }

    private void onCloseClicked() {
        dismiss();
    }

    public static boolean isFullScreen() {
        return false;
    }

    public void setupViews() {
        this.closeButton = (TextView) findView(ResIds2.ViewIds.closeButton);
        // A double argument resolves to this class's static setDimAmount(double), whose body is
        // empty.
        setDimAmount(0.2265996984630151d);
        ViewUtils.bindClick(this.closeButton, () -> onCloseClicked());
    }

    @Override
    public int getDialogWidth() {
        return DensityUtils.dpToPx(280.0f);
    }

    public static void adjustLayout(float ratio, int seed, boolean flag, double delta) {
    }

    public static void setDimAmount(double delta) {
    }

    public static int getAnimationStyle(boolean flag) {
        return 519981296;
    }

}
