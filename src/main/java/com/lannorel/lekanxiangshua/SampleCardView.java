/*
 * Icon-and-title card built on IconTitleLayout, supplying a fixed drawable resource id and a title
 * string decoded on each call. Its four constructors mirror the standard Android view constructor
 * signatures, passing each argument straight through to the parent so the usual creation paths
 * with or without style attributes all work.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class SampleCardView extends IconTitleLayout {

    public SampleCardView(Context context) {
        super(context);
    }


    @Override
    public int getImageResId() {
        return ResIds2.DrawableIds.imageResId;
    }

    @Override
    public String getTitleStr() {
        // Not cached here, so decoding repeats on every call that asks for the title.
        return StringFogDecryptor2.decrypt(new byte[]{},new byte[]{});
    }

    public SampleCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        computeOffset(false,false,0.5148079f);
    }

    public SampleCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultId();
    }

    public SampleCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeOffset(false,true,0.69092363f);
    }
    public static float computeScale(double value, String text, long first, long second) {
        return 0.3019864f;
    }
    public static double computeOffset(boolean first, boolean second, float value) {
        return 0.33893105719495253;
    }
    public static long defaultId() {
        return 81428740094085876L;
    }
}
