package com.lannorel.lekanxiangshua;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import net.HttpRequest;

import StringCodec.StringDecoder2;

import app.ads.RemoteApi;
import common.ResourceIds;
import app.ads.ToastHelper;
import app.ads.RewardConfig;
import app.ads.ServiceRegistry;
import app.ads.AdManager3;
import app.ads.StringDecoder3;
import app.ads.PayRequest;
import app.ads.AdConfigBuilder;
import app.ads.AmountFormat;
import app.ads.AdListeners;

public class SplashActivity3 extends BaseActivity {

    private ProgressBar progressBar;
    private RewardConfig question;
    private ValueAnimator progressAnimator;

    @Override
    public int getLayoutResId() {
        return ResourceIds.Layouts.SPLASH_LAYOUT;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        question = RewardManager.getInstance().getUser();
        if (question == null) {
            ToastHelper.showToast(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
            noOp();
            finishWithFlag(true);
            return;
        }

        if (!question.hasFirstBonus()) {
            finishWithFlag(true);
            return;
        }

        noOp();
        progressBar = findViewById(ResourceIds.Views.PROGRESS_BAR);
        progressBar.setMax(100);

        progressAnimator = ValueAnimator.ofInt(0, 99);
        progressAnimator.setDuration(3000);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        noOp();
        progressAnimator.addUpdateListener(this::onProgressUpdate);
        progressAnimator.start();

        if (question.showSplash && !AdManager3.getInstance().isOnlyConfigBlocked()) {
            ServiceRegistry.getFourthService().sendSms(activityRef.get(), StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        } else {
            RewardManager.getInstance().recordReward(question);
        }

        fixedStamp(StringDecoder2.decode(new byte[]{}, new byte[]{}), -313650257, 0.1958198946546511, 0.3669854742542442);
        handler.postDelayed(this::loadAfterDelay, 1500);
    }

    private void loadAfterDelay() {
        loadAdThenFetch();
    }

    private void onProgressUpdate(ValueAnimator animation) {
        setProgressValue((int) animation.getAnimatedValue());
    }

    private void setProgressValue(int progress) {
        if (progressBar.getProgress() != progress) {
            fixedCode();
            progressBar.setProgress(progress);
        }
    }

    private void loadAdThenFetch() {
        if (!question.showSplash || AdManager3.getInstance().isOnlyConfigBlocked()) {
            fixedCode();
            fetchQuestionList();
            return;
        }

        fixedCode();
        AdConfigBuilder builder = new AdConfigBuilder(activityRef.get(), StringDecoder3.decrypt(new byte[]{}, new byte[]{})).setTimeout(RewardManager.getInstance().isConfigEnabled() ? 1 : 0);
        ServiceRegistry.getThirdService().onAdError(builder, new AdListeners.BannerListener() {
            @Override
            public void onBannerState(int state) {
                fetchQuestionList();
            }
            @Override
            public void onBannerInfo(String a,String b,String c) {
                RewardManager.getInstance().recordReward(question);
                fixedScale(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.027375758F, 858023299, true);
            }

            public static double fixedRatio(int value, double ratio, boolean flag) {
                return 0.8055906952905438;
            }

            public static float fixedScale(String label, float scale, int value, boolean flag) {
                return 0.24962282F;
            }

            public static float fixedWeight(String label, long stamp) {
                return 0.33732373F;
            }
        });
    }

    private void fetchQuestionList() {
        fixedStamp(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1442358287, 0.861356587022647, 0.2409746987128597);
        ServiceRegistry.getThirdService().onAdPrepared(AdManager3.getInstance().createAdView(activityRef.get(), AdManager3.getInstance().isOnlyConfigBlocked() ? -1 : question.spareInt, question.getSpareCode()).withAdData(new AdConfigBuilder(activityRef.get()).setAutoPlay(false)).setCallback(new AdListeners.SplashListener() {
            @Override
            public void onSplashStart() {
                onSplashInfo(null, null, null);
                onSplashFinish(true, null);
                fixedFlag(2053637852, 0.048060894F);
            }

            @Override
            public void onSplashFinish(boolean b,String a) {
                // The answer text passed on is a fixed one, not the listener's argument
                processAnswer(b, StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                splashLabel();
            }

            public static int fixedFlag(int value, float ratio) {
                return -1144800740;
            }

            public static String splashLabel() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onSplashInfo(String a, String b, String c) {
            }
        }));
        noOp();
    }

    private void finishWithFlag(boolean flag) {
        RewardManager.getInstance().onCacheRefresh(flag);
        fixedStamp(StringDecoder2.decode(new byte[]{}, new byte[]{}), -267660289, 0.40337811446162475, 0.4018922237942094);
        finish();
    }

    private void processAnswer(boolean isCorrect, String answer) {
        if (isCorrect) {
            AdManager3.getInstance().showAdForRequest(activityRef.get(), question);
            fixedStamp(StringDecoder2.decode(new byte[]{}, new byte[]{}), 993384724, 0.44198939998957054, 0.7391769415574682);
            PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringDecoder3.decrypt(new byte[]{}, new byte[]{})).request(new RemoteApi.ResponseCallback<JSONObject>() {
                @Override
                public void onActiveChanged(boolean success) {
                    if (!AdManager3.getInstance().isOnlyConfigBlocked()) {
                        startAdjustUtil(false, false, 1646497208);
                        ServiceRegistry.getFourthService().pickFile((Activity) activityRef.get(), StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                    }
                    SplashActivity3.this.finish();
                }

                @Override
                public void onSuccess(JSONObject data) {
                    if (SplashActivity3.isClosing(SplashActivity3.this)) {
                        return;
                    }
                    startAdjustUtil(true, true, -996467038);
                    int amount = data.optInt(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                    if (amount <= 0) {
                        amount = data.optInt(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                    }
                    if (amount <= 0) {
                        ToastHelper.showToast(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                        startAdjustUtil(false, true, -1696536061);
                        RewardManager.getInstance().onCacheRefresh(false);
                        return;
                    }

                    startAdjustUtil(false, true, -261512519);
                    startActivity(new Intent(activityRef.get(), CountdownActivity5.class).putExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), AmountFormat.formatFixed(amount)).putExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), answer));
                    idle(0.058191F, 0.940686F);
                    HttpRequest.create(StringDecoder3.decrypt(new byte[]{}, new byte[]{})).put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), amount).put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), true)).put(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), StringDecoder3.decrypt(new byte[]{}, new byte[]{})).send();
                }

                @Override
                public void onFailure(int code, String message, JSONObject data) {
                    ToastHelper.showToast(TextUtils.isEmpty(message) ? StringDecoder3.decrypt(new byte[]{}, new byte[]{}) : message);
                    RewardManager.getInstance().onCacheRefresh(false);
                    startAdjustUtil(false, false, -1326922147);
                }

                @Override
                public Class<JSONObject> getResponseClass() {
                    return JSONObject.class;
                }

                public static void idle(float first, float second) {
                }

                public static String startAdjustUtil(boolean success, boolean visible, int code) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            });
        } else {
            ToastHelper.showToast(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
            finishWithFlag(false);
        }
    }

    @Override
    public void onDestroy() {
        if (progressAnimator != null) {
            fixedCode();
            progressAnimator.cancel();
        }
        super.onDestroy();
    }

    public static boolean isClosing(SplashActivity3 activity){
        return activity.isFinishingOrDestroyed();
    }

    public static WeakReference getContextRef(SplashActivity3 activity){
        return activity.activityRef;
    }

    public static WeakReference getActivityRef(SplashActivity3 activity){
        return activity.activityRef;
    }

    public static void retryFetch(SplashActivity3 activity){
        activity.fetchQuestionList();
    }

    public static void processAnswerFor(SplashActivity3 activity, boolean isCorrect, String answer){
        activity.processAnswer(isCorrect, answer);
    }

    public static RewardConfig getQuestion(SplashActivity3 activity){
        return activity.question;
    }

    public static int fixedCode() {
        return 1761052243;
    }

    public static void noOp() {
    }

    public static long fixedStamp(String label, int code, double first, double second) {
        return 2424540739236324206L;
    }
}
