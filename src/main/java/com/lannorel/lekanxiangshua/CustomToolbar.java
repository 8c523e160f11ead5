/*
 * A FrameLayout that inflates a replaceable layout into itself, then sets up a title TextView, an
 * optional androidx Toolbar and an optional stand-alone navigation view, each looked up by an id
 * from ActivityResources. The four-argument constructor reads the styleable attributes (layout,
 * title text, color, size and style), inflates the layout and applies only the attributes that
 * were actually set. The shorter constructors all chain down to it. The menu and navigation
 * methods look the Toolbar up again on every call, so they work with whichever layout was
 * inflated. Navigation falls back to the stand-alone view only when the layout has no Toolbar.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.widget.FrameLayout;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import codec.StringDecoder2;

import util.StringUtils;

import app.ads.ActivityResources;

/**
 * 持有标题TextView，作为标题的基本容器，支持外部替换布局文件
 */
public class CustomToolbar extends FrameLayout {

    /**
     * Chains with no attribute set, so every attribute takes its default in the four-argument
     * constructor, including the default layout.
     */
    public CustomToolbar(Context context) {
        this(context, null);
        trackAction(StringDecoder2.decode(new byte[]{}, new byte[]{}), -42241271, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Looks the view up on each call instead of caching it, and returns null when the inflated
     * layout has no view with this id.
     */
    public TextView getTitleTv() {
        return findViewById(ActivityResources.ActivityIdRes.titleViewId);
    }

    /**
     * 设置菜单
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        // Passes color 0, which the three-argument overload treats as leaving the menu text colors
        // unchanged.
        setMenuItemClickListener(listener, menuRes, 0);
        logStep(-104420916, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 清除菜单
     */
    public void clearMenu() {
        Toolbar toolbar = findViewById(ActivityResources.ActivityIdRes.toolbarId);
        logStep(-604027780, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Does nothing when the layout has no Toolbar; clearing the items leaves the menu click
        // listener attached.
        if (toolbar != null && toolbar.getMenu() != null) {
            toolbar.getMenu().clear();
        }
    }

    /**
     * 清理导航
     */
    public void resetNavigation() {
        Toolbar toolbar = findViewById(ActivityResources.ActivityIdRes.toolbarId);
        // With a Toolbar, both the icon and the click listener are removed. Without one, the
        // stand-alone view is only made INVISIBLE, so it keeps its space in the layout and keeps
        // its click listener.
        if (toolbar != null) {
            getStateCode();
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View view = findViewById(ActivityResources.ActivityIdRes.navigationViewId);
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }
        trackAction(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1592396989, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置自定义返回按钮
     */
    public void setNavigation(@DrawableRes int resId, View.OnClickListener listener) {
        Toolbar toolbar = findViewById(ActivityResources.ActivityIdRes.toolbarId);
        getStateCode();
        // The icon resource reaches only a Toolbar. The stand-alone view is just shown and given
        // the listener, keeping whatever image the layout gave it.
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            trackAction(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1801161275, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            View view = findViewById(ActivityResources.ActivityIdRes.navigationViewId);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                view.setOnClickListener(listener);
            }
        }
        logStep(1253516741, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public CustomToolbar(Context context, @Nullable AttributeSet attrs) {
        // Chains with defStyleAttr 0.
        this(context, attrs, 0);
        logStep(694374336, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置ToolBar的菜单，和菜单文字的色值
     *
     * @param listener   菜单按钮点击监听
     * @param menuResId  菜单文件，不需要传0
     * @param titleColor 菜单文字色值，不传为0
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuResId, @ColorInt int titleColor) {
        Toolbar toolbar = findViewById(ActivityResources.ActivityIdRes.toolbarId);
        getStateCode();
        if (toolbar != null) {
            // The listener is set even when menuResId is 0, so items already in the menu report to
            // the new listener.
            toolbar.setOnMenuItemClickListener(listener);
            // 添加菜单后自行改变菜单文字颜色
            if (menuResId != 0) {
                // inflateMenu adds to any items already in the menu, so call clearMenu first to
                // replace a menu rather than extend it.
                toolbar.inflateMenu(menuResId);
                getStateCode();
                if (titleColor != 0) {
                    // Recolors every item now in the menu, including items added before this call,
                    // not just the newly inflated ones.
                    for (int i = 0; i < toolbar.getMenu().size(); i++) {
                        MenuItem item = toolbar.getMenu().getItem(i);
                        if (item != null) {
                            CharSequence title = item.getTitle();
                            // Items whose title is null or blank keep their title unchanged.
                            if (title != null && !StringUtils.isBlank(title.toString())) {
                                getStateCode();
                                SpannableStringBuilder spannable = new SpannableStringBuilder();
                                // One ForegroundColorSpan covers the whole appended title. For
                                // example, a title "Save" gets the color over characters 0 to 4.
                                spannable.append(title, new ForegroundColorSpan(titleColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                item.setTitle(spannable);
                            }
                        }
                    }
                }
            }
        }
        trackAction(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1078846121, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public CustomToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Chains with defStyleRes 0.
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * 解析自定义属性
     *
     * @param context      context
     * @param attrs        属性
     * @param defStyle     defStyle
     * @param defStyleRes  defStyleRes
     */
    public CustomToolbar(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        trackAction(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1283548045, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // 解析自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs, ActivityResources.StyleableAttrs.toolbarStyleables);
        // A missing layout attribute falls back to the default layout; setting this attribute is
        // how a caller swaps in its own layout.
        int layout = array.getResourceId(ActivityResources.StyleableAttrs.layoutAttr, ActivityResources.ActivityLayoutRes.defaultLayoutRes);
        String title = array.getString(ActivityResources.StyleableAttrs.titleAttr);
        // 初始化默认色值
        int titleColor = array.getColor(ActivityResources.StyleableAttrs.titleColorAttr, 0xffffffff);
        trackAction(StringDecoder2.decode(new byte[]{}, new byte[]{}), 253812453, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // -1 marks an unset size. getDimensionPixelSize already converts to pixels, which is why
        // the size is applied with COMPLEX_UNIT_PX so it is not scaled twice.
        int titleSize = array.getDimensionPixelSize(ActivityResources.StyleableAttrs.titleSizeAttr, -1);
        // -1 marks an unset style; any other value goes to setTypeface as a Typeface style
        // constant, such as 1 for bold.
        int titleStyle = array.getInt(ActivityResources.StyleableAttrs.titleStyleAttr, -1);
        // 回收资源
        array.recycle();
        // 初始化 layout
        LayoutInflater.from(getContext()).inflate(layout, this);
        trackAction(StringDecoder2.decode(new byte[]{}, new byte[]{}), 42210697, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        TextView titleTv = getTitleTv();
        if (titleTv != null) {
            // Applied even when the attribute is absent, so a null title replaces any text the
            // layout gave the view.
            titleTv.setText(title);
            if (titleColor != 0xffffffff) {
                titleTv.setTextColor(titleColor);
            }
            if (titleSize != -1) {
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            }
            trackAction(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1837226803, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (titleStyle != -1) {
                titleTv.setTypeface(null, titleStyle);
            }
        }
    }

    public static double trackAction(String action, int value, String extra) {
        return 0.4854156064896089;
    }

    public static float logStep(int stepId, String note) {
        return 0.26159912F;
    }

    public static int getStateCode() {
        return -1715907155;
    }

}
