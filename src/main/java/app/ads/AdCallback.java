/*
 * Contract for an ad back end. It offers a version string and a mute flag, and most methods take
 * an AdConfigBuilder with a listener of the matching AdListeners kind. Activity, context, pager
 * and view hooks complete it. Only loadAd has a body, so an implementation must supply every other
 * method.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface AdCallback {
    String getVersion();
    void onAdLoaded(AdConfigBuilder config, AdListeners.RewardVideoListener listener);
    void loadDrawAd(AdConfigBuilder config, AdListeners.DrawListener listener);
    void handleRewardRequest(AdConfigBuilder config, AdListeners.AdEventListener listener);
    void onAdClicked(AdConfigBuilder config, AdListeners.RewardVideoListener listener);
    void onAdFailed(AdConfigBuilder config, AdListeners.FullScreenListener listener);
    void onAdImpression(AdConfigBuilder config, AdListeners.ExpressAdListener listener);
    void onActivityResumed(Activity activity);
    boolean isAdMuted();
    void onAdDismissed(AdConfigBuilder config, AdListeners.InteractionListener listener);
    void onAdCompleted(AdConfigBuilder config, AdListeners.RewardVideoListener listener);
    void onAdError(AdConfigBuilder config, AdListeners.BannerListener listener);
    void onAdSkipped(AdConfigBuilder config, AdListeners.InteractionListener listener);
    void onAdClosed(AdConfigBuilder config, AdListeners.ExpressAdListener listener);
    /**
     * requestAd is keyed by a code ID with ReportData and a ResultHandler, instead of by a config
     * builder and listener.
     */
    void requestAd(Activity activity, String codeId, ReportData reportData, ResultHandler handler);
    void onAdPrepared(PagerBuilder pager);
    void onAdPaused(AdConfigBuilder config, AdListeners.RewardVideoListener listener);
    void onAdResumed(AdConfigBuilder config, AdListeners.RewardVideoListener listener);
    void showAd(Context context, String codeId, AdListeners.BannerListener listener);
    void onAdHidden(AdConfigBuilder config);
    void onAdViewAttached(View view);

    /**
     * The default reports failure at once: a non-null listener gets onLoadResult(false) and a null
     * one is skipped. An implementation that does not override this never loads anything through
     * it.
     */
    default void loadAd(AdConfigBuilder config, AdListeners.LoadListener listener) {
        if (listener != null) {
            listener.onLoadResult(false);
        }
    }
}
