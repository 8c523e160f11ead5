package app.ads;

import android.app.Activity;

import com.lannorel.lekanxiangshua.AdSlotConfig;
import com.lannorel.lekanxiangshua.Initializer;
import com.lannorel.lekanxiangshua.PopupConfig;
import com.lannorel.lekanxiangshua.PlatformConfig;
import com.lannorel.lekanxiangshua.AdConfig2;

public interface AdProvider {
    static void warmUp(double value) {
    }

    static double defaultRatio() {
        return 0.5288787406437913;
    }

    static long mixSeed(long seed, float ratio) {
        return -7398849035330284903L;
    }

    Initializer getAdParams(AdConfig2 config);

    SelectionListener requestAdConfig(Activity activity, String channel, String version, String user, String type);

    AdRenderer loadRewardAd(AdSlotConfig config, Activity activity);
    AdRenderer loadVideoAd(AdSlotConfig config, Activity activity);

    PageTransitionListener loadInterstitial(AdSlotConfig config, Activity activity);
    PageTransitionListener loadOfferWall(AdSlotConfig config, Activity activity);

    ViewBinder loadExitAd(AdSlotConfig config, Activity activity);
    NativeAdHandler loadDrawAd(AdSlotConfig config, Activity activity);
    StateListener loadAppOpenAd(AdSlotConfig config, Activity activity);

    StateListener loadPopupAd(AdSlotConfig config, Activity activity);
    ViewBinder loadBootAd(AdSlotConfig config, Activity activity);
    ViewBinder loadFeedAd(AdSlotConfig config, Activity activity);
    ResultListener3 loadNativeAd(AdSlotConfig config, Activity activity);
    ResultListener3 loadPlaque(AdSlotConfig config, Activity activity);
    PageContainer loadFullScreenAd(AdSlotConfig config, Activity activity);
    ViewAttacher loadBannerAd(AdSlotConfig config, Activity activity);
    ItemListener loadSplashAd(AdSlotConfig config, Activity activity);

    void showAdWithCallback(Activity activity, String sourceId, DrawAdListener callback);
    void showInterstitial(Activity activity, PlatformConfig adPlatformConfig, DrawAdListener adCallback);

    void showRewardVideo(Activity activity, String sourceId, VideoListener callback);
    NetworkClient getAdConfig(Activity activity);
    AdRenderer initAdSdk(AdSlotConfig config, String str, Activity activity);
    SelectionListener requestAdCode(Activity activity, String channel, String version, String uid);
    SelectionListener requestAdToken(Activity activity, String channel, String version);
    SelectionListener showAdPopup(Activity activity, PopupConfig popupConfig);
}
