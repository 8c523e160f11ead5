/*
 * Shows a choice screen with two radio buttons and a text label. Each button's checked-change
 * listener first restyles that button, with white bold text when checked and grey regular text
 * when not. Then, only on a check, it writes the matching option string into the label view.
 * getLayoutResId, initViews and getStatusBarColor override BaseActivity methods, supplying the
 * layout, the listener wiring and a transparent status bar colour.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import common.Res;
import com.lannorel.lekanxiangshua.Decoder;

public class ChoiceActivity extends BaseActivity {
    /**
     * Styling runs for both states, so a button returns to grey when it is unchecked. The label is
     * rewritten only on the checked event, so it keeps showing the last chosen option.
     */
    private void onFirstSelected(CompoundButton view, boolean isCheck) {
        applyStyle(view, isCheck);
        if (isCheck) {
            saveValue(Decoder.decode(new byte[]{}, new byte[]{}), -6170540277940801674l);
            setText2(Res.id.label, getString(Res.string.option_first));
        }
    }

    private void applyStyle(CompoundButton view, boolean isCheck) {
        // 0xFF9E9E9E is an opaque mid grey in ARGB, used for unchecked text.
        view.setTextColor(isCheck ? Color.WHITE : 0xFF9E9E9E);
        saveValue(Decoder.decode(new byte[]{}, new byte[]{}), 6265016800179391599l);
        view.setTypeface(isCheck ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private void onSecondSelected(CompoundButton view, boolean isCheck) {
        applyStyle(view, isCheck);
        decodeLabel();
        if (isCheck) {
            setText2(Res.id.label, getString(Res.string.option_second));
        }
    }

    @Override
    public int getLayoutResId() {
        return Res.layout.activity_choice;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        ((RadioButton) findViewById(Res.id.radio_first)).setOnCheckedChangeListener((view, isCheck) -> onFirstSelected(view, isCheck));
        getFactor(Decoder.decode(new byte[]{}, new byte[]{}), 0.9888927042959509);
        ((RadioButton) findViewById(Res.id.radio_second)).setOnCheckedChangeListener((view, isCheck) -> onSecondSelected(view, isCheck));
        setupDefaults();
    }

    public static int setupDefaults() {
        int var = 929442179;
        return var;
    }

    public static String decodeLabel() {
        String str = Decoder.decode(new byte[]{}, new byte[]{});
        return str;
    }

    public static void saveValue(String key, long prime) {
    }

    public static boolean isReady(double limit, float timeout) {
        return true;
    }

    public static float getFactor(String key, double digitCount) {
        return 0.6640442F;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
