/*
 * Declares what an ad source must provide: initialization parameters built from a config, ad codes
 * requested for the reward, fullscreen and interaction slots, a loader for each ad format bound to
 * an Activity, and show methods that report through listeners. Every load method takes the same
 * AdRequest and Activity pair but returns a handler type that fits its format, so callers choose
 * the method by the format they need. The create methods have default bodies that return null, so
 * an implementation that does not override one yields no handler for that format.
 */
package app.ads;

import android.app.Activity;

import com.lannorel.lekanxiangshua.AdRequest;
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

    /**
     * Turns an ad config into the initialization parameters for this ad source.
     */
    Initializer getAdParams(AdConfig2 config);

    /**
     * Takes four slot codes; requestAdCode takes the first three of these and requestAdToken the
     * first two, and all three return a SelectionListener.
     */
    SelectionListener requestAdConfig(Activity activity, String rewardVideoCode, String fullscreenCode, String interactionCode, String interactionFullCode);

    AdRenderer loadRewardAd(AdRequest config, Activity activity);
    AdRenderer loadVideoAd(AdRequest config, Activity activity);

    PageTransitionListener loadInterstitial(AdRequest config, Activity activity);
    PageTransitionListener loadOfferWall(AdRequest config, Activity activity);

    ViewBinder loadExitAd(AdRequest config, Activity activity);
    NativeAdHandler loadDrawAd(AdRequest config, Activity activity);
    StateListener loadAppOpenAd(AdRequest config, Activity activity);

    StateListener loadPopupAd(AdRequest config, Activity activity);
    ViewBinder loadBootAd(AdRequest config, Activity activity);
    ViewBinder loadFeedAd(AdRequest config, Activity activity);
    ResultListener3 loadNativeAd(AdRequest config, Activity activity);
    ResultListener3 loadPlaque(AdRequest config, Activity activity);
    PageContainer loadFullScreenAd(AdRequest config, Activity activity);
    ViewAttacher loadBannerAd(AdRequest config, Activity activity);
    ItemListener loadSplashAd(AdRequest config, Activity activity);

    /**
     * Both show methods report through a DrawAdListener; this one picks the ad by source id,
     * showInterstitial by a full platform config.
     */
    void showAdWithCallback(Activity activity, String sourceId, DrawAdListener callback);
    void showInterstitial(Activity activity, PlatformConfig adPlatformConfig, DrawAdListener adCallback);

    void showRewardVideo(Activity activity, String sourceId, VideoListener callback);
    NetworkClient getAdConfig(Activity activity);
    AdRenderer initAdSdk(AdRequest config, String str, Activity activity);
    SelectionListener requestAdCode(Activity activity, String rewardVideoCode, String fullscreenCode, String interactionCode);
    SelectionListener requestAdToken(Activity activity, String rewardVideoCode, String fullscreenCode);
    SelectionListener showAdPopup(Activity activity, com.lannorel.lekanxiangshua.AdConfig popupConfig);

    // AdSdkLauncher's loaders: the ad stand-ins have no ad.
    default PageTransitionListener createFullscreen(AdRequest config, Activity activity) { return null; }
    /**
     * Callers must handle a null result from any create method the implementation does not
     * override.
     */
    default ResultListener3 createResult(AdRequest config, Activity activity) { return null; }
    default ItemListener createItem(AdRequest config, Activity activity) { return null; }
    default SelectionListener createSelection(Activity activity, com.lannorel.lekanxiangshua.MixAdCodeBuilder builder) { return null; }
    default StateListener createState(AdRequest config, Activity activity) { return null; }
    default ViewAttacher createAttacher(AdRequest config, Activity activity) { return null; }
    default AdRenderer createRenderer(AdRequest config, Activity activity) { return null; }
    default ViewBinder createBinder(AdRequest config, Activity activity) { return null; }
}
