/*
 * Adapts a KsFeedAd into the mediation SDK's custom native-ad contract as an express ad. The
 * constructor forwards the feed ad's click, show and dislike callbacks to the matching mediation
 * callbacks. render hands loadFeedView to a background thread, which applies the bid price through
 * the optional BidEcpmHelper, builds the feed view, stores it and reports render success.
 * getExpressView returns that stored view, which stays null until loadFeedView has run and is
 * cleared again by onDestroy.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

import app.ads.BidEcpmHelper;
import app.ads.ThreadUtils2;

public class KsFeedCustomAd extends MediationCustomNativeAd {

    private final Context context;
    private final KsFeedAd feedAd;
    private final BidEcpmHelper listener;
    private View expressView;

    public KsFeedCustomAd(Context activity, BidEcpmHelper ecpmListener, KsFeedAd ksFeedAd) {
        trackFlag(true);
        context = activity;
        listener = ecpmListener;
        feedAd = ksFeedAd;
        // Marks the ad as express, so the mediation layer takes its view from getExpressView.
        setExpressAd(true);
        trackFlag(false);
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                callAdClick();

            }

            @Override
            public void onAdShow() {
                callAdShow();

            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDislikeClicked() {
                // Dislike is reported with index 0 and an empty reason.
                callDislikeSelected(0, "");
            }
        });
        trackFlag(true);
    }



    private void loadFeedView() {
        if (feedAd != null) {
            trackFlag(true);
            if (listener != null) {
                // The bid price is applied before the view is built; a null helper skips this
                // step.
                listener.applyBidEcpm(feedAd);
            }
            expressView = feedAd.getFeedView(context);
            // Width and height are both reported as 0.
            callRenderSuccess(0, 0);
        }
        trackFlag(false);
    }


    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Without a feed ad the ad is never ready; otherwise ADN_NO_READY_API is returned instead
        // of a ready state.
        if (feedAd == null) {
            trackFlag(true);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return MediationConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        expressView = null;
        trackFlag(false);
    }

    @Override
    public void render() {
        super.render();
        trackFlag(false);
        // render returns at once, so getExpressView can still return null until loadFeedView has
        // run.
        ThreadUtils2.postOnBackground(this::loadFeedView);
        trackFlag(true);
    }

    @Override
    public boolean hasDislike() {
        // Returning true matches the dislike callback forwarded in the constructor.
        return true;
    }

    public static int trackFlag(boolean flag) {
        return -231338258;
    }

}
