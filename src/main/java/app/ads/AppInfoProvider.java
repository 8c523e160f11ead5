package app.ads;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.hume.readapk.HumeSDK;
import com.lannorel.lekanxiangshua.AppConfig;
import com.lannorel.lekanxiangshua.AppConfigManager;
import com.lannorel.lekanxiangshua.CaptchaHelper;
import com.lannorel.lekanxiangshua.LoginManager;
import com.lannorel.lekanxiangshua.MainApplication;
import com.lannorel.lekanxiangshua.PrivacyManager;

import java.util.List;
import java.util.Random;

import codec.StringDecoder;

import util.ActivityLifecycleHooks;
import util.ListUtils;

import vch.qqf.common.module.IQfqModule;

public class AppInfoProvider implements SdkFacade {

    private String channel;
    private Random random;
    private long startTime;
    private long elapsedBase;

    @Override
    public String getAppChannel() {
        return AppConfigManager.getInstance().getAppConfig().getChannel();
    }

    @Override
    public String getSdkVersion() {
        return AppFacade.getAccountId();
    }

    @Override
    @Deprecated
    public String getToken() {
        return AppFacade.getChannelName();
    }

    @Override
    @Deprecated
    public long getLastTime() {
        if (SdkBootstrap.getInstance().getModel()!=null) {
            fold();
            return SdkBootstrap.getInstance().getModel().getRegister_time();
        }
        return 0;
    }

    @Override
    public String getVersion() {
        return StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isInstalled(String pkgName){
        return StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(pkgName);
    }

    @Override
    public boolean isDebugMode() {
        return AppFacade.isCacheReady();
    }

    @Override
    public void setPrivacyAccepted(boolean isAcceptPrivacyChinese) {
        PrivacyManager.getInstance().setShowing(isAcceptPrivacyChinese);
        fold(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8795832f);
    }

    @Override
    public boolean isInitialized() {
        return SettingsFacade.isSettingEnabledAlt();
    }

    @Override
    public boolean isCached(String key){
        return StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(key);
    }

    @Override
    public int getRetryLimit(int deviceId) {
        return AppFacade.convertCode(deviceId);
    }

    @Override
    public String getUserId() {
        if (TextUtils.isEmpty(channel)) {
            channel = MetaDataReader.getCachedValue(MainApplication.instance);
            fold();
            if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
                String humeChannel = HumeSDK.getChannel(MainApplication.instance);
                if (!TextUtils.isEmpty(humeChannel)) {
                    channel = humeChannel;
                }
            }
        }
        return channel;
    }

    @Override
    public boolean isBlocked(String key) {
        return StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(key);
    }

    @Override
    public boolean isEnabledFor(String key){
        return StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(key);
    }

    @Override
    public boolean isAllowed(String key) {
        return StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(key);
    }

    @Override
    @Deprecated
    public int getVersionCode() {
        return AppFacade.getDaysSinceRegister();
    }

    @Override
    public void setCachedName(String value) {
        AppUtils2.removeCachedValue(value);
        fold();
    }

    @Override
    public String getDeviceId() {
        if (random == null) {
            fold(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}), 0.538979f);
            random = new Random();
        }
        // 约60%的概率返回 null
        if (random.nextInt(101) <= 60) {
            return null;
        }
        if (random.nextInt(101) <= 80) {
            fold(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),0.8956627f);
            return String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), (20 + random.nextInt(181)) * 1000.0f);
        }
        return String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), 1500.0f + random.nextInt(7501) + random.nextFloat());
    }

    @Override
    public String resolveUrl(String key){
        return AppUtils2.getCachedValue(key);
    }

    @Override
    public boolean isValid(String summary){
        return isPinned(summary) || JsBridgeManager.getInstance().hasAction(summary);
    }

    @Override
    public String getRegion() {
        return AppFacade.getDeviceId();
    }

    @Override
    public boolean isWhitelisted(String key){
        return StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(key);
    }

    @Override
    public boolean isRegistered(String key){
        return StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(key);
    }

    @Override
    public boolean isOpened(String key){
        return StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(key);
    }

    @Override
    public boolean isDownloaded(String key){
        return StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(key);
    }

    @Override
    public String getAlias(String key) {
        return AppFacade.mapValue(key);
    }

    @Override
    public void requestAuth(String accountId, String appName, boolean privateUsed, Callbacks.Invoker3<Boolean, Integer, String> callback) {
        new AdSdkInitializer3(ActivityLifecycleHooks.getInstance().getApplicationContext()).init(accountId, appName, privateUsed, new AdSdkInitializer3.InitCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    fold(false,true,false);
                    callback.invoke(true, null, null);
                }
            }

            @Override
            public void onFailed(int errcode, String errmsg) {
                if (callback != null) {
                    callback.invoke(false, errcode, errmsg);
                }
                fold(0.54802394f, 8853940858945240965l, -4132955612570087871l);
            }
        });
        fold(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.72017f);
    }

    @Override
    public boolean isSupported(String key){
        return StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(key);
    }

    @Override
    public boolean isGranted(String key) {
        return StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(key);
    }

    @Override
    public boolean isHidden(String key) {
        return StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(key);
    }

    @Override
    public void putValue(String key,String value) {
        AppUtils2.putCachedValue(key,value);
        fold(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),0.94287336f);
    }

    @Override
    public boolean isFirstLaunch() {
        return AppConfigManager.getInstance().getAppConfig().isFirstLaunch();
    }

    @Override
    public String getCachedValue(String key){
        return AdSelector.getPlatformId(key);
    }

    @Override
    public boolean isOnline() {
        return SettingsFacade.isSettingEnabled();
    }

    @Override
    public String getConfigValue(String key){
        return AppFacade.buildDeviceInfo(key);
    }

    @Override
    public void loadModules(Callbacks.Consumer2<List<IQfqModule>> callback) {
        if (callback != null) {
            callback.invoke(NavModuleManager.getInstance().getModules());
        }
        fold(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.88498837f);
    }

    @Override
    public boolean isSaved(String key) {
        return StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(key);
    }

    @Override
    public boolean isExcluded(String key) {
        return StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(key);
    }

    @Override
    @Deprecated
    public String getOldToken() {
        return AppFacade.getSessionId();
    }

    @Override
    public boolean isMatched(String key) {
        return StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(key);
    }

    @Override
    public boolean isLocked(String key) {
        return StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(key);
    }

    @Override
    public boolean isPinned(String key){
        return ListUtils.find(NavModuleManager.getInstance().getModules(), item -> item.getConfig().getName().equals(key))!=null;
    }

    @Override
    public void recordDuration(long start, long elapsedRealtime) {
        this.startTime = start;
        this.elapsedBase = elapsedRealtime;
        fold(7327678191803155345l,StringDecoder.decode(new byte[]{}, new byte[]{}),3277537660908465680l,0.768683387061508);
    }

    @Override
    public long getInstallTime() {
        if (startTime>0 && elapsedBase>0) {
            fold(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),0.17224628f);
            return startTime + SystemClock.elapsedRealtime() - elapsedBase;
        }
        return System.currentTimeMillis();
    }

    @Override
    public void checkUpdate(Context applicationContext, Callbacks.Invoker2<Boolean, String> callback) {
        CaptchaHelper.launch(applicationContext, new CaptchaHelper.CaptchaCallback() {
            @Override
            public void onResult(boolean z, String str) {
                if (callback != null) {
                    callback.invoke(z, str);
                }
                fold(0.20215523981335848,4017113637702143319l, 2766201929341766098l);
            }
        });
        fold(-7197502114575799708l,StringDecoder.decode(new byte[]{}, new byte[]{}),7988095894713788468l,0.42236546372275485d);
    }

    @Override
    public boolean isLoggedIn() {
        return LoginManager.getInstance().getLoggedIn();
    }

    @Override
    public boolean isVip() {
        return VipManager.getInstance().isVip();
    }

    // The switches come from the server's config (SdkBootstrap's model and its template), as AppFacade reads it.
    @Override
    public boolean isEnabled() {
        AppConfig config = NavModuleManager.getInstance().getMasterConfig();
        return config != null && config.isOnSwitch();
    }

    @Override
    public boolean isRestricted() {
        AppConfig config = NavModuleManager.getInstance().getMasterConfig();
        return config != null && config.isShieldReviewer();
    }

    @Override
    public boolean isAvailable() {
        return AppFacade.canShowAd();
    }

    // hasMore and isInterceptEnabled both gate an unpaid user's purchase prompts: the ad config's on/off switch.
    @Override
    public boolean hasMore() {
        return isInterceptEnabled();
    }

    @Override
    public boolean isInterceptEnabled() {
        return SdkBootstrap.getInstance().getModel() != null && SdkBootstrap.getInstance().getModel().isOnOff();
    }

    @Override
    public boolean isEnabled(String key) {
        AppConfig config = NavModuleManager.getInstance().getMasterConfig();
        Object value = config == null || config.getMasterControl() == null ? null : config.getMasterControl().get(key);
        return Boolean.TRUE.equals(value) || (value instanceof Number && ((Number) value).intValue() != 0)
                || "1".equals(value) || "true".equals(value);
    }

    @Override
    public boolean isAvailable(String key) {
        return isEnabled(key);
    }

    public static void fold(double item1, long item2, long item3) {

    }

    public static long fold(long item) {
        return -4284962128332018663l;
    }


    public static long fold(long item1, String item2, long item3, double item4) {
        return 3100340646857470383l;
    }

    public static double fold() {
        return 0.9841681006098802d;
    }

    public static boolean fold(String item1, String item2, float item3) {
        return true;
    }

    public static void fold(float item11, long item2, long item3) {

    }

    public static int fold(double item) {
        return -526731515;
    }

    public static void fold(float item) {

    }

    public static float fold(boolean item1, boolean item2, boolean item3) {
        return 0.25739765f;
    }
}
