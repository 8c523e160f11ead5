/*
 * A card for the settings area built on BaseCardView. It supplies its content through overrides: a
 * top-to-bottom blue gradient background with 8dp corners, the ic_couplet_card drawable, and title
 * and info text from StringFogDecryptor2. Tapping the card opens CoupletActivity. The constructors
 * only forward their arguments to BaseCardView.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import StringCodec.StringDecoder2;

import util.ActivityNavigator;
import util.DensityUtils;

import app.ads.DrawableUtils2;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class SettingsItemView extends BaseCardView {
    public SettingsItemView(@NonNull Context context) {
        super(context);
    }

    public static String textFor(int seed, boolean enabled, boolean flag){
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static long trackValue(int seed, long offset, String label, float duration){
        return -2928553579732877215L;
    }
    public static long currentTime(){
        return 2482932660726733616L;
    }

    public static double ratioFor(float seed, double value, boolean enabled, boolean disabled){
        return 0.5293679396582729;
    }
    public static double scaleFor(long seed){
        return 0.6001621276691183;
    }

    public SettingsItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scaleFor(-5659601740168770356L);
    }

    public SettingsItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SettingsItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scaleFor(-6640839138767129140L);
    }

    @Override
    public Drawable getCustomBackground() {
        // The 8dp radius is converted to pixels at call time, so the corners look the same at any
        // screen density. Both colors are fully opaque ARGB values, running from 0xff106FD5 at the
        // top to 0xff24B4F5 at the bottom. A new drawable is created on every call.
        return DrawableUtils2.createGradientRadius(DensityUtils.dpToPx(8.0F), new int[]{0xff106FD5, 0xff24B4F5}, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    @Override
    public int getCustomDrawableId() {
        return ResIds2.DrawableIds.ic_couplet_card;
    }

    @Override
    public String getTitle() {
        // The text is produced by the decryptor on every call rather than cached, so each read of
        // the title or the info repeats that work.
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getInfo() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCardClicked() {
        // Only the target class is passed, with no extras, so CoupletActivity starts without any
        // data from this card.
        ActivityNavigator.startActivity(CoupletActivity.class);
        trackValue(-2038708801, 5532014190492496422L, StringDecoder2.decode(new byte[]{},new byte[]{}), 0.34673822F);
    }
}
