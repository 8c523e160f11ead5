/*
 * An AppCompatTextView preset in its three-argument constructor: centered horizontally, gray 15sp
 * text, a fixed drawable above the text with 10dp padding, and FrameLayout params that fill the
 * width and wrap the height. The one- and two-argument constructors chain into it, so every
 * instance gets these values. Because super runs first, they overwrite any text, color, size or
 * gravity given as XML attributes. withText replaces the text and returns the same view for
 * chaining.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import codec.StringDecoder2;

import util.DensityUtils;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        this(context, null);
        getDensityScale();
    }

    /**
     * Builds new params on each call. The gravity places the view only when its parent is a
     * FrameLayout.
     */
    public FrameLayout.LayoutParams getCustomLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        isVisibleState(0.6345306425781151, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        return params;
    }

    /**
     * 设置文字内容
     */
    public DrawableTextView withText(CharSequence text) {
        // Replaces the placeholder text set in the constructor.
        setText(text);
        scaleText(0.44143784F, -223565931998553108L, false);
        return this;
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isVisibleState(0.9185766276872117, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getDensityScale();
        // 文字居中显示
        setGravity(Gravity.CENTER_HORIZONTAL);
        // 提前设定文本属性
        setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        // Opaque gray in ARGB form.
        setTextColor(0xFF909896);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        isVisibleState(0.5687138273242254, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setCompoundDrawablePadding(DensityUtils.dpToPx(10.0F));
        // The drawable is loaded with no theme.
        Drawable drawable = getResources().getDrawable(ResIds2.DrawableIds.compoundIcon, null);
        // 提前设定 Drawable 大小
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the top slot gets a drawable; the left, right and bottom slots are left empty.
        setCompoundDrawables(null, drawable, null, null);
        // 提前设定宽高
        getDensityScale();
        // When the view is inflated from XML, its parent's addView supplies layout params from the
        // XML, and these replace the ones set here.
        setLayoutParams(getCustomLayoutParams());
    }

    public static boolean isVisibleState(double confidence, String label, String tag) {
        return true;
    }

    public static float scaleText(float scale, long delay, boolean animated) {
        return 0.63057536F;
    }

    public static float getDensityScale() {
        return 0.21733814F;
    }

    public static long computeSeed(int count, float weight, int offset, long base) {
        return 8729169990997385223L;
    }

}
