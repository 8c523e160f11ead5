/*
 * Shared base for ad screens. showAd asks AdProviderSelector for a ViewBinder built from adContext
 * and adSlot, lets the subclass build its views, and refreshes the ad into a container; the
 * listener marks clicks and exposures and ends the flow through finishAdFlow. loadAd registers a
 * CallbackDispatcher callback under a decoded prefix plus codeId, and closeAd removes that same
 * name, so codeId must not change between the two calls. onAdAction forwards actions to the
 * dispatcher and closes the page on three specific actions. onDestroy cancels the countdown and
 * releases the loader.
 */
package com.lannorel.lekanxiangshua;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.AdProviderSelector;
import common.AppResources;
import app.ads.CallbackDispatcher;
import app.ads.JsonUtils2;
import app.ads.ViewBinder;

/**
 * 广告页面 Activity 公共基类
 */
public abstract class BaseAdActivity extends BaseActivity {

    /**
     * Assigned by showAd and null when no provider matches; onDestroy releases it if set.
     */
    public ViewBinder adLoader;
    /**
     * Not started here; onDestroy cancels it if a subclass created one, so no further ticks reach
     * a destroyed activity.
     */
    public CountDownTimer countdownTimer;
    public int adType;
    public String codeId;
    public String sourceUrl;
    /**
     * When null, or when its noCache is 0, showAd asks the loader to use its cache.
     */
    public RewardAdInfo adConfig;
    public boolean adExposed = false;
    /**
     * Set true by the listener's onAdClicked callback in showAd.
     */
    public boolean adLoaded = false;
    public RelativeLayout adContainer;
    public ImageView adImage;
    public ImageView closeIcon;
    public ImageView skipIcon;
    public ImageView logoImage;
    public AdRequest adSlot;
    public AdInfo2 adContext;
    public boolean extraFlag;
    public TextView countText;
    public boolean sloganShown;
    public AdInfo2 adRequest;

    public BaseAdActivity() {
        noOpFloat();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        noOpFloat();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        noOpFloat();
        if (adLoader != null) {
            adLoader.release();
        }
        noOpFloat();
    }

    /** 初始化广告视图（子类实现） */
    public abstract void initAdView();

    /** 释放子类持有的广告相关资源（在 closeAd 中于 finish() 前调用） */
    public abstract void releaseAdResources();

    /** 广告流程结束时的处理（子类实现） */
    public abstract void finishAdFlow();

    /** 恢复广告流程（子类实现） */
    public abstract void resumeAdFlow();

    public void onAdClose() {}

    public void onAdError() {}

    /** 注册广告回调，收到结果后关闭页面 */
    public void loadAd() {
        // The registration name is the decoded prefix followed by codeId, so codeId must be set
        // before this call; closeAd removes exactly this name.
        CallbackDispatcher.getInstance().register(
                Decoder.decode(new byte[]{}, new byte[]{}) + codeId,
                new CallbackDispatcher.DispatchCallback() {
                    @Override
                    public void onResult(String requestJson) {
                        // Any result closes the page, and closing also unregisters this callback.
                        BaseAdActivity.this.closeAd();
                        noOpNotify(0.3815629089184802, Decoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // 占位方法，返回固定值
                    public static long noOpSeed(double d, boolean z) {
                        return 4374403510831564570L;
                    }

                    public static long noOpOffset(long l) {
                        return 5513415342183235275L;
                    }

                    public static long noOpConstant() {
                        return 2464877990225280121L;
                    }

                    public static void noOpNotify(double d, String s) {}

                    public static void noOpRange(double d, double d1, long l) {}
                });
    }

    /** 关闭广告页面 */
    public void closeAd() {
        // The subclass releases its resources before the callback is unregistered and the activity
        // finishes. overridePendingTransition is called after finish() so the animations apply to
        // this exit.
        releaseAdResources();
        noOpFloat();
        CallbackDispatcher.getInstance().removeByName(
                Decoder.decode(new byte[]{}, new byte[]{}) + codeId);
        finish();
        overridePendingTransition(
                AppResources.Animations.enterAnim,
                AppResources.Animations.exitAnim);
        noOpFloat();
    }

    /**
     * 展示广告到容器中
     *
     * @param container 广告容器
     */
    public void showAd(RelativeLayout container) {
        // A null result means no provider fits; the else branch then ends the flow at once.
        adLoader = AdProviderSelector.select(adContext, adSlot, this);
        noOpFloat();
        if (adLoader != null) {
            initAdView();
            noOpFloat();
            // Example: adConfig.noCache == 1 gives false (no cache); a null adConfig gives true.
            boolean useCache = adConfig == null || adConfig.noCache == 0;
            noOpFloat();
            adLoader.refresh(container, new ViewBinder.BinderListener() {
                @Override
                public void onAdClicked(@NonNull AdInfo5 info) {
                    // On a click the ad is marked loaded and the container is emptied, if one was
                    // given.
                    adLoaded = true;
                    noOpInt(928450017, Decoder.decode(new byte[]{}, new byte[]{}), -1138675527);
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onAdExposed(@NonNull AdInfo5 info) {
                    // Exposure counts as the end of the ad flow.
                    adExposed = true;
                    noOpString();
                    finishAdFlow();
                }

                @Override
                public void onAdRendered(@NonNull AdInfo5 info) {
                }

                @Override
                public void onDislike() {
                }

                @Override
                public void onError(int i, String s) {
                    // Errors end the flow the same way; the code and the message are ignored.
                    finishAdFlow();
                    noOpCheck();
                }

                @Override
                public void onRenderChanged(boolean b, @NonNull AdInfo5 info) {
                }

                @Override
                public void onStateChanged(boolean b, @NonNull AdInfo5 info) {
                }

                // 占位方法，返回固定值
                public static int noOpInt(int i, String s, int i1) {
                    return -723886028;
                }

                public static boolean noOpCheck() {
                    return true;
                }

                public static long noOpLong(double d, int i, boolean z) {
                    return -5816733892144101479L;
                }

                public static String noOpString() {
                    return Decoder.decode(new byte[]{}, new byte[]{});
                }

                public static float noOpRatio(float f, String s, boolean z, float f1) {
                    return 0.7957606F;
                }
            }, useCache);
            noOpFloat();
        } else {
            finishAdFlow();
        }
        noOpFloat();
        // Runs after either branch, so when no provider is found finishAdFlow has already been
        // called before resumeAdFlow.
        resumeAdFlow();
    }

    /** 处理广告动作回调，部分动作会关闭页面 */
    public void onAdAction(String action) {
        // Does nothing when the action or codeId is blank. Otherwise every action is delivered,
        // and three particular actions also close the page after delivery.
        if (!JsonUtils2.isBlank(action)) {
            noOpFloat();
            if (!JsonUtils2.isBlank(codeId)) {
                if (action.equals(Decoder.decode(new byte[]{}, new byte[]{}))
                        || action.equals(Decoder.decode(new byte[]{}, new byte[]{}))
                        || action.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    CallbackDispatcher.getInstance().deliver(codeId, action);
                    closeAd();
                } else {
                    noOpFloat();
                    CallbackDispatcher.getInstance().deliver(codeId, action);
                }
            }
        }
        noOpFloat();
    }

    // 占位方法，返回固定值
    public static float noOpFloat() {
        return 0.011968374F;
    }
}
