/*
 * Toolbar with a lazily created, centred title TextView and helpers for navigation and menus.
 * getTitleTv adds its TextView on the first call and returns that same view afterwards. The menu
 * helpers clear the menu before inflating, so repeated calls replace it rather than add to it. The
 * coloured overload tints each item icon after inflating.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public class TitleBar extends Toolbar {

    private TextView titleTv;

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getTitleTv() {
        if (titleTv == null) {
            titleTv = new TextView(getContext());
            // Gravity CENTER in Toolbar.LayoutParams centres the title within the bar.
            addView(titleTv, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        return titleTv;
    }

    public void setNavigation(int iconRes, View.OnClickListener listener) {
        setNavigationIcon(iconRes);
        setNavigationOnClickListener(listener);
    }

    public void resetNavigation() {
        // A null icon and listener remove the navigation button and its click handling.
        setNavigationIcon(null);
        setNavigationOnClickListener(null);
    }

    public void clearMenu() {
        getMenu().clear();
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        clearMenu();
        inflateMenu(menuRes);
        setOnMenuItemClickListener(listener);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuRes, @ColorInt int iconColor) {
        setMenuItemClickListener(listener, menuRes);
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getIcon() != null) {
                // mutate gives this icon its own state, so the tint does not spread to other uses
                // of the same drawable.
                menu.getItem(i).getIcon().mutate().setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
