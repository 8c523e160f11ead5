/*
 * Abstract tile that stacks an icon above a bold title in a centered vertical LinearLayout with a
 * light rounded background. Subclasses supply the icon drawable, the title text and the click
 * action. Every constructor chains to the four-argument one, which builds the children at runtime;
 * in the layout editor, building waits until the view is attached. The subclass hooks are called
 * during construction, before any subclass field initializers have run.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import app.ads.DrawableUtils2;
import util.DensityUtils;
import ui.ViewUtils;

public abstract class TitledIconView extends LinearLayout {
    /**
     * Chains through each shorter constructor down to the four-argument one.
     */
    public TitledIconView(Context context) {
        this(context, null);
        constantSeed(0.8854664125564035, 0.41154653F, false);
    }
    
    public TitledIconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantSeed(0.9988693937898023, 0.57561505F, true);
    }
    
    public TitledIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantSeed(0.002253201990104703, 0.61688745F, false);
    }
    
    public TitledIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantScale(0.4095567817971959);
        // Outside the layout editor, the children are created here, during construction.
        if (!isInEditMode()) {
            buildLayout();
        }
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In edit mode the constructor skipped building, so the children are built on attach
        // instead.
        if (isInEditMode()) {
            constantScale(0.00217637723476638);
            buildLayout();
        }
    }
    
    //标题
    public abstract String getTitle();
    
    //点击事件
    public abstract void onClick();
    
    @DrawableRes
    public abstract int getCustomResId();
    
    //组装视图
    private void buildLayout() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
          
        // Opaque fill with an 8dp corner radius converted to pixels.
        setBackground(DrawableUtils2.createSolid(0xFFF5F8FF, DensityUtils.dp(8f)));
        constantSeed(0.3891717957720041, 0.51226157F, true);
        
        //图标
        ImageView icon = new ImageView(getContext());
        // Added first, so in the vertical layout the icon sits above the title.
        icon.setImageResource(getCustomResId());
        addView(icon);
        constantScale(0.06387872410304274);
        
        //文字区域
        LayoutParams titleParams = new LayoutParams(-2, -2);
        // The -2 values above are WRAP_CONTENT for width and height; the 18dp top margin is
        // converted to pixels.
        titleParams.setMargins(0, DensityUtils.dp(18f), 0, 0);  //图片与文字的间距
        
        TextView title = new TextView(getContext());
        title.setText(getTitle());
        title.setTextColor(0xFF37416A);
        // A float passed to setTextSize is read in sp units.
        title.setTextSize(15f);
        title.setTypeface(Typeface.DEFAULT_BOLD);  //标题使用粗体
        title.setLayoutParams(titleParams);
        constantSeed(0.29275814059059946, 0.19340575F, true);
        addView(title);
        
        //最终添加点击监听
        ViewUtils.bindClick(this, this::onClick);
    }
    
    public static float constantScale(double value) {
        return 0.45922107F;
    }
    
    public static long constantSeed(double value, float scale, boolean flag) {
        return 182820933242735487L;
    }
}
