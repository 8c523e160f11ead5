/*
 * An abstract horizontal header bar that subclasses fill in by supplying gradient colours, a
 * title, a logo resource and the activity class to open. Every constructor funnels into the
 * four-argument one, which builds the whole layout at once. The layout is a gradient background,
 * then logo, title and arrow from left to right, and the whole bar is bound to a click that starts
 * the subclass's target activity.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ui.ViewUtils;
import util.DensityUtils;
import util.ActivityNavigator;

import app.ads.DrawableUtils2;
import app.ads.ResIds2;

public abstract class HeaderBarView extends LinearLayout {

    public HeaderBarView(Context context) {
        this(context, null);
    }

    public HeaderBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * initLayout calls the abstract getters from here, before any subclass constructor body runs.
     * Their implementations must therefore not rely on subclass instance fields.
     */
    public HeaderBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout();
    }

    public abstract int[] getGradientColors();
    public abstract String getTitleStr();
    public abstract int getLogoResId();
    public abstract Class getJumpCls();

    private void initLayout() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The gradient runs from top to bottom through the colours in the order the subclass
        // returns them. The helper receives a radius of 15dp.
        setBackground(DrawableUtils2.createGradientRadius(DensityUtils.dp(15f), getGradientColors(), GradientDrawable.Orientation.TOP_BOTTOM));

        ImageView imgLogo = new ImageView(getContext());
        imgLogo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imgLogo.setImageResource(getLogoResId());
        addView(imgLogo);

        // -2 is LayoutParams.WRAP_CONTENT, so the title sizes to its text, and its left margin
        // leaves a 12dp gap after the logo.
        LayoutParams titleLayoutParams = new LayoutParams(-2, -2);
        titleLayoutParams.setMargins(DensityUtils.dp(12f),0,0,0);
        TextView tvTitle = new TextView(getContext());
        // Opaque white text at 16sp.
        tvTitle.setTextColor(0xffffffff);
        tvTitle.setTextSize(16f);
        tvTitle.setText(getTitleStr());
        addView(tvTitle, titleLayoutParams);

        // A 6dp gap separates the arrow from the title. Unlike the logo and title, the arrow icon
        // is fixed for every subclass.
        LayoutParams arrowLayoutParams = new LayoutParams(-2, -2);
        arrowLayoutParams.setMargins(DensityUtils.dp(6f),0,0,0);
        ImageView imgArrow = new ImageView(getContext());
        imgArrow.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imgArrow.setImageResource(ResIds2.DrawableIds.arrowIcon);
        addView(imgArrow, arrowLayoutParams);

        // The click is bound to the bar itself, so a tap anywhere on it, not just on the arrow,
        // opens the target.
        ViewUtils.bindClick(this, this::launchJump);
    }

    private void launchJump() {
        ActivityNavigator.startActivity(getJumpCls());
    }
}
