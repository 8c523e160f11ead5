/*
 * Lets the user pick a theme and returns the choice to the caller. The current theme is read as a
 * short extra from the launching intent and handed to ThemePickerView together with a listener.
 * When the view reports a selection, returnResult posts RESULT_OK with the chosen id and closes
 * the activity.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import codec.StringDecoder2;

import app.ads.ResIds2;
import common.StringDecryptor2;

public class ThemePickerActivity extends BaseActivity {
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        ThemePickerView themePickerView = (ThemePickerView) findViewById(
            ResIds2.ViewIds.themePickerView);

        setupTheme(0.12172499184918129, true);
        // The current theme arrives as a short, defaulting to 0 when the extra is missing. The
        // listener forwards each picked value straight to returnResult.
        themePickerView.setCurrThemeAndListener(
            getIntent().getShortExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                (short) 0), value -> returnResult(value));
        setupTheme(0.24150134909960552, false);
    }

    public static int setupTheme(double value, boolean flag) {
        return -443998937;
    }

    public static String getDefaultTag(String value, float scale) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityLayout;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * The value is sent back as an Integer extra even though it was read in as a short, so the
     * caller must read it back as an int-typed value. For example, a pick of 3 comes back as
     * Integer 3.
     */
    private void returnResult(Integer themeId) {
        setResult(RESULT_OK,
            new Intent().putExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                themeId));
        getDefaultTag(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.81148475f);
        // finish follows setResult so the result is attached before the activity closes.
        finish();
    }
}
