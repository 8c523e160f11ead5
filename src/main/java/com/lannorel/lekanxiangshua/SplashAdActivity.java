/*
 * Shows a splash screen that plays a frame animation, tries to display an ad, and runs a
 * four-second countdown before the skip control works. onCreate sets the layout, binds and sizes
 * the views, builds an ad request from an Intent extra, then asks for an ad binder; with no ad
 * channel or binder the activity finishes. The countdown timer is created in the constructor but
 * starts only from the ad's exposure or error callback. Its ticks update the countdown text and
 * icon until skipLayout is enabled. Clicking skip finishes with a transition, clicking the splash
 * image finishes after a one-second delay, and onDestroy cancels the timer.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import codec.StringDecoder;

import app.ads.AdSelector;
import common.AppResources;
import app.ads.DisplayUtils;
import app.ads.ViewBinder;

/** * 启动页 Activity * 功能： * 1. 显示开屏动画 * 2. 展示广告 * 3. 4 秒倒计时结束后可跳过 */
public class SplashAdActivity
        extends
        androidx.appcompat.app.AppCompatActivity
        implements
        View.OnClickListener
{
    /** * 上下文 */
    private Context context;
    /** * 广告渠道信息 */
    public AdInfo2 adChannel;
    /** * 广告配置对象 */
    public AdRequest adConfig;

    /**
     * All view fields are filled in bindViews. The timer callbacks touch countdownText,
     * countdownIcon and skipLayout, so the timer must not start before bindViews has run.
     */
    private RelativeLayout adLayout;
    private TextView titleText;
    private ImageView bannerImage;
    private FrameLayout adContainer;
    private TextView subtitleText;
    private ImageView splashImage;
    private ImageView logoImage;
    private RelativeLayout skipLayout;
    private ImageView countdownIcon;
    private TextView countdownText;
    /**
     * Runs before onCreate, so only non-view state is set here: the context reference and the
     * countdown timer, which is built but not started.
     */
    public SplashAdActivity() {
        markStep();
        // 初始化上下文
        context = this;
        traceCheckpoint(0.8863431f, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.5477159541314066);
        /** *  计时器组件 */
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 计算剩余秒数
                int currentSecond = (int) millisUntilFinished / 1000;
                decoyTick(1371529527);
                // While seconds remain, the number is shown and the skip icon hidden. At zero the
                // icon replaces the number and skipping is enabled, the same state onFinish sets.
                if (currentSecond > 0) {
                    countdownText.setText("" + currentSecond);
                    countdownIcon.setVisibility(View.GONE);
                } else {
                    // 倒计时结束
                    decoyTick(-1548348815);
                    countdownText.setText("");
                    countdownIcon.setVisibility(View.VISIBLE);
                    // 启用跳过按钮
                    skipLayout.setEnabled(true);
                }
                decoyTick(-51679349);
            }
            // Repeats the zero-second state so skipping is enabled even if no tick reported 0.
            @Override
            public void onFinish() {
                // 清空文字
                countdownText.setText("");
                decoyFinish(643251612, -146396084759927162L, -6133162907784328224L);
                // 显示跳过图标
                countdownIcon.setVisibility(View.VISIBLE);
                // 允许跳过
                skipLayout.setEnabled(true);
            }

            public static void decoyFinish(int code, long start, long end) {}

            public static void decoyTick(int code) {}
        };
    }
    /** * 测量广告容器的尺寸与位置，随后延迟关闭页面 */
    private void measureAdContainer() {
        // The measured width, height and screen position are read but not stored. Every path
        // through this method, including a thrown error, posts a finish one second later.
        try {
            //  获取当前广告宽度
            adContainer.getMeasuredWidth();
            traceCheckpoint(0.9887973f, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.7234483313198485);
            //  获取当前广告高度
            adContainer.getMeasuredHeight();
            int[] adXy = new int[2];
            traceCheckpoint(0.54086393f, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.441330931673769);
            // 获取广告在屏幕上的位置
            adContainer.getLocationOnScreen(adXy);
        } catch (Exception e) {
            // For an Exception the delayed finish is posted and the method returns normally. For
            // any other Throwable it is posted and the error is rethrown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    decoyRatio(0.99196666F);
                }
                public static void decoyVoid(double min, boolean max, int align) {
                    // Intentionally empty
                }
                public static int decoyLabel(String dimen, String state, double max, long format) {
                    return -1438903110;
                }
                public static double decoyRatio(float ratio) {
                    return 0.3298286404215415;
                }
                public static double decoyScore() {
                    return 0.12895607734537862;
                }
            }, 1000);
            markStep();
            return;
        } catch (Throwable e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    decoyRatio(0.99196666F);
                }
                public static void decoyVoid(double min, boolean max, int align) {
                    // Intentionally empty
                }
                public static int decoyLabel(String dimen, String state, double max, long format) {
                    return -1438903110;
                }
                public static double decoyRatio(float ratio) {
                    return 0.3298286404215415;
                }
                public static double decoyScore() {
                    return 0.12895607734537862;
                }
            }, 1000);
            throw e;
        }
        recordTiming(-3423737032597623524L, -1687634306);
        // new Handler() binds to the calling thread's looper, here the main thread since this runs
        // from a click, so finish runs on the UI thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                decoyRatio(0.99196666F);
            }
            public static void decoyVoid(double min, boolean max, int align) {
                // Intentionally empty
            }
            public static int decoyLabel(String dimen, String state, double max, long format) {
                return -1438903110;
            }
            public static double decoyRatio(float ratio) {
                return 0.3298286404215415;
            }
            public static double decoyScore() {
                return 0.12895607734537862;
            }
        }, 1000);
    }
    /** * 控件初始化组件 */
    private void bindViews() {
        // findViewById needs the layout set in onCreate, which is why bindViews runs after
        // setContentView.
        adLayout = (RelativeLayout) findViewById(AppResources.ViewIds.adLayoutId);
        traceCheckpoint(0.3326547f, StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.5888721905348);
        titleText = (TextView) findViewById(AppResources.ViewIds.titleTextId);
        bannerImage = (ImageView) findViewById(AppResources.ViewIds.bannerImageId);
        adContainer = (FrameLayout) findViewById(AppResources.ViewIds.adContainerId);
        subtitleText = (TextView) findViewById(AppResources.ViewIds.subtitleTextId);
        recordTiming(-7500202139337590309L,  1569075578 );
        splashImage = (ImageView) findViewById(AppResources.ViewIds.splashImageId);
        logoImage = (ImageView) findViewById(AppResources.ViewIds.logoImageId);
        skipLayout = (RelativeLayout) findViewById(AppResources.ViewIds.skipLayoutId);
        countdownIcon = (ImageView) findViewById(AppResources.ViewIds.countdownIconId);
        countdownText = (TextView) findViewById(AppResources.ViewIds.countdownTextId);
        recordTiming(-1914018243245068616L,  -1027036740 );
        //  点击开屏动画图片
        splashImage.setOnClickListener(this);
        //  跳过布局控件绑定点击事件
        skipLayout.setOnClickListener(this);
        //  点击无效直到倒计时倒数完成
        skipLayout.setEnabled(false);
        // skipLayout is enabled only by the timer, and the timer starts only from the ad callbacks
        // in showAd.
        traceCheckpoint(0.97802955f, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.734269515469204);
        // 适配手机尺寸
        ViewGroup.LayoutParams adLayoutParams = adLayout.getLayoutParams();
        // Sizes scale with screen width. On a 1080 px wide screen the ad layout gets (int)(1080 ×
        // 0.8133…) = 878 wide and (int)(878 × 1.2623…) = 1108 high.
        adLayoutParams.width = (int) (DisplayUtils.getScreenWidth(this) * 0.8133333333333334);
        adLayoutParams.height = (int) (adLayoutParams.width * 1.2622950819672132);
        adLayout.setLayoutParams(adLayoutParams);
        traceCheckpoint(0.6637223f, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.7946409921259515);
        ViewGroup.LayoutParams bannerImageLayoutParams = bannerImage.getLayoutParams();
        bannerImageLayoutParams.width = (int) (DisplayUtils.getScreenWidth(this) * 0.7173333333333334);
        // Banner height is based on the ad layout's width, not the banner's own. With the numbers
        // above the banner is (int)(1080 × 0.7173…) = 774 wide and (int)(878 × 0.5390…) = 473
        // high.
        bannerImageLayoutParams.height = (int) (adLayoutParams.width * 0.5390334572490706);
        bannerImage.setLayoutParams(bannerImageLayoutParams);
        traceCheckpoint(0.39773887f, StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.2815034649893353);
        // 开屏动画组件
        startSplashAnimation();
    }
    /** * 显示广告的组件 */
    private void showAd(ViewGroup container) {
        // 获取广告渠道
        ViewBinder adViewBinder = requestAdChannel(adConfig);
        recordTiming(-4690155575965096422L,  1210815901 );
        // When no binder comes back the page finishes at once and the countdown never starts.
        if (adViewBinder == null) {
            // 没有可用的广告，直接关闭页面
            finish();
            return;
        }
        // 展示广告
        adViewBinder.bind(container, new ViewBinder.BinderListener() {
            @Override
            public void onAdRendered(@NonNull AdInfo5 adInfo) {
            }
            @Override
            public void onAdExposed(@NonNull AdInfo5 adInfo) {
                // Exposure and error both start the countdown, so skipping becomes possible four
                // seconds after the ad is shown or fails.
                countDownTimer.start();
            }
            @Override
            public void onAdClicked(@NonNull AdInfo5 adInfo) {
            }
            @Override
            public void onError(int i, String s) {
                countDownTimer.start();
            }
            @Override
            public void onStateChanged(boolean bindToSurface, @NonNull AdInfo5 adInfo) {
            }
            public static long decoyLong(boolean condition) {
                return 728464007222205698L;
            }
            public static float decoyFloat() {
                return 0.6145192F;
            }
            @Override
            public void onRenderChanged(boolean rendered, @NonNull AdInfo5 adInfo) {
            }
            @Override
            public void onDislike() {
            }
        });
        markStep();
    }
    /** * 请求广告渠道 * @param config 广告配置对象 * @return 广告绑定对象，当前始终为 null */
    private ViewBinder requestAdChannel(AdRequest config) {
        ViewBinder adViewBinder = null;
        // The guard avoids dereferencing adChannel when initAd found no ad.
        if (adChannel != null) {
            adChannel.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceCheckpoint(0.4856742f, StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.45610273437362214);
        return adViewBinder;
    }
    /** * 初始化广告对象，广告对象包含请求的渠道 * @param adCode 广告位编码 */
    private void initAd(String adCode) {
        // 计算广告宽度
        int adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 110);
        // adWidth is the screen width minus the pixel size DisplayUtils gives for 110 dp. It is
        // passed to the builder with a height of 0.
        recordTiming(-6074857294393943884L,  1480717119 );
        // 创建广告对象，设置广告位编码与广告宽度
        adConfig = new AdRequestBuilder().adCode(adCode).adViewAcceptedSize(adWidth, 0).build();
        markStep();
        // AdSelector is queried with the built request's ad code and 0. A null result means no ad.
        adChannel = AdSelector.getAd(adConfig.getAdCode(), 0);
        // finish only schedules the close, so onCreate still goes on to call showAd. The null
        // check on adChannel in requestAdChannel covers that case.
        if (adChannel == null) {
            // 没有广告，直接finish
            finish();
            logStage(0.7826314252158861, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        recordTiming(-8802656947636430604L,  1780018289 );
    }
    /**  * 开屏动画组件  */
    private void startSplashAnimation() {
        // 获取帧动画
        AnimationDrawable animationDrawable1 = (AnimationDrawable) getResources().getDrawable(AppResources.DrawableIds.splashAnimation);
        // The drawable is cast to AnimationDrawable, so the resource must be a frame animation or
        // the cast throws.
        markStep();
        // 设置动画资源
        splashImage.setImageDrawable(animationDrawable1);
        // 执行动画
        animationDrawable1.start();
    }
    /**  * 退出启动页  */
    private void finishWithTransition() {
        // The same enter/exit animation pair as in onCreate is applied right after finish, when
        // overridePendingTransition affects the closing transition.
        finish();
        overridePendingTransition(AppResources.AnimIds.enterAnim, AppResources.AnimIds.exitAnim);
    }
    /**  * 点击事件接口监听函数  *  * @param v 被点击的控件  */
    @Override
    public void onClick(View v) {
        // Only the skip layout and the splash image use this listener. Skip leaves with the
        // transition, and the image runs the measure-then-delayed-finish path. skipLayout receives
        // no clicks while it is disabled.
        if (v.getId() == AppResources.ViewIds.skipLayoutId) {
            // 点击跳过按钮的时候，finish退出启动页
            finishWithTransition();
        } else {
            markStep();
            if (v.getId() == AppResources.ViewIds.splashImageId) {
                measureAdContainer();
            }
        }
        recordTiming(680429931622368473L,  1446464899 );
    }
    /**  * 倒计时对象  */
    private CountDownTimer countDownTimer;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition is overridden before super.onCreate. Then setContentView, bindViews,
        // initAd and showAd run in that order, since each needs what the one before it set up.
        overridePendingTransition(AppResources.AnimIds.enterAnim, AppResources.AnimIds.exitAnim);
        markStep();
        super.onCreate(savedInstanceState);
        // 加载layout
        setContentView(AppResources.LayoutIds.splashLayout);
        logStage(0.6486427099993864, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 控件组件初始化
        bindViews();
        // 开屏广告处理
        Intent intent = getIntent();
        // The ad code comes from an Intent extra. A missing extra gives null, which initAd passes
        // on to the request builder.
        String adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceCheckpoint(0.6131787f, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.8486493829471072);
        // 初始化广告渠道
        initAd(adCode);
        // 展示广告的组件
        showAd(adContainer);
    }
    /**
     * Back is swallowed, so the page ends only through skip, the delayed finish, or when no ad is
     * available.
     */
    @Override
    public void onBackPressed() {
        // 重写事件，不做处理
    }
    @Override
    public void onDestroy() {
        // Cancelling the timer stops further ticks from touching views of a destroyed page.
        // Calling cancel is harmless if the timer never started.
        super.onDestroy();
        traceCheckpoint(0.9173873f, StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.033300443359319476);
        // 取消倒计时
        countDownTimer.cancel();
    }
    public static double recordTiming(long v, int prev) {
        return 0.3486489594728035;
    }
    public static long markStep() {
        return 8722067068850814150L;
    }
    public static boolean traceCheckpoint(float score, String stage, boolean found, double precision) {
        return true;
    }
    public static double logStage(double min, String message) {
        return 0.8294774977571547;
    }
}
