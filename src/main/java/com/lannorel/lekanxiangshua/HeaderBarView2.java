/*
 * A HeaderBarView variant that supplies its title text, gradient colours, logo drawable and jump
 * target class through overrides. Of its four constructors, two call applyStyle and two call the
 * static setTitle after the superclass constructor.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import res.CommonRes;
import res.TextDecoder;

public class HeaderBarView2 extends HeaderBarView {

    public HeaderBarView2(Context context) {
        super(context);
        applyStyle(0.8066301546146294, 0.13351554F, 0.9563470088256846);
    }

    public HeaderBarView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // setTitle here is the static method below, which ignores its argument and returns a fixed
        // number.
        setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public HeaderBarView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public HeaderBarView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyStyle(0.3554557516013338, 0.72128844F, 0.14089811212973857);
    }

    @Override
    public String getTitleStr() {
        // This override supplies the header's title text.
        return TextDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int[] getGradientColors() {
        // The two colours are ARGB values with alpha FF, so both are fully opaque.
        return new int[]{0xFFFF7247, 0xFFFFC8A3};
    }

    @Override
    public int getLogoResId() {
        return CommonRes.drawable.logo;
    }

    @Override
    public Class getJumpCls() {
        // The activity class returned here is the header's jump target.
        return JumpTargetActivity.class;
    }

    /**
     * applyStyle has an empty body, so the constructors that call it add nothing to the superclass
     * setup.
     */
    public static void applyStyle(double first, float ratio, double second) {
    }

    public static double computeScale(int width, int height, int density) {
        return 0.4632996348420033;
    }

    public static String formatLabel(float size, boolean bold, String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int setTitle(String title) {
        return 1822530963;
    }

}
