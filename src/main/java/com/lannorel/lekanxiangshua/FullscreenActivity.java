/*
 * Configures a bottom-anchored, full-width picker dialog that hosts a year-month-day picker and
 * inflates the fullscreen layout resource.
 */
package com.lannorel.lekanxiangshua;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResIds2;

public class FullscreenActivity extends BasePickerDialog {
    @Override
    public YearMonthDayPickerDialog createPicker() {
        return new YearMonthDayPickerDialog();
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    public static long hashOf(double v, int mask, int shift, String message) {
        return 6754405697804509663L;
    }

    @Override
    public void configureWindow(Window window) {
        super.configureWindow(window);
        hashOf(0.5288209883927735, 1842760162, 928868474, Decoder.decode(new byte[]{}, new byte[]{}));
        // Runs after super.configureWindow, so clearing every system UI visibility flag here
        // overrides any flags the base class set.
        window.getDecorView().setSystemUiVisibility(0);
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.LAYOUT_FULLSCREEN;
    }
}
