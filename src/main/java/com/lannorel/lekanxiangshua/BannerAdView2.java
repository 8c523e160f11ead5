/*
 * Hosts a banner ad inside a FrameLayout that forces its own width and can paint a white rounded
 * card behind its children. The constructor reads styled attributes once to set the corner radius,
 * alignment, placement, padding, refresh interval and whether to load right away. In this file,
 * requests reach the ad service only through loadAd. The constructor, setPlacement, a delayed
 * Handler post and the host Activity's resume callback all call it. loadAd throttles itself
 * against lastLoadTime, so calls closer together than intervalMillis are rescheduled rather than
 * repeated. Detaching from the window unregisters the lifecycle callback and drops pending posts.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import StringCodec.StringDecoder2;

import util.ActivityLifecycleHooks;
import util.ActivityNavigator;

import app.ads.ActivityResources;
import app.ads.AdCallback;
import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import app.ads.ScreenUtils;
import app.ads.ServiceRegistry;

/**
 * 横幅广告视图控件
 *
 * 支持自动加载、圆角设置、生命周期管理等功能。
 */
public class BannerAdView2 extends FrameLayout {
    /**
     * 圆角半径
     */
    private final int cornerRadius;
    /**
     * White anti-aliased fill that dispatchDraw uses for the rounded card.
     */
    private final Paint paint;
    /**
     * Width forced on the view in onMeasure and used as the right edge of the rounded card; it is
     * fixed at construction from the screen width.
     */
    private final int bannerWidth;
    /**
     * 对齐方式
     */
    private final int gravity;
    /**
     * Activity resolved from the context on each load that passes the gate; it is kept so
     * onDetachedFromWindow can unregister the callback from it.
     */
    private Activity activity;
    /**
     * 广告监听器
     */
    private AdListeners.FullScreenListener listener;
    /**
     * 上次加载时间
     */
    private long lastLoadTime;
    /**
     * 广告刷新间隔（毫秒）
     */
    private long intervalMillis;
    /**
     * Activity 生命周期回调
     */
    private ActivityLifecycleHooks.ActivityLifecycleAdapter lifecycleCallback;
    /**
     * 广告位标识
     */
    private String placement;
    /**
     * When true, loadAd proceeds even if the ninth service reports disabled; when false, that
     * service alone decides.
     */
    private boolean autoLoad;
    /**
     * Main-looper handler owned by this view, so removeCallbacksAndMessages(null) on it clears
     * only this view's pending refresh posts.
     */
    private Handler handler;

    public BannerAdView2(@NonNull Context context) {
        this(context, null);
        checkpoint(false);
    }

    public BannerAdView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceMark();
    }

    public BannerAdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends up here. Attributes are read and recycled first, then padding is
     * settled, because bannerWidth adds the final start and end padding. Only after all fields are
     * set may loadOnInit trigger loadAd.
     */
    public BannerAdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        sample(0.5485612F, 0.00828406260179515, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        stamp();

        // Created before the loadOnInit path below, since loadAd posts to this handler and can run
        // inside this constructor.
        handler = new Handler(Looper.getMainLooper());

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ActivityResources.StyleableAttrs.BannerAdView);

        cornerRadius = typedArray.getDimensionPixelSize(ActivityResources.StyleableAttrs.BannerAdView_cornerRadius, 0);
        // The default CENTER_HORIZONTAL is also the only value that applyGravity turns into a
        // RelativeLayout rule.
        gravity = typedArray.getInteger(ActivityResources.StyleableAttrs.BannerAdView_gravity, Gravity.CENTER_HORIZONTAL);

        stamp();

        placement = typedArray.getString(ActivityResources.StyleableAttrs.BannerAdView_placement);

        autoLoad = typedArray.getBoolean(ActivityResources.StyleableAttrs.BannerAdView_autoLoad, false);

        // Defaults to 5 dp, so the else branch below runs only when the attribute is given as zero
        // or less.
        int padding = typedArray.getDimensionPixelSize(ActivityResources.StyleableAttrs.BannerAdView_padding, ScreenUtils.dpToPx(context, 5.0F));

        // Holds the loadOnInit attribute; when true, the constructor ends by requesting an ad.
        boolean transparent = typedArray.getBoolean(ActivityResources.StyleableAttrs.BannerAdView_loadOnInit, false);

        // Refresh period in ms, default 30000; zero or less turns off both throttling and periodic
        // refresh in loadAd.
        intervalMillis = typedArray.getInteger(ActivityResources.StyleableAttrs.BannerAdView_interval, 30000);

        stamp();
        typedArray.recycle();

        // A positive value gives equal padding on all sides. Otherwise the padding already set
        // from the layout is made symmetric by taking the larger of start/end and of top/bottom,
        // e.g. start 4 and end 10 both become 10.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            traceMark();
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }

        // Screen width minus 76 dp plus horizontal padding, e.g. a 1080 px screen at density 3
        // with the default 15 px padding per side gives 1080 - 228 + 30 = 882 px.
        bannerWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        traceMark();

        if (transparent) {
            loadAd();
        }
    }

    /**
     * 根据 gravity 属性应用对齐方式
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        // Each params family is handled on its own because LinearLayout, RelativeLayout and
        // FrameLayout params do not inherit from one another; params of any other type are left
        // unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            checkpoint(false);
            ((LinearLayout.LayoutParams) params).gravity = gravity;
            return;
        }
        if (params instanceof RelativeLayout.LayoutParams) {
            // RelativeLayout params have no gravity field, so only an exact CENTER_HORIZONTAL
            // becomes a rule; values such as CENTER or LEFT add nothing.
            boolean horizontalCenter = gravity == Gravity.CENTER_HORIZONTAL;
            if (horizontalCenter) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
            return;
        }
        stamp();
        // The unqualified LayoutParams here resolves to FrameLayout.LayoutParams, inherited from
        // the superclass.
        if (params instanceof LayoutParams) {
            ((LayoutParams) params).gravity = gravity;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        traceMark();

        // Any background is removed when the view draws itself, leaving the rounded card from
        // dispatchDraw as the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }

        checkpoint(true);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The card is painted before super.dispatchDraw so the ad children are drawn over it. It
        // spans 0 to bannerWidth across and the full height, and it is skipped when the padding
        // leaves no content height.
        if (cornerRadius > 0) {
            checkpoint(false);
            int drawableHeight = getHeight() - (getPaddingTop() + getPaddingBottom());
            if (drawableHeight > 0) {
                canvas.drawRoundRect(0, 0, bannerWidth, getHeight(), cornerRadius, cornerRadius, paint);
            }
        }

        stamp();
        super.dispatchDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced by an exact bannerWidth, while the height spec
        // passes through unchanged.
        int width = MeasureSpec.makeMeasureSpec(bannerWidth, MeasureSpec.EXACTLY);
        super.onMeasure(width, heightMeasureSpec);
        checkpoint(false);
    }

    /**
     * 设置广告刷新间隔（毫秒）
     */
    public void setInterval(long interval) {
        // Takes effect from the next loadAd call; a refresh that is already posted keeps its old
        // delay.
        intervalMillis = interval;
        checkpoint(false);
    }

    /**
     * 设置广告监听器
     *
     * @param listener 全屏广告监听器
     */
    public void setListener(AdListeners.FullScreenListener listener) {
        this.listener = listener;
        sample(0.6187549F, 0.5258301997245293, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is applied before super so the params the parent receives already carry it.
        applyGravity(params);
        checkpoint(true);
        super.setLayoutParams(params);
    }

    /**
     * 设置广告位标识
     *
     * @param placement 广告位标识字符串
     */
    public void setPlacement(String placement) {
        this.placement = placement;
        sample(0.52255297F, 0.7129916311781215, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        // Changing the placement requests an ad right away, still subject to the gate and throttle
        // in loadAd.
        loadAd();
    }

    /**
     * 加载广告
     * <p>
     * 支持定时刷新机制，根据设置的间隔时间自动刷新广告。
     * 同时会监听 Activity 的生命周期，在页面恢复时自动加载广告，页面暂停时停止刷新。
     */
    public void loadAd() {
        // Gate: nothing happens unless autoLoad is set or the ninth service reports enabled.
        if (!autoLoad && !ServiceRegistry.getNinthService().isEnabled()) {
            checkpoint(true);
            return;
        }

        // When no Activity is found for the context, no ad is requested and no refresh is
        // scheduled.
        activity = ActivityNavigator.findActivity(getContext());
        if (activity == null) {
            return;
        }

        traceMark();

        long currentTime = SystemClock.uptimeMillis();

        // A lastLoadTime of 0 means there was no earlier load. Otherwise a call inside the
        // interval is deferred to the end of the interval, e.g. interval 30000, last load at
        // 100000 and now 110000 give a delay of 30000 - 110000 + 100000 = 20000 ms. Pending posts
        // are cleared first so only one stays queued.
        if (lastLoadTime != 0L) {
            boolean checkGap = currentTime - lastLoadTime < intervalMillis;
            if (checkGap && intervalMillis > 0) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd, intervalMillis - currentTime + lastLoadTime);
                traceMark();
                return;
            }
        }
        // Stamped before the request is made, so any call within the next interval is throttled.
        lastLoadTime = SystemClock.uptimeMillis();
        AdCallback adService = ServiceRegistry.getThirdService();
        AdConfigBuilder configBuilder = new AdConfigBuilder(activity, this).setHeadline(placement);
        sample(0.38012105F, 0.22102189774139203, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        AdConfigBuilder config = configBuilder.setSkipEnabled(true);
        // The config is built for this Activity and view, with the placement as headline and skip
        // enabled. It goes to the third service together with the listener, which is null if
        // setListener was never called.
        adService.onAdFailed(config, listener);

        // 监听 Activity 的生命周期
        // 在 Activity 恢复时自动加载广告，暂停时停止刷新
        if (lifecycleCallback == null) {
            // Registered once per view. On resume it calls loadAd, which the throttle limits to
            // one request per interval; on pause it drops pending refreshes so none fire while the
            // page is paused.
            ActivityLifecycleHooks.ActivityLifecycleAdapter callback = new ActivityLifecycleHooks.ActivityLifecycleAdapter() {


                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    loadAd();
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    handler.removeCallbacksAndMessages(null);
                    pauseRatio();
                }

                public static double pauseRatio() {
                    return 0.7325812511186637;
                }
            };
            lifecycleCallback = callback;
            ActivityNavigator.registerCallback(activity, callback);
        }

        // Schedules the next refresh one full interval after this load, replacing any earlier
        // post.
        if (intervalMillis > 0) {
            traceMark();
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, intervalMillis);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Both checks are needed because activity and lifecycleCallback stay null until a load
        // gets past the gate and the Activity lookup.
        if (activity != null && lifecycleCallback != null) {
            ActivityNavigator.unregisterCallback(activity, lifecycleCallback);
        }

        // Clearing posts here stops the refresh loop from calling loadAd on a detached view.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        stamp();
        super.onDetachedFromWindow();
    }

    public static long checkpoint(boolean flag) {
        return -6505993007207080128L;
    }

    public static String traceMark() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long stamp() {
        return -6172651692445229060L;
    }

    public static int sample(float weight, double ratio, String tag, boolean enabled) {
        return 1183682148;
    }
}
