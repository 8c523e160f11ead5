/*
 * Shows a reward screen. initViews reads the user's reward config, shows the gold amount and
 * reports an impression, then starts a one-second countdown when autoGetVideo is set and also
 * accepts a tap on the content area. Both routes reach showSplashAd, which may first run a
 * third-service ad, then opens the ad detail step after 800 ms. That step either calls
 * launchTargetPage directly or starts RotateSplashActivity and, 2000 ms later, requests a pager ad
 * through displayAd, whose result also feeds launchTargetPage. The fields adInfo, countdown and
 * adClicked are shared across these callbacks, and the base class handler is cleared at several
 * stages so earlier posted steps stop.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import net.HttpRequest;

import codec.StringDecoder2;

import text.TextFormatter;
import ui.ViewUtils;

import app.ads.RemoteApi;
import ads.R;
import app.ads.ToastHelper;
import app.ads.RewardConfig;
import app.ads.PagerBuilder;
import app.ads.ServiceRegistry;
import app.ads.AdManager3;
import app.ads.StringDecoder3;
import app.ads.PayRequest;
import app.ads.AdConfigBuilder;
import app.ads.AdListeners;

/**
 * Relies on BaseActivity for handler, activityRef, paused, postTask, completeTask and setTextById,
 * which the stages below use throughout.
 */
public class PromoActivity extends BaseActivity {


    /**
     * Tap target that starts the ad flow; it is made unclickable in openAdDetailPage once the flow
     * has moved past the tap stage.
     */
    private LinearLayout contentLayout;
    /**
     * Seconds left in the countdown. The handler runnable decrements it, and showCountdownText
     * reads it to choose the impression tip once it is at or below zero.
     */
    private int countdown;
    /**
     * Set when the banner ad reports it was shown. The countdown runnable checks it and stops
     * counting on its next tick, then calls showSplashAd.
     */
    private boolean adClicked;
    /**
     * Close button view. It is assigned only when adInfo.closeNpButton is set, so it may stay
     * null, which is why openAdDetailPage checks it.
     */
    private ImageView adImage;
    /**
     * True only when the stored flag was absent or still true; initViews flips the flag to false
     * right after reading it.
     */
    private boolean firstRun;
    /**
     * Reward configuration from RewardManager, set in initViews. Other methods use it without null
     * checks; this works because initViews returns before binding any callback when it is null.
     */
    private RewardConfig adInfo;

    

    
    /**
     * Runs when the second service delivers its config. It first handles the banner ad. Then, for
     * non-premium users, it picks one of three actions from adInfo: the fourth service call when
     * showSplash is set, the update dialog when NP video is disabled, or loadSplashAd otherwise.
     */
    private void onAdConfigLoaded(JSONObject object) {
        // When rewards are blocked, no banner loads and adClicked is cleared, so a running
        // countdown is not cut short.
        if (!AdManager3.getInstance().isRewardBlocked()) {
            checkpoint(6299582387724624749L, 0.31843054F);
            BannerAdView banner = findViewById(R.id.banner_ad);
            if (banner != null) {
                // A banner impression matters only with auto video, because it is what ends the
                // countdown early.
                if (adInfo.autoGetVideo) {
                    banner.setListener(new AdListeners.AdCallback() {
                        @Override
                        public void onAdShow() {
                            // Makes the countdown runnable take its else branch on its next tick,
                            // showing the remaining seconds and moving on to showSplashAd.
                            adClicked = true;
                            showStamp();
                        }

                        public static long showStamp() {
                            return 6421714632200896069L;
                        }

                        public static double showScore(long l, float f, String s, long l1) {
                            return 0.21190719078545417;
                        }
                    });
                }

                checkpoint(-4912496165062457138L, 0.9432681F);
                banner.setVisibility(View.VISIBLE);
                banner.loadAd();
            }
        } else {
            adClicked = false;
        }
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.18287778F, true);

        // Premium users skip every action below.
        if (!AdManager3.getInstance().isPremiumUser()) {
            if (adInfo.showSplash) {
                ServiceRegistry.getFourthService().sendSms(activityRef.get(),
                        StringDecoder3.decode(new byte[]{}, new byte[]{}));
            } else {
                if (adInfo.isNpVideoDisabled()) {
                    checkpoint(1989394502424067853L, 0.27892548F);
                    AdManager3.getInstance().showUpdateDialog(activityRef.get());
                } else {
                    loadSplashAd();
                }
            }
        }
        checkpoint(-5986513906477306812L, 0.1780423F);
    }


    /**
     * Builds a pager request from the platform and slot ids and hands it to the fourth service.
     * With the config flag on, the four setters run and the builder is enabled. Otherwise the same
     * setters run but enable() is not called.
     */
    private void loadSplashAd() {
        // Both callers check isPremiumUser before reaching here.
        PagerBuilder builder = new PagerBuilder(activityRef.get(), getAdPlatformId(), getAdSlotId());
        if (RewardManager.getInstance().isConfigEnabled()) {
            mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.468772F, false);
            PagerBuilder styled = builder.setSecondaryItems(StringDecoder3.decode(new byte[]{}, new byte[]{}))
                    .setCaption(StringDecoder3.decode(new byte[]{}, new byte[]{}))
                    .setPrimaryItems(StringDecoder3.decode(new byte[]{}, new byte[]{}))
                    .setTag(StringDecoder3.decode(new byte[]{}, new byte[]{}));
            checkpoint(850010594624172103L, 0.12361616F);
            styled.enable();
        } else {
            builder.setSecondaryItems(StringDecoder3.decode(new byte[]{}, new byte[]{}))
                    .setCaption(StringDecoder3.decode(new byte[]{}, new byte[]{}))
                    .setPrimaryItems(StringDecoder3.decode(new byte[]{}, new byte[]{}))
                    .setTag(StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.78675735F, false);

        ServiceRegistry.getFourthService().handleResult(builder);
    }

    /**
     * Click handler for the close button. Clearing the handler first cancels the countdown
     * runnable and any handler-posted step, such as the delayed showAdImage. The third service's
     * completion then ends the screen through onAdFinished.
     */
    private void checkAdPermission() {
        handler.removeCallbacksAndMessages(null);
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.011539996F, true);
        ServiceRegistry.getThirdService().onAdSkipped(new AdConfigBuilder(activityRef.get())
                .setHeadline(StringDecoder3.decode(new byte[]{}, new byte[]{})),  this::onAdFinished);
    }

    /**
     * The reward flag is ignored, so a skip always finishes with adCompleted false.
     */
    private void onAdFinished(boolean hasReward) {
        finishSplash(false);
    }

    /**
     * Tells RewardManager whether the flow completed, then closes the screen. Only initViews
     * passes true, when the config is missing or has no first reward; every other caller passes
     * false.
     */
    private void finishSplash(boolean adCompleted) {
        RewardManager.getInstance().onCacheRefreshed(adCompleted);
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.110732496F, false);
        // 结束当前Activity,销毁闪屏页面
        finish();
    }

    /**
     * Sends one analytics event with the gold amount, the firstRun flag and a tip string.
     * initViews calls it on entry and showCountdownText calls it again on a tap, so a tapped
     * session sends two events.
     */
    private void reportImpression(int gold, String tip) {
        HttpRequest event = HttpRequest.create(StringDecoder3.decode(new byte[]{}, new byte[]{}));
        String goldKey = StringDecoder3.decode(new byte[]{}, new byte[]{});
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.89792794F, true);
        event.put(goldKey, gold)
                .put(StringDecoder3.decode(new byte[]{}, new byte[]{}), firstRun)
                .put(StringDecoder3.decode(new byte[]{}, new byte[]{}), tip).send();
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9734773F, false);
    }

    /**
     * Tap handler for the content area. With autoGetVideo set and countdown at or below 0, the
     * formatted tip is sent. While seconds remain, or without auto video, the plain tip is sent.
     * It then enters the same showSplashAd path the countdown uses.
     */
    private void showCountdownText(int secondsInt, float secondsFloat, String timeSuffix) {
        reportImpression(secondsInt, adInfo.autoGetVideo&&countdown<=0
                ?new String(TextFormatter.format(StringDecoder3.decode(new byte[]{}, new byte[]{})))
                : StringDecoder3.decode(new byte[]{}, new byte[]{}) );
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9127176F, true);
        showSplashAd(secondsFloat, timeSuffix);
    }

    /**
     * Runs 2000 ms after RotateSplashActivity was started. If this activity is paused at that
     * moment, the request is queued through postTask and run later by displayAdAndStart; otherwise
     * displayAd runs at once.
     */
    private void launchAfterDelay(float delaySeconds, String timeSuffix) {
        if (paused) {
            checkpoint(6060369049949345906L, 0.008486569F);
            postTask(()->displayAdAndStart( delaySeconds,timeSuffix));
        }else{
            checkpoint(-8228462024065411164L, 0.49490714F);
            displayAd(delaySeconds,timeSuffix);
        }
    }

    /**
     * Shared entry for the tap and the countdown's end. Clearing the handler stops the countdown
     * runnable, so a tap during the countdown keeps it from firing showSplashAd again.
     */
    private void showSplashAd(float secondsFloat, String timeSuffix) {
        handler.removeCallbacksAndMessages(null);
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.24399048F, true);

        // With showSplash set for a non-premium user, a third-service ad runs first. Its timeout
        // argument is 1 when the config flag is on and 0 otherwise. Its listener continues to
        // showAdAfterDelay on a state callback, or falls back to loadSplashAd on an info callback.
        if (adInfo.showSplash && !AdManager3.getInstance().isPremiumUser()) {
            ServiceRegistry.getThirdService().onAdError(new AdConfigBuilder(activityRef.get(),
                            StringDecoder3.decode(new byte[]{}, new byte[]{}))
                            .setTimeout(RewardManager.getInstance().isConfigEnabled() ? 1 : 0),
                    new AdListeners.BannerListener() {
                        @Override
                        public void onBannerState(int state) {
                            // The state value is not inspected; any state continues the flow.
                            showAdAfterDelay(secondsFloat, timeSuffix);
                            bannerAdjust(0.2749225F);
                        }

                        @Override
                        public void onBannerInfo(String id, String info, String url) {
                            loadSplashAd();
                        }

                        public static int bannerCode() {
                            return -945863473;
                        }

                        public static float bannerWeight(boolean z, int i, String s, int i1) {
                            return 0.41387433F;
                        }

                        public static double bannerScale() {
                            return 0.22830868782560987;
                        }

                        public static float bannerAlpha() {
                            return 0.9194257F;
                        }

                        public static float bannerAdjust(float f) {
                            return 0.9840493F;
                        }
                    });
        } else {
            mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.108720064F, true);
            showAdAfterDelay(secondsFloat, timeSuffix);
        }
    }

    /**
     * Schedules openAdDetailPage 800 ms later through ViewUtils. For example, a countdown that
     * ends at 3 s reaches the detail step at about 3.8 s.
     */
    private void showAdAfterDelay(float secondsFloat, String timeSuffix) {
        // 清除所有延迟任务和消息
        handler.removeCallbacksAndMessages(null);
        // 延迟800ms后执行跳转逻辑
        ViewUtils.runDelayed(StringDecoder3.decode(new byte[]{}, new byte[]{}),
                () -> openAdDetailPage(secondsFloat, timeSuffix), 800);
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.27851683F, true);
    }

    /**
     * 转到广告详情页逻辑
     */
    private void openAdDetailPage(float secondsFloat, String timeSuffix) {
        // Disabling the content area and hiding the close button stop further taps and skips once
        // the flow has moved on, because invisible views get no touches.
        contentLayout.setClickable(false);
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8854355F, false);
        if (adImage != null) {
            adImage.setVisibility(View.INVISIBLE);
        }

        // When NP video is disabled or the user is premium, the intermediate screen is skipped.
        // launchTargetPage is called with fromAd true, so the pay request is sent.
        if (adInfo.isNpVideoDisabled() || AdManager3.getInstance().isPremiumUser()) {
            launchTargetPage(true, secondsFloat, timeSuffix);
        } else {
            // This step is posted before RotateSplashActivity starts, so displayAd begins about
            // 2000 ms after that screen opens. The activity's paused state at that moment decides
            // whether it runs now or is queued.
            handler.postDelayed(() -> launchAfterDelay(secondsFloat, timeSuffix), 2000);
            checkpoint(8262728492285533999L, 0.34121072F);
            // The intermediate screen opens without a transition and gets secondsFloat and
            // timeSuffix formatted into a single string extra.
            Intent intent = new Intent(this, RotateSplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder3.decode(new byte[]{}, new byte[]{}),
                    String.format(Locale.getDefault(),
                    StringDecoder3.decode(new byte[]{}, new byte[]{}), secondsFloat, timeSuffix));
            startActivity(intent);
        }
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.45334166F, false);
    }

    /**
     * Shows the two AdManager3 ads, then branches on fromAd. With true, it sends a pay request to
     * the sixth service's URL and moves on only on success. With false, it ends the screen through
     * finishSplash(false).
     */
    private void launchTargetPage(boolean fromAd, float secondsFloat, String timeSuffix) {
        AdManager3.getInstance().showAdForRequest(activityRef.get(), adInfo);
        checkpoint(-1217498130354493299L, 0.25391972F);
        AdManager3.getInstance().showAdIfAllowed(activityRef.get());
        if (fromAd) {
                PayRequest request = PayRequest.ofRaw(
                        ServiceRegistry.getSixthService().getUrl(),
                        StringDecoder3.decode(new byte[]{}, new byte[]{})
                );
                checkpoint(570137187429646161L, 0.66166383F);
                // 发送异步请求
                request.request( new RemoteApi.ResponseCallback<JSONObject>() {
                            @Override
                            public Class<JSONObject> getResponseClass() {
                                return JSONObject.class;
                            }
                            @Override
                            public void onSuccess(JSONObject result) {
                                // The next activity depends on the mode: JumpTargetActivity when
                                // isNotMode2, SplashActivity otherwise, the same check
                                // getLayoutResId uses. The intent carries secondsFloat as text
                                // plus timeSuffix. After the start, an event with an int from the
                                // response and a stored flag (default true) is sent.
                                Intent intent ;
                                // 创建Intent跳转到目标页面
                                if (RewardManager.getInstance().isNotMode2()) {
                                    intent = new Intent(activityRef.get(), JumpTargetActivity.class);
                                }else{
                                    responseStamp();
                                    intent = new Intent(activityRef.get(), SplashActivity.class);
                                }
                                intent.putExtra(StringDecoder3.decode(new byte[]{}, new byte[]{})
                                        , String.format(Locale.getDefault(),
                                                StringDecoder3.decode(new byte[]{}, new byte[]{}), secondsFloat))
                                        .putExtra(StringDecoder3.decode(new byte[]{}, new byte[]{}), timeSuffix);
                                startActivity(intent);
                                responseWeight(false, -2039520239859291965L, false);
                                HttpRequest event = HttpRequest.create(StringDecoder3.decode(new byte[]{}, new byte[]{}))
                                        .put(StringDecoder3.decode(new byte[]{}, new byte[]{}),
                                                result.optInt(StringDecoder3.decode(new byte[]{}, new byte[]{})))
                                        .put(StringDecoder3.decode(new byte[]{}, new byte[]{}),
                                                MMKV.defaultMMKV().decodeBool(
                                                        StringDecoder3.decode(new byte[]{}, new byte[]{}), true))
                                        .put(StringDecoder3.decode(new byte[]{}, new byte[]{}),
                                                StringDecoder3.decode(new byte[]{}, new byte[]{}));
                                responseNote(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}), -8746806309990969417L);
                                event.send();
                            }
                            @Override
                            public void onFailure(int code, String msg, JSONObject data) {
                                // An empty or null message falls back to a fixed toast text.
                                ToastHelper.showToast(TextUtils.isEmpty(msg)
                                        ? StringDecoder3.decode(new byte[]{}, new byte[]{}) : msg);
                                responseRecord(0.9523951605206813, 2367980009198683044L);
                            }

                            @Override
                            public void onActiveChanged(boolean active) {
                                // Active true closes only this activity. False goes through
                                // finishSplash, so RewardManager hears that the flow ended
                                // uncompleted.
                                if (active) {
                                    finish();
                                }else {
                                    responseWeight(true, -6559887177990829789L, false);
                                    finishSplash( false);
                                }
                            }

                            public static float responseWeight(boolean z, long l, boolean z1) {
                                return 0.88170034F;
                            }

                            public static void responseNote(String s, String s1, long l) {}

                            public static long responseStamp() {
                                return -964036580308862662L;
                            }

                            public static void responseRecord(double d, long l) {}
                        });
        } else {
            checkpoint(7218870389818991175L, 0.5535336F);
            finishSplash(false);
        }
    }

    /**
     * Builds and submits the pager ad request. With the config flag on, the builder gets styled
     * items (5, 7 and 5), a page size of 5 and one column, and is enabled; otherwise only the
     * plain setters run. It then gets an AdConfigBuilder with auto-play off and a SplashListener,
     * and goes to the third service.
     */
    private void displayAd(float secondsFloat, String timeSuffix) {
        // 创建广告工具实例,使用RewardConfig中预配置的广告参数
        PagerBuilder builder = new PagerBuilder(activityRef.get(), getAdPlatformId(), getAdSlotId());
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8607975F, true);
        // 配置广告位展示信息
        if (RewardManager.getInstance().isConfigEnabled()){
            PagerBuilder styled = builder.withSecondaryItems(StringDecoder3.decode(new byte[]{}, new byte[]{}), 5)
                    .setLabelWithStyle(StringDecoder3.decode(new byte[]{}, new byte[]{}), 7)
                    .setPrimaryItemsWithMargin(StringDecoder3.decode(new byte[]{}, new byte[]{}), 5);
            String tag = StringDecoder3.decode(new byte[]{}, new byte[]{});
            mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.15184212F, false);
            styled.setTagWithPageSize(tag, 5)
                    .setColumns(1).enable();
        }else{
            PagerBuilder styled = builder.setSecondaryItems(StringDecoder3.decode(new byte[]{}, new byte[]{}))
                    .setCaption(StringDecoder3.decode(new byte[]{}, new byte[]{}));
            String primaryItems = StringDecoder3.decode(new byte[]{}, new byte[]{});
            mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.43171716F, true);
            styled.setPrimaryItems(primaryItems)
                    .setTag(StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        // 提交广告请求到广告管理器
        // 传入广告参数和监听器
        ServiceRegistry.getThirdService().onAdPrepared(builder
                .setResult(new AdConfigBuilder(activityRef.get()).setAutoPlay(false))
                // 设置广告结果监听器
                .setCallback(new AdListeners.SplashListener() {
                    @Override
                    public void onSplashStart() {
                        // A start callback is handled like an info callback followed by a finish,
                        // so it shows the update dialog and then proceeds with completed true and
                        // a null type.
                        onSplashInfo(null, null, null);
                        splashNote(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                0.2549453660317419);
                        onSplashFinish(true, null);
                    }

                    @Override
                    public void onSplashInfo(String id, String info, String type) {
                        AdManager3.getInstance().showUpdateDialog(activityRef.get());
                        splashNote(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9037489828107496);
                    }

                    @Override
                    public void onSplashFinish(boolean completed, String type) {
                        // completed decides in launchTargetPage whether the pay request is sent or
                        // the screen just finishes.
                        openNextPage(secondsFloat, timeSuffix, completed, type);
                        splashNote(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8183766981326339);
                    }

                    public static double splashScore(int i, String s, String s1, int i1) {
                        return 0.366911460233474;
                    }

                    public static void splashNote(String s, double d) {}
                }));
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.74402875F, true);
    }

    /**
     * Continues after the pager ad. Completed true leads to the pay request and the next activity;
     * false leads to finishSplash(false). The ad type is then passed to the seventh service's
     * profile update, with null as the third argument.
     */
    private void openNextPage(float secondsFloat, String timeSuffix, boolean completed, String type) {
        launchTargetPage(completed, secondsFloat, timeSuffix);
        ServiceRegistry.getSeventhService().updateProfile(StringDecoder3.decode(new byte[]{}, new byte[]{}), type, null);
        checkpoint(-2940089408604372930L, 0.5796397F);
    }
    /**
     * Queued variant used when the activity was paused. It runs displayAd, then calls the base
     * class's completeTask once the request has been submitted.
     */
    private void displayAdAndStart(float secondsFloat, String timeSuffix) {
        displayAd(secondsFloat, timeSuffix);
        checkpoint(-4206433324963169752L, 0.39308542F);
        completeTask();
    }





    /**
     * 广告平台ID,高级用户返回-1
     */
    private int getAdPlatformId() {
        // Premium users get -1 instead of the configured NP video type.
        return AdManager3.getInstance().isPremiumUser() ? -1 :
                adInfo.getNpVideoType();
    }

    /**
     * The slot id comes straight from the config, with no premium check.
     */
    private int getAdSlotId() {
        return adInfo.getNpVideoType2();
    }

    @Override
    public int getLayoutResId() {
        // The isNotMode2 check that picks the next activity in launchTargetPage also selects the
        // alternate layout here.
        return RewardManager.getInstance().isNotMode2() ? R.layout.activity_promo_alt : R.layout.activity_promo;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Must run before anything reads adInfo. A null config shows a toast and ends with
        // finishSplash(true) before any view or callback is bound.
        adInfo = RewardManager.getInstance().getUser();
        checkpoint(3653178376608228767L, 0.46877527F);
        if (adInfo == null) {  
            ToastHelper.showToast(StringDecoder3.decode(new byte[]{}, new byte[]{}));
            finishSplash(true);
            return;
        }
        checkpoint(-4687449177606829858L, 0.62178516F);
        // A config without a first reward also ends at once, with adCompleted true.
        if (!adInfo.hasFirstReward()) {
            finishSplash(true);
            return;
        }
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2755934F, false);
        int userGold = adInfo.firstReward;
        // The stored flag defaults to true when absent. Writing false right away means later
        // launches read false.
        firstRun = MMKV.defaultMMKV().decodeBool(StringDecoder3.decode(new byte[]{}, new byte[]{}), true);
        if (firstRun) {
            MMKV.defaultMMKV().encode(StringDecoder3.decode(new byte[]{}, new byte[]{}), false);
        }

        // Initial impression with the real gold amount, sent before any views are filled.
        reportImpression(userGold, StringDecoder3.decode(new byte[]{}, new byte[]{}));
        checkpoint(3005422171330936241L, 0.47546476F);

        String goldText;

        // secondsFloat holds the displayed amount, not seconds. For example, 25000 gold becomes
        // 2.5 with the first suffix, while 10000 stays 10000.0 because the test is strictly
        // greater than 10000.
        float secondsFloat ;
        String timeSuffix;
        // 根据用户金币是否大于10000生成不同的奖励提示文本
        if (userGold > 10000) {
            // 将用户金币数除以10000转换为万单位的float
            secondsFloat = (float) userGold / 10000;

            goldText = String.format(Locale.getDefault(),
                    StringDecoder3.decode(new byte[]{}, new byte[]{}), secondsFloat);
            timeSuffix = StringDecoder3.decode(new byte[]{}, new byte[]{});
        } else {
            // 小于等于10000金币时直接显示原始数值
            secondsFloat = (float) userGold;

            goldText = String.format(Locale.getDefault(),
                    StringDecoder3.decode(new byte[]{}, new byte[]{}), userGold);
            timeSuffix = StringDecoder3.decode(new byte[]{}, new byte[]{});
        }
        mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.86759984F, true);

        // The same secondsFloat and timeSuffix shown here are carried through every later step and
        // into the intents, so the next screens get the scaled value.
        setTextById(R.id.tv_gold, goldText);
        setTextById(R.id.tv_unit, timeSuffix);
        
        contentLayout = findViewById(R.id.ll_content);
        // Tapping the content reports again with the raw gold and enters showSplashAd, even while
        // the countdown is still running.
        ViewUtils.bind(contentLayout, () -> showCountdownText(userGold,secondsFloat,timeSuffix));
        checkpoint(-838647119188506770L, 0.2050311F);
        View s = findViewById(R.id.ll_bottom);
        // The bottom area is shown only when NP video is allowed.
        s.setVisibility(!adInfo.isNpVideoDisabled() ? View.VISIBLE : View.GONE);
        // With auto video, a runnable on handler ticks once per second. For a countdown of 3, it
        // shows 3, 2 and 1 at 0, 1 and 2 s, then at 3 s shows 0 and calls showSplashAd. If
        // adClicked turns true first, the next tick shows the remaining count and continues the
        // same way.
        if (adInfo.autoGetVideo) {
            // 获取奖励配置中的倒计时秒数
            countdown = adInfo.getNpCountdown();
            checkpoint(4561109755841204607L, 0.5215065F);
            // 创建自定义Runnable来实现倒计时逻辑
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // 倒计时未结束且广告未展示
                    if (countdown > 0 && !adClicked) {
                        // 仍处于倒计时状态,更新文本显示剩余时间
                        setTextById(R.id.tv_countdown,
                                String.format(StringDecoder3.decode(new byte[]{}, new byte[]{}), countdown));
                        countdownTick(0.2996661365061771,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                6025263378126484890L, 7047767535870478908L);
                        // 倒计时减1
                        countdown--;
                        // 1秒后继续执行Runnable
                        handler.postDelayed(this, 1000);
                    } else {
                        // This branch is also reached at once when the configured countdown is 0
                        // or negative. The shown value is clamped to 0, but countdown itself keeps
                        // its value.
                        countdownTick(0.5189286712217998,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                -847563057651912295L, 1707041803246481908L);
                        setTextById(R.id.tv_countdown,
                                String.format(StringDecoder3.decode(new byte[]{}, new byte[]{}),
                                        countdown < 0 ? 0 : countdown));
                        showSplashAd(secondsFloat,timeSuffix);
                    }
                }

                public static void countdownNote(long l, boolean z, long l1, double d) {}

                public static int countdownTick(double d, String s, long l, long l1) {
                    return -235872144;
                }
            });
        } else {
            checkpoint(-244044745373259760L, 0.92029315F);
            // Without auto video, only static text is shown, and the flow waits for a tap on the
            // content or the close button.
            setTextById(R.id.tv_countdown, StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        // 如果奖励配置启用关闭按钮
        if (adInfo.closeNpButton) {
            // 初始化关闭按钮图片视图
            adImage = findViewById(R.id.iv_close);
            mark(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.47252446F, false);
            ViewUtils.bind(adImage, () -> checkAdPermission());
            checkpoint(8692326578377567619L, 0.6064435F);
            // The close button is shown after 2000 ms. If showSplashAd or checkAdPermission clears
            // the handler first, showAdImage never runs.
            handler.postDelayed(this::showAdImage, 2000);
        }



        // Registered last, after adInfo and the views are ready, because onAdConfigLoaded reads
        // adInfo and looks up the banner view.
        ServiceRegistry.getSecondService().addListener(conf -> onAdConfigLoaded(conf));
        checkpoint(7913459828052953057L, 0.1894629F);
    }

    /**
     * 显示广告图片
     * 设置广告图片视图的可见性为可见
     */
    private void showAdImage() {
        // 将广告图片视图设置为可见状态
        adImage.setVisibility(View.VISIBLE);
    }

    public static long checkpoint(long l, float f) {
        return 4399222706558522210L;
    }

    public static void mark(String s, float f, boolean z) {}

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }



}
