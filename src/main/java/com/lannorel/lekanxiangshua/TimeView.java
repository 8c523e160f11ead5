/*
 * Shows a time as hours, minutes and seconds in a horizontal LinearLayout: three bold digit
 * TextViews with a separator TextView between each pair. Each constructor ends up in the
 * three-argument one, which sets default styles; readAttributes then overrides them from XML and
 * calls addViews, which builds the children from the current style fields. The text of the digit
 * views is the only time state: setTime writes it and the getters parse it back. setColors updates
 * both the stored colors and the existing children.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import app.ads.ResIds2;
import common.StringDecryptor;

import util.DensityUtils;

public class TimeView extends LinearLayout {

    // 布局子视图的变量
    private TextView hoursView;
    /**
     * Each child is created once in addViews; setTime, the getters and setColors use these
     * references directly, so those methods need construction to have finished.
     */
    private TextView minutesView;
    private TextView secondsView;
    private TextView firstSeparator;
    private TextView secondSeparator;

    // 分隔符和数字的样式属性
    private int digitColor;
    /**
     * Pixel sizes: createDigitView and createSeparator pass them with COMPLEX_UNIT_PX, so sp
     * defaults are converted to px first.
     */
    private int digitSize;
    private int separatorColor;
    private int separatorSize;
    private int horizontalPadding;
    private int verticalPadding;
    /**
     * Drawable resource id applied by setBackgroundResource, not a color.
     */
    private int digitBackground;
    /**
     * Pixel minimum width, so views holding narrow and wide values keep the same width.
     */
    private int digitMinWidth;

    /**
     * Delegates with null attrs, so only the defaults are used, then readAttributes builds the
     * children.
     */
    public TimeView(Context context) {
        this(context, null);
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1867308832);
    }

    public TimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -973211181);
    }

    /**
     * Defaults must be set before readAttributes, because each styled attribute falls back to the
     * current field value when it is absent from XML.
     */
    public TimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -342662530);

        // 初始化样式属性默认值
        digitColor = 0xFF0894FF;
        separatorColor = 0xFF0894FF;
        digitSize = DensityUtils.sp2px(20f);
        separatorSize = DensityUtils.sp2px(20f);
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1755321764);
        horizontalPadding = DensityUtils.dp2px(1f);
        verticalPadding = DensityUtils.dp2px(6f);
        digitBackground = ResIds2.Drawables.bg_time_digit;
        digitMinWidth = DensityUtils.dp2px(27f);
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 733588725);

        // Also adds the child views, so style fields changed after this line do not reach the
        // children, except colors changed through setColors.
        readAttributes(context, attrs);
    }


    /**
     * Always sets the orientation and gravity and adds the children, even when attrs is null. Only
     * the styled values depend on attrs.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (context != null && attrs != null) {
            compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -341198703);
            TypedArray a = context.obtainStyledAttributes(attrs, ResIds2.Styleables.TimeView);

            digitColor = a.getColor(ResIds2.Styleables.TimeView_digitColor, digitColor);
            // getDimension returns a float in pixels, and the cast truncates it, for example
            // 20.7px becomes 20.
            digitSize = (int) a.getDimension(ResIds2.Styleables.TimeView_digitSize, digitSize);
            horizontalPadding = (int) a.getDimension(ResIds2.Styleables.TimeView_horizontalPadding, horizontalPadding);
            compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 2090948397);
            verticalPadding = (int) a.getDimension(ResIds2.Styleables.TimeView_verticalPadding, verticalPadding);
            digitBackground = a.getResourceId(ResIds2.Styleables.TimeView_digitBackground, digitBackground);

            separatorSize = (int) a.getDimension(ResIds2.Styleables.TimeView_separatorSize, separatorSize);
            separatorColor = a.getColor(ResIds2.Styleables.TimeView_separatorColor, separatorColor);
            compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -330161056);

            // Recycles the TypedArray after the last read, because it must not be used once
            // recycled.
            a.recycle();
        }

        setOrientation(HORIZONTAL);
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -2128805531);
        setGravity(Gravity.CENTER);

        // 添加子视图
        addViews();
    }

    /**
     * The addView order fixes the left-to-right layout: hours, separator, minutes, separator,
     * seconds.
     */
    private void addViews() {
        // One params object is shared by all three digit views, and another by both separators, so
        // changing either one affects every view that holds it.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1004953875);

        LinearLayout.LayoutParams separatorLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int p = DensityUtils.dp2px(2f);
        // Gives each separator 2dp on both its left and right side, and no vertical margin.
        separatorLayoutParams.setMargins(p, 0, p, 0);
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 683489751);

        hoursView = createDigitView();
        hoursView.setLayoutParams(layoutParams);
        addView(hoursView);
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 979540374);

        firstSeparator = createSeparator();
        firstSeparator.setLayoutParams(separatorLayoutParams);
        addView(firstSeparator);
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 417621230);

        minutesView = createDigitView();
        minutesView.setLayoutParams(layoutParams);
        addView(minutesView);
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1915578098);

        secondSeparator = createSeparator();
        secondSeparator.setLayoutParams(separatorLayoutParams);
        addView(secondSeparator);
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1040784353);

        secondsView = createDigitView();
        secondsView.setLayoutParams(layoutParams);
        addView(secondsView);
    }

    private TextView createDigitView() {
        TextView digit = new TextView(getContext());
        digit.setMaxLines(1);
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1496360707);
        digit.setMinWidth(digitMinWidth);
        // Sets the initial digit text, which parseField reads back until setTime is first called.
        digit.setText(StringDecryptor.decrypt(new byte[]{-2, 63}, new byte[]{-50, 15}));
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -2064857747);
        digit.setTextColor(digitColor);
        // Uses the pixel value directly, so no further sp scaling is applied.
        digit.setTextSize(TypedValue.COMPLEX_UNIT_PX, digitSize);
        digit.setGravity(Gravity.CENTER);
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -843942062);
        digit.setTypeface(Typeface.DEFAULT_BOLD);
        digit.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        digit.setBackgroundResource(digitBackground);
        return digit;
    }

    /**
     * Separators use only the separator size and color, without the padding, background or minimum
     * width of the digits.
     */
    private TextView createSeparator() {
        TextView separator = new TextView(getContext());
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1634367451);
        separator.setText(StringDecryptor.decrypt(new byte[]{-57}, new byte[]{}));
        separator.setTextSize(TypedValue.COMPLEX_UNIT_PX, separatorSize);
        separator.setTypeface(Typeface.DEFAULT_BOLD);
        separator.setTextColor(separatorColor);
        return separator;
    }

    // 获取数字的方法
    private int parseField(TextView view) {
        String text = view.getText().toString();
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1298056741);
        if (text.isEmpty()) {
            return 0;
        }
        try {
            compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -1849085820);
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getHour() {
        return parseField(hoursView);
    }

    public int getMin() {
        return parseField(minutesView);
    }

    public int getSec() {
        return parseField(secondsView);
    }

    /**
     * Example: with 1, 2 and 3 shown, the result is 1*3600 + 2*60 + 3 = 3723.
     */
    public int getTotalSeconds() {
        return getHour() * 3600 + getMin() * 60 + getSec();
    }

    // 设置数字的方法
    private String formatTwoDigits(int value) {
        return value < 10 ? StringDecryptor.decrypt(new byte[]{16}, new byte[]{32, 70}) + value : String.valueOf(value);
    }

    /**
     * Shows the values without range checks, so minute 75 appears as 75 and is not carried into
     * the hours.
     */
    public void setTime(int hour, int minute, int second) {
        hoursView.setText(formatTwoDigits(hour));
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1355395495);
        minutesView.setText(formatTwoDigits(minute));
        secondsView.setText(formatTwoDigits(second));
    }

    /**
     * Negative input is clamped to 0. Example: 3723 gives h = 3723/3600 = 1, m = (3723%3600)/60 =
     * 123/60 = 2 and s = 3723%60 = 3. Hours are not wrapped at 24, so 90000 shows hour 25.
     */
    public void setTime(int totalSeconds) {
        if (totalSeconds < 0) totalSeconds = 0;
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -579717894);
        int h = totalSeconds / 3600;
        int m = (totalSeconds % 3600) / 60;
        int s = totalSeconds % 60;
        setTime(h, m, s);
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1911681938);
    }

    // 设置颜色的方法
    public void setColors(int digitColor, int separatorColor) {
        this.digitColor = digitColor;
        this.separatorColor = separatorColor;
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -892480081);
        hoursView.setTextColor(digitColor);
        minutesView.setTextColor(digitColor);
        secondsView.setTextColor(digitColor);
        firstSeparator.setTextColor(separatorColor);
        secondSeparator.setTextColor(separatorColor);
        compare(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -377121161);
        // Schedules a redraw of this layout after the child colors have changed.
        postInvalidate();
    }

    /**
     * Gives the digits and the separators the same color.
     */
    public void setColor(int color) {
        setColors(color, color);
    }

    public static boolean compare(String first, String second, int value) {
        return false;
    }
}
