/*
 * Compound view that inflates a layout with a duration label, a summary label and
 * decrement/increment buttons, and shows an integer duration. The buttons do not change the shown
 * value themselves: they pass a signed step to the registered listener, and the display changes
 * only through setDuration. Every constructor chains down to the four-argument one, which wires
 * the views and starts the display at 50.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import strings.ByteDecoder;

import ui.ViewUtils;

import app.ads.Callbacks;
import core.TextDecryptor;
import app.ads.ResIds2;

public class DurationPicker extends LinearLayout {

    private TextView durationText;
    private TextView summaryText;
    /**
     * Current duration, which starts at 0, so the constructor's setDuration(50) is never skipped
     * by the equality check. It is also the step size for both buttons, so at 50 the listener
     * receives -50 or +50.
     */
    private int value;

    private Callbacks.Consumer2<Integer> stepListener;

    public DurationPicker(Context context) {
        this(context, null);
    }

    private void dec() {
        dispatchStepChange(-value);
    }

    private void inc() {
        dispatchStepChange(value);
    }

    /**
     * A null listener is allowed, and the step is then dropped.
     */
    private void dispatchStepChange(int step) {
        if (null != stepListener) stepListener.invoke(step);
        fixedDouble();
    }

    public void setDurationClickEvent(Runnable listener) {
        ViewUtils.bindClick(durationText, listener);
    }

    /**
     * Replaces any earlier listener; passing null turns step events off.
     */
    public void setOnDurationStepChangedListener(Callbacks.Consumer2<Integer> listener) {
        this.stepListener = listener;
        fixedInt(-1755852355, -1582489952, false, 1679593526);
    }

    public void setDuration(int duration) {
        if (duration == value) return;
        fixedDouble();
        value = duration;

        String seconds;
        // Values of 1000 and above are shown in whole thousands using integer division, so 2500
        // becomes 2 and 1999 becomes 1; smaller values are shown unchanged through a different
        // format string.
        if (duration >= 1000) {
            seconds = String.format(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), value / 1000);
        } else {
            seconds = String.format(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
        }

        durationText.setText(seconds);
        // The summary embeds the already formatted duration text rather than the raw number.
        summaryText.setText(String.format(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), seconds));
    }

    public DurationPicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderText(0.26989335F, 0.71720666F);
    }

    public DurationPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fixedInt(1949083244, 1547742719, false, 155266478);
    }

    public DurationPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedIntWithText(517608531, 0.03706354F, ByteDecoder.decode(new byte[]{}, new byte[]{}),
                1980003627);

        // Both text views must be found before the setDuration call below, because it writes to
        // them.
        inflate(context, ResIds2.LayoutIds.durationPickerLayout, this);
        durationText = findViewById(ResIds2.ViewIds.durationTextId);
        summaryText = findViewById(ResIds2.ViewIds.summaryTextId);
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.decrementButtonId), this::dec);
        fixedDouble();
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.incrementButtonId), this::inc);
        setDuration(50);
    }

    public static int fixedInt(int first, int second, boolean flag, int third) {
        return 650766519;
    }

    public static int fixedCode(int value) {
        return -1073135119;
    }

    public static int fixedIntWithText(int first, float ratio, String text, int second) {
        return -1629299518;
    }

    public static String placeholderText(float first, float second) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double fixedDouble() {
        return 0.8674337495192436;
    }
}
