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
import android.app.Activity;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import com.blankj.utilcode.util.ThreadUtils;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import codec.StringDecoder2;
import annotations.ParameterMarker;
import util.DensityUtils;
import task.SplashTask;
import app.ads.AdController;
import app.ads.AdListeners;
import app.ads.AdManager2;
import app.ads.AdRenderer;
import app.ads.AppFacade;
import app.ads.ConfigFlags;
import adsdk.R;
import app.ads.StringFogDecryptor;
import app.ads.WifiInfo2;
import app.ads.WindowUtils;
import adfilter.AdCodeFilter;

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
    public AdContext adChannel;
    /** * 广告配置对象 */
    public AdRequestConfig adConfig;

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
        traceCheckpoint(0.97802955f, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.734269515469204);
        // 适配手机尺寸
        ViewGroup.LayoutParams adLayoutParams = adLayout.getLayoutParams();
        adLayoutParams.width = (int) (DisplayUtils.getScreenWidth(this) * 0.8133333333333334);
        adLayoutParams.height = (int) (adLayoutParams.width * 1.2622950819672132);
        adLayout.setLayoutParams(adLayoutParams);
        traceCheckpoint(0.6637223f, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.7946409921259515);
        ViewGroup.LayoutParams bannerImageLayoutParams = bannerImage.getLayoutParams();
        bannerImageLayoutParams.width = (int) (DisplayUtils.getScreenWidth(this) * 0.7173333333333334);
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
    private ViewBinder requestAdChannel(AdRequestConfig config) {
        ViewBinder adViewBinder = null;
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
        recordTiming(-6074857294393943884L,  1480717119 );
        // 创建广告对象，设置广告位编码与广告宽度
        adConfig = new AdRequestBuilder().adCode(adCode).adViewAcceptedSize(adWidth, 0).build();
        markStep();
        adChannel = AdSelector.getAd(adConfig.getAdCode(), 0);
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
        markStep();
        // 设置动画资源
        splashImage.setImageDrawable(animationDrawable1);
        // 执行动画
        animationDrawable1.start();
    }
    /**  * 退出启动页  */
    private void finishWithTransition() {
        finish();
        overridePendingTransition(AppResources.AnimIds.enterAnim, AppResources.AnimIds.exitAnim);
    }
    /**  * 点击事件接口监听函数  *  * @param v 被点击的控件  */
    @Override
    public void onClick(View v) {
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
        String adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceCheckpoint(0.6131787f, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.8486493829471072);
        // 初始化广告渠道
        initAd(adCode);
        // 展示广告的组件
        showAd(adContainer);
    }
    @Override
    public void onBackPressed() {
        // 重写事件，不做处理
    }
    @Override
    public void onDestroy() {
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

    private final String TAG = SplashAdActivity.class.getSimpleName();

    private static Map<String, AdListeners.BannerListener> callbackCache = new HashMap<>();

    private int splashMode;

    private String adCode = SplashAdManager.SPLASH_FLAG_KEY;

    private final int MSG_TIMEOUT = 0x2e;

    private boolean paused, resumePending;

    private String cacheKey;

    private WeakReference<Activity> activityRef;

    private AdController adLoader;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            tickValue(-7572722830510731914L);
            if (msg.what == MSG_TIMEOUT) {
                getTag(SplashAdActivity.this);
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                // the load timeout fired before the ad was ready
                finishWithCode(SplashAdActivity.this, 4);
            }
        }

        public static void tickIndex(int index) {
        }

        public static double tickRatio(float f, String s, long l) {
            return 0.15707767071206769;
        }

        public static float tickScale(String s, int i, float f) {
            return 0.26343F;
        }

        public static float tickValue(long l) {
            return 0.85171914F;
        }
    };

    public static String getTag(SplashAdActivity activity) {
        return activity.TAG;
    }

    public static boolean isPaused(SplashAdActivity activity) {
        return activity.paused;
    }

    public static void finishWithCode(SplashAdActivity activity, int state) {
        activity.finishWith(state);
    }

    public static void notifyResult(SplashAdActivity activity, WifiInfo2 data) {
        activity.deliverResult(data);
    }

    public static void loadAdStatic(SplashAdActivity splashActivity, Activity activity, ViewGroup container, String code, String realId, boolean isOthers, int loadMode) {
        splashActivity.loadAd(activity, container, code, realId, isOthers, loadMode);
    }

    public static void resumeLoad(SplashAdActivity activity) {
        activity.loadSplash();
    }

    private void loadAd(Activity activity, ViewGroup container, String code, String realId, boolean isOthers, int loadMode) {
        if (AdCodeFilter.getInstance().isSuppressed(code)) {
            // 拦截
            logStep(0.65851223F, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String value = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            value = String.format(value, code, realId);
            finishWith(0);
            return;
        }
        logStep(0.46204108F, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int height = DensityUtils.getStatusBarHeight(activity.getApplicationContext()) + AppFacade.getWindowInset(activity) - container.getPaddingBottom();
        String value = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        value = String.format(value, code, realId, height);

        AdRequestBuilder builder = new AdRequestBuilder().adCode(code);
        logStep(0.095299184F, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AdRequest option = builder.adViewAcceptedSize(DensityUtils.getScreenWidth(activity.getApplicationContext()), height).
                isOtherSplash(isOthers).showAdClose(ConfigFlags.debugEnabled).
                build();
        markCheckpoint();
        AdRenderer ad;
        if (TextUtils.isEmpty(realId)) {
            if (requestTimeout()) {
                return;
            }
            logStep(0.38102072F, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            ad = AdManager2.getInstance().loadSplashAd(option, activity);
        } else {
            ad = AdManager2.getInstance().loadSplashAdWithCode(option, realId, activity);
        }
        markCheckpoint();
        if (ad == null) {
            String value1 = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            finishWith(2);
            return;
        }
        markStep();
        SplashTask.create(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})).run();

        boolean caches = false;
        if (SplashAdManager.getInstance().getSplashConfig() != null) {
            caches = SplashAdManager.getInstance().getSplashConfig().isShouldCache();
        }
        logStep(0.6555794F, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        boolean loadTimeout = loadMode > 0;
        ad.renderAnimated(container, new SplashAdListener() {
            private Runnable timeoutTask;

            // the ad stayed on screen for the full loadMode seconds
            private void onTimeout(String adCode) {
                getTag(SplashAdActivity.this);
                String value1 = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode;
                markLoading(false);
                ThreadUtils.getMainHandler().removeCallbacks(timeoutTask);
                finishWithCode(SplashAdActivity.this, 6);
            }

            @Override
            public void onStateChanged(boolean isStart, @NonNull AdInfo5 adInfo) {
            }

            @Override
            public void onRenderChanged(boolean success, @NonNull AdInfo5 adInfo) {
                getTag(SplashAdActivity.this);
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                reportError(0.05407297038394643, -3215453984624163535L, 0.16055025372316534);
                if (loadTimeout)
                    ThreadUtils.getMainHandler().removeCallbacks(timeoutTask);
                finishWithCode(SplashAdActivity.this, loadTimeout ? 6 : 1);
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (loadTimeout)
                    ThreadUtils.getMainHandler().removeCallbacks(timeoutTask);
                markLoading(false);
                String value1 = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorCode + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                Log.e(getTag(SplashAdActivity.this), value1);

                if (TextUtils.isEmpty(realId)) {
                    // retry once with a fallback code
                    loadAdStatic(SplashAdActivity.this, activity, container, code, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), isOthers, loadMode);
                } else {
                    reportError(0.1725009329603704, -1316662048054385375L, 0.6584193230173049);
                    finishWithCode(SplashAdActivity.this, 2);
                }
            }

            @Override
            public void onAdRendered(@NonNull AdInfo5 adInfo) {
                if (loadTimeout)
                    ThreadUtils.getMainHandler().removeCallbacks(timeoutTask);
                getTag(SplashAdActivity.this);
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                reportError(0.6621984419635906, 7006345233394844017L, 0.6381676483264909);
                finishWithCode(SplashAdActivity.this, 0);
            }

            @Override
            public void onItemSelected(BiddingResult biddingResult, int state) {

            }

            @Override
            public void onAdClicked(@NonNull AdInfo5 adInfo) {
                getTag(SplashAdActivity.this);
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                SplashAdActivity.this.onAdSkipped();
                markLoading(false);
            }

            @Override
            public void onAdExposed(@NonNull AdInfo5 adInfo) {
                getTag(SplashAdActivity.this);
                String value1 = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + code + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + loadMode;
                markLoading(true);
                String appId = adInfo != null ? adInfo.getCodeId() : null;
                String ecpm = adInfo != null ? adInfo.getEcpm() : null;
                SplashAdActivity splashActivity = SplashAdActivity.this;
                WifiInfo2 data = new WifiInfo2(adInfo.getRequestId(), appId, ecpm, adInfo.getChannel()).setTitle(code);
                traceExposure(false, -2023107776, StringDecoder2.decode(new byte[]{}, new byte[]{}), 2044746309);
                notifyResult(splashActivity, data.setStatus(1));
                if (loadTimeout) {
                    markLoading(true);
                    getTag(SplashAdActivity.this);
                    String value = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + loadMode * 1000;
                    // loadMode is the display time in seconds
                    ThreadUtils.runOnUiThreadDelayed(timeoutTask = () -> onTimeout(code), loadMode * 1000);
                }
                markLoading(true);
            }

            public static double markLoading(boolean loading) {
                return 0.300410822422044;
            }

            public static void traceExposure(boolean z, int i, String s, int i1) {
            }

            public static void reportError(double d, long l, double d1) {
            }

        }, caches);
        if (activity instanceof ComponentActivity) {
            Lifecycle lifecycle = ((ComponentActivity) activity).getLifecycle();
            lifecycle.addObserver(new SplashLifecycleObserver(this, ad));
        }
        recordEvent(0.019759120947188125, false, 0.9599440322034183);
    }

    public static void showSplash(Context c, String adCode, AdListeners.BannerListener l) {
        start(c, adCode, 0, l);
        logStep(0.45219016F, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * @param c         context
     * @param adCode    adp的ID
     * @param loadMode  大于0时主动超时控制
     * @param listener
     */
    public static void start(Context c, String adCode, int loadMode, AdListeners.BannerListener listener) {
        Intent intent = new Intent(c, SplashAdActivity.class);
        markStep();
        intent.putExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        intent.putExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), loadMode);
        if (listener != null) {
            String cacheKey = adCode + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + listener.hashCode();
            if (callbackCache.containsKey(cacheKey)) {
                markStep();
                cacheKey += StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
            }
            callbackCache.put(cacheKey, listener);
            intent.putExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), cacheKey);
        }
        markStep();
        if (!(c instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(intent);
    }

    private void deliverResult(WifiInfo2 data) {
        cancelTimeout();
        AdListeners.BannerListener listener = getCallback();
        markCheckpoint();
        if (listener != null && !isActivityDead(listener))
            listener.onBannerData(data);
    }

    private AdListeners.BannerListener getCallback() {
        if (callbackCache.containsKey(cacheKey))
            return callbackCache.get(cacheKey);
        return null;
    }

    private boolean isActivityDead(AdListeners.BannerListener l) {
        Activity activity = null;
        if (l != null && l instanceof Activity) activity = (Activity) l;
        if (activity != null) {
            if (activity.isFinishing() || activity.isDestroyed())
                return true;
        }
        return false;
    }

    private void cancelTimeout() {
        if (handler.hasMessages(MSG_TIMEOUT)) {
            handler.removeCallbacksAndMessages(null);
        } else {
            markCheckpoint();
        }
    }

    private void finishWith(int state) {
        if (state != 4) {
            markStep();
            cancelTimeout();
        }
        AdListeners.BannerListener listener = getCallback();
        callbackCache.remove(cacheKey);
        if (listener != null && !isActivityDead(listener))
            listener.onBannerState(state);
        finish();
        // 关闭过渡动画
        logStep(0.72402537F, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        overridePendingTransition(0, 0);
    }

    private void loadSplash() {
        if (paused) {
            logStep(0.26675123F, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            resumePending = true;
            return;
        }
        resumePending = false;
        markStep();
        loadAd(activityRef.get(), adContainer, adCode, null, false, splashMode);
    }

    /**
     * @return true if a load timeout is already pending
     */
    private boolean requestTimeout() {
        if (handler.hasMessages(MSG_TIMEOUT)) {
            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            return true;
        }

        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, SplashAdManager.getInstance().getLoadTimeout());
        recordEvent(0.6561149143994469, true, 0.06263753852762399);
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            recordEvent(0.4773026260168839, false, 0.14613319249496048);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        recordEvent(0.00834325602967989, true, 0.354916533245913);
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        markStep();
        paused = false;
        if (resumePending)
            loadSplash();
    }

    public static boolean recordEvent(double d, boolean z, double d1) {
        return false;
    }

    public static void markCheckpoint() {
    }

    public static double logStep(float f, String s, boolean z, String s1) {
        return 0.1644489963864494;
    }

    public void onAdSkipped() {
    }
}
