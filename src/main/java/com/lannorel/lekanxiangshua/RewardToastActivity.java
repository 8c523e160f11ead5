/*
 * Reads a count and a type from the starting Intent and shows the count as text. After 2 seconds
 * it reveals the tap target. One tap shows the count in a custom toast and closes the page. The
 * overrides tell BaseActivity that back is not allowed, that a custom transition is used, and that
 * the status bar is transparent.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;

import app.ads.ToastHelper;

import ui.ViewUtils;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

/**
 * 以吐司展示 Intent 传入的数量后关闭页面
 */
public abstract class RewardToastActivity extends BaseActivity {

    /**
     * Defaults to 0 when the Intent has no such extra.
     */
    public int count;

    public int type;

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        count = getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0);
        traceStep(3938078615015757124L, -603914098);
        type = getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0);
        // The count is shown as plain decimal text, for example 0 when the extra is missing.
        setText2(ResIds2.ViewIds.countView, String.valueOf(count));
        ViewUtils.bindTapListener(findViewById(ResIds2.ViewIds.tapTarget), this::onTapToast);
        // Uses the inherited handler; showHint runs 2000 ms after initViews.
        handler.postDelayed(this::showHint, 2000);
        setupTracking(true, true, true);
    }

    private void onTapToast() {
        showCountToast();
    }

    public void showCountToast() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        traceStep(-3851124266525085521L, -201754103);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.GREEN);
        // SPAN_INCLUSIVE_EXCLUSIVE does not grow at its end, so the suffix appended on the next
        // call stays in the default colour and only the formatted count is green.
        spannableStringBuilder.append(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), count), foregroundColorSpan, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        ToastHelper.showCustomToast(spannableStringBuilder, 0, ResIds2.DrawableIds.toastIcon, 0, 0, true);

        // Finishing right after the toast means one tap both shows the message and closes the
        // page.
        finish();
        traceStep(1901992428711215367L, 857704114);
    }

    /**
     * Makes the tap target visible, because it is only reached through the delayed post in
     * initViews.
     */
    private void showHint() {
        findViewById(ResIds2.ViewIds.tapTarget).setVisibility(View.VISIBLE);
    }

    /**
     * Returns a constant and ignores its arguments.
     */
    public static double setupTracking(boolean a, boolean b, boolean c) {
        return 5.310343564424651E-1;
    }

    /**
     * Returns a constant and ignores its arguments.
     */
    public static int traceStep(long a, int b) {
        return 1838095083;
    }
}
