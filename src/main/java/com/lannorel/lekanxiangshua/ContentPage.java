/*
 * A dialog that supplies its own layout resource and a width 60 dp narrower than the screen; the
 * static helpers below return fixed values whatever their arguments.
 */
package com.lannorel.lekanxiangshua;

import util.DensityUtils;
import app.ads.ScreenUtils;

import app.ads.ResIds2;

public class ContentPage extends BaseDialog {
    @Override
    public int getLayoutId() {
        return  ResIds2.layout.dialog_content ;
    }

    @Override
    public int getDialogWidth() {
        // The 60 dp is converted to pixels for the current density; for example, on a 1080 px wide
        // screen at density 3 it is 180 px, so the dialog is 900 px wide.
        return ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(60f);
    }

    public static boolean isCompact(final double target, final float toastWithCancel, final float getDialogWidth, final boolean dp) {
        return false;
    }

    public static double measureAspect() {
        return 0.03535966044858729;
    }

    public static void reportScale(final double value) {}

    public static long computeDelay(final long toastWithCancel, final boolean getDialogWidth, final String moreDialog) {
        return 2555199682000588997L;
    }
}
