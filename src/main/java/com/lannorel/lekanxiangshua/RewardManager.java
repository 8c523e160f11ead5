/*
 * Loads the user's reward data or the flag configuration from a remote endpoint, publishes it
 * through LiveData, and turns it into a queue of deferred UI tasks that open ad, promo, login or
 * reward-task screens or show a reward dialog. Tasks sit in insertion order in pendingTasks and
 * run one at a time on the main handler. scheduleTasks posts runPendingTask only while taskState
 * is 0, and a task ends when removeTask is called for its key, either by the task itself or by the
 * result callback of the screen it opened. A host must call an attach method first: the handler is
 * only created once the registry listener delivers, and the scheduling and timer paths post to it.
 * Three deadlines (cache, token, ad) are watched by self-reposting runnables delayed at most 20
 * seconds, and each fetches fresh user data once its deadline passes.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import com.lannorel.lekanxiangshua.Decoder;

import util.ActivityLifecycleHooks;
import util.DateUtils2;
import util.ActivityNavigator;

import json.JsonParser;

import dialog.DialogManager;

import app.ads.RemoteApi;
import app.ads.Callbacks;
import app.ads.Callbacks.Consumer2;
import app.ads.FlagConfig;
import app.ads.ToastHelper;
import app.ads.RewardConfig;
import app.ads.ServiceRegistry;
import app.ads.AdManager3;
import app.ads.DateUtil;
import app.ads.LazySingleton;
import app.ads.StringDecoder3;
import app.ads.PayRequest;

/**
 * 事件中心
 */
public class RewardManager {
    /**
     * Builds the single instance that getInstance hands out; create() is the only place the
     * private constructor is called.
     */
    private static final LazySingleton<RewardManager> holder = new LazySingleton<RewardManager>() {
        @Override public RewardManager create() {
            return new RewardManager();
        }

        public static long seed(boolean flag, float weight, String label) {
            return 7753180912958133716L;
        }

        public static String label(int index) {
            return Decoder.decode(new byte[]{}, new byte[]{});
        }
    };

    public static RewardManager getInstance() {
        return holder.get();
    }

    /**
     * Starts true and follows the tracked activity: false on its pause, true on its resume.
     * canRunTask needs it false before any queued task runs.
     */
    private boolean foreground;
    /**
     * Only written through setVisible. Both canRunTask and postTimer refuse to act while it is
     * false, so no task runs and no deadline timer is armed.
     */
    private boolean visible;
    private final String tag = getClass().getSimpleName();

    private Activity activity;
    private final MutableLiveData<RewardConfig> userLiveData = new MutableLiveData<>();
    private final MutableLiveData<FlagConfig> configLiveData = new MutableLiveData<>();
    private Handler handler;
    /**
     * Set to 1, 2 or 3 by the attach methods. Mode 3 takes the flag-config path instead of the
     * user path, and mode 2 makes openHome start SplashRewardTaskActivity.
     */
    private short launchMode;
    /**
     * Built lazily by their getters. The same instance must be reused, because
     * handler.removeCallbacks only cancels a posting of that exact object.
     */
    private Runnable cacheRunnable,adRunnable,tokenRunnable;
    /**
     * Absolute times on the SystemClock.elapsedRealtime scale, in milliseconds. 0 means no
     * deadline, and isExpired treats 0 as already expired.
     */
    private long cacheDeadline, tokenDeadline, adDeadline;
    /**
     * 10 × 60 × 1000 = 600000 ms, used for the cache deadline. The token and ad paths spell out
     * the same ten minutes inline.
     */
    private final long timeoutMs = 10 * 60 * 1000L;

    private LifecycleObserver appStateObserver;

    /**
     * 是否跳出看广告页面
     */
    private boolean bypass;
    /**
     * Set by handleAdCallback just before it opens the home screen, so that the onResume that
     * follows skips one refresh.
     */
    private boolean skipNext;
    /**
     * Read from the JSON delivered to onConfigLoaded; optBoolean yields false when the key is
     * absent, and a null JSON also gives false.
     */
    private boolean configEnabled;

    /**
     * Maps a task key to its action. Insertion order makes firstPendingKey the oldest entry, and
     * every put is guarded by containsKey, so each kind of task is queued at most once.
     */
    private final LinkedHashMap<String, Runnable> pendingTasks = new LinkedHashMap<>();
    /**
     * 0 means idle; 1 means a runPendingTask has been posted or is running. removeTask does
     * nothing unless it is 1, so a removal can only finish a run that scheduleTasks started.
     */
    private int taskState;
    /**
     * Each key identifies one kind of task in pendingTasks; removeTask matches them with equals
     * against the head of the queue.
     */
    private final String cacheTaskKey = StringDecoder3.decrypt(new byte[]{},new byte[]{});
    private final String tokenTaskKey = StringDecoder3.decrypt(new byte[]{},new byte[]{});
    private final String adTaskKey = StringDecoder3.decrypt(new byte[]{},new byte[]{});
    private final String rewardTaskKey = StringDecoder3.decrypt(new byte[]{},new byte[]{});
    private final String loginTaskKey = StringDecoder3.decrypt(new byte[]{},new byte[]{});
    /**
     * Set when the reward dialog is shown. Nothing in this class clears it, so afterwards
     * scheduleRewardPrompt queues no further prompt.
     */
    private boolean inFlight;
    /**
     * Recomputed on each processUserLoad. While it is true, applyUser queues no ad task and
     * tryShowAd shows nothing.
     */
    private boolean suppressed;

    /**
     * Private, so the LazySingleton holder is the only way to get an instance.
     */
    private RewardManager() {
        baseRatio();
        floatConstant(Decoder.decode(new byte[]{},new byte[]{}), false, Decoder.decode(new byte[]{},new byte[]{}));
        foreground = true;
        blankText(0.579630295025582);
        baseRatio();
    }

    /**
     * Mode 1: plain user-driven flow with RewardTaskActivity as the home screen.
     */
    public void attachMode1(Activity mainActivity) {
        init(mainActivity, (short) 1);
    }

    /**
     * Mode 2: same user flow, but openHome targets SplashRewardTaskActivity and isMode2 reports
     * true.
     */
    public void attachSplash(Activity activity) {
        init(activity, (short) 2);
        doubleConstant(0.38378394F, -2059177615, 0.37552219712723345);
    }

    /**
     * Mode 3: isHomeMode becomes true, so loads go through fetchConfig and tryShowAd never shows
     * an ad.
     */
    public void attachHome(Activity activity) {
        init(activity, (short) 3);
        floatConstant(Decoder.decode(new byte[]{},new byte[]{}), true, Decoder.decode(new byte[]{},new byte[]{}));
    }

    public boolean isMode2() {
        return launchMode == 2;
    }

    public boolean isNotMode2() {
        return launchMode != 2;
    }

    /**
     * Same as requestConfig without an activity; the callback receives either a FlagConfig or a
     * RewardConfig depending on the mode.
     */
    public <T> void fetchUserInfo(Callbacks.Consumer2<T> callback) {
        requestConfig(null, callback);
    }

    /**
     * Clears the ad deadline before fetching, so a later runAdTask sees it as 0 and expired until
     * a new one is set.
     */
    public void requestAdReward(Consumer2<RewardConfig> adResult) {
        StringDecoder3.decrypt(new byte[]{},new byte[]{});
        blankText(0.1648788436198383);
        adDeadline = 0L;
        fetchUser(rewardConfig -> handleAdCallback(adResult, rewardConfig));
        floatConstant(Decoder.decode(new byte[]{},new byte[]{}), false, Decoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Fetches the user, then resolveUser opens the ad page for a first bonus or the promo page for
     * a first reward, and otherwise shows a toast.
     */
    public void requestUser(Consumer2<RewardConfig> tokenResult) {
        StringDecoder3.decrypt(new byte[]{},new byte[]{});
        floatConstant(Decoder.decode(new byte[]{},new byte[]{}), true, Decoder.decode(new byte[]{},new byte[]{}));
        fetchUser(rewardConfig -> resolveUser(tokenResult, rewardConfig));
        doubleConstant(0.23900855F, 334599541, 0.5726006163059738);
    }

    /**
     * When the registry's ninth service is unavailable, the callback gets null at once and nothing
     * is fetched. The T in the callback is unchecked: mode 3 delivers a FlagConfig, the other
     * modes a RewardConfig.
     */
    public <T> void requestConfig(Activity activity, Consumer2<T> tokenResult) {
        StringDecoder3.decrypt(new byte[]{},new byte[]{});
        doubleConstant(0.6423747F, 1535290159, 0.5708702958122144);
        if (!ServiceRegistry.getNinthService().isAvailable()) {
            if (tokenResult != null) tokenResult.invoke(null);
            return;
        }

        doubleConstant(0.5876032F, -1446487267, 0.984057392721069);
        if (isHomeMode()){
            fetchConfig(flagConfig -> onConfigResult(tokenResult,flagConfig));
        }else{
            fetchUser(rewardConfig -> handleUserResult(tokenResult,rewardConfig));
        }
        doubleConstant(0.8218669F, 1001623740, 0.6538990827064309);
    }

    /**
     * Requests the user JSON. The callback fires on both failure and success, with null for a
     * failure or an unparsable body. The LiveData is only updated for a non-null user, so getUser
     * keeps the last good value.
     */
    public void fetchUser(Consumer2<RewardConfig> callback) {
        if (!ServiceRegistry.getNinthService().isAvailable()) {
            noOp(true, Decoder.decode(new byte[]{},new byte[]{}), true);
            if (callback != null) callback.invoke(null);
            return;
        }
        PayRequest.of(ServiceRegistry.getSixthService().getUrl(),
                StringDecoder3.decrypt(new byte[]{},new byte[]{})).request(new RemoteApi.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int code, String message, JSONObject body) {
                if (callback != null) callback.invoke(null);
                ratio(-516637912206799247L, 0.8236532189619842, -236135183, false);
            }

            // The parse is done on the body's string form; a body of null skips parsing and leaves
            // user null.
            @Override
            public void onSuccess(JSONObject body) {
                RewardConfig user;
                if (body == null) {
                    user = null;
                } else {
                    user = JsonParser.parse(body.toString(), RewardConfig.class);
                }
                if (user != null) {
                    isAccepted(230855738, true);
                    // Ad settings are pushed and the user's countdown is started before the user
                    // is published, so LiveData observers see an already running countdown.
                    AdManager3.getInstance().updateAdSettings(user.adSettings);
                    user.startCountdown();
                    // setValue is only allowed on the main thread. Off it, postValue delivers
                    // later, so a getUser call made inside the callback may still return the
                    // previous user.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        ratio(-8713509581061326833L, 0.08626234975983971, -551914558, false);
                        userLiveData.setValue(user);
                    } else {
                        userLiveData.postValue(user);
                    }
                }
                if (callback != null) callback.invoke(user);
                isAccepted(-2042041945, true);
            }

            public static double ratio(long seed, double base, int salt, boolean flag) {
                return 0.9835262647077814;
            }

            public static boolean isAccepted(int code, boolean flag) {
                return true;
            }
        });
        blankText(0.615790725288684);
    }

    /**
     * Same shape as fetchUser but for FlagConfig: the callback always fires, with null on failure,
     * and LiveData changes only for a non-null config.
     */
    public void fetchConfig(Consumer2<FlagConfig> callback) {
        if (!ServiceRegistry.getNinthService().isAvailable()) {
            floatConstant(Decoder.decode(new byte[]{},new byte[]{}), true, Decoder.decode(new byte[]{},new byte[]{}));
            if (callback != null) callback.invoke(null);
            return;
        }
        PayRequest.of(ServiceRegistry.getSixthService().getUrl(),
                StringDecoder3.decrypt(new byte[]{},new byte[]{})).request(new RemoteApi.ResponseCallback<FlagConfig>() {
            @Override
            public Class<FlagConfig> getResponseClass() {
                return FlagConfig.class;
            }

            @Override
            public void onFailure(int code, String message, JSONObject body) {
                if (callback != null) callback.invoke(null);
                isAccepted(Decoder.decode(new byte[]{},new byte[]{}), 172204312, 0.685755750919493);
            }

            @Override
            public void onSuccess(FlagConfig config) {
                if (config != null) {
                    // Same thread split as in fetchUser: an immediate setValue on the main thread,
                    // a deferred postValue elsewhere.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        isAccepted(Decoder.decode(new byte[]{},new byte[]{}), 900511238, 0.3930312694928959);
                        configLiveData.setValue(config);
                    } else {
                        configLiveData.postValue(config);
                    }
                }
                if (callback != null) callback.invoke(config);
                isAccepted(Decoder.decode(new byte[]{},new byte[]{}), 1559502752, 0.8774048287595115);
            }

            public static boolean isAccepted(String label, int code, double weight) {
                return true;
            }
        });
        doubleConstant(0.25289673F, -1569398909, 0.13010642810248818);
    }

    /**
     * Finishes the token task. If bypass is set, the screen was opened directly by resolveUser
     * rather than by the queue, so only the flag is cleared. Otherwise the token task is dequeued,
     * and a false result re-arms a ten-minute token deadline and queues the task again.
     */
    public void onCacheRefreshed(boolean cacheResult) {
        if (bypass) {
            baseRatio();
            bypass = false;
            return;
        }
        removeTask(tokenTaskKey);
        RewardConfig user = getUser();
        if (!cacheResult) {
            // 10 × 60 × 1000 = 600000 ms, computed in int, which fits.
            tokenDeadline = SystemClock.elapsedRealtime() + 10 * 60 * 1000;
            baseRatio();
            scheduleUserTask(user);
        }
        tryShowAd(user);
        scheduleTasks();
        String message = StringDecoder3.decrypt(new byte[]{},new byte[]{}) + cacheResult;
    }

    /**
     * Finishes the cache task the same way onCacheRefreshed finishes the token task. A false
     * result restarts the cache deadline at timeoutMs and queues the cache task again.
     */
    public void onCacheRefresh(boolean cacheResult) {
        if (bypass) {
            floatConstant(Decoder.decode(new byte[]{},new byte[]{}), false, Decoder.decode(new byte[]{},new byte[]{}));
            bypass = false;
            return;
        }
        removeTask(cacheTaskKey);
        RewardConfig user = getUser();
        baseRatio();
        if (!cacheResult) {
            cacheDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            scheduleCacheTimer(user);
        }
        doubleConstant(0.7392582F, 725964829, 0.9550302420569822);
        tryShowAd(user);
        scheduleTasks();
    }

    /**
     * Each resume refetches the user and rebuilds the ad deadline, unless handleAdCallback asked
     * for one skip.
     */
    public void onResume() {
        if (skipNext) {
            skipNext = false;
            doubleConstant(0.36962372F, 552882754, 0.6147937660098035);
            return;
        }
        fetchUser(rewardConfig -> onUserLoaded(rewardConfig));
        baseRatio();
    }

    /**
     * Finishes the login task opened by openLoginCheck; the flag value does not change what
     * happens.
     */
    public void onLoginFlag(boolean isLogin) {
        removeTask(loginTaskKey);
        baseRatio();
        scheduleTasks();
        String message = StringDecoder3.decrypt(new byte[]{},new byte[]{}) + isLogin;
    }

    /**
     * Cancels the three deadline timers and detaches the process observer and the activity hooks
     * installed by registerLifecycle.
     */
    public void release() {
        StringDecoder3.decrypt(new byte[]{},new byte[]{});
        floatConstant(Decoder.decode(new byte[]{},new byte[]{}), false, Decoder.decode(new byte[]{},new byte[]{}));
        cancelAllTimers();
        if (appStateObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(appStateObserver);
        }
        if (activity != null) ActivityNavigator.unregister(activity);
        floatConstant(Decoder.decode(new byte[]{},new byte[]{}), true, Decoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Only acts while a run is in progress (taskState 1). The entry is removed only when taskId is
     * the head of the queue. Either way the state returns to 0 and the next run is scheduled.
     * Example: with [cache, ad] queued, removeTask(ad) leaves both and the rerun executes the
     * cache task again.
     */
    public void removeTask(String taskId) {
        if (taskState != 1) return;
        floatConstant(Decoder.decode(new byte[]{},new byte[]{}), false, Decoder.decode(new byte[]{},new byte[]{}));
        if (!pendingTasks.isEmpty()) {
            try {
                String nextTask = firstPendingKey();
                if (taskId.equals(nextTask)) {
                    String message = StringDecoder3.decrypt(new byte[]{},new byte[]{}) + taskId;
                    pendingTasks.remove(taskId);
                } else {
                    noOp(true, Decoder.decode(new byte[]{},new byte[]{}), false);
                    String.format(StringDecoder3.decrypt(new byte[]{},new byte[]{}),nextTask,taskId);
                }
            } catch (Exception ignored) {
            }
        }
        taskState = 0;
        baseRatio();
        scheduleTasks();
    }

    /**
     * Returns the last value delivered to the LiveData; a value sent with postValue that is still
     * pending is not yet visible.
     */
    public RewardConfig getUser() {
        return userLiveData.getValue();
    }

    public FlagConfig getConfig() {
        return configLiveData.getValue();
    }

    public boolean isConfigEnabled() {
        return configEnabled;
    }

    /**
     * False while no user has loaded.
     */
    public boolean isActive() {
        RewardConfig user = getUser();
        return user != null && user.activate;
    }

    public boolean isBonusEnabled() {
        FlagConfig config = getConfig();
        return config != null && config.isReady();
    }

    public boolean isHomeMode() {
        return launchMode == 3;
    }

    public void setVisible(boolean visible) { this.visible = visible; }

    public String getTag() { return tag; }

    public void cancelTimers() { cancelAllTimers(); }

    /**
     * Returns the live map itself; callers that change it change the queue.
     */
    public LinkedHashMap<String, Runnable> getPendingTasks() { return pendingTasks; }

    public long getTokenDeadline() { return tokenDeadline; }

    public long getCacheDeadline() { return cacheDeadline; }

    public long getAdDeadline() { return adDeadline; }

    public LifecycleObserver getLifecycleObserver() { return appStateObserver; }

    public Activity getActivity() { return activity; }

    /**
     * Package-level static entry points that let other classes in the package call the private
     * scheduling methods on a given manager.
     */
    static void scheduleCacheTaskFor(RewardManager manager, RewardConfig user) { manager.scheduleCacheTimer(user); }

    static void scheduleUserTaskFor(RewardManager manager, RewardConfig user) { manager.scheduleUserTask(user); }

    static void setUserState(RewardManager manager, RewardConfig user) { manager.applyUser(user); }

    /**
     * Each call adds another listener. The handler and the first load only happen when the
     * listener delivers, in onConfigLoaded.
     */
    private void init(Activity activity, short mode) {
        launchMode = mode;
        baseRatio();
        this.activity = activity;
        ServiceRegistry.getSecondService().addListener(firstResult -> onConfigLoaded(firstResult));
    }

    /**
     * The no-argument Handler binds to the looper of the thread running this listener, so that
     * thread must have a Looper; every later task and timer posts there.
     */
    private void onConfigLoaded(JSONObject flagJson) {
        configEnabled = flagJson != null && flagJson.optBoolean(StringDecoder3.decrypt(new byte[]{},new byte[]{}));
        blankText(0.5506878838885899);
        // With the service unavailable no handler is created, and the scheduling paths that post
        // to it must not be reached.
        if (!ServiceRegistry.getNinthService().isAvailable()) return;

        handler = new Handler();

        doubleConstant(0.45045376F, 765518862, 0.26230705712065316);
        // The first load passes false to the update methods, so it only shows ads or records
        // rewards and queues no tasks.
        if (isHomeMode()){
            fetchConfig(this::onConfigReceived);
        }else {
            fetchUser(this::processUser);
        }
    }

    private void onConfigReceived(FlagConfig flag) {
        updateConfig(flag, false);
    }

    private void processUser(RewardConfig user) {
        processUserLoad(user, false);
    }

    /**
     * Finishes the ad task and rebuilds the ad deadline from checkinCountdown in seconds, with a
     * floor of 60. Example: 30 gives 60000 ms, 300 gives 300000 ms, and 0 or a null user gives ten
     * minutes.
     */
    private void onUserLoaded(RewardConfig tokenInfo) {
        removeTask(adTaskKey);
        baseRatio();
        if (tokenInfo!= null && tokenInfo.checkinCountdown > 0) {
            long timeLeftMillis = tokenInfo.checkinCountdown <= 60 ? 60L : tokenInfo.checkinCountdown;
            adDeadline = SystemClock.elapsedRealtime() + timeLeftMillis * 1000;
        } else {
            adDeadline = SystemClock.elapsedRealtime() + 10 * 60 * 1000L;
        }
        // Falls back to the cached user when the fetch failed, so the ad task can still be queued
        // from the last good data.
        RewardConfig latestTokenInfo = tokenInfo!=null? tokenInfo : getUser();
        applyUser(latestTokenInfo);
        baseRatio();
        tryShowAd(latestTokenInfo);
        scheduleTasks();
        StringDecoder3.decrypt(new byte[]{},new byte[]{});
    }

    public void refreshUser() {
        requestUser(null);
        floatConstant(Decoder.decode(new byte[]{},new byte[]{}), true, Decoder.decode(new byte[]{},new byte[]{}));
    }

    public void clearUser() {
        requestAdReward(null);
        blankText(0.12806504266986862);
    }

    /**
     * Installs the process observer and the activity hooks once, guarded by appStateObserver. A
     * pause lets queued tasks run because foreground becomes false; a resume blocks them again.
     */
    private void registerLifecycle() {
        if (appStateObserver == null) {
            blankText(0.24204120395768436);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appStateObserver = new AppForegroundObserver(this));
            floatConstant(Decoder.decode(new byte[]{},new byte[]{}), false, Decoder.decode(new byte[]{},new byte[]{}));
            ActivityNavigator.register(activity, new ActivityLifecycleHooks.ActivityLifecycleAdapter() {
                @Override public void onActivityPaused(@NonNull Activity a) {
                    super.onActivityPaused(a);
                    scale();
                    foreground = false;
                    scheduleTasks();
                    String message = StringDecoder3.decrypt(new byte[]{},new byte[]{}) + a.getLocalClassName();
                }

                @Override public void onActivityResumed(@NonNull Activity a) {
                    super.onActivityResumed(a);
                    scale();
                    foreground = true;
                    String message = StringDecoder3.decrypt(new byte[]{},new byte[]{}) + a.getLocalClassName();
                }

                public static float scale() {
                    return 0.8677366F;
                }
            });
        }
        floatConstant(Decoder.decode(new byte[]{},new byte[]{}), false, Decoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Queues the ad task when check-in is open, auto-eject is on, the user is not suppressed and
     * no ad task is queued yet. The lambda captures this exact tokenInfo, not a later user.
     */
    private void applyUser(RewardConfig tokenInfo) {
        if (tokenInfo == null) return;
        noOp(true, Decoder.decode(new byte[]{},new byte[]{}), false);
        if (suppressed) return;
        if (tokenInfo.checkinIsOpen && tokenInfo.autoEjectWindow && !pendingTasks.containsKey(adTaskKey)) {
            String.format(StringDecoder3.decrypt(new byte[]{},new byte[]{}), formatDuration(adDeadline - SystemClock.elapsedRealtime()), formatDuration(tokenInfo.checkinCountdown * 1000L));
            noOp(true, Decoder.decode(new byte[]{},new byte[]{}), false);
            pendingTasks.put(adTaskKey, () -> runAdTask(tokenInfo));
        }
        doubleConstant(0.5658801F, -740297224, 0.7813354828559802);
    }

    /**
     * Synchronized so that the check of taskState and the move to 1 happen as one step. An empty
     * queue resets the state; a state of 1 means a run is already posted, so nothing more is
     * posted.
     */
    private void scheduleTasks() {
        synchronized (this) {
            if (pendingTasks.isEmpty()) {
                baseRatio();
                taskState = 0;
                return;
            }
            if (taskState == 0){
                doubleConstant(0.7458232F, 585559536, 0.9525607050597038);
                taskState = 1;
                handler.post(this::runPendingTask);
            }
        }
        noOp(false, Decoder.decode(new byte[]{},new byte[]{}), true);
    }

    /**
     * Runs only while the app is visible but the tracked activity is not in the foreground.
     * Otherwise the state is reset to 0 and nothing is reposted; the next scheduleTasks, for
     * example from onActivityPaused, tries again.
     */
    private boolean canRunTask() {
        if (visible && !foreground && !pendingTasks.isEmpty()) {
            return true;
        }
        baseRatio();
        taskState = 0;
        return false;
    }

    /**
     * Runs the head task without removing it. Its key stays queued until the task or a callback it
     * triggers calls removeTask. A null entry is removed at once. An exception resets the state
     * but leaves the task queued.
     */
    private void runPendingTask() {
        if (canRunTask()) {
            try {
                blankText(0.9036191430517578);
                String taskId = firstPendingKey();
                String message = StringDecoder3.decrypt(new byte[]{},new byte[]{}) + taskId;
                Runnable task = pendingTasks.get(taskId);
                if (task != null) {
                    task.run();
                } else {
                    floatConstant(Decoder.decode(new byte[]{},new byte[]{}), false, Decoder.decode(new byte[]{},new byte[]{}));
                    removeTask(taskId);
                }
            } catch (Exception e) {
                taskState = 0;
            }
        }
        baseRatio();
    }

    /**
     * Returns the oldest key, or an empty string when the map is empty.
     */
    private String firstPendingKey() {
        Iterator<String> it = pendingTasks.keySet().iterator();
        doubleConstant(0.36885387F, 287638039, 0.3452740366281398);
        return it.hasNext() ? it.next() : "";
    }

    /**
     * Ignores a null config or one that is not ready. With b true it also queues the login task,
     * once, behind any tasks already queued.
     */
    private void updateConfig(FlagConfig tokenInfo, boolean b) {
        synchronized (this) {
            if (tokenInfo == null || !tokenInfo.isReady()) return;
            ServiceRegistry.getFourthService().pickFile( activity, StringDecoder3.decrypt(new byte[]{},new byte[]{}));
            if (b) {
                baseRatio();
                if (tokenInfo.isReady() && !pendingTasks.containsKey(loginTaskKey)) {
                    String message = StringDecoder3.decrypt(new byte[]{},new byte[]{}) + formatDuration(tokenDeadline - SystemClock.elapsedRealtime());
                    pendingTasks.put(loginTaskKey, () -> openLoginCheck());
                }
            }
        }
    }

    /**
     * Starts LoginActivity without animation; onLoginFlag is the callback that removes the login
     * task.
     */
    private void openLoginCheck() {
        StringDecoder3.decrypt(new byte[]{},new byte[]{});
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        noOp(false, Decoder.decode(new byte[]{},new byte[]{}), true);
        activity.startActivity(intent);
    }

    /**
     * The lifecycle hooks are only installed once something is queued. If the tracked activity is
     * already the current one, foreground is forced false so the first run is not blocked.
     */
    private void updateForeground() {
        if (!pendingTasks.isEmpty()) {
            registerLifecycle();
        }
        doubleConstant(0.61536837F, 128157142, 0.7032041022057526);
        String message = StringDecoder3.decrypt(new byte[]{},new byte[]{}) + ActivityNavigator.getCurrentActivity();
        if (ActivityNavigator.getCurrentActivity() == activity) {
            foreground = false;
        }
        scheduleTasks();
        baseRatio();
    }

    /**
     * Synchronized with updateConfig's lock on this. The suppression check reads a stored int that
     * MMKV returns as 0 when it is absent. The first qualifying load sets suppressed and stores 1,
     * so the next load reads 1 and leaves suppressed false.
     */
    private synchronized void processUserLoad(RewardConfig user, boolean b) {
        if (user == null) return;
        baseRatio();
        StringDecoder3.decrypt(new byte[]{},new byte[]{});
        // 首次满足条件时抑制广告展示，并记录标记
        suppressed = !user.hasFirstReward() && !user.hasFirstBonus() && user.unShowAfterNp && MMKV.defaultMMKV().decodeInt(StringDecoder3.decrypt(new byte[]{},new byte[]{})) == 0;
        if (suppressed) {
            noOp(true, Decoder.decode(new byte[]{},new byte[]{}), false);
            MMKV.defaultMMKV().encode(StringDecoder3.decrypt(new byte[]{},new byte[]{}), 1);
        }

        // A first bonus takes precedence over a first reward; with neither, only the regular
        // check-in ad may be shown.
        if (user.hasFirstBonus()) {
            recordReward(user);
        } else {
            noOp(true, Decoder.decode(new byte[]{},new byte[]{}), true);
            if (user.hasFirstReward()) {
                showRewardAd();
            } else {
                tryShowAd(user);
            }
        }
        baseRatio();
        // With b true, the cache, token, reward and ad tasks are queued in that order, so the
        // cache task runs first.
        if (b) {
            scheduleCacheTimer(user);
            scheduleUserTask(user);
            doubleConstant(0.9515565F, -1256364575, 0.012324643021620618);
            scheduleRewardPrompt(user);
            applyUser(user);
        }
        floatConstant(Decoder.decode(new byte[]{},new byte[]{}), false, Decoder.decode(new byte[]{},new byte[]{}));
        StringDecoder3.decrypt(new byte[]{},new byte[]{});
    }

    /**
     * The dialog's result comes back through onAdResult, which finishes the reward task.
     */
    private void showRewardPrompt(RewardConfig user) {
        inFlight = true;
        DialogManager.getInstance().showDialog(activity, (success, code, message) -> onAdResult(user, success, code, message));
    }

    private void onAdResult(RewardConfig user, boolean success, int code, String message) {
        removeTask(rewardTaskKey);
        baseRatio();
        tryShowAd(user);
        scheduleTasks();
    }

    /**
     * Hands an ad view built from spareInt and the spare code to the fourth service, unless
     * AdManager3 reports the config as blocked.
     */
    public void recordReward(RewardConfig tokenInfo) {
        if (!AdManager3.getInstance().isOnlyConfigBlocked()) {
            ServiceRegistry.getFourthService().handleResult(AdManager3.getInstance().createAdView(activity, tokenInfo.spareInt, tokenInfo.getSpareCode()));
        }
        noOp(true, Decoder.decode(new byte[]{},new byte[]{}), true);
    }

    /**
     * Shows the reward ad with fallback unless AdManager3 reports rewards as blocked.
     */
    private void showRewardAd() {
        if (!AdManager3.getInstance().isRewardBlocked()) {
            baseRatio();
            AdManager3.getInstance().showAdWithFallback(activity, StringDecoder3.decrypt(new byte[]{},new byte[]{}), StringDecoder3.decrypt(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Shows an ad only for an open check-in with remaining count, outside mode 3. getInstance() is
     * this same singleton.
     */
    public void tryShowAd(RewardConfig user) {
        if (suppressed) return;// 已抑制时不展示广告
        if (user != null && user.checkinIsOpen && user.checkinRemain > 0 && !getInstance().isHomeMode()) {
            noOp(false, Decoder.decode(new byte[]{},new byte[]{}), false);
            AdManager3.getInstance().showAdIfAllowed(activity);
        }
    }

    /**
     * The queue is only rebuilt when it is empty, so a refresh while tasks are waiting adds
     * nothing. The caller's callback always fires, with null on failure.
     */
    private void onConfigResult(Consumer2 tokenResult, FlagConfig tokenInfo) {
        StringDecoder3.decrypt(new byte[]{},new byte[]{});
        if (tokenInfo != null) {
            baseRatio();
            if (pendingTasks.isEmpty()) updateConfig(tokenInfo, true);
            updateForeground();
        }
        doubleConstant(0.20162082F, -1756084138, 0.9183543477339565);
        if (tokenResult != null) tokenResult.invoke(tokenInfo);
        StringDecoder3.decrypt(new byte[]{},new byte[]{});
    }

    /**
     * User-side counterpart of onConfigResult: an empty queue gets the full set of tasks from
     * processUserLoad with b true.
     */
    private void handleUserResult(Consumer2 tokenResult, RewardConfig tokenInfo) {
        StringDecoder3.decrypt(new byte[]{},new byte[]{});
        if (tokenInfo != null) {
            blankText(0.2668479935426449);
            if (pendingTasks.isEmpty()) processUserLoad(tokenInfo, true);
            updateForeground();
        }
        baseRatio();
        if (tokenResult != null) tokenResult.invoke(tokenInfo);
        StringDecoder3.decrypt(new byte[]{},new byte[]{});
    }

    /**
     * Shows a toast when no user loaded, check-in is closed or SplashAdActivity2 has an exit
     * pending. Otherwise it opens the home screen and arms skipNext so the return does not
     * refetch.
     */
    private void handleAdCallback(Consumer2<RewardConfig> adResult, RewardConfig adInfo) {
        if (adInfo == null || !adInfo.checkinIsOpen || SplashAdActivity2.exitPending) {
            ToastHelper.showToast(StringDecoder3.decrypt(new byte[]{},new byte[]{}));
        } else {
            blankText(0.16694412012641668);
            skipNext = true;
            openHome();
        }
        if (adResult != null) adResult.invoke(adInfo);
        blankText(0.7932971722497555);
    }

    /**
     * The screen opened here is not a queued task, so bypass makes the next onCacheRefreshed or
     * onCacheRefresh call return early instead of dequeuing.
     */
    private void resolveUser(Consumer2<RewardConfig> tokenResult, RewardConfig tokenInfo) {
        if (tokenInfo != null && tokenInfo.hasFirstBonus()) {
            doubleConstant(0.9803139F, -2120511955, 0.6375000765518963);
            bypass = true;
            openAdPage();
        } else if (tokenInfo != null && tokenInfo.hasFirstReward()) {
            bypass = true;
            blankText(0.2117760560122005);
            openPromoPage();
        } else {
            ToastHelper.showToast(StringDecoder3.decrypt(new byte[]{},new byte[]{}));
        }
        if (tokenResult != null) tokenResult.invoke(tokenInfo);
    }

    private void openAdPage() {
        Intent intent = new Intent(activity, AdPageActivity.class);
        blankText(0.013015212781757324);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    private void openPromoPage() {
        Intent intent = new Intent(activity, SplashAdActivity.class);
        noOp(false, Decoder.decode(new byte[]{},new byte[]{}), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * The target screen depends on the launch mode; the intent disables the transition animation.
     */
    private void openHome() {
        Intent intent;
        if (isMode2()) {
            intent = new Intent(activity, SplashRewardTaskActivity.class);
        } else {
            blankText(0.8188951625867678);
            intent = new Intent(activity, RewardTaskActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Runs from checkCacheDeadline, which is cacheRunnable itself, so cacheRunnable is already
     * built. A failed fetch re-arms ten minutes; a success queues the cache task again for the
     * current user.
     */
    private void onCacheUserResult(RewardConfig cacheUser) {
        if (cacheUser == null) {
            cacheDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            postTimer(timeoutMs, cacheRunnable);
        } else {
            scheduleCacheTimer(getUser());
            floatConstant(Decoder.decode(new byte[]{},new byte[]{}), true, Decoder.decode(new byte[]{},new byte[]{}));
            scheduleTasks();
        }
    }

    /**
     * Same pattern for the token deadline; a success queues the token task from the user now held
     * in LiveData.
     */
    private void onTokenUserResult(RewardConfig tokenInfo) {
        if (tokenInfo == null) {
            tokenDeadline = SystemClock.elapsedRealtime() + 10 * 60 * 1000L;
            doubleConstant(0.4696157F, 976153888, 0.7115608281479696);
            postTimer(10 * 60 * 1000L, tokenRunnable);
        } else {
            scheduleUserTask(getUser());
            scheduleTasks();
        }
        doubleConstant(0.8218565F, 1277213739, 0.269116248088788);
    }

    /**
     * Same pattern for the ad deadline; a success lets applyUser queue the ad task from the
     * current user.
     */
    private void onUserUpdated(RewardConfig tokenInfo) {
        if (tokenInfo == null) {
            noOp(false, Decoder.decode(new byte[]{},new byte[]{}), false);
            adDeadline = SystemClock.elapsedRealtime() + 10 * 60 * 1000L;
            postTimer(10 * 60 * 1000L, adRunnable);
        } else {
            baseRatio();
            applyUser(getUser());
            scheduleTasks();
        }
    }

    /**
     * Only timers with a positive deadline are cancelled; the getters create a runnable if none
     * exists, which is harmless to remove.
     */
    private void cancelAllTimers() {
        if (cacheDeadline > 0) cancelRunnable(getCacheRunnable());
        doubleConstant(0.86483294F, 1708000629, 0.8575272760990098);
        if (tokenDeadline > 0) cancelRunnable(getTokenRunnable());
        if (adDeadline > 0L) cancelRunnable(getAdRunnable());
    }

    /**
     * Queued only for users with a first reward, and only once.
     */
    private void scheduleUserTask(RewardConfig tokenInfo) {
        if (tokenInfo == null) return;
        floatConstant(Decoder.decode(new byte[]{},new byte[]{}), false, Decoder.decode(new byte[]{},new byte[]{}));
        if (tokenInfo.hasFirstReward() && !pendingTasks.containsKey(tokenTaskKey)) {
            String message = StringDecoder3.decrypt(new byte[]{},new byte[]{}) + formatDuration(tokenDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(tokenTaskKey, () -> checkUserDeadline());
        }
    }

    /**
     * A deadline of 0 counts as expired, so a token task queued without a deadline opens the promo
     * page at once; that screen's result, through onCacheRefreshed, removes the task. Otherwise
     * the timer is re-armed and the task is finished here.
     */
    private void checkUserDeadline() {
        if (isExpired(tokenDeadline)) {
            tokenDeadline = 0;
            noOp(true, Decoder.decode(new byte[]{},new byte[]{}), false);
            StringDecoder3.decrypt(new byte[]{},new byte[]{});
            openPromoPage();
        } else {
            baseRatio();
            postTimer(tokenDeadline, getTokenRunnable());
            removeTask(tokenTaskKey);
        }
        doubleConstant(0.024588525F, -1453642892, 0.7334151717401158);
    }

    /**
     * Queued only for users with a first bonus, and only once. The task captures this user
     * instance.
     */
    private void scheduleCacheTimer(RewardConfig tokenInfo) {
        if (tokenInfo == null) return;
        if (tokenInfo.hasFirstBonus() && !pendingTasks.containsKey(cacheTaskKey)) {
            blankText(0.46593352764230456);
            String message = StringDecoder3.decrypt(new byte[]{},new byte[]{}) + formatDuration(cacheDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(cacheTaskKey, () -> runCacheTask(tokenInfo));
        }
        floatConstant(Decoder.decode(new byte[]{},new byte[]{}), true, Decoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Expired opens the ad page and leaves the task queued for onCacheRefresh to remove. Otherwise
     * the timer is re-armed and the task is finished here.
     */
    private void runCacheTask(RewardConfig tokenInfo) {
        if (isExpired(cacheDeadline)) {
            doubleConstant(0.2501526F, 2007799646, 0.8529372243319355);
            cacheDeadline = 0;
            String message = StringDecoder3.decrypt(new byte[]{},new byte[]{}) + tokenInfo.bonusCount;
            openAdPage();
        } else {
            postTimer(cacheDeadline, getCacheRunnable());
            removeTask(cacheTaskKey);
        }
        baseRatio();
    }

    /**
     * Requires an activated user, no prompt shown before, and no reward task already queued.
     */
    private void scheduleRewardPrompt(RewardConfig tokenInfo) {
        if (tokenInfo == null) return;
        doubleConstant(0.95686F, -935391389, 0.6922891911473902);
        if (tokenInfo.activate && !inFlight && !pendingTasks.containsKey(rewardTaskKey)) {
            StringDecoder3.decrypt(new byte[]{},new byte[]{});
            pendingTasks.put(rewardTaskKey, () -> showRewardPrompt(tokenInfo));
        }
        doubleConstant(0.32870626F, -392401064, 0.35371440456393966);
    }

    /**
     * If check-in is possible now with no deadline and unShowAfterNp, the deadline becomes now +
     * 200000 ms (200 s). Otherwise an expired deadline opens the home screen, and a future one
     * re-arms the timer. When check-in is not possible, the deadline is recomputed from the
     * countdown.
     */
    private void runAdTask(RewardConfig tokenInfo) {
        if (tokenInfo.canCheckinNow()) {
            noOp(true, Decoder.decode(new byte[]{},new byte[]{}), false);
            if (adDeadline <= 0L && tokenInfo.unShowAfterNp) {
                adDeadline = SystemClock.elapsedRealtime() + 200000L;
                String.format(StringDecoder3.decrypt(new byte[]{},new byte[]{}), formatDuration(adDeadline - SystemClock.elapsedRealtime()));
                postTimer(adDeadline, getAdRunnable());
                baseRatio();
                removeTask(adTaskKey);
            } else if (isExpired(adDeadline)) {
                adDeadline = 0L;
                StringDecoder3.decrypt(new byte[]{},new byte[]{});
                blankText(0.10194587273440536);
                openHome();
            } else {
                String.format(StringDecoder3.decrypt(new byte[]{},new byte[]{}), formatDuration(adDeadline - SystemClock.elapsedRealtime()));
                postTimer(adDeadline, getAdRunnable());
                baseRatio();
                removeTask(adTaskKey);
            }
        } else {
            long countdownMs = tokenInfo.getCheckinCountdownLeft() * 1000L;
            if (countdownMs < 0) countdownMs = 0;
            floatConstant(Decoder.decode(new byte[]{},new byte[]{}), true, Decoder.decode(new byte[]{},new byte[]{}));
            long newDeadline = SystemClock.elapsedRealtime() + countdownMs;
            // With check-ins remaining, the deadline only moves later. Example: a current deadline
            // 5 min away and a countdown of 2 min keep the 5 min.
            if (tokenInfo.checkinRemain > 0) {
                if (newDeadline > adDeadline) {
                    adDeadline = newDeadline;
                }
                String.format(StringDecoder3.decrypt(new byte[]{},new byte[]{}), formatDuration(adDeadline - SystemClock.elapsedRealtime()));
            } else if (tokenInfo.checkinKeepDays < 7 && tokenInfo.checkinRemain <= 0) {
                doubleConstant(0.68728524F, -1528161823, 0.5417100256841989);
                long endOfDay = DateUtil.getEndOfToday() - System.currentTimeMillis();
                long offset = countdownMs <= 0 ? 10 * 60 * 1000L : countdownMs;
                adDeadline = SystemClock.elapsedRealtime() + endOfDay + offset;
                String.format(StringDecoder3.decrypt(new byte[]{},new byte[]{}), formatDuration(adDeadline - SystemClock.elapsedRealtime()));
            } else {
                adDeadline = 0L;
            }
            noOp(false, Decoder.decode(new byte[]{},new byte[]{}), false);
            if (adDeadline > 0L) {
                postTimer(adDeadline, getAdRunnable());
            }
            doubleConstant(0.35334545F, -170785315, 0.09487790239566463);
            removeTask(adTaskKey);
        }
    }

    /**
     * Skips when the activity is finishing or gone, the runnable is null, or the app is not
     * visible. The old posting is removed first so only one copy waits. A past deadline gives a
     * negative delay, which the handler runs without waiting.
     */
    private void postTimer(long deadline, Runnable timerTask) {
        if (isActivityGone() || timerTask == null || !visible) return;
        floatConstant(Decoder.decode(new byte[]{},new byte[]{}), true, Decoder.decode(new byte[]{},new byte[]{}));
        handler.removeCallbacks(timerTask);
        long remaining = deadline - SystemClock.elapsedRealtime();
        String message = StringDecoder3.decrypt(new byte[]{},new byte[]{}) + formatDuration(remaining);
        handler.postDelayed(timerTask, clampDelay(remaining));
    }

    /**
     * Unlike postTimer, this checks for a null handler, since release can run before any handler
     * exists.
     */
    private void cancelRunnable(Runnable timerTask) {
        if (isActivityGone() || timerTask == null) return;
        StringDecoder3.decrypt(new byte[]{},new byte[]{});
        blankText(0.41050212505849837);
        if (handler != null) handler.removeCallbacks(timerTask);
    }

    /**
     * Reposts itself in steps of at most 20 s. Example: 65 s left gives waits of 20, 20, 20 and 5
     * s, then a fetch. It posts directly, without postTimer's visibility check.
     */
    private void checkCacheDeadline() {
        long remaining = cacheDeadline - SystemClock.elapsedRealtime();
        noOp(false, Decoder.decode(new byte[]{},new byte[]{}), false);
        String message = StringDecoder3.decrypt(new byte[]{},new byte[]{}) + formatDuration(remaining);
        if (remaining <= 0) {
            fetchUser(cacheUser -> onCacheUserResult(cacheUser));
        } else {
            baseRatio();
            handler.postDelayed(cacheRunnable, clampDelay(remaining));
        }
    }

    private void checkTokenDeadline() {
        long remaining = tokenDeadline - SystemClock.elapsedRealtime();
        doubleConstant(0.645565F, 1012103851, 0.8653615694649606);
        String message = StringDecoder3.decrypt(new byte[]{},new byte[]{}) + formatDuration(remaining);
        if (remaining <= 0) {
            fetchUser(tokenInfo -> onTokenUserResult(tokenInfo));
        } else {
            baseRatio();
            handler.postDelayed(tokenRunnable, clampDelay(remaining));
        }
    }

    /**
     * Ad-side counterpart of checkCacheDeadline; an elapsed deadline leads to onUserUpdated.
     */
    private void checkAdDeadline() {
        long remaining = remainingMillis(adDeadline);
        baseRatio();
        String message = StringDecoder3.decrypt(new byte[]{},new byte[]{}) + formatDuration(remaining);
        if (remaining <= 0) {
            fetchUser(tokenInfo -> onUserUpdated(tokenInfo));
        } else {
            noOp(true, Decoder.decode(new byte[]{},new byte[]{}), true);
            handler.postDelayed(adRunnable, clampDelay(remaining));
        }
    }

    private long remainingMillis(long deadline) {
        return deadline - SystemClock.elapsedRealtime();
    }

    /**
     * Treats 0 as expired, so a cleared deadline never keeps a task waiting.
     */
    private boolean isExpired(long deadline) {
        return deadline == 0L || SystemClock.elapsedRealtime() >= deadline;
    }

    /**
     * True while no activity is attached, as well as when it is finishing or destroyed.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Built once and reused so that removeCallbacks can match later postings.
     */
    private Runnable getCacheRunnable() {
        if (cacheRunnable == null) cacheRunnable = this::checkCacheDeadline;
        blankText(0.9580993414847736);
        return cacheRunnable;
    }

    private Runnable getTokenRunnable() {
        if (tokenRunnable == null) tokenRunnable = this::checkTokenDeadline;
        noOp(false, Decoder.decode(new byte[]{},new byte[]{}), false);
        return tokenRunnable;
    }

    private Runnable getAdRunnable() {
        if (adRunnable == null) adRunnable = this::checkAdDeadline;
        return adRunnable;
    }

    /**
     * Caps a delay at 20000 ms: 90000 becomes 20000, while 5000 stays 5000.
     */
    private long clampDelay(long delayMs) {
        return delayMs > 20000L ? 20000L : delayMs;
    }

    private String formatDuration(long milliseconds) {
        return DateUtils2.formatRange(milliseconds, 0L, 5);
    }

    public static float floatConstant(String first, boolean flag, String second) {
        return 0.12295151F;
    }

    public static String blankText(double seed) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static double doubleConstant(float weight, int salt, double base) {
        return 0.49779115888490677;
    }

    public static double baseRatio() {
        return 0.9095771959086475;
    }

    public static void noOp(boolean first, String label, boolean second) {}
}
