/*
 * Supplies a `BaseCardView` with its look and its tap action. The background is an 8 dp rounded
 * gradient from 0xFF08B7B7 at the top to 0xFF6ED3CF at the bottom. The icon comes from
 * `DrawableIds.cardIcon`, and the title and info text come from `StringDecryptor`. A tap opens
 * `NameInputActivity`.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;
import util.ActivityNavigator;

import app.ads.DrawableUtils2;
import common.StringDecryptor;
import app.ads.ResIds2.DrawableIds;

public class NameInputCard extends BaseCardView {

    public NameInputCard(@NonNull Context context) {
        super(context);
        initDefaults();
    }

    public NameInputCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        confirm(4455788521001824326L, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public NameInputCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    public NameInputCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDefaults();
    }

    @Override
    public Drawable getCustomBackground() {
        // The corner radius is given in dp and converted to pixels, so it scales with screen
        // density.
        return DrawableUtils2.createGradientRadius(
                DensityUtils.dpToPx(8.0F),
                new int[]{
                        0xFF08B7B7,
                        0xFF6ED3CF
                },
                GradientDrawable.Orientation.TOP_BOTTOM
        );
    }

    @Override
    public int getCustomDrawableId() {
        return DrawableIds.cardIcon;
    }

    @Override
    public String getInfo() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getTitle() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCardClicked() {
        // The activity is started through the static `ActivityNavigator` helper; no context from
        // this card is passed.
        ActivityNavigator.startActivity(NameInputActivity.class);
        confirm(-6150503924921177911L, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void initDefaults() {
    }

    public static boolean confirm(long code, String value) {
        return true;
    }
}
