/*
 * Bottom-anchored dialog as wide as the screen, with close, left and right image buttons.
 * initViews binds the three buttons from the layout and then attaches click handlers; binding must
 * come first or the handlers would be set on null views. Close dismisses the dialog, the left
 * button runs the inherited permission-check-and-finish step, and the right button runs the
 * inherited permission check.
 */
package com.lannorel.lekanxiangshua;

import android.view.Gravity;
import android.widget.ImageView;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResourceIds2;

import app.ads.ScreenUtils;

import ui.ViewUtils;

public class BottomActionDialog extends BaseView {

    private ImageView rightButton;

    private ImageView closeButton;

    private ImageView leftButton;

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.layoutId;
    }

    @Override
    public void initViews() {
        bindViews();

        setupListeners();

        prepare();
        logEvent(Decoder.decode(new byte[]{}, new byte[]{}), false
                , 0.5631403F, 0.38717836F);
    }

    private void bindViews() {
        closeButton = view.findViewById(ResourceIds2.IdsA.closeButtonId);
        logEvent(Decoder.decode(new byte[]{}, new byte[]{}), false
                , 0.99782425F, 0.5041774F);
        leftButton = view.findViewById(ResourceIds2.IdsA.leftButtonId);
        rightButton = view.findViewById(ResourceIds2.IdsA.rightButtonId);
    }

    private void setupListeners() {
        // Each handler is a method reference on this dialog, called when its button is tapped.
        ViewUtils.setOnClick(closeButton, this::onCloseClick);
        computeDelay(0.6580360514746211, -1045446855, -1433695330, 0.22362686534216414);
        ViewUtils.setOnClick(leftButton, this::onLeftClick);
        ViewUtils.setOnClick(rightButton, this::onRightClick);
        computeDelay(0.4964005726270423, -2109321576, -2076691381, 0.06998646070648218);
    }

    private void onCloseClick() {
        // Dismisses first and then logs the event.
        dismiss();
        logEvent(Decoder.decode(new byte[]{}, new byte[]{}), false, 0.5937321F, 0.9747042F);
    }

    @Override
    public int getDialogWidth() {
        // Full screen width in pixels from ScreenUtils; together with bottom gravity this gives a
        // sheet along the lower edge.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public static long computeDelay(double delay, int seed, int step, double ratio) {
        return -3879021747868468000L;
    }

    public static double computeRatio(float value, boolean flag) {
        return 0.3226538747079035;
    }

    private void prepare() {
    }

    public static void logEvent(String who, boolean flag, float val, float threshold) {
    }

    private void onLeftClick() {
        // This handler doesn't dismiss; any closing comes from checkPermissionAndFinish.
        checkPermissionAndFinish();
        computeDelay(0.6214609592036413, 1380999396, 1019426804, 0.5777230385662914);
    }

    private void onRightClick() {
        // Like the left button, it leaves the dialog open and defers to the inherited permission
        // check.
        onPermissionCheck();
        computeDelay(0.13235861287621997, 1060136490, -1892314888, 0.2782502687114473);
    }
}
