package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

// The tap counter's day result; its close area hands the verify request back
// (RESULT_OK) once the day's count reaches 999. Its base is RewardToastActivity, whose initViews, type and count toast it uses.
public class TapBonusResultActivity extends RewardToastActivity {
    private int attemptCount;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_result;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        attemptCount = getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0);
        dummyInt(-2134517444, 0.5850700584176383, 735979362, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        SpannableStringBuilder builder = new SpannableStringBuilder(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        builder.append(String.valueOf(type), new ForegroundColorSpan(-50116), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        setTextById(ResIds2.ViewIds.tv_msg, builder);
        dummyInt(-1904883170, 0.24365439790819465, -229612660, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        ViewUtils.setOnClick(findViewById(ResIds2.ViewIds.ll_close), this::onTapToast);
        dummyFloat(0.43799323F, 0.2896757740323719, 0.17454201F,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void onTapToast() {
        if (attemptCount >= 999) {
            dummyString(238616756741976494L, 0.9483256F);
            if (getIntent() == null || !getIntent().getBooleanExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false)) {
                setResult(RESULT_OK, new Intent().putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true));
            } else {
                ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }
            showCountToast();
        } else {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }

        dummyInt(132594609, 0.26159701846125827, -2114317508, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String dummyString(long seed, float ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int dummyInt(int value, double ratio, int code, String tag) {
        return 737235027;
    }

    public static int dummyFloat(float value, double ratio, float scale, String tag) {
        return -2107833252;
    }
}
