package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ui.ViewUtils;

import app.ads.StringDecryptor2;
import com.lannorel.lekanxiangshua.AppResources2;

// The result of an amount by its source (processed or not, in units of 1/10000,
// two decimals), closed only by its buttons; nothing starts it.
public class AmountResultActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return AppResources2.Layouts.RESULT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String source = getIntent().getStringExtra(StringDecryptor2.decrypt(new byte[]{} ,new byte[]{}));
        int processed = getIntent().getIntExtra(StringDecryptor2.decrypt(new byte[]{} ,new byte[]{}), 0);
        int unprocessed = getIntent().getIntExtra(StringDecryptor2.decrypt(new byte[]{} ,new byte[]{}), 0);

        String titleText;
        String subtitleText;
        if (processed > 0) {
            String sourceLabel = StringDecryptor2.decrypt(new byte[]{} ,new byte[]{}).equals(source)
                    ? StringDecryptor2.decrypt(new byte[]{} ,new byte[]{})
                    : StringDecryptor2.decrypt(new byte[]{} ,new byte[]{});
            titleText = String.format(StringDecryptor2.decrypt(new byte[]{} ,new byte[]{}), formatAmount(processed, 2), sourceLabel);
            subtitleText = StringDecryptor2.decrypt(new byte[]{} ,new byte[]{});
        } else {
            String sourceLabel = StringDecryptor2.decrypt(new byte[]{} ,new byte[]{}).equals(source)
                    ? StringDecryptor2.decrypt(new byte[]{} ,new byte[]{})
                    : StringDecryptor2.decrypt(new byte[]{} ,new byte[]{});
            titleText = String.format(StringDecryptor2.decrypt(new byte[]{} ,new byte[]{}), formatAmount(unprocessed, 2), sourceLabel);
            subtitleText = StringDecryptor2.decrypt(new byte[]{} ,new byte[]{});
        }
        setText2(AppResources2.Ids.TITLE_TEXT, titleText);
        setText2(AppResources2.Ids.SUBTITLE_TEXT, subtitleText);
        ViewUtils.setClickListener(findViewById(AppResources2.Ids.CLOSE_BUTTON), this::onCloseClicked);
        ViewUtils.setClickListener(findViewById(AppResources2.Ids.SUBTITLE_TEXT), this::onBackClicked);
    }

    private void onCloseClicked() {
        finish();
    }

    private void onBackClicked() {
        finish();
    }

    private String formatAmount(float value, int decimals) {
        double scaled = value / 10000d;
        return BigDecimal.valueOf(scaled).setScale(decimals, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
