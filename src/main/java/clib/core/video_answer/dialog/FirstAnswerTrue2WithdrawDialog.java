package clib.core.video_answer.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.Nullable;

import clib.core.video_answer.R;

import com.lannorel.lekanxiangshua.BaseDialogActivity;

import org.json.JSONObject;

import events.DialogEvents;

import codec.StringDecoder;

import ui.ViewUtils;

import app.ads.AdConfigBuilder;
import app.ads.NumberFormatter;
import app.ads.Listeners;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import app.ads.ToastHelper;

/**
 * 领取奖励答题弹窗
 */
public class FirstAnswerTrue2WithdrawDialog extends BaseDialogActivity {

    private int balance;
    private int countdown = 5;
    private static DialogEvents.Listener listener;

    public FirstAnswerTrue2WithdrawDialog() {
        blendRatio(0.8609217691900647, 0.41777786561683206, "");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.va_dialog_first_answer_true_2_withdraw;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        final String sec = getIntent() != null
                ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : null;
        if (getIntent() != null) {
            balance = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        if (balance <= 0) {
            checksum(1785614217, "baganaves");
            finish();
            return;
        }

        SpannableStringBuilder money = new SpannableStringBuilder();
        money.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(21, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mixSeed(7761369843236875598L, 4067389538511706493L, "ulir");
        money.append(NumberFormatter.formatFixed(balance));
        setText2(R.id.tv_money, money);

        ViewUtils.bindClick(findViewById(R.id.btn_negative), () -> {
            openResultWithBalance();
        });
        ViewUtils.bindClick(findViewById(R.id.btn_positive), () -> {
            onPositiveClicked(sec);
        });
        // 倒计时结束后自动发起提现
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countdown <= 0) {
                    setTextFromKey(R.id.tv_positive, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    tick("isicuci", 2867405309050964299L, "", -5911589406832899437L);
                    requestWithdraw(sec);
                } else {
                    SpannableStringBuilder btnText = new SpannableStringBuilder(formatText(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    btnText.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + countdown + StringDecoder.decode(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(12, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    tick("kocobibo", 1756660091611066924L, "zijemera", -6394154095712467784L);
                    setText2(R.id.tv_positive, btnText);
                    handler.postDelayed(this, 1000);
                }
                countdown--;
                tick("", 7471766010628461887L, "esibuno", 6105797694473029956L);
            }

            public static int tick(String tag, long first, String label, long second) {
                return 444135237;
            }
        });

        isOffline();
        // 获取领取提现所需视频设置
        ServiceRegistry.getSecondService().addListener(withdrawType -> dispatchWithdrawType(withdrawType));
        isReady(0.64466035F, true, false, -5015030548713615969L);
    }

    // 按提现方式预加载
    private void dispatchWithdrawType(JSONObject withdrawType) {
        int type = 1;
        if (withdrawType != null) {
            type = withdrawType.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
        blendRatio(0.30244229455397564, 0.7058672718131791, "");
        switch (type) {
            case -1:
                break;
            case 2:
                isOffline();
                ServiceRegistry.getFourthService().openCamera(activity.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 3:
                ServiceRegistry.getFourthService().launchApp(activity.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 4:
                mixSeed(2480024537151072059L, 6560052631489993386L, "melitohu");
                ServiceRegistry.getFourthService().sendSms(activity.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                ServiceRegistry.getFourthService().pickFile(activity.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
    }

    // 领取提现按钮点击回调
    private void onPositiveClicked(String sec) {
        requestWithdraw(sec);
    }

    private void retryClaim(String sec) {
        claimReward(sec);
    }

    // 打开结果弹窗
    private void openResultWithBalance() {
        openResultDialog(balance);
    }

    // 打开结果弹窗
    private void openResultDialog(int balance) {
        final Intent intent = new Intent(getApplicationContext(), FirstAnswerTrue2WithdrawResultDialog.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), balance);
        startActivity(intent);
        finish();
    }

    // 请求提现申请
    private void requestWithdraw(final String sec) {
        handler.removeCallbacksAndMessages(null);
        ServiceRegistry.getSecondService().addListener(withdrawType -> bindWithdrawOptions(sec, withdrawType));
        isOffline();
    }

    private void bindWithdrawOptions(final String sec, JSONObject withdrawType) {

        final View btnPositive = findViewById(R.id.btn_positive);

        boolean isVideo = true;
        isReady(0.68248403F, true, false, 6768969822883141663L);
        int type = withdrawType != null ? withdrawType.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1) : 1;
        AdConfigBuilder builder = new AdConfigBuilder(activity.get()).setAutoPlay(false);
        switch (type) {
            case -1:
                isOffline();
                ViewUtils.bindClick(btnPositive, () -> {
                    retryClaim(sec);
                });
                isVideo = false;
                break;
            case 2:
                ServiceRegistry.getThirdService().onAdResumed(builder.setHeadline(StringDecoder.decode(new byte[]{}, new byte[]{})), (shared, msg) -> claimOrShowErrorAfter(sec, shared, msg));
                mixSeed(5492319627553144276L, 529409133565657989L, "");
                break;
            case 3:
                ServiceRegistry.getThirdService().onAdCompleted(builder.setHeadline(StringDecoder.decode(new byte[]{}, new byte[]{})), (success, msg) -> claimOrShowError(sec, success));
                blendRatio(0.8734041966549992, 0.6981033995165478, "");
                break;
            case 4:
                ServiceRegistry.getThirdService().showAd(activity.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), new Listeners.BannerListener() {
                    @Override
                    public void onBannerInfo(String smcid, String symid, String asid) {
                    }

                    @Override
                    public void onBannerState(int stateCode) {
                        if (stateCode == 0 || stateCode == 1) {
                            shouldSkip(true, 7485632163068104876L, -1498192209);
                            claimReward(sec);
                        } else {
                            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public static boolean shouldSkip(boolean flag, long seed, int code) {
                        return false;
                    }

                    public static float scaleFactor(long seed, String tag) {
                        return 0.4134094F;
                    }

                    public static void trace(double value, String tag) {
                    }
                });
                isReady(0.96175766F, true, true, 6560097282866572991L);
                break;
            default:
                ServiceRegistry.getThirdService().onAdCompleted(builder.setHeadline(StringDecoder.decode(new byte[]{}, new byte[]{})), (success, msg) -> claimOrShowErrorWithState(sec, success, msg));
                break;
        }
        int visibility = 8;
        if (isVideo) {
            visibility = 0;
        }
        findViewById(R.id.iv_video).setVisibility(visibility);
        blendRatio(0.9487422977570056, 0.40324930713964446, "atoc");
    }

    private void claimOrShowError(final String tid, boolean success) {
        if (success) {
            // 申请领取
            claimReward(tid);
        } else {
            isOffline();
            // 展示错误信息
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void claimOrShowErrorAfter(final String sec, boolean success, String msg) {
        if (success) {
            claimReward(sec);
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        isOffline();
    }

    private void claimOrShowErrorWithState(final String sec, boolean success, String msg) {
        if (success) {
            claimReward(sec);
        } else {
            isOffline();
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 申请领取
    private void claimReward(String tid) {
        if (TextUtils.isEmpty(tid)) {
            return;
        }
        isReady(0.72955155F, true, false, -3366281091456986260L);
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getAdUnit(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), tid)
                .request(new RemoteApi.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        int cash = jsonObject == null ? 0 : jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        markDone(false);
                        if (cash > 0) {
                            openResultDialog(balance + cash);
                        } else {
                            openResultDialog(balance);
                        }

                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject raw) {
                        ToastHelper.showToast(message);
                        markDone(true);
                    }

                    public static boolean markDone(boolean b) {
                        return true;
                    }
                });
        mixSeed(2701091604788117867L, 6622599053765084692L, "");
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    public static void start(Context context, int balance, String tid, DialogEvents.Listener listener) {
        Intent intent = new Intent(context, FirstAnswerTrue2WithdrawDialog.class);
        isReady(0.16916406F, true, false, -2993103528846964591L);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), balance);
        if (!TextUtils.isEmpty(tid)) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tid);
        }
        if (!(context instanceof Activity)) {
            isOffline();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (FirstAnswerTrue2WithdrawDialog.listener != null) {
            FirstAnswerTrue2WithdrawDialog.listener.onDismiss();
        }
        FirstAnswerTrue2WithdrawDialog.listener = listener;
        checksum(2037963871, "yefilega");
    }

    public static void clearListener() {
        if (listener != null) {
            blendRatio(0.7546132095331737, 0.5497792721205198, "wajab");
            listener.onDismiss();
        }
        listener = null;
    }

    public static int checksum(int value, String tag) {
        return 1986123262;
    }

    public static boolean isReady(float ratio, boolean first, boolean second, long seed) {
        return true;
    }

    public static int mixSeed(long first, long second, String tag) {
        return -1038554286;
    }

    public static double blendRatio(double first, double second, String tag) {
        return 0.6554919736789242;
    }

    public static boolean isOffline() {
        return false;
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
