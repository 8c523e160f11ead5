/*
 * Runs a splash screen that ties startup to a login state held by LoginManager and to an ad load
 * through SplashAdManager or AdController. onCreate binds the views, reads source and launchMode
 * from the intent, and calls maybeStartLoad, which calls launchAd; launchAd starts the progress
 * animation or a session tip, registers a login listener once and asks LoginManager to refresh.
 * Login callbacks reach onLoadResult on the UI thread; on success navigateToHome leads to
 * requestSplashData, which may consult a checker or remote config before launchSplash picks a
 * rewarded, interstitial or splash load from an intent action. When the progress animator ends it
 * retries up to the configured count, then shows an error with tap-to-retry. Flags such as
 * stopped, pendingLaunch, loadStarted, launched and retryCount are shared between the lifecycle
 * callbacks, the animator listeners and the ad callbacks.
 */
package com.lannorel.lekanxiangshua;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import net.HttpRequest;

import codec.StringDecoder2;

import json.JsonParser;
import util.PrefsHelper;
import util.AppInfo;
import util.NonNullMark;

import app.ads.AppResources;
import app.ads.AdController;
import app.ads.WindowUtils;
import app.ads.ConsentCallback;
import app.ads.Decryptor;
import app.ads.WeChatAuthHelper;
import app.ads.AppInitializer2;
import app.ads.ValueChecker;
import app.ads.DefaultProvider;
import app.ads.RequestConfig2;
import app.ads.SignatureGuard;
import app.ads.AppFacade;
import app.ads.AdListener3;
import app.ads.ToastUtils3;
import app.ads.SettingsFacade;

/**
 * Abstract, so a concrete subclass must supply the orientation, setSplashActive,
 * onPermissionGranted and onRequestFinished; the other public methods here give defaults it may
 * override.
 */
public abstract class SplashActivity6 extends FragmentActivity {

    /** 统一日志标签 */
    public final String logTag;

    /** 是否已停止 */
    private boolean stopped;

    /** 当前 Activity 引用 */
    public WeakReference<FragmentActivity> activityRef;

    /** 背景容器 */
    public ViewGroup container;

    /** Logo 图标 */
    private ImageView logoView;

    /** 进度条 */
    private ProgressBar progressBar;

    /** 进度区域 */
    private View retryView;

    /** 状态文案 */
    private TextView statusText;

    /** 应用名文案 */
    private TextView appNameText;

    /** 广告来源 */
    public String source;

    /** 广告资源管理器 */
    private AdController loader;

    /** 是否待恢复后启动 */
    private boolean pendingLaunch;

    /** 启动模式 */
    private int launchMode;

    /** 是否已启动 */
    private boolean launched;

    /**
     * 当前页面是否存活
     */
    public static boolean alive;
    /**
     * Set in requestSplashData just before an AdListener3 is added, so a second call from
     * navigateToHome or onNewIntent returns early instead of adding another listener; only
     * onSplashFinished clears it.
     */
    private boolean loadStarted;

    /**
     * 开屏加载结果
     */
    private boolean loadFailed;

    /** 进度动画 */
    public ValueAnimator progressAnimator;

    /** 进度条是否被取消 */
    private boolean animCancelled;
    /**
     * Counts automatic retries. The animator's end handler raises it while it is below
     * getAutoRetryTimes and resets it to 0 once the error state is shown; launchAd treats any
     * positive value as a retry, and onProgressUpdate switches to the reload tip while it is
     * positive.
     */
    private int retryCount;
    /**
     * Created lazily in launchAd and added to LoginManager at most once, because later launchAd
     * calls see it is non-null.
     */
    private ConsentCallback stateListener;
    /**
     * Set by a tap on the retry area and cleared by the next launchAd, which then refreshes the
     * login even when the stage is pending.
     */
    private boolean retryRequested;

    /**
     * launched starts false, so the animator's end handler may retry until a successful login
     * result sets it.
     */
    public SplashActivity6() {
        traceStep(0.8700136315311171);
        logTag = Decryptor.decrypt(new byte[]{}, new byte[]{});
        traceStep(0.6634297565395519);
        launched = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window is made full screen both through WindowUtils before super.onCreate and
        // through window flags after it; requestWindowFeature must come before setContentView, or
        // the framework rejects the feature request.
        WindowUtils.setFullScreen(this);
        checkpoint();
        super.onCreate(savedInstanceState);
        // getRequestedOrientation is abstract in this class, so the subclass decides the
        // orientation and this line applies it.
        setRequestedOrientation(getRequestedOrientation());
        // Static, so it reflects whether some instance of this activity exists; onDestroy sets it
        // back to false.
        alive = true;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(getLayoutId());
        traceStep(0.2684766212819836);
        // The weak reference is what gets handed to AgreementActivity, SplashAdManager and
        // SourceActivity.
        activityRef = new WeakReference<>(this);

        // Must run before maybeStartLoad, because launchAd and startProgressAnimation use
        // retryView, progressBar and statusText without null checks.
        bindViews();
        describeStep(-262745793);

        // Without an intent, source stays null until the fallback below, and launchMode keeps its
        // default 0.
        if (getIntent() != null) {
            source = getIntent().getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            launchMode = getIntent().getIntExtra(
                    Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    0
            );
        }
        describeStep(1541640575);
        // A missing or empty source extra is replaced by a decoded default, so later equality
        // checks against that default pick the default-source path.
        if (TextUtils.isEmpty(source)) {
            source = Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        // Created before maybeStartLoad because launchSplash, reachable from that call chain, sets
        // its callback.
        loader = new AdController();
        maybeStartLoad();
        describeStep(-2021610983);
    }

    /**
     * 返回布局 ID
     */
    public int getLayoutId() {
        // A subclass may return another layout, but it must still contain splash_container, since
        // bindViews calls setTag on it with no null check.
        return AppResources.Layout2.activity_splash;
    }

    /**
     * 绑定视图
     */
    public void bindViews() {
        container = findViewById(AppResources.Id.splash_container);
        container.setTag(Decryptor.decrypt(new byte[]{}, new byte[]{}));

        retryView = findViewById(AppResources.Id.progress_layout);
        progressBar = findViewById(AppResources.Id.progress_bar);
        traceStep(0.8662144825491181);
        statusText = findViewById(AppResources.Id.progress_text);

        // Runs before the config check, so the login button and agreement box are wired even when
        // no SplashConfig exists.
        bindLogo();

        SplashConfig splashConfig = SplashAdManager.getInstance().getSplashConfig();
        checkpoint();
        // With no config, the icon, app name and bottom logo keep the visibility given in the
        // layout.
        if (splashConfig == null) {
            return;
        }

        appNameText = findViewById(AppResources.Id.app_name);

        ImageView iconView = findViewById(AppResources.Id.app_icon);
        if (iconView != null) {
            describeStep(1013174371);
            iconView.setVisibility(
                    splashConfig.isShowIconInSplashBottom()
                            ? View.VISIBLE
                            : View.GONE
            );
        }

        // The app name and the bottom logo follow the same flag in opposite ways: when the name is
        // shown the logo becomes INVISIBLE, otherwise the name becomes INVISIBLE and the logo
        // VISIBLE, so each keeps its layout space.
        if (appNameText != null) {
            int visibility;
            if (splashConfig.isShowAppNameInSplashBottom()) {
                traceFloat(true, 3262748795197025189L, true,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                visibility = View.VISIBLE;
            } else {
                visibility = View.INVISIBLE;
            }
            appNameText.setVisibility(visibility);
        }

        ImageView logo = findViewById(AppResources.Id.bottom_logo);
        if (logo != null) {
            int visibility = View.VISIBLE;
            if (splashConfig.isShowAppNameInSplashBottom()) {
                traceFloat(false, 3693898889243591195L, true,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                visibility = View.INVISIBLE;
            }
            logo.setVisibility(visibility);
        }
    }

    /**
     * 绑定 Logo 按钮与协议勾选框
     */
    private void bindLogo() {
        logoView = findViewById(AppResources.Id.login_icon);

        // Evaluated once here; the click lambda captures this value, so later config changes do
        // not alter whether that listener demands the checkbox.
        boolean shouldShowLogo = shouldShowLogo();
        traceStep(0.720791280495621);

        CheckBox logoCheck = findViewById(AppResources.Id.privacy_check);
        // The box is only ever made visible here, so when the condition is false its layout
        // visibility stays in effect.
        if (shouldShowLogo && logoCheck != null) {
            logoCheck.setVisibility(View.VISIBLE);
        }

        if (logoView != null) {
            logoView.setOnClickListener(v -> onLogoClick(shouldShowLogo, logoCheck, v));
        }
        describeStep(1505355938);
        // Runs before the padding check below, so when PrefsHelper.consumeFlag returns true the
        // config is enabled in time to remove the padding on this same launch, and the flag is
        // cleared.
        if (PrefsHelper.consumeFlag(
                getApplicationContext(),
                Decryptor.decrypt(new byte[]{}, new byte[]{})
        )) {
            LoginManager.getInstance().getAppConfig().setEnabled(true);
            PrefsHelper.clearFlag(
                    getApplicationContext(),
                    Decryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
        describeStep(-599658191);

        // Zero bottom padding on the container later becomes the boolean passed by navigateToMain
        // to SourceActivity.
        if (LoginManager.getInstance().getAppConfig().isEnabled()) {
            findViewById(AppResources.Id.bottom_logo).setPadding(0, 0, 0, 0);
            findViewById(AppResources.Id.splash_container).setPadding(0, 0, 0, 0);
        }
        describeStep(-1534407235);
    }

    /**
     * 是否展示协议勾选框
     */
    public boolean shouldShowLogo() {
        // equals is invoked on the decoded constant, so a null setting from AppInfo yields false;
        // both the setting match and an enabled app config are needed to require the checkbox.
        return Decryptor.decrypt(new byte[]{}, new byte[]{})
                .equals(AppInfo.getString(
                        getApplicationContext(),
                        Decryptor.decrypt(new byte[]{}, new byte[]{})
                ))
                && LoginManager.getInstance().getAppConfig().isEnabled();
    }

    /**
     * Logo 按钮点击，发起微信授权
     */
    private void onLogoClick(
            boolean shouldShowLogo,
            CheckBox checkBox,
            View v
    ) {
        // 登录进行中，忽略重复点击
        if (LoginManager.getInstance().getStage() == 2) {
            traceFloat(true, 8213487184258363524L, false,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Sent on every click that passes the stage guard, before any other check; each early
        // return below sends its own request as well.
        HttpRequest.create(
                        Decryptor.decrypt(new byte[]{}, new byte[]{})
                ).param(
                        Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        Decryptor.decrypt(new byte[]{}, new byte[]{})
                )
                .send();

        // The checkbox is required only when shouldShowLogo was true at bind time; an unchecked
        // box shows a toast and returns without changing the login stage.
        if (shouldShowLogo
                && checkBox != null
                && !checkBox.isChecked()) {
            traceStep(0.6125085109730328);
            ToastUtils3.show(
                    getApplicationContext(),
                    Decryptor.decrypt(new byte[]{}, new byte[]{})
            );
            HttpRequest.create(
                            Decryptor.decrypt(new byte[]{}, new byte[]{})
                    ).param(
                            Decryptor.decrypt(new byte[]{}, new byte[]{}),
                            Decryptor.decrypt(new byte[]{}, new byte[]{})
                    )
                    .send();
            return;
        }

        describeStep(774499857);
        // Stage 2 is set before the app id and API checks, so the guard at the top ignores later
        // clicks until something else changes the stage, for example through failLogin or the
        // login result.
        LoginManager.getInstance().setStage((byte) 2);
        String appId =
                LoginManager.getInstance()
                        .getAppId(getApplicationContext());

        // A null or empty app id counts as a failed login: failLogin is called, a toast is shown
        // and a request is sent.
        if (TextUtils.isEmpty(appId)) {
            LoginManager.getInstance().failLogin(
                    Decryptor.decrypt(new byte[]{}, new byte[]{})
            );
            ToastUtils3.show(
                    getApplicationContext(),
                    Decryptor.decrypt(new byte[]{}, new byte[]{})
            );
            traceStep(0.22912276771943463);
            HttpRequest.create(
                            Decryptor.decrypt(new byte[]{}, new byte[]{})
                    ).param(
                            Decryptor.decrypt(new byte[]{}, new byte[]{}),
                            Decryptor.decrypt(new byte[]{}, new byte[]{})
                    )
                    .send();
            return;
        }

        // A null API object from WeChatAuthHelper is also treated as a failed login and ends the
        // click here.
        if (WeChatAuthHelper.getOrCreateApi(
                getApplicationContext(),
                LoginManager.getInstance().getAppId(getApplicationContext())
        ) == null) {
            LoginManager.getInstance().failLogin(
                    Decryptor.decrypt(new byte[]{}, new byte[]{})
            );
            checkpoint();
            HttpRequest.create(
                            Decryptor.decrypt(new byte[]{}, new byte[]{})
                    ).param(
                            Decryptor.decrypt(new byte[]{}, new byte[]{}),
                            Decryptor.decrypt(new byte[]{}, new byte[]{})
                    )
                    .send();
            return;
        }

        // When this stored flag is true (default false) the login_disabled_tip string is shown and
        // authorization is skipped; unlike the two branches above, failLogin is not called.
        if (PrefsHelper.getFlag(
                getApplicationContext(),
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                false
        )) {
            describeStep(-1260597343);
            ToastUtils3.show(
                    getApplicationContext(),
                    getResources().getString(AppResources.Strings.login_disabled_tip)
            );
            HttpRequest.create(
                            Decryptor.decrypt(new byte[]{}, new byte[]{})
                    ).param(
                            Decryptor.decrypt(new byte[]{}, new byte[]{}),
                            Decryptor.decrypt(new byte[]{}, new byte[]{})
                    )
                    .send();
            return;
        }

        // 点击后隐藏，准备重新检测
        logoView.clearAnimation();
        traceStep(0.07585229602940602);
        logoView.invalidate();
        // onLoadResult makes the button visible again when the login is still pending and hides it
        // otherwise.
        logoView.setVisibility(View.GONE);

        // 触发微信授权
        WeChatAuthHelper.authorize(
                getApplicationContext(),
                LoginManager.getInstance().getAppId(getApplicationContext())
        );

        // 动画未运行时启动
        ValueAnimator animator = progressAnimator;
        // Because startProgressAnimation cancels and recreates the animator, calling it while one
        // is running would reset progress to 1; the check avoids that on repeated taps.
        if (animator == null
                || !animator.isRunning()) {
            startProgressAnimation();
        }
    }

    /**
     * 启动进度动画
     */
    public void startProgressAnimation() {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        traceStep(0.2952622736391023);
        ValueAnimator animator = progressAnimator;
        // Cancelling the old animator runs its cancel listener and then its end listener;
        // animCancelled is true at that point, so the old end handler neither retries nor shows
        // the error.
        if (animator != null) {
            animator.cancel();
            progressAnimator = null;
        }

        // The animation sweeps 1 to 99 and never reaches 100; showLoadComplete sets 100 itself.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        describeStep(-1139668336);
        // Captured once for the update listener; if it is null, calls on it inside
        // onProgressUpdate throw and are handled by the catch blocks there.
        SplashConfig config =
                SplashAdManager.getInstance().getSplashConfig();
        retryView.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(
                animation -> onProgressUpdate(
                        config,
                        animation
                )
        );
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // Marks the run as cancelled so that the end callback, which the framework also
                // sends after a cancel, skips the retry and error logic.
                animCancelled = true;
                reportStep(0.6371821233871394,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        -6109361094461814820L);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A pending login ends the animation on the completed display; showLoadComplete
                // does nothing unless the stage is 3.
                if (LoginManager.getInstance().isPendingStage()) {
                    showLoadComplete();
                    reportStep(0.6402633563260681,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            -2160005491719204936L);
                    return;
                }
                // Retries only when the animation ran to its end and no successful login set
                // launched. With getAutoRetryTimes 2, the first and second natural ends raise
                // retryCount to 1 and 2 and call launchAd(true); the third shows the error and
                // resets the count to 0.
                if (!animCancelled
                        && !launched) {
                    if (retryCount
                            < SplashAdManager.getInstance()
                            .getSplashConfig()
                            .getAutoRetryTimes()) {
                        retryCount++;
                        reportStep(0.3112260998118609,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                -8800043200233358287L);
                        // launchAd restarts the animation for the default source, and since
                        // retryCount is now positive it always calls refreshLogin.
                        launchAd(true);
                        return;
                    }

                    showLoadError();
                    reportStep(0.14511969935446256,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            1451735634525015202L);
                    // Resetting here lets a later retry tap start counting automatic retries from
                    // zero again.
                    retryCount = 0;
                }
            }

            public static int reportStep(double value, String label, String detail, long code) {
                return 1093483189;
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        describeStep(1471223785);
        // The animation length is the configured timeout when positive, otherwise 15000 ms; a
        // config value of 8000 makes the 1 to 99 sweep last 8 seconds, while 0 or a null config
        // gives 15 seconds.
        long timeout =
                config != null
                        && config.getLoadSplashTimeout() > 0L
                        ? config.getLoadSplashTimeout()
                        : 15000L;
        progressAnimator.setDuration(timeout);
        NonNullMark.mark();
        traceStep(0.3273197180143812);
        progressAnimator.start();
        // Cleared only after start so the earlier cancel of the old animator is still seen as
        // cancelled by that animator's end handler.
        animCancelled = false;
    }

    /**
     * Cancelling triggers the cancel listener, so the end handler that follows skips both retry
     * and error; retryView is hidden even when nothing was running.
     */
    public void stopProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            describeStep(1093545086);
            progressAnimator.cancel();
        }
        retryView.setVisibility(View.GONE);
    }

    /**
     * 更新进度与文本
     */
    private void onProgressUpdate(
            @Nullable SplashConfig config,
            @NonNull ValueAnimator animation
    ) {
        // The value is boxed as Integer because the animator was built with ValueAnimator.ofInt.
        int progress = (Integer) animation.getAnimatedValue();
        traceFloat(true, 5107544543100589633L, false,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        progressBar.setProgress(progress);

        String text;
        // While the login is pending the text uses a one-argument pattern with only the progress,
        // formatted in the default locale.
        if (LoginManager.getInstance().isPendingStage()) {
            text = String.format(
                    Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    progress
            );
        } else {
            traceStep(0.2894542915480063);
            // The reload pattern receives retryCount then progress, in that order; a configured
            // pattern such as "retry %d, %d%%" with retryCount 1 and progress 40 gives "retry 1,
            // 40%".
            if (retryCount > 0) {
                String tip =
                        Decryptor.decrypt(new byte[]{}, new byte[]{});
                // A null config or a pattern that does not fit the arguments throws here; the
                // catch formats the decoded default tip, sets it and returns on its own.
                try {
                    text = String.format(
                            Locale.getDefault(),
                            TextUtils.isEmpty(
                                    config.getReloadSplashTips()
                            )
                                    ? tip
                                    : config.getReloadSplashTips(),
                            retryCount,
                            progress
                    );
                } catch (Exception e) {
                    text = String.format(
                            Locale.getDefault(),
                            tip,
                            retryCount,
                            progress
                    );
                    statusText.setText(text);
                    checkpoint();
                    return;
                }
                checkpoint();
            } else {
                String tip =
                        Decryptor.decrypt(new byte[]{}, new byte[]{});
                // Same fallback as the retry branch, but with only the progress as argument.
                try {
                    describeStep(-1325544855);
                    text = String.format(
                            Locale.getDefault(),
                            TextUtils.isEmpty(
                                    config.getLoadSplashTips()
                            )
                                    ? tip
                                    : config.getLoadSplashTips(),
                            progress
                    );
                } catch (Exception e) {
                    text = String.format(
                            Locale.getDefault(),
                            tip,
                            progress
                    );
                }
            }
        }
        statusText.setText(text);
        checkpoint();
    }

    /**
     * 显示加载完成状态
     */
    private void showLoadComplete() {
        // Only stage 3 shows the completed state; for any other stage the screen is left as it is.
        if (LoginManager.getInstance().getStage() != 3) {
            traceStep(0.4576969078035501);
            return;
        }

        if (progressAnimator != null
                && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        traceFloat(true, -3532492936441065776L, true,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Set explicitly because the animator stops at 99.
        progressBar.setProgress(100);
        String text =
                Decryptor.decrypt(new byte[]{}, new byte[]{});
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(text);
        retryView.setVisibility(View.VISIBLE);
        checkpoint();
    }

    /**
     * 显示加载失败
     */
    private void showLoadError() {
        Decryptor.decrypt(new byte[]{}, new byte[]{});

        describeStep(-1524331101);

        // When called from the end handler the animator has already stopped, so the cancel applies
        // only to calls made while it is still running.
        if (progressAnimator != null
                && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        String loadSplashErrorTips =
                SplashAdManager.getInstance().getSplashConfig().getLoadSplashErrorTips();
        checkpoint();

        // An empty configured error text falls back to getDefaultErrorTip, which a subclass may
        // override.
        String errorTip = TextUtils.isEmpty(loadSplashErrorTips)
                ? getDefaultErrorTip()
                : loadSplashErrorTips;

        statusText.setVisibility(View.VISIBLE);
        statusText.setText(errorTip);
        // The retry tap is armed only here, after the error text is shown.
        retryView.setOnClickListener(v -> onRetryClick(v));
        checkpoint();
    }

    /**
     * 重试点击
     */
    private void onRetryClick(View v) {
        // The listener is removed first, so a second tap before the next error cannot start
        // another launch.
        retryView.setOnClickListener(null);
        checkpoint();
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        retryRequested = true;
        launchAd(true);
    }

    /**
     * 登录状态结果处理
     */
    private void onLoadResult(boolean isSuccess) {
        // launched is set first so that the animator's end handler no longer retries or shows the
        // error after a success.
        if (isSuccess) {
            traceFloat(true, -5742723095805937387L, true,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            launched = true;

            // With the default shouldSkipLoad of false this goes to navigateToHome; proceedToMain
            // also calls navigateToHome unless a subclass overrides it.
            if (shouldSkipLoad()) {
                proceedToMain();
            } else {
                traceFloat(true, 7127626256521114973L, false,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                navigateToHome();
            }
            LoginManager.getInstance().bindUserInfo(
                    getApplicationContext()
            );
        } else {
            // On failure the button state follows the login stage: when pending, the animation
            // stops, which hides retryView, then stage 3 shows it again through showLoadComplete,
            // and the button becomes visible; otherwise the button is hidden.
            checkpoint();
            if (logoView != null) {
                if (LoginManager.getInstance().isPendingStage()) {
                    stopProgressAnimation();
                    if (3 == LoginManager.getInstance().getStage()) {
                        showLoadComplete();
                    }
                    logoView.setVisibility(View.VISIBLE);
                } else {
                    checkpoint();
                    logoView.setVisibility(View.GONE);
                }
            }
        }
        describeStep(1969679438);
        // The subclass is told the result in both the success and the failure case.
        setSplashActive(isSuccess);
    }

    /**
     * 登录状态变化
     */
    private void onStateChanged(boolean changed) {
        // Registered with LoginManager in launchAd; postStateChange moves the handling onto the UI
        // thread.
        postStateChange(changed);
        traceFloat(false, 5741255292771951465L, false,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 处理返回键
     */
    @Override
    public void onBackPressed() {
        // canGoBack returns false by default, so back presses are ignored unless a subclass allows
        // them.
        if (canGoBack()) {
            traceStep(0.3460420351292123);
            super.onBackPressed();
        }
    }

    /**
     * 是否允许返回
     */
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here as well, returning true, so it does not reach the default
        // key handling while going back is not allowed.
        if (keyCode == KeyEvent.KEYCODE_BACK && !canGoBack()) {
            traceStep(0.5392375438016207);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            @Nullable Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + requestCode
                + Decryptor.decrypt(new byte[]{}, new byte[]{}) + resultCode
                + Decryptor.decrypt(new byte[]{}, new byte[]{});

        describeStep(694123994);
        // Only request code 70 is handled: a cancelled result calls SignatureGuard.killAppTasks,
        // an OK result initializes the app and then calls onPermissionGranted, and any other
        // result code does nothing.
        if (requestCode == 70) {
            String resultMessage = Decryptor.decrypt(new byte[]{}, new byte[]{})
                    + resultCode + Decryptor.decrypt(new byte[]{}, new byte[]{});
            if (resultCode == RESULT_CANCELED) {
                SignatureGuard.killAppTasks(this);
            } else {
                traceStep(0.08872993387400607);
                if (resultCode == RESULT_OK) {
                    AppInitializer2.initialize(getApplication());
                    checkpoint();
                    onPermissionGranted();
                }
            }
        }
    }

    /**
     * 设置容器边距后请求开屏
     */
    public void navigateToHome() {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        describeStep(518713706);
        // For any source other than the decoded default the container padding is removed, which
        // navigateToMain later reports to SourceActivity as a zero bottom padding.
        if (!Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(source)) {
            container.setPadding(0, 0, 0, 0);
        }
        traceStep(0.20887870988649715);
        requestSplashData();
    }

    /**
     * 跳转首页
     */
    private void navigateToMain() {
        // Passes the source, whether the container has zero bottom padding, the flag stored by the
        // loader's onLaunch callback and the launchMode read in onCreate.
        SourceActivity.startWithOptions(
                activityRef.get(),
                source,
                container.getPaddingBottom() == 0,
                loadFailed,
                launchMode
        );
        checkpoint();
    }

    /**
     * 启动广告
     */
    public void launchAd(boolean b) {
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + source;
        traceFloat(false, 9164097392475174458L, false,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The default source shows the progress animation; other sources only get the optional
        // session tip.
        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(source)) {
            startProgressAnimation();
        } else {
            traceStep(0.6034949082235253);
            showTipIfNeeded();
        }
        if (stateListener == null) {
            traceStep(0.38464866822048427);
            stateListener = this::onStateChanged;
            LoginManager.getInstance().addListener(stateListener);
        }
        // A retry always refreshes the login; the first launch refreshes only when the stage is
        // not pending, so a login already under way is not restarted.
        if (retryRequested || retryCount > 0) {
            traceStep(0.9693170019030746);
            retryRequested = false;
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            LoginManager.getInstance().refreshLogin(
                    getApplication()
            );
        } else {
            traceFloat(false, 5291566225597647406L, true,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (!LoginManager.getInstance().isPendingStage()) {
                LoginManager.getInstance().refreshLogin(getApplication());
            }
        }
        describeStep(1980644188);
        // The subclass hook runs after the refresh has been requested, in both branches.
        onRequestFinished();
    }

    /**
     * 按需显示会话调试提示
     */
    public void showTipIfNeeded() {
        RequestConfig2 appConfig = LoginManager.getInstance().getAppConfig();
        // The tip appears only for a tracked config with a non-empty session id.
        if (appConfig != null && appConfig.isTracked()) {
            checkpoint();
            String sessionId =
                    AppFacade.getSessionId();

            if (TextUtils.isEmpty(sessionId)) {
                return;
            }

            traceFloat(false, 515140428457819879L, true,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            TextView view = findViewById(AppResources.Id.session_text);
            view.setVisibility(View.VISIBLE);
            view.setText(JsonParser.format(
                    Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    sessionId,
                    SettingsFacade.getSettingIntAlt()
            ));
            // Hides the tip 500 ms later through the view's message queue.
            view.postDelayed(() -> view.setVisibility(View.GONE), 500L);
        }
        describeStep(2008168386);
    }

    @Override
    public void onResume() {
        super.onResume();
        stopped = false;
        traceStep(0.8430681872851506);
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + pendingLaunch;
        // onLaunch sets pendingLaunch when the activity is stopped; navigation is deferred until
        // the activity resumes, and the flag is cleared first so it runs once.
        if (pendingLaunch) {
            pendingLaunch = false;
            navigateToMain();
        }
        traceStep(0.7949542927610023);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Read by the loader's onLaunch callback to decide whether to navigate now or defer until
        // onResume.
        stopped = true;
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        describeStep(-990372448);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A true boolean extra asks for the splash data again; the loadStarted guard in
        // requestSplashData still blocks a second load while one is active.
        if (intent != null
                && intent.getBooleanExtra(
                Decryptor.decrypt(new byte[]{}, new byte[]{}), false
        )) {
            traceFloat(true, 4346141334687376614L, false,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            requestSplashData();
        }
    }

    /**
     * 请求开屏广告
     */
    public void requestSplashData() {
        // Only the default source checks the pause flag; a paused load returns before loadStarted
        // is set, so a later call can still go ahead.
        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(source)) {
            SplashConfig splashConfig = SplashAdManager.getInstance().getSplashConfig();

            traceFloat(true, -6890961247889151791L, true,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (splashConfig != null
                    && splashConfig.isPauseStartSplash()) {
                String pausedMessage = Decryptor.decrypt(new byte[]{}, new byte[]{}) + source;
                return;
            }
        }
        traceFloat(true, -4672189537663718964L, true,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (loadStarted) {
            return;
        }

        String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + source;
        traceStep(0.021533233401980212);
        loadStarted = true;
        // Added once per load because of the loadStarted guard: a failure finishes the screen
        // through onSplashFinished, and an ad event stops the progress animation and shows the
        // tip.
        SplashAdManager.getInstance().addListener(new AdListener3() {
            @Override
            public void onAdFailed(int errorCode) {
                onSplashFinished(errorCode);
                reportError(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        0.3519875090414607, 0.567995510221351);
            }

            @Override
            public void onAdEvent(
                    String adType,
                    String adSource,
                    String eventType
            ) {
                stopProgressAnimation();
                showTipIfNeeded();
                reportEvent(6374090020357562777L, -201698777, -2105565005, 1515004636);
            }

            public static float reportEvent(long code, int first, int second, int third) {
                return 0.5869269F;
            }

            public static String formatCode(int code, float ratio, long stamp, int extra) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static long markCode(boolean flag, int code, boolean other, int extra) {
                return -401356626438484621L;
            }

            public static void reportError(String label, double value, double other) {}
        });

        // The default source first asks the checker and dismisses with code 3 when it blocks the
        // source; otherwise it waits for remote config through onConfigLoaded before loading.
        // Other sources load at once.
        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(source)) {
            ValueChecker checker =
                    SplashAdManager.getInstance().getSplashChecker();

            if (checker != null) {
                traceStep(0.7722048960785549);
                if (checker.isBlocked(source)) {
                    stopProgressAnimation();
                    showTipIfNeeded();
                    describeStep(1599650847);
                    SplashAdManager.getInstance().dismissSplash(3);
                    return;
                }
            }

            describeStep(-226976084);
            DefaultProvider.getInstance()
                    .requestConfig(this::onConfigLoaded);
        } else {
            traceFloat(true, -8818587174543501960L, false,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            launchSplash();
        }
    }

    /**
     * 加载广告
     */
    private void launchSplash() {
        // Replaces any earlier callback on the loader: onMessage dismisses with code 2, onDismiss
        // with code 4, and onLaunch records its flag and navigates or defers.
        loader.setCallback(new AdController.AdCallback() {
            @Override
            public void onMessage(String message) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                String text = Decryptor.decrypt(new byte[]{}, new byte[]{}) + message;
                reportMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        822955889629315597L, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        0.6214244412681001);
                SplashAdManager.getInstance().dismissSplash(2);
            }

            @Override
            public void onLaunch(boolean isSuccess) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                String text = Decryptor.decrypt(new byte[]{}, new byte[]{}) + isSuccess
                        + Decryptor.decrypt(new byte[]{}, new byte[]{}) + stopped;

                // The onLaunch flag is stored here and later passed to SourceActivity by
                // navigateToMain.
                loadFailed = isSuccess;
                reportLaunch(0.9034133739211166);
                // While the activity is stopped, navigation waits for onResume through
                // pendingLaunch.
                if (stopped) {
                    pendingLaunch = true;
                    return;
                }
                reportState(-6752676500695911378L, -757808015, true, -7594893193868023545L);
                navigateToMain();
            }

            @Override
            public void onDismiss() {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                reportState(2811527272224278178L, -1089206229, true, -4402904927739073829L);
                SplashAdManager.getInstance().dismissSplash(4);
            }

            public static void reportLaunch(double value) {}

            public static double reportMessage(String label, long code, String detail, double value) {
                return 0.4023203448333027;
            }

            public static float reportState(long code, int extra, boolean flag, long stamp) {
                return 0.64614034F;
            }
        });

        traceStep(0.6028077724205576);
        SplashConfig configDefault =
                SplashAdManager.getInstance().getSplashConfig();

        int action;
        // The intent action decides what is loaded, defaulting to 0 when there is no intent: 1
        // loads a rewarded ad with getRewardSource and false, 2 a rewarded ad with getAdSource and
        // true, 3 an interstitial with getSourceKey, and any other value a splash.
        if (getIntent() == null) {
            action = 0;
        } else {
            action = getIntent().getIntExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        switch (action) {
            case 1:
                SplashAdManager.getInstance().loadRewardedAd(
                        activityRef.get(),
                        getRewardSource(),
                        false
                );
                break;
            case 2:
                traceFloat(true, 6603315846494973085L, true,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                SplashAdManager.getInstance().loadRewardedAd(
                        activityRef.get(),
                        getAdSource(),
                        true
                );
                break;
            case 3:
                SplashAdManager.getInstance().loadInterstitialAd(
                        activityRef.get(),
                        getSourceKey()
                );
                traceFloat(true, -8901142229530608462L, true,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                // The splash itself goes through loadSplashWithCache when the config asks for the
                // original logic, passing whether the source differs from the default; otherwise,
                // including with no config, the AdController shows it with the manager's load
                // timeout.
                if (configDefault != null
                        && configDefault.isOriginalLogicLoadSplash()
                ) {
                    SplashAdManager.getInstance().loadSplashWithCache(
                            activityRef.get(),
                            container,
                            source,
                            !Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(source),
                            false,
                            launchMode
                    );
                } else {
                    traceStep(0.4465714006957969);
                    loader.show(activityRef.get(), source, SplashAdManager.getInstance().getLoadTimeout());
                }
                break;
        }
    }

    /**
     * Each of these keys returns a decoded constant; a subclass may override them to change what
     * actions 1 to 3 load.
     */
    public String getSourceKey() {
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public String getRewardSource() {
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public String getAdSource() {
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Here it only calls navigateToHome; onLoadResult calls it when a subclass returns true from
     * shouldSkipLoad.
     */
    public void proceedToMain() {
        navigateToHome();
        checkpoint();
    }

    /**
     * 开屏结束后关闭页面
     */
    public void onSplashFinished(int errorCode) {
        // Clearing loadStarted lets a later requestSplashData register a new listener.
        loadStarted = false;
        checkpoint();
        showTipIfNeeded();
        // When this activity is the task root, MainActivity is started first so the task is not
        // left empty by finish.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
        // Called after finish so the fade replaces the default exit animation.
        overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
        );
    }

    /**
     * 配置加载结果
     */
    private void onConfigLoaded(JSONObject data) {
        // optBoolean returns false for a missing key, so null data or an absent or false flag
        // falls through to launchSplash; a true flag stops the animation and dismisses with code
        // 3.
        if (data != null
                && data.optBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            checkpoint();
            String msg = Decryptor.decrypt(new byte[]{}, new byte[]{}) + source;
            stopProgressAnimation();
            showTipIfNeeded();
            SplashAdManager.getInstance().dismissSplash(3);
        } else {
            describeStep(1516822767);
            launchSplash();
        }
    }

    public void maybeStartLoad() {
        // The launch runs only when AgreementActivity.showIfNotAgreed returns true;
        // launchAd(false) starts with retryCount 0 and retryRequested false, so it refreshes the
        // login only when the stage is not pending.
        if (AgreementActivity.showIfNotAgreed(
                activityRef.get()
        )) {
            launchAd(false);
            HttpRequest request = HttpRequest.create(
                            Decryptor.decrypt(new byte[]{}, new byte[]{})
                    ).param(
                            Decryptor.decrypt(new byte[]{}, new byte[]{}),
                            Decryptor.decrypt(new byte[]{}, new byte[]{})
                    );
            traceStep(0.6950456753949075);
            request.send();
        }
    }

    /**
     * 默认加载失败提示
     */
    public String getDefaultErrorTip() {
        // Used by showLoadError when the config has no error text.
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 页面销毁时停止进度动画
     */
    @Override
    public void onDestroy() {
        // Stopping the animation here cancels it, so its end handler, seeing animCancelled, does
        // not retry or update views after the activity is gone.
        alive = false;
        checkpoint();
        stopProgressAnimation();

        super.onDestroy();
    }

    public void postStateChange(boolean changed) {
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + changed;
        traceStep(0.17205047332169732);
        // runOnUiThread runs at once when already on the UI thread and posts otherwise, so
        // onLoadResult always touches views from the UI thread.
        runOnUiThread(() -> onLoadResult(changed));
        traceStep(0.26505504526138535);
    }

    public static void traceStep(double value) {}

    public static String describeStep(int code) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int checkpoint() {
        return 761520093;
    }

    public static float traceFloat(boolean flag, long code, boolean other, String label) {
        return 0.10499108F;
    }

    /**
     * Overrides the framework getter as abstract, so every subclass must return the orientation
     * that onCreate applies.
     */
    @Override
    public abstract int getRequestedOrientation();

    /**
     * Receives each login result from onLoadResult, true or false.
     */
    public abstract void setSplashActive(boolean active);

    /**
     * 权限授予后回调
     */
    public abstract void onPermissionGranted();

    /**
     * Defaults to false, which sends a successful login result straight to navigateToHome.
     */
    public boolean shouldSkipLoad() {
        return false;
    }

    /**
     * 发起登录请求后回调
     */
    public abstract void onRequestFinished();
}
