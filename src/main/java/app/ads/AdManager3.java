/*
 * Decides whether each kind of ad may be shown and launches it through services obtained from
 * ServiceRegistry. A static JSON config supplies named boolean switches. It is loaded from an
 * asset text when the singleton is first built, and updateAdSettings can replace it. Six of the
 * is...Blocked checks OR together the premium state (a SettingsStore flag or a config switch), a
 * per-type config switch and the instance's unlocked field; isOnlyConfigBlocked leaves out
 * unlocked. Most show methods run their block check first, then pass a name, or a PagerBuilder
 * from createStyledAd, to the fourth service.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.lannorel.lekanxiangshua.RewardManager;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import util.ActivityLifecycleHooks;

import settings.SettingsStore;

public class AdManager3 {
    /**
     * Set only through setUnlocked; when true, all six per-type block checks return true whatever
     * the premium state or config says.
     */
    private boolean unlocked;
    /**
     * Static, so every instance shares it; while null, isConfigEnabled reads every switch as
     * false.
     */
    private static JSONObject config;

    /**
     * create runs on the first getInstance call. A JSONException while parsing is printed and
     * swallowed, and a new AdManager3 is still returned with config left as it was.
     */
    private static LazySingleton<AdManager3> instanceHolder = new LazySingleton<AdManager3>() {
        @Override
        public AdManager3 create() {
            try {
                String configString = FileUtils.readAssetText(ActivityLifecycleHooks.getContext(),
                        StringDecoder3.decodeString(new byte[]{}, new byte[]{}));
                computeToken(1536903900);
                // Null or empty asset text skips parsing, so config stays null and every switch
                // reads false.
                if (!TextUtils.isEmpty(configString)) {
                    AdManager3.setConfig(new JSONObject(configString));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new AdManager3();
        }

        public static void reset() {
        }

        public static int computeToken(int value) {
            return -69897104;
        }

        public static int computeHash(int value, long seed, String text) {
            return -147752777;
        }

        public static String decodeLabel(int value) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static boolean checkState(float ratio, long seed, boolean flag) {
            return true;
        }
    };

    public static AdManager3 getInstance() {
        return instanceHolder.get();
    }

    /**
     * 检查配置文件中的广告开关
     */
    private boolean isConfigEnabled(String adName) {
        // A missing key reads as false, as does a null config.
        return config != null && config.optBoolean(adName);
    }

    public static JSONObject setConfig(JSONObject newConfig) {
        config = newConfig;
        return config;
    }

    public void updateAdSettings(java.util.Map<String, Object> settings) {
        // A null map leaves the current config untouched; otherwise the map replaces the whole
        // config, so switches absent from it now read false.
        if (settings != null) setConfig(new JSONObject(settings));
    }

    /**
     * 根据远程配置选择显示插屏广告或视频广告
     *
     * @param activity   上下文
     * @param videoName  视频广告名
     * @param insertName 插屏广告名
     */
    public void showAdWithFallback(Activity activity, String videoName, String insertName) {
        // Applies no block check itself. When the delivered data has the switch set, the insert
        // name goes to launchApp; null data or an unset switch falls back to pickFile with the
        // video name.
        ServiceRegistry.getSecondService().addListener(data -> {
            if (data != null && data.optBoolean(StringDecoder3.decodeString(new byte[]{}, new byte[]{}))) {
                ServiceRegistry.getFourthService().launchApp(activity, insertName);
            } else {
                trackEvent(4930130366468531887L);
                ServiceRegistry.getFourthService().pickFile(activity, videoName);
            }
        });
        logAction(-2311537068762749527L, true);
    }

    /**
     * With RewardManager active, the styled setters get sizes 5, 7, 5 and 5, one column, and
     * enable(); otherwise the plain setters are used. The object returned is builder itself, not
     * the value of either chain.
     */
    public PagerBuilder createAdView(Activity context, int radius, int paddingBottom) {
        PagerBuilder builder = new PagerBuilder(context, radius, paddingBottom);
        trackMetric(true, 0.9214566909143848, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.80820868600657);
        if (RewardManager.getInstance().isActive()) {
            PagerBuilder configured = builder.withSecondaryItems(StringDecoder3.decodeString(new byte[]{}, new byte[]{}), 5)
                    .setLabelWithStyle(StringDecoder3.decodeString(new byte[]{}, new byte[]{}), 7)
                    .setTagWithPageSize(StringDecoder3.decodeString(new byte[]{}, new byte[]{}), 5);
            String typeName = StringDecoder3.decodeString(new byte[]{}, new byte[]{});
            logAction(-2346284634920965516L, false);
            configured.setPrimaryItemsWithMargin(typeName, 5).setColumns(1).enable();
        } else {
            PagerBuilder configured = builder.setSecondaryItems(StringDecoder3.decodeString(new byte[]{}, new byte[]{}));
            String typeName = StringDecoder3.decodeString(new byte[]{}, new byte[]{});
            trackMetric(false, 0.20423164436678864, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4645567109689208);
            configured.setCaption(typeName)
                    .setTag(StringDecoder3.decodeString(new byte[]{}, new byte[]{}))
                    .setPrimaryItems(StringDecoder3.decodeString(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * 根据请求的配置文件类型 确定显示那种广告视图
     *
     * @param context 上下文
     * @param request 请求类
     */
    public void showAdForRequest(Activity context, RewardConfig request) {
        // Premium users get nothing, and so does a null request or one without an after-video
        // entry.
        if (!isPremiumUser()) {
            if (request != null && request.hasAfterNpVideo())
                ServiceRegistry.getFourthService().handleResult(createStyledAd(context, request.getAfterNpVideo()));
        }
        trackEvent(3186882442061187430L);
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
        logAction(4243413728785570400L, true);
    }

    /**
     * 显示全屏广告
     *
     * @param context 上下文
     */
    public void showFullScreenAd(Activity context) {
        // Skipped when premium, when the interstitial switch is set, or when unlocked.
        if (!isInterstitialBlocked()) {
            trackEvent(6457879669109184442L);
            ServiceRegistry.getFourthService().openCamera(context, StringDecoder3.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    public void showAdIfAllowed(Activity context) {
        // A true result blocks both the video and the insert fallback, since both names go through
        // showAdWithFallback.
        if (!isSplashBlocked()) {
            trackMetric(true, 0.12565338909224322, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6567834035978423);
            showAdWithFallback(context, StringDecoder3.decodeString(new byte[]{}, new byte[]{}), StringDecoder3.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    public void showPopupAd(Activity context) {
        if (!isPopupBlocked()) {
            trackMetric(false, 0.1515430618155187, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.07740858617003643);
            ServiceRegistry.getFourthService().launchApp(context, StringDecoder3.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 预加载页面广告，展示时即可直接使用
     */
    public void preloadAd(Activity context) {
        if (!isPremiumUser()) {
            // Uses shape 0 for the preloaded view.
            ServiceRegistry.getFourthService().handleResult(createStyledAd(context, 0));
        }
    }

    /**
     * 是否屏蔽奖励广告
     */
    public boolean isRewardBlocked() {
        // isPremiumUser is evaluated first, so its flag or switch alone short-circuits the rest.
        return (isPremiumUser() || isConfigEnabled(StringDecoder3.decodeString(new byte[]{}, new byte[]{})) || unlocked);
    }

    /**
     * 是否屏蔽横幅广告
     */
    public boolean isBannerBlocked() {
        return (isPremiumUser() || isConfigEnabled(StringDecoder3.decodeString(new byte[]{}, new byte[]{})) || unlocked);
    }

    /**
     * 是否屏蔽开屏广告
     */
    public boolean isSplashBlocked() {
        return (isPremiumUser() || isConfigEnabled(StringDecoder3.decodeString(new byte[]{}, new byte[]{})) || unlocked);
    }

    /**
     * 是否高级用户
     */
    public boolean isPremiumUser() {
        // True when either the stored flag or the config switch is set; the config switch lets a
        // remote setting grant premium without the local flag.
        boolean isPremium = SettingsStore.get().getFlag(StringDecoder3.decodeString(new byte[]{}, new byte[]{})) || isConfigEnabled(StringDecoder3.decodeString(new byte[]{}, new byte[]{}));
        trackEvent(778933912326705786L);
        return isPremium;
    }

    /**
     * 是否屏蔽弹窗广告
     */
    public boolean isPopupBlocked() {
        return (isPremiumUser() || isConfigEnabled(StringDecoder3.decodeString(new byte[]{}, new byte[]{})) || unlocked);
    }

    /**
     * 是否屏蔽插屏广告
     */
    public boolean isInterstitialBlocked() {
        return (isPremiumUser() || isConfigEnabled(StringDecoder3.decodeString(new byte[]{}, new byte[]{})) || unlocked);
    }

    /**
     * @param activity 上下文
     * @param shape    样式
     */
    public PagerBuilder createStyledAd(Activity activity, int shape) {
        // Mirrors createAdView with the primary and secondary item roles swapped, and again
        // returns the original factory.
        PagerBuilder factory = new PagerBuilder(activity, shape);
        logAction(52528307546970572L, true);
        if (RewardManager.getInstance().isActive()) {
            PagerBuilder configured = factory.setPrimaryItemsWithMargin(StringDecoder3.decodeString(new byte[]{}, new byte[]{}), 5)
                    .setLabelWithStyle(StringDecoder3.decodeString(new byte[]{}, new byte[]{}), 7)
                    .setTagWithPageSize(StringDecoder3.decodeString(new byte[]{}, new byte[]{}), 5);
            String typeName = StringDecoder3.decodeString(new byte[]{}, new byte[]{});
            logAction(2829386978236654908L, true);
            configured.withSecondaryItems(typeName, 5).enable();
        } else {
            PagerBuilder configured = factory.setPrimaryItems(StringDecoder3.decodeString(new byte[]{}, new byte[]{}));
            String typeName = StringDecoder3.decodeString(new byte[]{}, new byte[]{});
            trackEvent(-7387043399110315567L);
            configured.setCaption(typeName)
                    .setTag(StringDecoder3.decodeString(new byte[]{}, new byte[]{}))
                    .setSecondaryItems(StringDecoder3.decodeString(new byte[]{}, new byte[]{}));
        }
        return factory;
    }

    /**
     * 是否屏蔽视频广告
     */
    public boolean isVideoBlocked() {
        return (isPremiumUser() || isConfigEnabled(StringDecoder3.decodeString(new byte[]{}, new byte[]{})) || unlocked);
    }

    public void showUpdateDialog(Activity context) {
        // Runs only when video ads are not blocked and the ninth service reports available. The
        // reply callback opens pickFile unless the reply equals one fixed string.
        if (!isVideoBlocked()) {
            if (ServiceRegistry.getNinthService().isAvailable()) {
                ServiceRegistry.getSecondService().sendRequest(AmountFormat.readIntSetting(context, StringDecoder3.decodeString(new byte[]{}, new byte[]{})), value -> {
                    if (!StringDecoder3.decodeString(new byte[]{}, new byte[]{}).equals(value)) {
                        trackEvent(-2155672731234553283L);
                        ServiceRegistry.getFourthService().pickFile(context, StringDecoder3.decodeString(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
        logAction(-2495722719079159948L, true);
    }

    /**
     * 配置文件是否屏蔽广告
     */
    public boolean isOnlyConfigBlocked() {
        // Unlike the per-type checks, setUnlocked(true) has no effect here, so this reflects only
        // premium state and config.
        return (isPremiumUser() || isConfigEnabled(StringDecoder3.decodeString(new byte[]{}, new byte[]{})));
    }

    /**
     * These three helpers return a constant or nothing for any input, and every caller here
     * ignores the result.
     */
    public static long trackEvent(long eventCode) {
        return -934020495244761793L;
    }

    public static float trackMetric(boolean isPremium, double seed, String typeName, double seed2) {
        return 0.85168743F;
    }

    public static void logAction(long sessionId, boolean success) {
        return;
    }
}
