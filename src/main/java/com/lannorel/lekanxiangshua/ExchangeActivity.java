/*
 * Shows a confirmation screen for spending a balance. The starting balance and cost arrive as
 * intent extras. A listener on the second service delivers a JSON response that fills in the order
 * id, the result text and the icon, and only then do the confirm and close buttons respond.
 * Confirming does one of three things: it opens the detail screen directly when the balance cannot
 * cover the cost, exchanges at once when the seventh service accepts the order id, or first runs
 * the fifth service's requestCancel flow and exchanges only if that reports success. A successful
 * exchange opens ResultActivity2, pushes the new balance to YuanBaoView and closes this screen.
 */
package com.lannorel.lekanxiangshua;

import com.app.ui.activities.ResultActivity2;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import StringCodec.StringDecoder2;

import com.lannorel.lekanxiangshua.AppResources2;
import app.ads.Callbacks;
import app.ads.CounterRepository;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor2;
import app.ads.AmountFormat;
import app.ads.ToastHelper;

import ui.ClickUtils;

public class ExchangeActivity extends BaseActivity {

    /**
     * Starting balance from the intent, 0 when the extra is missing; formatPoints shows it divided
     * by 10000, and exchange subtracts the counted amount from it.
     */
    private int balance;
    /**
     * Price from the intent, default 0; it is compared against balance on confirm and passed to
     * ResultActivity2.
     */
    private int cost;
    /**
     * Set by showSummary from the response, or to a decoded fallback; used to look up addYB, to
     * check the account and as an extra for the detail screen.
     */
    private String orderId;
    /**
     * False until showSummary finishes; confirm and close both return early while it is false, so
     * taps before the response arrives do nothing.
     */
    private boolean ready;

    @Override public int getLayoutResId()    { return AppResources2.Layouts.summaryLayout; }
    @Override public int getStatusBarColor() { return Color.TRANSPARENT; }
    @Override public boolean hasCustomTransition() { return true; }

    /**
     * Back presses are ignored here, and onKeyDown also consumes KEYCODE_BACK, so the back key
     * never dismisses this screen.
     */
    @Override public void onBackPressed() { }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        balance = getIntent().getIntExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0);
        checkFlag(false, true, 0.7657553033037674);
        // A missing cost extra leaves cost at 0, which sends onConfirmClick straight to
        // openDetail.
        cost = getIntent().getIntExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0);

        setText2(AppResources2.Ids.balanceText, String.valueOf(balance));

        // showSummary runs each time the second service delivers data; until the first delivery,
        // ready stays false.
        ServiceRegistry.getSecondService().addListener(data -> showSummary(data));
        checkFlag(true, false, 0.2493971198343955);

        // Headline is the balance scaled by formatPoints (123456 shows as 12.3456), followed by a
        // suffix drawn at 18, where the true flag makes that size density-independent.
        SpannableStringBuilder builder = new SpannableStringBuilder(formatPoints(balance, 4));
        builder.append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(18, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setText2(AppResources2.Ids.summaryView, builder);
        checkFlag(false, false, 0.6753568324448306);

        ClickUtils.setOnClick(findViewById(AppResources2.Ids.confirmButton), () -> onConfirmClick());
        checkFlag(true, false, 0.6819642969190931);
        ClickUtils.setOnClick(findViewById(AppResources2.Ids.closeButton), () -> onCloseClick());
        checkFlag(false, true, 0.7242061183302624);
    }

    private void showSummary(org.json.JSONObject response) {
        // optString returns its fallback when the key is absent, so both a null response and one
        // without the key end up with a decoded fallback rather than a response value.
        orderId = response == null ? StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) : response.optString(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        checkFlag(false, true, 0.1598388092044115);

        // equals is called on the constant, so a null orderId gives false instead of throwing;
        // success then picks the wording and the check or cross icon below.
        boolean success = StringDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(orderId);
        SpannableStringBuilder builder = new SpannableStringBuilder(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        // The cost is formatted by AmountFormat.formatFixed and coloured through Color.parseColor,
        // which throws IllegalArgumentException if the colour string cannot be parsed.
        builder.append(AmountFormat.formatFixed(cost), new ForegroundColorSpan(Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})).append(success ? StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor2.decrypt(new byte[]{}, new byte[]{})).append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        checkFlag(true, false, 0.8758597302740836);
        setText2(AppResources2.Ids.balanceView, builder);

        TextView resultView = findViewById(AppResources2.Ids.resultView);
        resultView.setText(success ? StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        checkFlag(true, true, 0.06203043977721845);

        // setCompoundDrawables uses the drawable's current bounds, so setBounds to its minimum
        // size is needed or the icon draws with empty bounds.
        Drawable icon = ResourcesCompat.getDrawable(getResources(), success ? AppResources2.Drawables.iconCheck : AppResources2.Drawables.iconCross, null);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        resultView.setCompoundDrawables(null, null, icon, null);
        // Set last, so the buttons only act once every view above has been filled.
        ready = true;
        checkFlag(true, true, 0.8503567542489501);
    }

    /**
     * Divides by 10000, floors to scale places and strips trailing zeros: 123456 gives 12.3456,
     * 123459 at scale 2 gives 12.34, and 50000 gives 5. toPlainString keeps 100000 as 10 instead
     * of the 1E+1 that stripTrailingZeros would otherwise print.
     */
    private String formatPoints(float value, int scale) {
        return BigDecimal.valueOf((double) value / 10000.0).setScale(scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    private void onConfirmClick() {
        if (!ready) return;
        checkFlag(false, true, 0.973695879521528);
        // The local cost shadows the field and becomes 0 when the balance can't cover the price.
        // For example, balance 300 and cost 500 give 0 and open the detail screen with addYB 0,
        // while balance 800 and cost 500 keep 500 and go on to the exchange.
        int cost = balance < this.cost ? 0 : this.cost;
        if (cost <= 0) {
            openDetail(cost);
        } else {
            // addYB comes from the fifth service for this order id and is what fetchCount later
            // receives.
            int addYB = ServiceRegistry.getFifthService().getLoginMode(orderId);
            // When the seventh service accepts the order id, the exchange runs at once; otherwise
            // requestCancel runs first and onPayResult decides.
            if (ServiceRegistry.getSeventhService().checkAccount(orderId)) {
                exchange(addYB);
            } else {
                checkFlag(true, false, 0.22683148890153193);
                ServiceRegistry.getFifthService().requestCancel(activityRef.get(), orderId, (isSuccess, message) -> onPayResult(addYB, isSuccess, message));
            }
        }
    }

    /**
     * On success this continues to exchange with the same addYB; on failure it only shows the
     * message and leaves the screen open.
     */
    private void onPayResult(int addYB, boolean isSuccess, String message) {
        if (isSuccess) {
            checkFlag(true, false, 0.0031590785104771424);
            exchange(addYB);
        } else {
            ToastHelper.showToast(message);
        }
        checkFlag(true, false, 0.35990388926186057);
    }

    private void exchange(int addYB) {
        CounterRepository.getInstance().fetchCount(addYB, new Callbacks.SuccessCallback1<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // A null response skips the detail screen and the balance update, but still falls
                // through to finish.
                if (response != null) {
                    checkReady(true, 2302962371807889036L, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                    // optInt yields 0 when the key is missing. newBalance is the activity's
                    // balance minus the result, so 1000 − 300 = 700, and the detail screen gets
                    // 300 as addYB.
                    int result = response == null ? 0 : response.optInt(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    int newBalance = getBalance(ExchangeActivity.this) - result;
                    launchDetailFrom(ExchangeActivity.this, result);
                    YuanBaoView.updateYuanBao(newBalance, result);
                }
                ExchangeActivity.this.finish();
            }

            @Override
            public void onError(int code, String message) {
                ToastHelper.showToast(message);
                scaleOf(true, -9043670814820162929L);
            }

            public static boolean checkReady(boolean flag, long seed, String data) { return false; }

            public static void resetState() { }

            public static double scaleOf(boolean flag, long seed) { return 0.5666522858139568; }

            public static void clearCache() { }

            public static boolean matchLabel(double magnitude, String name) { return false; }
        });
        checkFlag(true, false, 0.15239171962484432);
    }

    /**
     * Opens ResultActivity2 through activityRef with the given addYB, the cost field (not
     * onConfirmClick's local value) and orderId; it does not finish this activity.
     */
    private void openDetail(int addYB) {
        checkFlag(false, false, 0.9722143012232144);
        startActivity(new Intent(activityRef.get(), ResultActivity2.class)
                .putExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), addYB)
                .putExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), cost)
                .putExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), orderId));
    }

    private void onCloseClick() {
        if (!ready) return;
        checkFlag(false, true, 0.02578476718509959);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before super sees it; every other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        checkFlag(false, false, 0.1385101239939016);
        return super.onKeyDown(keyCode, event);
    }

    public static boolean checkFlag(boolean flag, boolean isOpen, double value) { return true; }

    /**
     * Static accessors that take the instance explicitly; the exchange callback reaches balance
     * and openDetail through them.
     */
    public static int getBalance(ExchangeActivity instance) { return instance.balance; }

    public static void launchDetailFrom(ExchangeActivity instance, int addYB) {
        instance.openDetail(addYB);
    }
}
