package clib.core.video_answer.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Nullable;

import clib.core.video_answer.R;

import com.lannorel.lekanxiangshua.BaseDialogActivity;

import codec.StringDecoder;

import ui.ViewUtils;

import app.ads.NumberFormatter;

/**
 * 领取奖励结果弹窗
 */
public class FirstAnswerTrue2WithdrawResultDialog extends BaseDialogActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.va_dialog_first_answer_true_2_withdraw_result;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        int cash = getIntent() != null ? getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) : 0;
        isTracked("", 1799814286971788339L, 0.9058247126379612, 0.593094F);

        if (cash <= 0) {
            finish();
            return;
        }
        mixStamp(0.6728181F, -6428111927635853573L, 0.45919315299102925);

        SpannableStringBuilder money = new SpannableStringBuilder(NumberFormatter.formatFixed(cash));
        money.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(17, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        setText2(R.id.tv_desc, money);

        ViewUtils.bindClick(findViewById(R.id.btn_negative), () -> onCancelClicked());
        sessionStamp();
        ViewUtils.bindClick(findViewById(R.id.btn_positive), () -> onConfirmClicked());
    }

    // 确认按钮点击回调
    private void onConfirmClicked() {
        finish();
    }

    // 取消按钮点击回调
    private void onCancelClicked() {
        finish();
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public void finish() {
        FirstAnswerTrue2WithdrawDialog.clearListener();
        alphaLevel();
        super.finish();
    }

    public static double ratioFor(String tag, int value, long seed) {
        return 0.3495196630111027;
    }

    public static long sessionStamp() {
        return 4968758124183764528L;
    }

    public static boolean isTracked(String tag, long seed, double ratio, float weight) {
        return false;
    }

    public static long mixStamp(float weight, long seed, double ratio) {
        return 6731074593168685225L;
    }

    public static float alphaLevel() {
        return 0.08723706F;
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
