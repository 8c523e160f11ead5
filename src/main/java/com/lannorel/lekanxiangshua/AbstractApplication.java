/*
 * Bootstraps the application on start. onCreate always runs the base setup and the subclass's
 * initPlatform. In the main process only, it then builds the request builder from getComponent(),
 * binds each service interface to its implementation in the shared ServiceRegistry, sets a screen
 * inset provider and loads user data. Finally it adds a PrivacyManager listener, and
 * startInitialization runs only when that listener reports the policy as agreed.
 * startInitialization records startup timing, starts the reporter, resets ad config, fills the
 * splash whitelist and hands any registered ShortcutLauncher to the onAdLoaded hook. Subclasses
 * supply the platform setup, the user data loading and the main activity class.
 */
package com.lannorel.lekanxiangshua;

import android.os.SystemClock;

import com.alipay.sdk.app.AlipayResultActivity;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.Set;

import codec.StringDecoder2;

import util.StringUtils;

import app.ads.Callback2;
import app.ads.RemoteApi;
import app.ads.AdDispatcher;
import app.ads.AdProvider2;
import app.ads.StringFogDecryptor;
import app.ads.ScreenUtils;
import app.ads.JsonRequestBuilder;
import app.ads.SdkFacade;
import app.ads.AppInfoProvider;
import app.ads.AppUtils;
import app.ads.ShortcutLauncher;
import app.ads.AdPresenter;
import app.ads.UserSession2;
import app.ads.ApiClient2;
import app.ads.RemoteConfigProvider;
import app.ads.ServiceRegistry;
import app.ads.PlatformPlugin;
import app.ads.RequestConfig2;
import app.ads.ActivityDelegate;
import app.ads.TaskStateCallback;
import app.ads.AdCallback;
import app.ads.AuthProvider;
import app.ads.AdController4;
import app.ads.MetricStub;
import app.ads.AdConfigManager2;
import app.ads.UserSessionManager;
import app.ads.CallbackDispatcher2;
import app.ads.NativeActionHandler;
import app.ads.CalendarAccount;

import vch.qqf.common.module.IQfqModule;

public abstract class AbstractApplication extends BaseApplication {


    @Override
    public void onCreate() {

        // The BaseApplication setup runs before any of the work below.
        super.onCreate();

        trace(-6484584400457881041L, 1400519584011674313L, 192636036);

        // Called before the main-process check, so subclass platform setup also runs in every
        // secondary process.
        initPlatform();
        // When the component reports itself inactive, isVerbose() is called and its result is
        // discarded; nothing else here depends on this branch.
        if (!getComponent().isActive()) {
            getComponent().isVerbose();
        }

        // Secondary processes stop here, so service registration, user data loading and the
        // privacy listener exist only in the main process.
        if (!AppUtils.isMainProcess(this)) {
            return;
        }

        isTraced(0.22245833332647758d);

        // Services are in ServiceRegistry before user data is loaded and before the privacy
        // listener can start initialization.
        registerAllModules();
        
        ScreenUtils.setInsetProvider(new ActivityDelegate());

        traceValue(520511578, 0.2340837839930595d);

        initUserData();
        // The listener gets the consent flag; startApp runs the full initialization only when the
        // flag is true.
        PrivacyManager.getInstance().addListener(isPrivacyPolicyAgreed -> startApp(isPrivacyPolicyAgreed));

    }

    /**
     * With a false flag nothing is initialized, and the app keeps only the registrations made in
     * onCreate.
     */
    private void startApp(boolean isPrivacyPolicyAgreed) {
        if (isPrivacyPolicyAgreed) {
            startInitialization();
        }
        traceId();
    }

    /**
     * 注册插件
     */
    public void registerAllModules() {
        // The request builder is set on the registry before any service is registered.
        initNetworkConfig();
        trace(-2095368066026751342L, -8301475342209601740L, -29820436);
        registerStorageModule();

        registerDatabaseModule();

        registerNetworkModule();

        registerLoginModule();
        traceValue(-1994394899, 0.8140619184328179d);
        registerSearchModule();

        registerPayModule();

        // registerShareModule calls getMainActivityClass2, so a subclass must be able to return
        // that class this early, during onCreate.
        registerShareModule();

        registerRouterModule();
        traceLabel(StringDecoder2.decode(new byte[] {}, new byte[] {}), false,
                6393345438487728482L, StringDecoder2.decode(new byte[] {}, new byte[] {}));
        registerServices();

        registerAccountModule();
    }


    /**
     * Runs in every process, from onCreate, before the main-process check.
     */
    public abstract void initPlatform();

    /**
     * Runs only in the main process, after all services are registered and before the privacy
     * listener is added.
     */
    public abstract void initUserData();

    /**
     * Read once, during registration, and handed to the AdPresenter as its target class.
     */
    public abstract Class getMainActivityClass2();

    public void startInitialization() {
        // Monotonic time is taken first, so the duration recorded below pairs the current
        // wall-clock time with the time since boot at the start of this method.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        trace(3310394705406686166L, -6397399757707537437L, 1085213256);
        ServiceRegistry.getSessionInfo().recordDuration(System.currentTimeMillis(), elapsedRealtime);
        ServiceRegistry.getReporter().start();
        trace(1491066020503439885L, -4670656690854004648L, -1230180087);
        // Ad config is reset before the splash whitelist is filled and before any shortcuts are
        // handled.
        AdConfigManager2.reset();
        addSplashWhiteList();
        isTraced(0.670142613626807d);
        ShortcutLauncher shortcutLauncher = ServiceRegistry.getInstance().getService(ShortcutLauncher.class);
        // The registry may have no ShortcutLauncher; in that case the hook and the clearing are
        // both skipped.
        if (shortcutLauncher != null) {
            // The hook receives the launcher before clearAll runs, so an override must use the
            // launcher's contents synchronously.
            onAdLoaded(shortcutLauncher);
            shortcutLauncher.clearAll();
        }

        traceValue(578464215, 0.4373892262959018d);
    }

    /**
     * 白名单
     */
    public void addSplashWhiteList() {
        // A shared static set; because Set.add ignores duplicates, a repeated call leaves it
        // unchanged.
        Set<String> whiteList = vch.qqf.common.module.IQfqModule.splashWhiteList;
        whiteList.add(SplashExemptActivity.class.getName());
        whiteList.add(AlipayResultActivity.class.getName());
        whiteList.add(UtilsTransActivity.class.getName());
    }

    public void  registerStorageModule() {
        ServiceRegistry.getInstance().registerService(UserSession2.class, new UserSessionManager());
    }

    public void  registerDatabaseModule() {
        ServiceRegistry.getInstance().registerService(SdkFacade.class, new AppInfoProvider());

        trace(-372837970002323981L, 6512652883964552481L, 424965556);
    }

    public void  registerNetworkModule() {
        ServiceRegistry.getInstance().registerService(CallbackDispatcher2.class, new RemoteConfigProvider());
        traceLabel(StringDecoder2.decode(new byte[] {}, new byte[] {}), true, 5333704868280828335L,
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    public void  initNetworkConfig() {
        // Every builder value comes from this single component. Both the scene id and the source
        // are locale-derived: one from resolveLocale, the other from getLocale.
        RequestConfig2 config = getComponent();

        isTraced(0.6010625612969026d);

        ServiceRegistry registry = ServiceRegistry.getInstance();
        JsonRequestBuilder builder = new JsonRequestBuilder()
                .setSceneId(config.resolveLocale())
                .setSource(config.getLocale())
                .setUrl(config.getHostAddress());
        trace(-5115465876050420672L, -6536838056854290601L, 1014654784);
        registry.setRequestBuilder(builder
                .setDebug(config.isVerbose())
                .setEnabled(config.isActive())
                .setParams(config.getJson())
                .setTag(config.resolveId()));
    }


    @Override
    public SplashConfig getTrackerConfig() {
        SplashConfig trackerConfig = new SplashConfig();

        trace(-3352160958710193807L, -5806420267788405602L, -882772306);

        trackerConfig.setShowAppNameInSplashBottom(true);
        trackerConfig.setOriginalLogicLoadSplash(true);
        return trackerConfig;
    }
    

    public void  registerLoginModule() {
        ServiceRegistry.getInstance().registerService(RemoteApi.class, new ApiClient2());

        traceValue(-62419657, 0.964650132678013d);

    }

    public void  registerAccountModule() {
        ServiceRegistry.getInstance().registerService(AdProvider2.class, new PlatformPlugin());

        isTraced(0.9065160454594305d);

    }

    public void  registerShareModule() {
        AdPresenter adPresenter = new AdPresenter();

        traceLabel(StringDecoder2.decode(new byte[] {}, new byte[] {}), false,
                3882019226224933066L, StringDecoder2.decode(new byte[] {}, new byte[] {}));

        adPresenter.setTargetClass(getMainActivityClass2());
        ServiceRegistry.getInstance().registerService(AdController4.class, adPresenter);
    }

    public void  registerSearchModule() {
        ServiceRegistry.getInstance().registerService(AdCallback.class, new AdCallbackImpl());
    }

    public void  registerPayModule() {
        ServiceRegistry.getInstance().registerService(NativeActionHandler.class, new AdDispatcher());

        isTraced(0.6724206046364541d);

    }

    public void  registerRouterModule() {
        ServiceRegistry.getInstance().registerService(AuthProvider.class, new AccountLoginPlugin());
        traceId();
    }

    public void  registerServices() {
        ServiceRegistry.getInstance().registerService(TaskStateCallback.class, new CalendarAccount());
        traceLabel(StringDecoder2.decode(new byte[] {}, new byte[] {}), true, -9114639089401305905L,
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Empty hook for subclasses. It is called from startInitialization just before the launcher is
     * cleared.
     */
    public void onAdLoaded(ShortcutLauncher shortcutLauncher) {
    }

    @Override
    public MetricStub getCrashConfig() {
        // Returns a new instance on each call.
        return new MetricStub();
    }

    @Override
    public Callback2 getStatsConfig() {
        // When the callback runs, it first reports code 0. It then records error 100 with the
        // region in the message, but only if the region is non-empty; with an empty or null
        // region, only the report is sent.
        return () -> {
            ServiceRegistry.getReporter().report(0, null);
            traceLabel(StringDecoder2.decode(new byte[] {}, new byte[] {}), false, -3885713355088482236L,
                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
            String provinceId = ServiceRegistry.getSessionInfo().getRegion();
            if (!StringUtils.isNullOrEmpty(provinceId)) {
                ServiceRegistry.getFailureTracker().recordError(100,
                        String.format(StringFogDecryptor.decrypt(new byte[] {}, new byte[] {}), provinceId));
            }
            traceId();
        };
    }

    @Override
    public boolean isUpdateEnabled() {
        // Always true, for every instance.
        return true;
    }

    public static void trace(long first, long second, int code) {}

    public static float traceLabel(String label, boolean flag, long value, String detail) {
        return 0.5129938F;
    }

    public static boolean isTraced(double ratio) {
        return false;
    }

    public static long traceId() {
        return 2012504114393557663L;
    }

    public static long traceValue(int code, double ratio) {
        return 6998521579517592822L;
    }

}
