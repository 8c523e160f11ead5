/*
 * Specializes HeaderBarView by supplying its title, the class returned as the jump target, a
 * two-stop gradient and a logo drawable. Each constructor passes straight to the matching super
 * constructor. The static helpers some of them call return constants, and their results are
 * dropped.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import StringCodec.StringDecoder2;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class GradientHeaderView extends HeaderBarView {
    public GradientHeaderView(Context context) {
        super(context);
        isDebugMode();
    }

    public GradientHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isDebugMode();
    }

    public GradientHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeScale(0.20603471984461885, 0.8482094547804307, StringDecoder2.decodeText(new byte[]{}, new byte[]{}), false);
    }

    /**
     * These static helpers ignore their parameters and return fixed values.
     */
    public static float computeScale(double p1, double p2, String p3, boolean p4) {
        return 0.53927445F;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static String getDefaultLabel() {
        return StringDecoder2.decodeText(new byte[]{}, new byte[]{});
    }

    public static long computeDelay(double p1, double p2, String p3) {
        return -7058505775865780210L;
    }

    @Override
    public String getTitleStr() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public Class getJumpCls() {
        return IntroActivity.class;
    }

    @Override
    public int[] getGradientColors() {
        return new int[]{0xFF0170FF, 0xFF73B6FF};
    }

    @Override
    public int getLogoResId() {
        return ResIds2.DrawableIds.logoId;
    }
}
