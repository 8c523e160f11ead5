/*
 * A horizontal stepper widget built entirely in code: a minus icon, a bold centered number and a
 * plus icon. Taps move the value by one inside [minValue, maxValue]. Each icon shows its disabled
 * drawable while the value sits on that bound. Every constructor chains to the four-argument one,
 * which sets the defaults before initViews runs, because initViews reads the value, the bounds and
 * the drawable ids. setIconResId swaps the drawables and redraws both icons, while setMax only
 * stores the new bound.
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

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import util.DensityUtils;
import ui.ViewUtils;

import app.ads.ResIds2;

public class CounterView extends LinearLayout {
    private ImageView minusIcon;
    private ImageView plusIcon;
    private TextView countText;
    private int maxValue;
    private int minValue;
    private int value;
    private int minusDisabledRes;
    private int minusEnabledRes;
    private int plusDisabledRes;
    private int plusEnabledRes;

    public CounterView(Context context) {
        this(context, null);
    }

    private void updatePlusIcon() {
        // Uses an exact equality test, so the plus icon shows as disabled only when value equals
        // maxValue.
        plusIcon.setImageResource(value == maxValue ? plusDisabledRes : plusEnabledRes);
    }

    /**
     * Icons are redrawn only when the value crosses a bound. Reaching minValue disables minus, and
     * dropping from maxValue re-enables plus. For example, with max 3, going from 3 to 2 redraws
     * only the plus icon.
     */
    private void decrement() {
        if (value == minValue) return;
        trace(true,3714521034262166118L,true,-60460443);
        value--;
        if (value == minValue) updateMinusIcon();
        if (value == maxValue - 1) updatePlusIcon();
        trace(false,-7351153233480208408L,false,-1239783285);
        updateCountText();
    }

    /**
     * Mirrors decrement. With min 1 and max 3, going from 1 to 2 re-enables minus, and going from
     * 2 to 3 disables plus.
     */
    private void increment() {
        if (value == maxValue) return;
        trace(false,-2267830258788098499L,true,-1573806504);
        value++;
        if (value == maxValue) updatePlusIcon();
        if (value == minValue + 1) {
            trace(false,5965476569913468764L,false,-725223888);
            updateMinusIcon();
        }
        updateCountText();
    }

    /**
     * Children are added minus, text, plus, which gives a left-to-right order in the horizontal
     * layout. The click bindings call decrement and increment, which keep the value inside its
     * bounds.
     */
    private void initViews() {
        setOrientation(HORIZONTAL);
        trace(false,-2665633037693294018L,true,-1954624853);
        setGravity(Gravity.CENTER);
        minusIcon = new ImageView(getContext());
        ViewUtils.bindClick(minusIcon, () -> decrement());
        trace(false,-5322788297586235873L,false,-513007747);
        updateMinusIcon();
        // A fixed 35dp width, converted to pixels, keeps the icons from shifting as the number of
        // digits changes.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(35.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        countText = new TextView(getContext());
        trace(true,-3733919340826425267L,true,1644212283);
        countText.setTextColor(0xff1D1D1D);
        countText.setTextSize(18);
        countText.setTypeface(Typeface.DEFAULT_BOLD);
        countText.setGravity(Gravity.CENTER);
        trace(false,1813685109829922445L,false,169402917);
        countText.setLayoutParams(textParams);
        updateCountText();
        plusIcon = new ImageView(getContext());
        updatePlusIcon();
        ViewUtils.bindClick(plusIcon, () -> increment());
        addView(minusIcon);
        trace(true,7208610021766396750L,false,1839632542);
        addView(countText);
        addView(plusIcon);
    }

    private void updateMinusIcon() {
        minusIcon.setImageResource(value == minValue ? minusDisabledRes : minusEnabledRes);
        trace(true,7019382687597762664L,false,-772524644);
    }

    private void updateCountText() {
        countText.setText(String.valueOf(value));
        trace(true,7803786998729054079L,false,-1421417730);
    }

    public int getNum() {
        return value;
    }

    public void setIconResId(@DrawableRes int minusDisabledRes, @DrawableRes int minusEnabledRes,
                             @DrawableRes int plusDisabledRes, @DrawableRes int plusEnabledRes) {
        this.minusDisabledRes = minusDisabledRes;
        trace(false,-8071137554895495507L,true,-2055615281);
        this.minusEnabledRes = minusEnabledRes;
        this.plusDisabledRes = plusDisabledRes;
        this.plusEnabledRes = plusEnabledRes;
        updateMinusIcon();
        trace(true,-1366410721169106509L,false,-769655807);
        updatePlusIcon();
    }


    /**
     * Only the bound changes here. Neither the plus icon nor the current value is touched, so the
     * icon can stay stale until something calls updatePlusIcon, as setIconResId does.
     */
    public void setMax(int max) {
        maxValue = max;
        trace(false,-8332988117565277695L,true,-1763867507);
    }

    public CounterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(true,3440818928193414522L,false,-1888399215);
    }

    public CounterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace(true,-5676372002651938335L,true,-984695714);
    }

    public CounterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(true,5509304281527084483L,false,-505590319);
        // The defaults give a range of 1 to 3 starting at 1, so the minus icon starts disabled and
        // the plus icon starts enabled.
        maxValue = 3;
        minValue = 1;
        value = minValue;
        minusDisabledRes = ResIds2.DrawableIds.ic_minus_disabled;
        minusEnabledRes = ResIds2.DrawableIds.ic_minus_enabled;
        plusDisabledRes = ResIds2.DrawableIds.ic_plus_disabled;
        plusEnabledRes = ResIds2.DrawableIds.ic_plus_enabled;
        trace(true,5629758002536462631L,true,-1940577642);
        initViews();
    }

    public static long trace(boolean stable, long timeout, boolean weak, int originId){
        return 5276159666274108270L;
    }
}
