/*
 * A vertical, centered LinearLayout built entirely in code for an empty list. It shows a bold 20sp
 * title, a grey 13sp subtitle 10dp below that, and an image 20dp further down, all over a drawable
 * background. All the building happens in the four-argument constructor. The shorter constructors
 * chain into it with null attrs and zero style values. Tapping the image starts
 * FullscreenActivity2 through ActivityNavigator.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import StringCodec.StringDecoder2;

import util.ActivityNavigator;
import ui.ClickUtils;
import util.DensityUtils;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class EmptyStateView extends LinearLayout {

    /**
     * Builds one label with the view's context. The single-argument setTextSize interprets size as
     * sp, so 20.0f means 20sp.
     */
    private TextView createLabel(CharSequence text, @ColorInt int color, float size) {
        TextView tv = new TextView(getContext());
        layoutRatio(-1444868539332821354L, 0.018526018F, 1731844573, 1146645843);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(size);
        return tv;
    }

    public EmptyStateView(Context context) {
        this(context, null);
        viewRatio();
    }

    public EmptyStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        viewRatio();
    }

    public EmptyStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public EmptyStateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Every other constructor ends up here, e.g. EmptyStateView(ctx) -> (ctx, null) -> (ctx,
        // null, 0) -> (ctx, null, 0, 0), so all of them get the same children. This four-argument
        // LinearLayout constructor requires API 21.
        super(context, attrs, defStyleAttr, defStyleRes);
        layoutRatio(4103659960085141943L, 0.7008522F, -123868723, -1564025714);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        // Vertical padding only: 22dp above the title and below the image, with no horizontal
        // inset.
        setPadding(0, DensityUtils.dp(22.0F), 0, DensityUtils.dp(22.0F));

        // The alpha byte 0xFF makes this colour and the subtitle colour fully opaque.
        TextView textView = createLabel(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0xFF282729, 20.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        viewRatio();
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(textView, tvParams);

        TextView subtitleText = createLabel(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0xFF7D7C82, 13.0f);
        LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutRatio(-252805395014482121L, 0.62699986F, 1967987812, 922422794);
        // The top margin alone spaces the subtitle from the title; the title itself has no
        // margins.
        subtitleParams.setMargins(0, DensityUtils.dp(10.0F), 0, 0);
        addView(subtitleText, subtitleParams);
        viewRatio();

        LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ivParams.setMargins(0, DensityUtils.dp(20.0F), 0, 0);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(ResIds2.DrawableIds.empty_state_image);
        viewRatio();
        addView(imageView, ivParams);

        setBackgroundResource(ResIds2.DrawableIds.empty_state_background);
        viewRatio();

        // Only the image responds to taps; the rest of the view has no click handler.
        ClickUtils.bindClick(imageView, () -> ActivityNavigator.startActivity(FullscreenActivity2.class));
    }

    public static double layoutRatio(long l, float f, int i, int i1) {
        return 0.6947451506412895;
    }

    public static double viewRatio() {
        return 0.626730102496132;
    }

    public static String extraText(long l, boolean z, int i, String s) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
