/*
 * Declares every ad operation the app's ad layer must supply, in two styles. Activity-based calls
 * show an ad in a container or a dialog. MessageRequest-based calls report back through AdCallback
 * or SimpleAdCallback. The small nested callbacks carry the results, and the listener interfaces
 * only re-declare FeedListeners types.
 */
package loader;

import android.app.Activity;
import android.view.ViewGroup;

import callback.AdCallbacks.AdCallback;
import callback.AdCallbacks.ExpressListener;
import callback.AdCallbacks.SimpleAdCallback;
import feedad.FeedListeners;
import request.MessageRequest;

/**
 * Loader that AppConfig holds for ad slots (the app's ad adapter); the app hands its implementation to AppConfig.
 */
public interface AdLoader {

    /**
     * Carries one outcome, success or failure.
     */
    interface BoolCallback {
        void onResult(boolean success);
    }

    /**
     * Reports the moment the ad is shown separately from the final outcome.
     */
    interface ShowCallback {
        void onAdShow();

        void onResult(boolean success);
    }

    /**
     * Like ShowCallback, but it ends with onFinish and carries no success flag.
     */
    interface FinishCallback {
        void onAdShow();

        void onFinish();
    }

    /**
     * These three re-declare FeedListeners types under AdLoader names and add no methods.
     */
    interface BannerListener extends FeedListeners.BannerListener {
    }

    interface InteractionListener extends FeedListeners.CpuListener {
    }

    interface DislikeListener extends FeedListeners.DislikeListener {
    }

    void showDialogWithImage(Activity activity, int type, String slotId, String imgUrl, String desc, BoolCallback cb);

    void showBanner(Activity activity, ViewGroup container, String slotId, BannerListener listener);

    void showSplash(Activity activity, int type, String slotId, ShowCallback listener);

    void showCpu(Activity activity, ViewGroup container, String slotId, InteractionListener listener);

    /**
     * Same as showExpressFeed, plus an explicit width and height for the ad view.
     */
    void showExpressFeedWithSize(Activity activity, int type, ViewGroup container, int width, int height, String slotId, DislikeListener listener);

    void hideMessages(Activity activity, String hideKey, String textKey);

    void loadSplash(MessageRequest request, AdCallback listener);

    void loadInterstitial(MessageRequest request, AdCallback listener);

    void showFeedWithGroup(Activity activity, ViewGroup container, String slotId, DislikeListener listener);

    void showInterstitial(Activity activity, int type, String title, String url, int size, String desc, BoolCallback cb);

    void showFeedWithType(Activity activity, ViewGroup container, int type, String slotId, DislikeListener listener);

    void showVideo(MessageRequest request, AdCallback listener);

    void showFull(MessageRequest request, SimpleAdCallback callback);

    void showFeed(Activity activity, ViewGroup container, String slotId);

    void showInteraction(Activity activity, int type, String slotId, FinishCallback listener);

    void showRewardVideo(MessageRequest request, AdCallback listener);

    void showExpressFeed(Activity activity, int type, ViewGroup container, String slotId, DislikeListener listener);

    /**
     * cancelNotice and isAllowed take the same Activity, int and key arguments; isAllowed is the
     * only member here that returns a value.
     */
    void cancelNotice(Activity activity, int what, String key);

    boolean isAllowed(Activity activity, int what, String key);

    void sendRequest(Activity activity, MessageRequest request);

    void loadExpress(Activity activity, String group, int type, int width, int height, ExpressListener listener);

    void showSplashWithResult(Activity activity, int type, String slotId, BoolCallback cb);

    void dispatch(MessageRequest request, AdCallback listener);
}
