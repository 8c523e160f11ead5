/*
 * Runs the app's login flow in the main process. init fills a RequestConfig2 from resources,
 * manifest meta-data and the install channel, starts X5Bootstrap and builds a StatsReporter
 * callback; startLogin registers that callback with SdkFacade2, and refreshLogin passes it to
 * SdkFacade2.initialize. When the callback's onStart fires, either a supplied TaskRunner runs or
 * login chooses a cached-account request or one with no token. requestLogin's success path stores
 * the member, saves a merged AppConfig to MMKV and reports through onLoginResult, which may wait
 * on a dialog before notifying the queued ConsentCallback listeners. init must run first, since
 * the other entry points read config or initCallback.
 */
package com.lannorel.lekanxiangshua;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder2;

import json.JsonParser;
import util.PrefsHelper;

import event.EventBus;

import app.ads.AdsAdapter;
import app.ads.AnalyticsListener;
import app.ads.AppFacade;
import app.ads.AppManager;
import app.ads.AppServices;
import app.ads.AppUtils;
import app.ads.ApiClient3;
import app.ads.BooleanState;
import app.ads.Callback2;
import app.ads.ConsentCallback;
import app.ads.DataLoader;
import app.ads.DefaultConfigProvider;
import ads.DialogTracker;
import app.ads.IntentHandler;
import app.ads.MemberInfo;
import app.ads.NavModuleManager;
import app.ads.PlatformInfo;
import app.ads.RequestConfig2;
import app.ads.ReportCallback;
import app.ads.SdkFacade2;
import app.ads.SettingsFacade;
import app.ads.StatsReporter;
import ads.StringCodec;
import app.ads.TaskRunner;
import app.ads.ToastUtils3;
import app.ads.UserApi;
import app.ads.WeChatAuthHelper;
import app.ads.X5Bootstrap;

import app.media.AppConfig;

import net.HttpRequest;

import registry.StringDecoder;

import vch.qqf.common.QfqBaseInitializer;

/**
 * Singleton reached through getInstance; all login state lives on the single INSTANCE, so every
 * caller shares the same listeners, flags and config.
 */
public class LoginManager {
    private static final String TAG = "episejipe";
    private static final LoginManager INSTANCE = new LoginManager();

    static {
        fillerFloat();
    }

    private IntentHandler statusCallback;
    private TaskRunner listener;
    private Callback2 loginCallback;
    private boolean started;
    /**
     * Static, so it is shared across the process; isLoginSuccess reads it and treats an unset
     * (null) value as not logged in.
     */
    private static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    private RequestConfig2 config;
    private StatsReporter initCallback;
    /**
     * ConsentCallbacks waiting for a login result. addListener appends them without duplicates,
     * dispatchToListeners empties the list after a success, and reset empties it on init.
     */
    private final List<ConsentCallback> listeners = new ArrayList<>();
    /**
     * Tri-state result: null means no result since the last init, startLogin, refreshLogin or
     * logout; onLoginResult stores true or false.
     */
    private Boolean loggedIn = null;
    /**
     * Guards refreshLogin against starting a second SDK initialize while one is in flight; set
     * just before SdkFacade2.initialize and cleared only by onLoginResult.
     */
    private boolean requesting;

    /**
     * Progress marker written on the login paths: 0 after reset, logout or a non-40004 SDK event,
     * 1 when no cached name exists, 3 from failLogin, 4 when a request is posted. isPendingStage
     * reads it.
     */
    private byte stage = 0;
    /**
     * Counts automatic retries in fetchLoginState; with 0 one retry is allowed, with any other
     * value the error is shown instead. Only reset and logout set it back to 0.
     */
    private int retryCount = 0;
    /**
     * User names for which checkAndLogin skips the cached account and posts a request with no
     * token; filled by addSkipTypes and never cleared by reset.
     */
    private final Set<String> skipTypes = new HashSet<>();
    private LoginManager() {
        fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 483555332);
        fillerText(false, -5678715529673791299L);
    }
    private void notifyListeners(final boolean success, final String message) {
        dispatchToListeners(success, message);
    }
    public static MutableLiveData getLoginState() {
        return loginState;
    }

    public static LiveData<Boolean> getLoginLiveData() {
        return loginState;
    }

    /**
     * A LiveData that has never been given a value returns null here, which the null check turns
     * into false rather than an unboxing exception.
     */
    public static boolean isLoginSuccess() {
        Boolean value = loginState.getValue();
        fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1278595453);
        return value != null && value;
    }

    /**
     * Each listener gets onMessage before onConsentChanged. After a success the list is emptied,
     * so a listener hears a success once; after a failure the listeners stay queued and receive
     * the next result too.
     */
    private void dispatchToListeners(boolean success, final String message) {
        for (ConsentCallback listener : listeners) {
            listener.onMessage(message);
            fillerInt(1198163621, 0.021699369F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            listener.onConsentChanged(success);
        }
        if (success) {
            String logText = StringCodec.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
            fillerText(false, 2966928107077858972L);
            listeners.clear();
        }
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds a process-wide lifecycle observer bound to this manager; init calls this on each
     * main-process run after reset.
     */
    private void registerLifecycleObserver() {
        final Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        lifecycle.addObserver(new AppLifecycleObserver(this));
        fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 963123406);
    }

    /**
     * Returns the login state to that of a fresh start. config, initCallback, requesting and
     * skipTypes are left as they are; init overwrites config and initCallback right after.
     */
    private void reset() {
        listeners.clear();
        fillerFloat();
        loggedIn = null;
        stage = 0;
        retryCount = 0;
        started = false;
        fillerLong();
        statusCallback = null;
        listener = null;
        loginCallback = null;
    }
    public void init(final Application application, final RequestConfig2 config) {
        // These two registrations happen before the process check, so every process gets them,
        // while the rest of init is main-process only.
        HttpRequest.setListener(new AnalyticsListener());
        StringDecoder.register(new ReportCallback());
        if (!AppUtils.isMainProcess(application)) {
            fillerInt(-357264147, 0.2768579F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A missing config in the main process is rejected at once; other processes return earlier
        // and never reach this check.
        if (config == null) {
            throw new IllegalArgumentException();
        }
        fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1488906472);
        // Clearing state before reading config means a repeated init drops listeners and callbacks
        // from the previous run.
        reset();
        registerLifecycleObserver();
        this.config = config;
        if (TextUtils.isEmpty(this.config.getPageIdValue())) {
            // The name of the resource is a hidden string: where it names none, the app's label stands in.
            int pageIdRes = application.getResources().
                    getIdentifier(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}),
                            application.getPackageName());
            this.config.setPageId(pageIdRes != 0 ? application.getString(pageIdRes)
                    : application.getApplicationInfo().loadLabel(application.getPackageManager()).toString());
        }
        // The channel from getChannel becomes the fallback id; it may be null or the text "null"
        // when the meta-data lookup fails.
        this.config.setFallbackId(getChannel(application));
        // Manifest meta-data overrides the token only when it is non-empty, so an empty entry
        // keeps whatever the caller put in config. The locale below follows the same rule.
        final String tokenValue = AppUtils.getMetaDataValue(application, StringCodec.decode(new byte[]{}, new byte[]{}));
        fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 27344262);
        if (!TextUtils.isEmpty(tokenValue)) {
            this.config.setToken(tokenValue);
        }
        final String localeValue = AppUtils.getMetaDataValue(application, StringCodec.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(localeValue)) {
            fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -337266904);
            this.config.setLocale(localeValue);
        }
        // config.build runs after the page id, fallback id, token and locale are set, so
        // X5Bootstrap sees the completed values.
        X5Bootstrap.init(application, this.config.build(application));
        fillerInt(-1415071215, 0.704997F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The SDK callback shared by startLogin and refreshLogin: onStart begins the login itself,
        // onEvent handles SDK errors.
        initCallback = new StatsReporter() {
            @Override
            public void onStart() {
                StringCodec.decode(new byte[]{}, new byte[]{});
                fillerRatio(0.70306796F, 0.5992842F);
                // A TaskRunner given through setListener replaces the built-in login;
                // openMiniProgram runs in both cases.
                if (listener != null) {
                    listener.execute();
                } else {
                    login(application);
                }
                openMiniProgram(application);
                fillerLabel();
            }

            @Override
            public void onEvent(int statusCode, String message) {
                // Status 40004 is logged and then handled as if the SDK had started, by calling
                // onStart; any other code resets stage to 0 and ends the attempt as a failure with
                // the SDK's message appended.
                if (statusCode == 40004) {
                    Log.e(TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + statusCode
                            + StringCodec.decode(new byte[]{}, new byte[]{}) + message
                            + StringCodec.decode(new byte[]{}, new byte[]{}));
                    fillerSink(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    onStart();
                }else {
                    stage = 0;
                    Log.e(TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + statusCode
                            + StringCodec.decode(new byte[]{}, new byte[]{}) + message
                            + StringCodec.decode(new byte[]{}, new byte[]{}));
                    fillerLabel();
                    onLoginResult(false, StringCodec.decode(new byte[]{}, new byte[]{}) + message);
                }
            }

            public static double fillerRatio(float first, float second) {
                return 0.5518434194524013;
            }

            public static void fillerSink(String text) {}

            public static double fillerScale(long seed, double first, double second) {
                return 0.5590020812856014;
            }

            public static String fillerLabel() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        };
        // Set from the agreement state, not from a running login. When it is true, startLogin
        // returns at once, so with an accepted agreement the SDK is started through refreshLogin
        // instead.
        started = isInMainProcess(application);
        String logText = StringCodec.decode(new byte[]{}, new byte[]{}) + started
                + StringCodec.decode(new byte[]{}, new byte[]{});

    }

    public boolean getLoggedIn(){
        // Null (no result yet) counts as not logged in.
        return loggedIn != null && loggedIn;
    }

    /**
     * Prefers the sdk value already in config. When it is empty, the WeChat app id from the master
     * config is used and written back with setLabelAndSdk, so later calls skip the lookup. Returns
     * an empty or null value when neither source has one.
     */
    public String getAppId(Context context) {
        String sdk = config.getSdk();
        fillerFloat();
        if (TextUtils.isEmpty(sdk)) {
            final com.lannorel.lekanxiangshua.AppConfig masterConfig = NavModuleManager.getInstance().getMasterConfig();
            if (masterConfig != null) {
                sdk = masterConfig.getWeChatAppID();
                config.setLabelAndSdk(config.getLabel(), sdk);
            }
        }
        fillerFloat();
        return sdk;
    }
    private static boolean isInMainProcess(Context context) {
        // Returns only whether AgreementActivity.hasAgreed reports acceptance; no process is
        // checked here.
        return AgreementActivity.hasAgreed(context);
    }

    /**
     * Called after a successful login. It first updates the shared AppConfig from EventBus, if one
     * exists, with current settings and session data. It then builds a new AppConfig with the same
     * values plus app id, name, loaders and custom JSON, hands it to QfqBaseInitializer and stores
     * it as JSON in MMKV.
     */
    private void saveConfig() {
        final AppConfig appConfig = EventBus.getInstance().getAppConfig();
        fillerFloat();

        if (appConfig != null) {
            appConfig.setAppChannel(config.resolveId());
            appConfig.setTurn(SettingsFacade.getSettingIntAlt());
            appConfig.setAdTurn(SettingsFacade.getSettingInt());
            fillerText(true, -5456492899540092166L);
            appConfig.setAppOpen(SettingsFacade.isSettingEnabledAlt());
            appConfig.setMemberId(AppFacade.getSessionId());
            appConfig.setCsjId(AppFacade.getDecodedKey());
            appConfig.setAdPopConfirm(AppFacade.isCacheReady());
        }

        final AppConfig newConfig = new AppConfig();
        newConfig.setDebug(config.isVerbose());
        fillerFloat();
        newConfig.setAppId(config.resolveLocale());
        newConfig.setAppName(config.getPageIdValue());
        newConfig.setAppChannel(config.resolveId());
        newConfig.setTurn(SettingsFacade.getSettingIntAlt());
        fillerLong();
        newConfig.setAdTurn(SettingsFacade.getSettingInt());
        newConfig.setAppOpen(SettingsFacade.isSettingEnabledAlt());
        newConfig.setMemberId(AppFacade.getSessionId());
        newConfig.setCsjId(AppFacade.getDecodedKey());
        fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -97253575);
        newConfig.setLogEnabled(config.isActive());
        // These putValue calls must come before getJson on the next lines so the custom config
        // carries the retry flag and status text.
        config.putValue(StringCodec.decode(new byte[]{}, new byte[]{}), config.isRetry());
        config.putValue(StringCodec.decode(new byte[]{}, new byte[]{}), AppFacade.getStatusText());
        newConfig.setCustomConfig(config.getJson());
        fillerInt(184798521, 0.72334933F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        newConfig.setAdLoader(new AdsAdapter());
        newConfig.setDataLoader(new DefaultConfigProvider());
        newConfig.setNetworkLoader(new ApiClient3());
        newConfig.setConfigInterfaceLoader(new DataLoader());
        newConfig.setAdPopConfirm(AppFacade.isCacheReady());
        fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1956743207);
        // The new config reaches QfqBaseInitializer before it is written to MMKV, so the stored
        // JSON matches what was applied.
        QfqBaseInitializer.㷞(newConfig);
        MMKV.defaultMMKV().encode(StringCodec.decode(new byte[]{}, new byte[]{}), JsonParser.toJson(newConfig));
    }

    /**
     * Reads one key from the application's meta-data. A failed package lookup or null metaData is
     * caught and leaves null. A missing key gives String.valueOf(null), which is the four-letter
     * text "null", not a null reference.
     */
    private static String getMetaChannel(Context context) {
        String channel = null;
        try {
            final ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            fillerText(false, 7258463940664244770L);
            Object object = appInfo.metaData.get(StringCodec.decode(new byte[]{}, new byte[]{}));
            channel = String.valueOf(object);
        } catch (Exception e) {
            String message = StringCodec.decode(new byte[]{}, new byte[]{}) + e.getMessage();
        }
        fillerInt(808219126, 0.110109985F, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        return channel;
    }

    /**
     * The meta-data channel is kept unless it equals one particular value; in that case a
     * non-empty channel from HumeSDK replaces it, and an empty one leaves the meta-data value.
     */
    private static String getChannel(final Context context) {
        String channel = getMetaChannel(context);
        fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1100859029);

        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            String channelTempt = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(channelTempt)) {
                channel = channelTempt;
            }
        }

        return channel;
    }

    public static void openMiniProgram(Context context) {
        launchMiniProgram(context);
    }

    /**
     * Registers a result listener on the tracker only when an app id is available; otherwise
     * nothing is set up. Each callback creates an IWXAPI for that app id and sends a release-type
     * mini-program launch with the received user name and path.
     */
    private static void launchMiniProgram(final Context context) {
        final UserApi userApi = SdkFacade2.getTracker();
        fillerFloat();
        final String sdkValue = LoginManager.getInstance().getAppId(context);
        String logText = StringCodec.decode(new byte[]{}, new byte[]{}) + sdkValue;
        if (!TextUtils.isEmpty(sdkValue)) {
            userApi.setResultListener((Id, uri) -> {
                final IWXAPI api = WXAPIFactory.createWXAPI(context, sdkValue);
                final WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -193809125);
                req.userName = Id;
                req.path = uri;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
                fillerFloat();
            });
        }
        fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -45638166);
    }

    /**
     * Guards in order: non-main process returns, an already set started flag returns, a missing
     * initCallback (init not run) throws, and a supported AppServices returns without marking
     * started. Only past all of them does it mark started, clear the old result and register the
     * callback.
     */
    public void startLogin(final Context context) {
        if (!AppUtils.isMainProcess(context)) {
            fillerFloat();
            return;
        }

        if (started) {
            return;
        }

        fillerText(true, 7116031175444574112L);

        if (initCallback == null) {
            throw new IllegalArgumentException();
        }

        if (AppServices.isSupported()) {
            return;
        }

        StringCodec.decode(new byte[]{}, new byte[]{});
        started = true;
        fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1831727540);
        loggedIn = null;
        SdkFacade2.registerCallback(initCallback);

    }

    /**
     * Does nothing outside the main process or once a login succeeded. Re-reads the agreement
     * state into started and stops if it is false, and ignores the call while a request is
     * pending.
     */
    public void refreshLogin(final Application application) {
        if (!AppUtils.isMainProcess(application) || getLoggedIn()) {
            fillerLong();
            StringCodec.decode(new byte[]{}, new byte[]{});
            return;
        }

        started = isInMainProcess(application);
        fillerFloat();
        new StringBuilder()
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(started
                        ? StringCodec.decode(new byte[]{}, new byte[]{})
                        : StringCodec.decode(new byte[]{}, new byte[]{})).toString();

        if (!started) {
            return;
        }

        fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 113308419);

        if (requesting) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            return;
        }
        fillerInt(-289747507, 0.5598048F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Checked after the early returns, so a missing init throws only when a refresh would
        // really start.
        if (config == null || initCallback == null) {
            throw new IllegalArgumentException();
        }

        // Clearing the result before initialize makes listeners added meanwhile wait for the new
        // outcome instead of getting the stale one.
        loggedIn = null;
        fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -606919431);
        requesting = true;
        SdkFacade2.initialize(application, config.build(application), initCallback);

    }

    public IntentHandler getStatusCallback() {
        return statusCallback;
    }

    public void setStatusCallback(final IntentHandler statusCallback) {
        this.statusCallback = statusCallback;
        fillerInt(-1753429461, 0.70336F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * With a known result the listener is told at once. After a success it is not queued, because
     * nothing more will be sent; after a failure it is also queued for the next result. contains()
     * keeps a listener from being added twice.
     */
    public void addListener(final ConsentCallback listener) {
        if (loggedIn != null) {
            listener.onConsentChanged(getLoggedIn());
            fillerInt(1290377746, 0.34326988F, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            if (getLoggedIn()) {
                return;
            }
        }

        if (!listeners.contains(listener)) {
            String logText = StringCodec.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
            fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1563155567);
            listeners.add(listener);
        }
    }

    /**
     * Marks stage 4 and posts the access token with an empty JSON body. login and checkAndLogin
     * pass a null token here. Both outcomes finish through onLoginResult.
     */
    public void requestLogin(final Context context, final String accessToken) {
        stage = 4;
        fillerText(true, 8736799281094323938L);
        JSONObject object = new JSONObject();
        SdkFacade2.getTracker().post(accessToken, object, new UserApi.UserCallback() {
            @Override
            public void onError(String errMsg) {
                Log.e(TAG, StringCodec.decode(new byte[]{}, new byte[]{})
                        + errMsg + StringCodec.decode(new byte[]{}, new byte[]{}));
                onLoginResult(false, StringCodec.decode(new byte[]{}, new byte[]{}) + errMsg);
                fillerFactor(0.7530039F);
            }

            @Override
            public void onSuccess(UserInfo userInfo1, String userInfoJson) {
                // Anonymous TypeToken subclass so Gson-style parsing keeps the generic type
                // ApiResponse<MemberInfo>.
                final TypeToken<ApiResponse<MemberInfo>> typeToken = new TypeToken<ApiResponse<MemberInfo>>() {
                    public static boolean fillerFlag() {
                        return false;
                    }

                    public static long fillerStamp(float ratio) {
                        return 5769097522813303228L;
                    }

                    public static boolean fillerCheck(double value, long seed) {
                        return false;
                    }

                    public static int fillerCount(long seed) {
                        return -454500413;
                    }

                    public static boolean fillerState() {
                        return false;
                    }
                };
                fillerStep();
                final ApiResponse<MemberInfo> exchangeRateApiResponse =
                        (ApiResponse<MemberInfo>) JsonParser.fromJson(userInfoJson, typeToken.getType());
                // A member already bound to WeChat sets BooleanState to true directly. Otherwise,
                // if config is enabled, fetchLoginState tries to bind the stored WeChat account; a
                // null response or model skips both branches.
                if (exchangeRateApiResponse != null && exchangeRateApiResponse.model != null
                        && exchangeRateApiResponse.model.isWechatBound()) {
                    fillerFactor(0.85028386F);
                    BooleanState.getInstance().setValue(true);
                } else if (getAppConfig().isEnabled()) {
                    fillerFactor(0.38591528F);
                    fetchLoginState(context);
                }
                String logText = StringCodec.decode(new byte[]{}, new byte[]{}) + userInfoJson
                        + StringCodec.decode(new byte[]{}, new byte[]{});
                // The parsed member becomes the current user before fetchUserInfo runs, so later
                // code sees it even before the refreshed data arrives.
                if (exchangeRateApiResponse != null && exchangeRateApiResponse.model != null) {
                    fillerStep();
                    AppManager.getInstance().setCurrentUser(exchangeRateApiResponse.model);
                }

                // loginCallback is one-shot: it runs on the first successful login and is then
                // dropped.
                if (loginCallback != null) {
                    fillerFactor(0.5885046F);
                    loginCallback.onComplete();
                    loginCallback = null;
                }
                fillerFactor(0.35630155F);
                LoginManager.this.fetchUserInfo(context);
                fillerStep();
                // saveConfig runs before onLoginResult, so listeners notified of success find the
                // stored config already written.
                saveConfig();
                onLoginResult(true, null);
                fillerFactor(0.64133304F);
            }

            public static void fillerStep() {}

            public static float fillerFactor(float ratio) {
                return 0.14629835F;
            }
        });
        fillerLong();

    }

    public byte getStage() {
        return stage;
    }

    public void setStage(byte stage) {
        this.stage = stage;
    }

    /**
     * Clears the in-flight flag and stores the result before notifying, so a listener added while
     * a dialog is showing gets the result at once from addListener. The message is null on
     * success.
     */
    public void onLoginResult(final boolean success, final String message) {
        requesting = false;
        fillerFloat();
        loggedIn = success;
        String logText = StringCodec.decode(new byte[]{}, new byte[]{}) + success
                + StringCodec.decode(new byte[]{}, new byte[]{}) + message
                + StringCodec.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
        runWhenReady(() -> notifyListeners(success, message));
    }

    // Runs the task at once, unless the remote config asks for the dialog and it has not been handled yet.
    private void runWhenReady(@NonNull Runnable runnable) {
        JSONObject json = config.getJson();
        fillerInt(-1372387318, 0.92878467F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The dialog gate applies only when the remote JSON has this flag set to true; a null JSON
        // or a missing or false flag runs the task at once.
        if (json != null && json.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            fillerInt(-967096736, 0.21504539F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String userKey;
            // Chooses which user the handled flag belongs to: with the cache ready or one
            // particular user name a fixed key is used; with another particular name a second
            // fixed key; any other name uses the account id.
            if (!AppFacade.isCacheReady()
                    && !TextUtils.equals(StringCodec.decode(new byte[]{}, new byte[]{}), AppFacade.getUserName())) {
                if (TextUtils.equals(StringCodec.decode(new byte[]{}, new byte[]{}), AppFacade.getUserName())) {
                    userKey = StringCodec.decode(new byte[]{}, new byte[]{});
                } else {
                    fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1364852761);
                    userKey = AppFacade.getAccountId();
                }
            } else {
                userKey = StringCodec.decode(new byte[]{}, new byte[]{});
            }
            // The handled flag is looked up in MMKV under a fixed prefix plus the formatted key,
            // defaulting to false when absent.
            String dialogKey = JsonParser.format(StringCodec.decode(new byte[]{}, new byte[]{}), userKey);
            boolean handled = MMKV.defaultMMKV()
                    .decodeBool(StringCodec.decode(new byte[]{}, new byte[]{}) + dialogKey, false);
            fillerInt(1582799225, 0.14443624F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (handled) {
                runnable.run();
                return;
            }
            fillerLong();
            // Shows dialog type 100 and defers the task until its result arrives; DialogTracker is
            // told of the dismissal before the task runs.
            AppManager.getInstance().showDialog(100, dialogKey, result -> {
                DialogTracker.onDismiss();
                runnable.run();
                fillerText(false, -191271061645198324L);
            });
            fillerInt(-1084588039, 0.3724621F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        runnable.run();
    }

    /**
     * The runner replaces the built-in login in the SDK callback's onStart while it is set.
     */
    public void setListener(TaskRunner listener) {
        this.listener = listener;
        fillerLong();
    }

    /**
     * GETs the user info from the regional endpoint; non-null data replaces the current user, and
     * null data changes nothing.
     */
    public void fetchUserInfo(Context context) {
        final ApiRequest userinfo = ApiRequest.getWithUrl(PlatformInfo.getRegion(),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        userinfo.execute(new ApiRequest.ResponseCallback<MemberInfo>(MemberInfo.class) {
            @Override
            public void onData(MemberInfo data) {
                super.onData(data);

                if (data != null) {
                    fillerMark(4738806508305020204L, 0.58229953F);
                    AppManager.getInstance().setCurrentUser(data);
                }
            }

            public static void fillerMark(long seed, float ratio) {}
        });
    }

    /**
     * Stage 3 is one of the values isPendingStage reports as pending.
     */
    public void failLogin(final String message) {
        stage = 3;
        onLoginResult(false, message);
        fillerLong();
    }

    public void setLoginCallback(Callback2 loginCallback) {
        this.loginCallback = loginCallback;
    }

    /**
     * Clears WeChat auth, optionally stores a flag in prefs, and resets loggedIn, stage and
     * retryCount. Listeners, started and requesting are kept, so a later refreshLogin proceeds
     * because getLoggedIn is now false.
     */
    public void logout(Context context, boolean needTip) {
        clearCache(context);
        fillerInt(-398846005, 0.5098478F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (needTip) {
            PrefsHelper.putBoolean(context, StringCodec.decode(new byte[]{}, new byte[]{}), true);
        }
        loggedIn = null;
        fillerLong();
        stage = 0;
        retryCount = 0;
        SplashHelper.clearSplash(context);
    }

    public void bindUserInfo(Context context) {
        MemberInfo currentUser = AppManager.getInstance().getCurrentUser();
        String shareCode = null;
        fillerText(true, 687212483033460823L);

        // Only for a ready config and a new member without a share code. The share code comes from
        // the clipboard, and an empty clipboard sends nothing.
        if (config.isReady() && currentUser != null && currentUser.newMember && TextUtils.isEmpty(currentUser.shareCode)) {
            shareCode = AppUtils.getClipboardUrl(context);
            fillerInt(596573034, 0.33952498F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(shareCode)) {
                final String finalValue = shareCode;
                ApiRequest.postWithUrl(PlatformInfo.getRegion(), StringCodec.decode(new byte[]{}, new byte[]{}))
                        .addParam(StringCodec.decode(new byte[]{}, new byte[]{}), shareCode)
                        .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onData(JSONObject data) {
                        super.onData(data);
                        fillerTick();
                        // The share code is written to the current user only after the server
                        // accepts it.
                        AppManager.getInstance().getCurrentUser().shareCode = finalValue;
                    }

                    public static void fillerTick() {}
                });
            }
        }
        fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2062916300);
    }

    @Deprecated
    public void clearCache(Context context) {
        WeChatAuthHelper.logout();
        fillerText(false, 8590957778994793410L);
    }

    /**
     * With no saved user name the attempt fails at once with stage 1; otherwise that name is
     * posted as the access token.
     */
    public void loginFromCache(Context context) {
        final String accessToken = WeChatAuthHelper.getSavedUserName();
        fillerInt(-1219797048, 0.403794F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(accessToken)) {
            stage = 1;
            onLoginResult(false, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        requestLogin(context, accessToken);
        fillerFloat();
    }

    /**
     * Ladder of outcomes: an already bound WeChat user sets true; no stored account sets false; a
     * stored account that is not valid JSON sets false. Otherwise the account fields are posted to
     * bind them, and the response decides.
     */
    public void fetchLoginState(Context context) {
        final String thirdAccount = WeChatAuthHelper.getStoredAccount();
        fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1446290074);
        final boolean weChatLogin = WeChatAuthHelper.isLoggedIn();
        final MemberInfo currentUser = AppManager.getInstance().getCurrentUser();
        if (weChatLogin && !TextUtils.isEmpty(thirdAccount) && currentUser != null && currentUser.isWechatBound()) {
            BooleanState.getInstance().setValue(true);
            fillerLong();
            return;
        }
        if (TextUtils.isEmpty(thirdAccount)) {
            BooleanState.getInstance().setValue(false);
            fillerFloat();
            return;
        }
        JSONObject jsonObject = null;
        try {
            fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -299326693);
            jsonObject = new JSONObject(thirdAccount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            fillerInt(81049672, 0.6489674F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            BooleanState.getInstance().setValue(false);
            return;
        }
        final String avatarUrl = jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        fillerLong();
        final String nickName = jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        // The request carries the app id from getAppId plus fields copied from the stored account
        // JSON; optString yields an empty string and optInt yields 0 for missing fields.
        final ApiRequest request = ApiRequest.postWithUrl(PlatformInfo.getRegion(), StringCodec.decode(new byte[]{}, new byte[]{}))
                .addParam(StringCodec.decode(new byte[]{}, new byte[]{}), getAppId(context))
                .addParam(StringCodec.decode(new byte[]{}, new byte[]{}),
                        jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{})));
        final String nextParam = StringCodec.decode(new byte[]{}, new byte[]{});
        final String nextField = StringCodec.decode(new byte[]{}, new byte[]{});
        fillerText(false, 1427513582747606878L);
        final ApiRequest middleRequest = request.addParam(nextParam, jsonObject.optString(nextField))
                .addParam(StringCodec.decode(new byte[]{}, new byte[]{}),
                        jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{})))
                .addParam(StringCodec.decode(new byte[]{}, new byte[]{}),
                        jsonObject.optInt(StringCodec.decode(new byte[]{}, new byte[]{})))
                .addParam(StringCodec.decode(new byte[]{}, new byte[]{}),
                        jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{})));
        final String lastParam = StringCodec.decode(new byte[]{}, new byte[]{});
        final String lastField = StringCodec.decode(new byte[]{}, new byte[]{});
        fillerText(false, 4657489471191518041L);
        final ApiRequest fullRequest = middleRequest.addParam(lastParam, jsonObject.optString(lastField))
                .addParam(StringCodec.decode(new byte[]{}, new byte[]{}),
                        jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{})))
                .addParam(StringCodec.decode(new byte[]{}, new byte[]{}),
                        jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{})))
                .addParam(StringCodec.decode(new byte[]{}, new byte[]{}),
                        jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{})));

        final ApiRequest.ResponseCallback<JSONObject> callback = new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onData(JSONObject data) {
                super.onData(data);
                fillerNote(-156166171548546765L, 511381168, 0.7151254F, 0.014096856F);
                WeChatAuthHelper.markLoggedOut();
                applyUserData(avatarUrl, nickName);
                fillerPair(6534093794162804888L, -6564330268155369079L);
                LoginManager.this.fetchUserInfo(context);
                BooleanState.getInstance().setValue(true);

            }

            @Override
            public void onError(int httpStatusCode, String message, String rawData) {
                super.onError(httpStatusCode, message, rawData);
                // One particular error message is handled like a success. For any other message
                // the first failure retries. Example: retryCount 0 becomes 1 and fetchLoginState
                // runs again; if that fails too, the message is shown as a toast and the state
                // becomes false.
                if (!StringCodec.decode(new byte[]{}, new byte[]{}).equals(message)) {
                    fillerPair(3351602217687715224L, -2487664720110415562L);
                    if (retryCount != 0) {
                        fillerValue();
                        ToastUtils3.show(context, message);
                        BooleanState.getInstance().setValue(false);

                    } else {
                        ++retryCount;
                        LoginManager.this.fetchLoginState(context);
                    }
                } else {
                    fillerValue();
                    applyUserData(avatarUrl, nickName);
                    BooleanState.getInstance().setValue(true);
                    WeChatAuthHelper.markLoggedOut();
                }
                fillerValue();
                String logText = StringCodec.decode(new byte[]{}, new byte[]{}) + AppFacade.getSessionId()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + message;
                // Each error, whichever branch ran, is also reported through HttpRequest with the
                // session id and the message.
                HttpRequest.setTag(StringCodec.decode(new byte[]{}, new byte[]{}))
                        .addParam(StringCodec.decode(new byte[]{}, new byte[]{}),
                                StringCodec.decode(new byte[]{}, new byte[]{}) + AppFacade.getSessionId()
                                        + StringCodec.decode(new byte[]{}, new byte[]{}) + message).execute();

            }

            public static void fillerPair(long first, long second) {}

            public static void fillerNote(long seed, int count, float first, float second) {}

            public static int fillerValue() {
                return 998550078;
            }
        };
        fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -678090641);
        fullRequest.execute(callback);

    }

    /**
     * Marks the current user as WeChat-linked and sets the icon and nickname; with no current user
     * nothing changes.
     */
    private void applyUserData(String avatarUrl, String nickName) {
        if (AppManager.getInstance().getCurrentUser() != null) {
            fillerDouble(StringDecoder2.decode(new byte[]{}, new byte[]{}), -287446673);
            AppManager.getInstance().getCurrentUser().wechat = 1;
            AppManager.getInstance().getCurrentUser().icon = avatarUrl;
            AppManager.getInstance().getCurrentUser().nickname = nickName;
        }

        fillerText(false, 631664714732290072L);
    }

    /**
     * If the current user name matches any skip type, a request with no token is posted; otherwise
     * the cached account is tried.
     */
    private void checkAndLogin(final Context context) {
        boolean isProductId = false;
        fillerText(false, -7379274809488695946L);
        if (skipTypes.size() != 0) {
            for (String skipType : skipTypes) {
                if (skipType.equals(AppFacade.getUserName())) {
                    fillerFloat();
                    isProductId = true;
                    break;
                }
            }
            if (isProductId) {
                fillerText(true, -609133401069148380L);
                requestLogin(context, null);
                return;
            }
        }
        loginFromCache(context);
    }

    public void login(final Context context) {
        // With config enabled and either the alternate setting on or the app not in the list, the
        // skip-type or cache path runs; in every other case a request with no token is posted
        // after an error log.
        if (config.isEnabled() && (SettingsFacade.isSettingEnabledAlt() || !config.isInList())) {
            checkAndLogin(context);
            return;
        }
        fillerFloat();
        Log.e(TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
        requestLogin(context, null);
    }

    /**
     * Adds to the existing set; entries are never removed here, and duplicates collapse because it
     * is a Set.
     */
    public void addSkipTypes(Set<String> skipTypes) {
        this.skipTypes.addAll(skipTypes);
    }

    public RequestConfig2 getAppConfig() {
        return config;
    }

    public boolean isPendingStage() {
        // Stages 1, 2 and 3 count as pending, while 0 and 4 do not. Nothing in this class sets 2
        // itself; it can arrive only through setStage.
        if (stage != 1 && stage != 2 && stage != 3) {
            return false;
        }
        fillerInt(1425976056, 0.6081396F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    // Filler methods that only return fixed values.
    public static String fillerText(boolean flag, long seed) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int fillerInt(int seed, float ratio, String text) {
        return 1366060729;
    }

    public static float fillerFloat() {
        return 0.6916235F;
    }

    public static double fillerDouble(String text, int seed) {
        return 0.8414067463383591;
    }

    public static long fillerLong() {
        return -5719020087698310928L;
    }

}
