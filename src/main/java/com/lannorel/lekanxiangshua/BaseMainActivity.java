/*
 * Hosts the main tabbed screen's startup sequence: a queue of startup steps (ads, permission
 * prompts, promos, configuration-driven launches) that run one at a time on the main thread. A
 * step is posted only after initComponents sets ready, onLaunchReady sets started, and the
 * activity is resumed. It stays at the head of taskQueue until something calls proceed(), which
 * removes it and dispatches the next one. Configuration from the second service decides which
 * steps do real work. Launch intents are parsed on a background thread and can navigate tabs
 * through PageEventDispatcher. Back handling, font-scale handling and deferred service starts sit
 * beside the queue and share its handler and activity reference.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.smtt.sdk.WebView;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.StringUtils;
import util.DensityUtils;

import event.PageEventDispatcher;

import util.AppInfo;
import text.TextFormatter;

import app.ads.AppManager;
import app.ads.StringFogDecryptor;
import app.ads.MemberInfo;
import app.ads.JsonPayloadBuilder;
import app.ads.ShortcutLauncher;
import app.ads.JsBridgeManager;
import core.ResourceIds;
import app.ads.PagerBuilder;
import app.ads.ServiceRegistry;
import app.ads.ConfigEntry2;
import app.ads.NavModuleManager;
import app.ads.MetaDataReader;
import app.ads.LifecycleDelegate;
import app.ads.AdListener3;
import app.ads.AdConfigBuilder;
import app.ads.CountdownScheduler;
import app.ads.LayoutHeightWatcher;

import net.HttpRequest;

import app.ads.NotifyHelper;

import vch.qqf.common.module.IQfqModule;

/**
 * Subclasses supply the layout content (setupViews), the initial data (onInitData), a countdown
 * hook and an optional init task. This base class decides when the queued startup steps may run.
 */
public abstract class BaseMainActivity extends BaseTabActivity {
    public WeakReference<Activity> activityRef2;
    public boolean ready;
    public boolean paused;
    public boolean started;
    /**
     * Queue run state: 0 means no step is posted or running, and 1 means the head of taskQueue has
     * been posted and is waiting for proceed(). Any other value is never assigned here.
     */
    private int pendingState;
    /**
     * Checked by startServiceSafe and drainPending. While false, non-foreground service starts are
     * held in pendingTasks. It is never set in this class.
     */
    public boolean taskReady;
    private final String logTag = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Deferred service starts, drained in order by drainPending. They are cleared when the process
     * observer is replaced and on root-task destroy.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Ordered startup steps. Index 0 is the step that is running or next to run, and it is removed
     * only by processNextTask.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * False when this instance was not created as the task root. onDestroy then skips the
     * process-wide cleanup, and afterwards it resets the flag to true.
     */
    private boolean rootTask = true;
    /**
     * Insertion index used by enqueueTask for untyped tasks. It grows with each insert and shrinks
     * as processNextTask removes finished heads. initComponents seeds it with the queue size.
     */
    private int queuePosition;
    public Handler mainHandler2;
    private LifecycleObserver processObserver;
    /**
     * Tri-state: null while the ad config is unknown (startAdFlow keeps polling), true once
     * parseAdConfig built floatConfig, and false when no ads will be shown.
     */
    private Boolean configLoaded;
    private CountdownScheduler countdownHelper;
    private LayoutHeightWatcher lifecycleHelper;

    private AdConfigBuilder floatConfig;
    private int adCount;
    private int adInterval;
    /**
     * True until the first countdown-scheduled task, which jumps to the front of the queue. Later
     * ones are appended at the end.
     */
    private boolean adShowing = true;

    /**
     * Runs when the second service delivers its config. It acts only when the config's flag is
     * set, and then the config's mode string chooses launchApp or pickFile on the fourth service.
     * It is not a queued step, so it does not call proceed().
     */
    private void handleStartConfig(JSONObject config){
        if (config != null ){
            if (config.optBoolean(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                if (StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})
                        .equals(config.optString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                    ServiceRegistry.getFourthService().launchApp(activityRef2.get(),
                            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    ServiceRegistry.getFourthService().pickFile(activityRef2.get(),
                            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    private static boolean promoShown;
    /**
     * Queued by loadAds as a startup step. It must end in proceed() on every branch, or the queue
     * would stall on it.
     */
    private void startAdFlow() {
        // Look again shortly, without holding the main thread, until the ad config has been loaded or the activity is gone.
        if (configLoaded == null && !isDestroyedOrFinishing()) {
            mainHandler2.postDelayed(() -> startAdFlow(), 50);
            return;
        }

        // configLoaded is non-null here unless the activity is finishing. If the activity is
        // finishing and the value is still null, the && stops before the Boolean is unboxed.
        if (!isDestroyedOrFinishing() && configLoaded && floatConfig != null) {
            // The scheduler is built once per activity and reused. Its pause and refresh calls in
            // onPause and onResume depend on this field.
            if (countdownHelper == null) {
                countdownHelper = new CountdownScheduler(
                        floatConfig,
                        true,
                        adCount,
                        adInterval,
                        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        new CountdownScheduler.CountdownCallback() {
                            @Override
                            public boolean isDestroyed() {
                                return BaseMainActivity.this.isDestroyedOrFinishing();
                            }

                            @Override
                            public void schedule(Runnable newTask) {
                                // The first countdown task goes to the front of the queue (index 1
                                // if a step is running), so it runs before the remaining startup
                                // steps. Each later one waits at the end.
                                if (adShowing) {
                                    adShowing = false;
                                    postFirstTask(newTask);
                                } else {
                                    postWhenReady(newTask);
                                }
                            }

                            @Override
                            public boolean isNotPaused() {
                                return !paused;
                            }

                            @Override
                            public void onFinished() {
                                // Each scheduled countdown task finishes by advancing the queue
                                // when the scheduler reports it done.
                                proceed();
                            }
                        }
                );
            }
            // Ends the startAdFlow step itself. The scheduler's own tasks advance the queue
            // separately through onFinished.
            proceed();
        } else {
            proceed();
        }
    }

    /**
     * Startup step queued by prepareSplash. With the config flag set, the config's mode string
     * picks the third service's skip-style or completion-style prompt, and both callbacks call
     * proceed(). Without a config or the flag, it proceeds at once.
     */
    private void handlePermissionConfig(JSONObject config){

        if (config != null && config.optBoolean(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            if (StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})
                    .equals(config.optString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                ServiceRegistry.getThirdService().onAdSkipped(
                        new AdConfigBuilder(activityRef2.get())
                                .setHeadline(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .setDynamicMode(false),
                        granted -> onPermissionResult(granted)

                );
            } else {
                ServiceRegistry.getThirdService().onAdCompleted(
                        new AdConfigBuilder(activityRef2.get())
                                .setHeadline(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .setDynamicMode(false),
                        (granted, hasPermanentDenied) -> {
                            onPromoResult(granted, hasPermanentDenied);
                        }
                );
            }
        } else {
            proceed();
        }

    }
    private void onPermissionResult(boolean granted) {

        proceed();
    }
    /**
     * promoShown is static, so the promo launches at most once per process, even across new
     * instances of this activity. The step still proceeds when it is skipped.
     */
    private void showPromoOnce() {
        if (!promoShown) {
            promoShown = true;
            finivi.launch(activityRef2.get());
        }
        proceed();
    }
    private void onPromoResult(boolean granted, String hasPermanentDenied) {

        proceed();
    }
    private void finishLaunch() {
        proceed();
    }
    /**
     * Runs from onActivityShown's config listener, not as a queued step. It returns early when
     * NotifyHelper reports that the chosen variant is already scheduled (dialog mode) or hidden
     * (other mode).
     */
    private void handleExtraConfig(JSONObject config) {

        if (config != null && config.optBoolean(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {

            boolean useDialog = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})
                    .equals(config.optString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})));

            if (useDialog && NotifyHelper.isScheduled(activityRef2.get(), StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return;
            } else if (!useDialog && NotifyHelper.isHidden(activityRef2.get(), StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {

                return;
            }


            // The listener registered here turns an ad failure into a queued retry of the matching
            // prompt. The retry is a real queue step, because both retry callbacks call proceed().
            SplashAdManager.getInstance().addListener(new AdListener3() {
                @Override
                public void onAdEvent(String type, String code, String message) {
                }
                @Override
                public void onAdFailed(int errorCode) {

                    if (useDialog) {
                        postWhenReady(() -> retryShowNormal());
                    } else {
                        postWhenReady(() -> retryShowPromo());
                    }

                }

            });
            if (useDialog) {
                ServiceRegistry.getFourthService().launchApp(activityRef2.get(),
                        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                ServiceRegistry.getFourthService().pickFile(activityRef2.get(),
                        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

    }
    private void retryShowNormal() {

        ServiceRegistry.getThirdService().onAdSkipped(
                new AdConfigBuilder(activityRef2.get())
                        .setHeadline(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .setDynamicMode(false),
                granted -> onRetryResult(granted)
        );
    }
    private void retryShowPromo() {

        ServiceRegistry.getThirdService().onAdCompleted(
                new AdConfigBuilder(activityRef2.get())
                        .setHeadline(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .setDynamicMode(false),
                (granted, hasPermanentDenied) -> onRetryPromo(granted, hasPermanentDenied)
        );
    }
    private void onRetryResult(boolean granted) {
        proceed();
    }
    private void onRetryPromo(boolean granted, String hasPermanentDenied) {
        proceed();
    }
    /**
     * Only status 1 queues the promo, and only while it has not yet been shown in this process.
     * Any other status leaves the queue untouched.
     */
    private void onSplashPermission(int status) {
        if (status == 1 && !promoShown) {

            postWhenReady(() -> showPromoOnce());
        }
    }
    /**
     * Reads index from an optional array. It falls back to defaultVal when the array is null, and
     * JSONArray.optInt also falls back when the index is out of range or the value is not numeric.
     */
    private int optIntOr(JSONArray array, int index, int defaultVal) {
        return array != null ? array.optInt(index, defaultVal) : defaultVal;
    }
    /**
     * Startup step queued by showSecondaryAd. Every branch reaches proceed(): through
     * finishLaunch, through onAdSkipped, or directly when no ShortcutLauncher is registered.
     */
    private void showAdIfNeeded() {
        ShortcutLauncher launcher = ServiceRegistry.getInstance().getService(ShortcutLauncher.class);
        if (launcher != null) {
            // A JSON config from the subclass takes priority over the badge drawable.
            // getDefaultConfig() is called again for the actual call, so an override must return a
            // consistent value.
            if (getDefaultConfig() != null) {
                launcher.openFromJson(activityRef2.get(), getDefaultConfig(), () -> finishLaunch());
            } else {
                launcher.showBadge(activityRef2.get(), getAdLogoRes(), () -> onAdSkipped());
            }
        } else {
            proceed();
        }
    }
    private void onAdSkipped() {
        proceed();
    }
    /**
     * Builds the floating ad pager from config. It needs a non-empty positions array and positive
     * count and interval. Example: positions [1,0] with no orientations array gives targets [7,5],
     * and the first position (1) is started right away through the fourth service.
     */
    private void parseAdConfig(JSONObject config) {
        if (config != null && config.optBoolean(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), false)) {

            JSONArray positions = config.optJSONArray(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            JSONArray orientations = config.optJSONArray(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adCount = config.optInt(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adInterval = config.optInt(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));


            int count = positions != null ? positions.length() : 0;
            // adCount and adInterval stay assigned even when this check fails. They are only read
            // when floatConfig is built.
            if (count > 0 && adCount > 0 && adInterval > 0) {
                int[] screenPos = new int[count];
                String[] imgUrls = new String[count];
                int[] targets = new int[count];

                for (int i = 0; i < count; i++) {
                    screenPos[i] = positions.optInt(i);
                    // Only position 1 has a different default target (7). Positions 0 and 3 and
                    // any other value default to 5, and every image key gets its index as a
                    // suffix.
                    switch (screenPos[i]) {
                        case 0:
                            imgUrls[i] = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + i;
                            targets[i] = optIntOr(orientations, i, 5);
                            break;
                        case 1:
                            imgUrls[i] = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + i;
                            targets[i] = optIntOr(orientations, i, 7);
                            break;
                        case 3:
                            imgUrls[i] = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + i;
                            targets[i] = optIntOr(orientations, i, 5);
                            break;

                        default:
                            imgUrls[i] = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + i;
                            targets[i] = optIntOr(orientations, i, 5);
                            break;
                    }
                }

                ServiceRegistry.getFourthService().startForResult(activityRef2.get(), screenPos[0], imgUrls[0]);

                floatConfig = new PagerBuilder(
                        activityRef2.get(),
                        screenPos,
                        imgUrls,
                        targets
                ).build();

                configLoaded = true;
            }
        }

        // Ends startAdFlow's polling. A config that is missing, disabled or incomplete leaves the
        // value false, while an earlier true is kept.
        if (configLoaded == null) {
            configLoaded = false;
        }
    }
    /**
     * Called from the LoginManager listener set up in initViews. Views, the process observer, the
     * page-event bridge and the banner config request are only set up when initialization reports
     * success. The event is logged only if the privacy agreement was given.
     */
    private void initAfterPrivacy(boolean privacyAgreed, boolean initSuccess) {

        if (initSuccess) {
            if (privacyAgreed) {
                logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            registerProcessObserver();
            setupViews();
            PageEventDispatcher.getInstance().addObserver(value -> onPageValue(value));
            fetchPopupConfig();
        }
    }
    /**
     * Runs when the second service delivers its config. A null config or missing list keeps the
     * icon visible. Example: a list [-1] hides it, and a list ["a","b"] hides it only when the app
     * channel equals "a" or "b".
     */
    private void handleBannerConfig(JSONObject config) {
        // The icon is hidden when the list starts with -1 or contains the current channel.
        boolean showIcon = true;
        JSONArray excludedChannels = config != null
                ? config.optJSONArray(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) : null;

        if (excludedChannels != null && excludedChannels.length() > 0) {
            // optInt(0, 0) means a non-numeric first entry counts as 0, so the list is then
            // matched against the channel name.
            if (excludedChannels.optInt(0, 0) == -1) {
                showIcon = false;
            } else {
                String currentChannel = ServiceRegistry.getNinthService().getAppChannel();
                // An empty channel matches nothing, so the icon stays visible.
                if (!TextUtils.isEmpty(currentChannel)) {
                    for (int i = 0; i < excludedChannels.length(); i++) {
                        if (currentChannel.equals(excludedChannels.optString(i))) {
                            showIcon = false;
                            break;
                        }
                    }
                }
            }
        }

        if (showIcon && getWindow() != null && getWindow().getDecorView() != null) {
            try {
                // The icon is attached to the content frame, over the subclass layout, at the
                // bottom-end corner with a 50dp bottom margin. Any failure, including a content
                // view that is not a FrameLayout, is swallowed and no icon is added.
                FrameLayout decorView = (FrameLayout)
                        getWindow().getDecorView().findViewById(android.R.id.content);

                if (decorView != null) {
                    ImageView floatingIcon = new DraggableImageView(activityRef2.get());

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );

                    params.gravity = Gravity.BOTTOM | Gravity.END;
                    params.bottomMargin = DensityUtils.dpToPx(50.0F);

                    floatingIcon.setLayoutParams(params);
                    decorView.addView(floatingIcon);
                }
            } catch (Exception e) {
                // ignored
            }
        }

    }
    /**
     * Observer for AppManager data, registered in onLaunchReady. It pushes the response's ext
     * fields to the seventh service as the current user, then always notifies the subclass,
     * passing nulls when the response or ext is missing.
     */
    private void onUserInfo(ApiResponse response) {
        UserInfo2 ext = response == null ? null : response.ext;
        if (ext != null) {
            ServiceRegistry.getSeventhService().setCurrentUser(new app.ads.UserInfo2(ext.getSystime(), ext.getTs(),
                    ext.getToken(), ext.getLtype(), ext.getUid(), ext.getSc(), ext.getCoin(), ext.getToday(),
                    ext.getCash()));
        }

        onUserInfoChanged(ext, response == null ? null : (MemberInfo) response.model);
    }

    public void onExtra() {
    }
    public void checkAndShow() {
    }
    public void onCleanup() {
    }
    /**
     * Values from PageEventDispatcher: a non-empty string is treated as a page name for
     * navigateToPage, and an integer selects a tab. Example: with 4 pages, 4 or -1 is ignored, as
     * is the index already shown.
     */
    private void onPageValue(Object value) {
        if (value instanceof String) {
            String url = (String) value;
            if (!TextUtils.isEmpty(url)) {
                navigateToPage(url);
            }
        } else if (value instanceof Integer) {
            int index = (Integer) value;
            if (pager != null && index != pager.getCurPageIndex() && index >= 0 && index < pager.getPageSize()) {
                pager.setCurPage(index);
            }
        }
    }

    public abstract void onInitData();
    public abstract void setupViews();
    public abstract void startCountdown();
    public void onUserInfoChanged(UserInfo2 ext, MemberInfo info) {
    }
    public JSONObject getDefaultConfig() {
        return null;
    }

    /**
     * Registered on the Application in onLaunchReady and unregistered in onDestroy. While
     * registered, onActivityShown runs for every activity created in the app, not only this one.
     */
    private final LifecycleDelegate activityCallbacks = new LifecycleDelegate() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            onActivityShown(activity);
        }
    };

    /**
     * Called for each newly created activity in the app. Only an AnswerGuideFragment opened with
     * one of SplashAdManager's two codes in its intent registers a config listener for
     * handleExtraConfig.
     */
    public void onActivityShown(Activity activity) {
        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (isLoggedInFlag() && activity != null) {
            String launchSource = activity.getIntent() != null
                    ? activity.getIntent().getStringExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    : "";

            if (SplashAdManager.DEFAULT_AD_CODE.equals(launchSource) || SplashAdManager.ALT_AD_CODE.equals(launchSource)) {
                if (activity instanceof AnswerGuideFragment) {
                    ServiceRegistry.getSecondService().addListener(config -> handleExtraConfig(config));
                }
            }
        }
    }

    public void onStartCore() {
    }

    /**
     * With shouldIgnoreFontScale overridden to true and a system font scale other than 1,
     * resources come from a configuration reset to defaults. Every qualifier is reset then, not
     * only the font scale.
     */
    @Override
    public Resources getResources() {
        if (shouldIgnoreFontScale()) {
            Resources resources = super.getResources();
            if (resources.getConfiguration().fontScale != 1.0f) {
                Configuration config = new Configuration();
                config.setToDefaults();
                return createConfigurationContext(config).getResources();
            }
        }
        return super.getResources();
    }

    @Override
    public boolean shouldCheckUpdate() {
        return false;
    }

    public boolean shouldIgnoreFontScale() {
        return false;
    }

    /**
     * Besides answering, it resets pendingState to 0 when the head cannot run (paused, not started
     * or empty). A later dispatchNext, for example from onResume, can then post it again.
     */
    private boolean hasPendingTask() {
        if (!isPaused() && started && taskQueue.size() > 0) {
            return true;
        }
        pendingState = 0;
        return false;
    }

    /**
     * The head is run but not removed. It stays at index 0 until its work calls proceed(), so a
     * step that never proceeds blocks every step after it.
     */
    private void runNextTask() {
        if (hasPendingTask()) {
            Runnable runnable = taskQueue.get(0);
            runnable.run();
        }
    }

    /**
     * Finishes the running step. It is posted by proceed(). The guard on pendingState 1 makes a
     * proceed() with no step running do nothing. queuePosition is decremented because every index
     * after the removed head moves down by one.
     */
    private void processNextTask() {
        if (pendingState == 1) {
            queuePosition--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }

            pendingState = 0;
            dispatchNext();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Back is first offered to consumeBackPress, so a launcher overlay or a web tab's history
     * takes it before the activity closes.
     */
    @Override
    public void onBackPressed() {
        if (consumeBackPress()) {

            return;
        }

        super.onBackPressed();
    }

    @Override
    public boolean hasPermission() {
        return true;
    }

    /**
     * For an instance that is not the task root, the launch intent is handled before
     * super.onCreate, and rootTask is cleared so onDestroy skips the process-wide cleanup.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (!isTaskRoot()) {
            rootTask = false;
            handleLaunchIntent(getIntent(), StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        // Only the root-task instance releases the shared PageEventDispatcher and the process
        // observer, so a secondary instance closing does not tear them down for the root one.
        if (rootTask) {
            PageEventDispatcher.getInstance().release();
            if (processObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(processObserver);
            }
            pendingTasks.clear();
            onCleanup();
        }
        if (lifecycleHelper != null) {
            lifecycleHelper.release();
        }

        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (mainHandler2 != null) {
            // Dropping every pending message stops posted steps, the 50 ms startAdFlow polling and
            // drained pendingTasks from running after destroy.
            mainHandler2.removeCallbacksAndMessages(null);
        }
        AppManager.getInstance().getLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);

        rootTask = true;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. The same consumeBackPress check as onBackPressed runs here,
        // so the back key is handled before the default key dispatch.
        if (4 == keyCode) {

            if (consumeBackPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleLaunchIntent(intent, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Posted steps check the paused flag. A step dispatched while paused is not run, and
        // pendingState goes back to 0 until onResume calls dispatchNext.
        paused = true;
        if (countdownHelper != null) {
            countdownHelper.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;

        // Restarts the queue if a step was held back while paused. The countdown scheduler is then
        // told to refresh its pause timestamp.
        dispatchNext();
        if (countdownHelper != null) {
            countdownHelper.refreshPausedAt();
        }
    }

    @Override
    public void onLaunchReady(int code) {
        // started is set before super.onLaunchReady and initComponents, so steps queued from there
        // can be dispatched once ready is also set.
        started = true;
        super.onLaunchReady(code);

        logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));

       initComponents();
        // The default nav items are built and loaded on a single background thread, so this work
        // stays off the UI thread. The result is unused.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Short>() {

            @Override
            public Short doInBackground() {
                List<ConfigEntry2> qfqTabItems = createDefaultItems();
                NavModuleManager.getInstance().loadItems(getApplicationContext(), qfqTabItems);
                return null;
            }

            @Override
            public void onSuccess(Short result) {
            }
        });

        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);

        AppManager.getInstance().observe(this, uInfo ->onUserInfo(uInfo));
        handleLaunchIntent(getIntent(), StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }


    /**
     * Inserts a step while tracking queuePosition. When idle, or when queuePosition is positive, a
     * type equal to the StringFogDecryptor key goes to the front, and any other type goes at
     * queuePosition clamped to the queue size. Otherwise the step goes to index 1, right behind
     * the running head. Example: queue [a,b,c,init] with queuePosition 3 gives [a,b,c,x,init] and
     * then queuePosition 4.
     */
    public synchronized void enqueueTask(String type, Runnable runnable) {
        if (isDestroyedOrFinishing()) {
            return;
        }

        if (pendingState == 0 || (queuePosition>0)) {
            if (StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
                taskQueue.add(0, runnable);
            } else {
                taskQueue.add(
                        queuePosition < 0 ? 0 : (queuePosition > taskQueue.size() ? taskQueue.size() : queuePosition),
                        runnable
                );
            }
        } else {
            taskQueue.add(1, runnable);
        }

        if (queuePosition < 0) {
            queuePosition = 0;
        }

        queuePosition++;
        dispatchNext();
    }

    /**
     * Posts the head step only when the activity is ready and started, not paused, and no step is
     * already posted (pendingState 0). Posting through the handler makes the step run after the
     * current call returns.
     */
    public void dispatchNext() {
        if (isDestroyedOrFinishing()) {
            return;
        }

        if (ready) {

            if (taskQueue.size() > 0) {
                if (pendingState == 0 && started && !isPaused()) {
                    pendingState = 1;
                    mainHandler2.post(() -> runNextTask());
                }
            } else {
                pendingState = 0;
            }
        }
    }


    /**
     * Parses a launch intent off the UI thread, but only when the app-info channel code is set and
     * the package-derived manifest metadata is not blank. Otherwise the intent is ignored.
     */
    private void handleLaunchIntent(Intent intent, String type) {
        if (intent == null) {
            return;
        }

        String channelCode = AppInfo.getString(getApplicationContext(),
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));

        if (!TextUtils.isEmpty(channelCode)
                && !StringUtils.isBlank(MetaDataReader.readMetaData(getApplicationContext(),
                getPackageName() + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
            ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Short>() {
                @Override
                public Short doInBackground() {
                    StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String tag = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + type;

                    String source = intent.getStringExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    String requestId = intent.getStringExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // When a specific extra matches a StringFogDecryptor key, an HTTP request is
                    // sent that carries the intent's request id.
                    if (StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})
                            .equals(intent.getStringExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                        HttpRequest.create(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), requestId)
                                .send();
                    }
                    // This extra is removed from the intent object, so later passes over the same
                    // intent, as in onCreate followed by onLaunchReady, no longer see it.
                    intent.removeExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));

                    // The payload is tried in four forms, stopping at the first that parses: raw
                    // JSON, TextFormatter-decoded, URL-decoded, then URL-decoded and
                    // TextFormatter-decoded. An UnsupportedEncodingException leaves the payload
                    // null.
                    if (!TextUtils.isEmpty(source)) {
                        JSONObject parsed = parseJson(source);
                        JSONObject payload = parsed == null ? parseJson(TextFormatter.decode(source)) : parsed;

                        if (payload == null) {
                            try {
                                source = URLDecoder.decode(source, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                payload = parseJson(source);
                                if (payload == null) {
                                    payload = parseJson(TextFormatter.decode(source));
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }

                        // Only a payload whose type field matches the key yields a URL, and it is
                        // handed to PageEventDispatcher on the UI thread, where onPageValue routes
                        // it to navigateToPage.
                        if (payload != null && StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})
                                .equals(payload.optString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                            String url = payload.optString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            if (!TextUtils.isEmpty(url)) {
                                ThreadUtils.runOnUiThread(() -> PageEventDispatcher.getInstance().runTask(url));
                            }
                        }
                    }

                    StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String message = String.format(
                            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            intent.getStringExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})),
                            intent.getStringExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})),
                            intent.getStringExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})),
                            intent.getStringExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})),
                            source
                    );
                    // The reporting class and its methods are looked up by reflection, so a
                    // missing class or method is caught below and logged instead of crashing. A
                    // type extra that is not an integer also fails at parseInt and lands in the
                    // same catch.
                    try {
                        String typeText = intent.getStringExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(typeText)) {
                            byte[] classNameBytes = new byte[]{-62, 101, -52, 36, -56, 109, -60, 114, -56, 100,
                                    -113, 121, -59, 97, -113, 90, -44, 121, -55, 71, -64, 100, -64, 109, -60, 120};
                            Class<?> encoderClass = Class.forName(StringFogDecryptor.decrypt(classNameBytes, new byte[]{}));
                            byte[] factoryMethodBytes = new byte[]{-39, -41, -54, -5, -48, -63, -54, -45, -48, -47, -37};
                            Object encoderInstance = encoderClass.getDeclaredMethod(
                                    StringFogDecryptor.decrypt(factoryMethodBytes, new byte[]{})).invoke(null);
                            String appKey = intent.getStringExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));

                            // Without a request id one is derived from the app key, device info and a random UUID.
                            if (TextUtils.isEmpty(requestId)) {
                                byte[] infoMethodBytes = new byte[]{95, -82, 76, -120, 84, -94, 93, -91, 76, -94, 92};
                                String deviceInfo = (String) encoderClass.getMethod(
                                        StringFogDecryptor.decrypt(infoMethodBytes, new byte[]{}), Context.class)
                                        .invoke(encoderInstance, getApplicationContext());
                                String seed = appKey + deviceInfo + UUID.randomUUID().toString()
                                        .replaceAll(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                                byte[] messageDigest = MessageDigest.getInstance(
                                        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                        .digest(seed.getBytes(StandardCharsets.UTF_8));
                                // BigInteger(1, digest).toString(16) gives the digest as unsigned
                                // hex but drops leading zeros. For example, a digest starting with
                                // byte 0x0A gives a string starting with "a", so the length can be
                                // shorter than twice the digest size.
                                requestId = new BigInteger(1, messageDigest).toString(16);
                            }

                            if (typeText != null) {
                                int code = Integer.parseInt(typeText);
                                byte[] reportMethodBytes = new byte[]{86, -102, 75, -101, 99, -102, 64, -101, 71, -98,
                                        70, -108, 104, -102, 86, -116, 68, -104, 64};
                                boolean uploaded = (Boolean) encoderClass.getDeclaredMethod(
                                        StringFogDecryptor.decrypt(reportMethodBytes, new byte[]{}),
                                        Context.class, String.class, String.class, int.class)
                                        .invoke(encoderInstance, getApplicationContext(), appKey, requestId, code);
                                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                                String result = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + uploaded;
                            }
                        }
                        return null;
                    } catch (Exception e) {
                        Log.e(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }

                @Override
                public void onSuccess(Short result) {
                }
            });
        }
    }

    /**
     * Returns null for text that is not a valid JSON object. This lets handleLaunchIntent try the
     * next decoding in turn.
     */
    private JSONObject parseJson(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A foreground start goes through startForegroundService on API 26 to 30. On API 31 and up,
     * and for non-foreground starts, it uses startService: immediately when taskReady, otherwise
     * deferred into pendingTasks for drainPending. Any start exception is swallowed.
     */
    public void startServiceSafe(Intent intent, boolean foreground) {
        if (foreground && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S)) {
            try {
                startForegroundService(intent);
            } catch (Exception e) {
                // ignored
            }
        } else {
            if (taskReady) {
                try {
                    startService(intent);
                } catch (Exception e) {
                    // ignored
                }
            } else {
                pendingTasks.add(() -> startServiceSafely(intent));
            }
        }
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Replaces any earlier process observer so only one is registered. Deferred service starts are
     * cleared first, so starts queued for an earlier observer are not run by the new one.
     */
    public void registerProcessObserver() {
        if (processObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(processObserver);
        }

        pendingTasks.clear();
        processObserver = new AppLifecycleObserver3(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(processObserver);
    }

    /**
     * Queues the startup steps in a fixed order: permission config, secondary ad, ad flow, then
     * the subclass init task at the end. queuePosition is set to the current size, so postTask
     * calls made in onInitData go after the built-in steps but before the init task. ready is set
     * last, so no step runs before all of them are queued.
     */
    public void initComponents() {
        prepareSplash();
        requestPermission();
        showSecondaryAd();
        loadAds();

        startCountdown();
        Runnable initTask = createInitTask();
         queuePosition = taskQueue.size();
        if (initTask != null) {
            postWhenReady(initTask);
        }
        onInitData();
        ready = true;
        dispatchNext();
        // JsBridgeManager's channel calls map onto the queue: post appends, cancel finishes the
        // running step, and send inserts at queuePosition.
        JsBridgeManager.getInstance().attachBridge(new JsBridgeManager.Channel() {
            @Override
            public void post(String message, Runnable task) {
                postWhenReady(task);
            }

            @Override
            public void cancel(String message) {
                proceed();
            }

            @Override
            public void send(String message, Runnable task) {
                postTask(task);
            }
        });
        LaunchTracer.reset();
    }

    public abstract Runnable createInitTask();


    /**
     * Queues fetchPermissionConfig only when the ninth service is enabled. The step then waits for
     * the second service's config and proceeds from handlePermissionConfig.
     */
    public void prepareSplash() {
        if (isLoggedIn()) {
            postWhenReady(() -> fetchPermissionConfig());
        }
    }

    public boolean isLoggedIn() {
        return ServiceRegistry.getNinthService().isEnabled();
    }

    public void fetchStartConfig() {
        if (isLoggedIn()) {
            ServiceRegistry.getSecondService().addListener(config -> handleStartConfig(config));
        }
    }

    /**
     * Delegates with a null type, so the task never matches the front-of-queue key and is placed
     * at queuePosition or behind the running head.
     */
    public synchronized void postTask(Runnable task) {
       enqueueTask(null,task);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.Layouts.layoutMain;
    }

    /**
     * The handler and weak reference are created before super.initViews, because the queue methods
     * and the listeners use them.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        mainHandler2 = new Handler(getMainLooper());
        activityRef2 = new WeakReference<>(this);
        super.initViews(savedInstanceState);
        lifecycleHelper = LayoutHeightWatcher.attach(activityRef2.get());

        boolean privacyAgreed = AgreementActivity.hasAgreed(getApplicationContext());
        if (privacyAgreed) {

            logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        setSecureWindow(false);

        // Views and observers are set up only after the LoginManager result arrives, through
        // initAfterPrivacy. The privacy flag read here is captured for that callback.
        LoginManager.getInstance().addListener(success -> initAfterPrivacy(privacyAgreed, success));

    }

    public void openHomeActivity() {
        startActivity(new Intent(activityRef2.get(), HomeActivity.class));
    }
    /**
     * Puts the step next in line without displacing a running head: index 0 when idle and index 1
     * while a step is posted. Index 1 keeps processNextTask removing the right element.
     */
    public synchronized void postFirstTask(Runnable runnable) {
        if (isDestroyedOrFinishing()) {
            return;
        }
        taskQueue.add(pendingState == 0 ? 0 : 1, runnable);

        if (queuePosition < 0) {
            queuePosition = 0;
        }

        queuePosition++;
        dispatchNext();
    }


    public boolean isLoggedInFlag() {
        return ServiceRegistry.getNinthService().isEnabled();
    }


    /**
     * The step that is running must call this when its work ends. Removal happens in a posted
     * processNextTask, so the next step never starts inside the current step's call stack.
     */
    public void proceed() {
        if (isDestroyedOrFinishing()) {
            return;
        }


        mainHandler2.post(() -> processNextTask());

    }


    public void fetchPopupConfig() {
        ServiceRegistry.getSecondService().addListener(config -> handleBannerConfig(config));
    }

    /**
     * Returns true when back was handled. An enabled ShortcutLauncher swallows it; a current web
     * tab first goes back in its history, and a loaded web tab consumes back even with no history.
     * Only otherwise can the activity close.
     */
    public boolean consumeBackPress() {
        ShortcutLauncher launcher = ServiceRegistry.getInstance().getService(ShortcutLauncher.class);

        if (launcher != null && launcher.isEnabled(activityRef2.get())) {
            return true;
        }

        IQfqModule currentModule = null;
        if (pager != null) {
            currentModule = pager.getModuleAt(pager.getCurPageIndex());
        }

        if (currentModule != null && currentModule.getFragment() != null && currentModule.getFragment() instanceof WebFragment) {
            WebFragment fragment = (WebFragment) currentModule.getFragment();
            WebView activeWeb = fragment.getWebView();

            if (activeWeb != null && activeWeb.canGoBack()) {
                activeWeb.goBack();
                return true;
            }

            if (fragment.isLoaded()) return true;
        }

        return false;
    }

    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    /**
     * When content is shown, the start and ad configs are requested. The ad config listener or
     * fetchConfigOrSkip then sets configLoaded, which startAdFlow is polling for.
     */
    @Override
    public void showContent() {
        super.showContent();
        logEvent(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));

        fetchStartConfig();

        fetchConfigOrSkip();
    }

    private void fetchPermissionConfig() {
        ServiceRegistry.getSecondService().addListener(config -> handlePermissionConfig(config));
    }

    /**
     * With the service disabled, configLoaded is set to false at once, so startAdFlow stops
     * polling and proceeds without ads.
     */
    private void fetchConfigOrSkip() {
        if (!ServiceRegistry.getNinthService().isEnabled()) {
            configLoaded = false;
            return;
        }

        ServiceRegistry.getSecondService().addListener(config -> parseAdConfig(config));
    }
    /**
     * Posts deferred service starts to the main handler in insertion order. It stops early if
     * taskReady turns false or the activity starts finishing, which leaves the rest for a later
     * drain.
     */
    public void drainPending() {

        while (taskReady && !isDestroyedOrFinishing() && pendingTasks.size() > 0) {
            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});

            Runnable r = pendingTasks.get(0);

            pendingTasks.remove(0);
            mainHandler2.post(r::run);
        }
    }

    /**
     * Appends without dispatching. The task waits until another call, such as postWhenReady,
     * proceed or onResume, triggers dispatchNext.
     */
    public void addTask(Runnable task) {
        if (isDestroyedOrFinishing()) {
            return;
        }
        taskQueue.add(task);
    }

    /**
     * Appends at the end of the queue, after anything already placed at queuePosition, and tries
     * to dispatch right away.
     */
    public void postWhenReady(Runnable task) {
        if (isDestroyedOrFinishing()) {
            return;
        }
        taskQueue.add(task);
        dispatchNext();
    }
    public void logEvent(String eventName) {
        HttpRequest.create(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), eventName)
                .send();
    }

    @DrawableRes
    public int getAdLogoRes() {
        return ResourceIds.Drawables.splashLogo;
    }
    /**
     * Sets the delegate on the shared activityCallbacks, so callbacks go to it while the lifecycle
     * callbacks are registered.
     */
    public void registerCallback(LifecycleDelegate callback) {
        activityCallbacks.setDelegate(callback);
    }
    /**
     * Shows the third service's splash prompt unless the activity is loading or invalid, the
     * service is disabled, or it is restricted. It is not a queued step: its status callback may
     * queue the promo.
     */
    public void requestPermission() {
        if (isLoadingOrInvalid()) {
            return;
        }
        if (!isLoggedIn()) {
            return;
        }
        if (ServiceRegistry.getNinthService().isRestricted()) {
            return;
        }
        ServiceRegistry.getThirdService().showAd(
                activityRef2.get(),
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                status -> onSplashPermission(status)
        );
    }
    /**
     * Four fixed tab entries with empty second values. They are built on the background thread in
     * onLaunchReady and loaded into NavModuleManager.
     */
    public List<ConfigEntry2> createDefaultItems() {
        List<ConfigEntry2> items = new ArrayList<>();
        items.add(new ConfigEntry2(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        items.add(new ConfigEntry2(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        items.add(new ConfigEntry2(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        items.add(new ConfigEntry2(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        return items;
    }

    /**
     * Queues startAdFlow only when the ninth service is enabled. Otherwise no ad step enters the
     * queue at all.
     */
    public void loadAds() {
        if (ServiceRegistry.getNinthService().isEnabled()) {
            postWhenReady(() -> startAdFlow());
        }
    }
    /**
     * Queued whenever a logo drawable or JSON config exists. By default getAdLogoRes returns a
     * non-zero resource, so subclasses must override it to return 0 (with no default config) to
     * skip this step.
     */
    public void showSecondaryAd() {
        if (getAdLogoRes() != 0 || getDefaultConfig() != null) {
            postWhenReady(() -> showAdIfNeeded());
        }
    }

    /**
     * The parent handles names first. For the rest, a string switch on hashCode then equals maps
     * two known names to either the sixth service's SDK page or HomeActivity. Any other name is
     * passed to JsBridgeManager, whose answer is returned.
     */
    @Override
    public boolean navigateToPage(String name) {
        boolean handled = super.navigateToPage(name);

        if (handled || TextUtils.isEmpty(name)) {
            return handled;
        }
        int type = -1;
        switch (name.hashCode()) {
            case -2957875:
                if (name.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    type = 1;
                }
                break;
            case 1153287733:
                if (name.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    type = 0;
                }
                break;
        }

        switch (type) {
            case 0:
                ServiceRegistry.getSixthService().initSdk(activityRef2.get(), new JsonPayloadBuilder()

                        .setLabel(ServiceRegistry.getSixthService().getUrl()
                                + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .setHeader(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .setCompact(false)
                );

                return true;
            case 1:
                openHomeActivity();

                return true;
            default:
                return JsBridgeManager.getInstance().invokeAction(name);
        }
    }
}
