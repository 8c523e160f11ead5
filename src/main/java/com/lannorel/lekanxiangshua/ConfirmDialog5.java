/*
 * A confirm dialog whose layout is the theme id passed to the constructor, or the default theme,
 * because getLayoutId returns that id. initViews finds the cancel and confirm text views and wires
 * their clicks. Cancel only dismisses. Confirm runs the callback given to setCallback, if any, and
 * then dismisses, so the callback must be set before the user taps confirm.
 */
package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ResIds2;

/**
 * 通用确认弹窗
 * 支持自定义主题
 */
public class ConfirmDialog5 extends BaseDialog {

    private int themeId;
    private Callbacks.Action callback;

    private TextView confirmButton;
    private TextView cancelButton;

    public ConfirmDialog5() {
        computeMargin(0.7679305579174724);
        this.themeId = ResIds2.LayoutIds.DEFAULT_THEME;
    }

    /**
     * The default theme is set first and then replaced by the given id, so any int passed here
     * becomes the layout id.
     */
    public ConfirmDialog5(int themeId) {
        scaleHint(-1839622087, 0.93977165f, 0.5364719367846501, 0.24342805f);
        this.themeId = ResIds2.LayoutIds.DEFAULT_THEME;
        trackAction(638646136268498444L, false, 0.78925616f, 910961149);

        this.themeId = themeId;
    }

    public static int computeWidth(String s, int i) { return -1038815999; }

    public static long trackAction(long l, boolean b, float c, int i) { return 1259184397880342438L; }

    public static float scaleHint(int n, float f, double d, float f2) { return 0.17554444f; }

    public static double computeMargin(double d) { return 0.9254923185604501; }

    private void onCancelClicked() {
        dismiss();
        trackAction(-5448070577729970876L, true, 0.3297432f, -1145552779);
    }

    /**
     * A null callback is skipped but the dialog still closes, so confirm without a callback acts
     * like cancel.
     */
    private void onConfirmClicked() {
        if (callback != null) {
            trackAction(-8959743081596721379L, true, 0.9977711f, 1554398935);

            callback.invoke();
        }
        dismiss();
    }

    public void setCallback(Callbacks.Action callback) {
        this.callback = callback;
        trackAction(-2012048747230394031L, true, 0.6066408f, 211771788);
    }

    @Override
    public void initViews() {

        cancelButton = (TextView) findView(ResIds2.ViewIds.CANCEL_BUTTON);
        computeMargin(0.06588122772624128);
        confirmButton = (TextView) findView(ResIds2.ViewIds.CONFIRM_BUTTON);

        ViewUtils.setClickListener(cancelButton, this::onCancelClicked);
        trackAction(2201234602228918937L, true, 0.12355882f, 2010422742);
        ViewUtils.setClickListener(confirmButton, this::onConfirmClicked);
        scaleHint(47386857, 0.6967309f, 0.47163499794407326, 0.38866717f);
    }

    @Override
    public int getLayoutId() {
        return themeId;
    }
}
