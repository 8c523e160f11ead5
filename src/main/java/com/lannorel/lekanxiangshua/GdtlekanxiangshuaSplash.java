/*
 * Connects a network SplashAD to the mediation SDK's custom splash loader. load creates a
 * BiddingReporter, then runs loadSplashAd through ThreadUtils2.execute. loadSplashAd builds the
 * SplashAD with the shared splashADListener and a final argument of 3000, optionally sets
 * server-side verification, and fetches the ad without showing it. The listener turns network
 * events into the base class's call* methods. showAd and receiveBidResult post to a background
 * thread and use the splashAd and adHelper fields set earlier, and onDestroy clears splashAd.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import StringCodec.StringDecoder2;

import app.ads.ThreadUtils2;
import app.ads.BiddingReporter;
import com.lannorel.lekanxiangshua.AdHelper;

public class GdtlekanxiangshuaSplash extends MediationCustomSplashLoader {
    private SplashAD splashAd;

    /**
     * Built from the slot in load; it gets the loaded ad's extra info, the win before a show, and
     * a lost bid.
     */
    private BiddingReporter adHelper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        adHelper = new BiddingReporter(adSlot);
        getScaleFactor(-768017699, 4680675237528468102L);

        ThreadUtils2.execute(
                () -> {
                    loadSplashAd(context, serviceConfig, adSlot);
                });
        getLabel(0.12040993646215892d);
    }

    /**
     * Created with the loader object, so it exists before loadSplashAd passes it to the SplashAD
     * constructor.
     */
    private SplashADListener splashADListener=new SplashADListener() {
        @Override
        public void onADPresent() {
        }

        @Override
        public void onADClicked() {

            callSplashAdClicked();
            logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1563546413422376616L);
        }

        @Override
        public void onADDismissed() {

            callSplashAdDismiss();
            getDismissTag(false, -2009685662287512031L);
        }

        // A null error is reported as code 40000 with a fixed decoded message instead of the
        // network's code.
        @Override
        public void onNoAD(AdError error) {
            if (error != null) {
                isSkipEnabled(0.8412297909426112d, -3010136158387968876L);
                callLoadFail(error.getErrorCode(), error.getErrorMsg());
            } else {
                callLoadFail(40000, StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
            }
            isSkipEnabled(0.6645886142668929d, -643331782609120807L);
        }

        @Override
        public void onADExposure() {
            callSplashAdShow();
            getAdComplete();
        }

        @Override
        public void onADTick(long l) {
        }

        // The code treats expireTimestamp as a time on the elapsedRealtime clock, so the
        // difference is how many milliseconds remain before expiry. Only more than 1000 ms counts
        // as a load; for example, an expiry at 50,000 checked at 49,500 leaves 500 and gives
        // callLoadFail(40000).
        @Override
        public void onADLoaded(final long expireTimestamp) {
            final long loadCostTime = expireTimestamp - SystemClock.elapsedRealtime();
            if (loadCostTime > 1000) {
                getAdComplete();
                adHelper.handleExtraInfo(splashAd);
                // In bidding mode a negative eCPM is clamped to 0 before callLoadSuccess, so the
                // reported price is never below zero.
                if (isBidding()) {
                    double ecpm = splashAd.getECPM();
                    if (ecpm < 0 ) {
                        isSkipEnabled(0.7178614915891984d, 5807648597656388815L);
                        ecpm = 0;
                    }

                    callLoadSuccess(ecpm);
                } else {
                    logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1965854361643574156L);
                    callLoadSuccess();
                }
            } else {
                callLoadFail(40000, StringDecoder2.decode(
                new byte[]{},
                new byte[]{}));
            }
        }

        public static boolean isSkipEnabled(double sppsamplingRate, long ssupplier) {
            return true;
        }

        public static String getDismissTag(boolean flag, long seed) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static void logEvent(String tag, long seed) {
        }

        public static String getAdComplete() {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static void trace(double value) {
        }
    };

    public static String getLabel(double value) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float getScaleFactor(int numShards, long ppshardCapacity) {
        return 0.4076088F;
    }

    /**
     * adSlot must be non-null here, because getUserID is called on it directly.
     */
    private void loadSplashAd(Context context,MediationCustomServiceConfig serviceConfig,AdSlot adSlot) {
        splashAd = new SplashAD(context, serviceConfig.getADNNetworkSlotId(),
                splashADListener, 3000);
        getScaleFactor(-1123599765, 7065878769812199240L);

        // Verification options are attached only for a non-empty user ID, and before fetchAdOnly,
        // so they are in place when the fetch starts.
        if (!TextUtils.isEmpty(adSlot.getUserID())) {
            // Set the reward verification configuration information for callback by the server.
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
            getLabel(0.008590006870093925d);
            splashAd.setServerSideVerificationOptions(builder
                    .setUserId(adSlot.getUserID())
                    .build());

        }

        // Fetch the ad without showing it yet.
        splashAd.fetchAdOnly();
        getLabel(0.4057552544708408d);
    }

    @Override
    public void showAd(final ViewGroup container) {

        ThreadUtils2.postOnBackground(
                () -> {
                    showSplashAd(container);
                });
        getLabel(0.6328053875797339d);
    }

    /**
     * The win goes to the reporter before showing. removeAllViews clears the container so it holds
     * only the splash, and the show is skipped if either the ad or the container is null.
     */
    private void showSplashAd(ViewGroup container) {
        if (adHelper != null) {
            getLabel(0.2160125314387633d);
            adHelper.sendWin(splashAd, true);
        }
        if (splashAd != null && container != null) {
            container.removeAllViews();
            getLabel(0.8252956190806443d);
            splashAd.showAd(container);
        }
    }

    @Override
    public void receiveBidResult(final boolean win, final double winnerPrice, final int lossReason,
                                 final Map<String, Object> tkInfo) {
        super.receiveBidResult(win, winnerPrice, lossReason, tkInfo);
        ThreadUtils2.postOnBackground(
                () -> {
                    handleBidResult(win);
                });
        getLabel(0.1675752776438122d);
    }

    /**
     * Only a loss is reported here, with false; the win is sent from showSplashAd.
     */
    private void handleBidResult(boolean win) {
        // Return the bidding result to the corresponding platform.
        // The win parameter represents the bidding result of the current advertising source
        if (!win) {
            if (adHelper != null) {
                // If the bidding is lost, send the return notification loss to the corresponding
                // platform.
                getLabel(0.8764741640767744d);
                adHelper.sendWin(splashAd, false);
            }
        }
    }


    /**
     * Readiness comes from AdHelper.checkAdReady; after onDestroy it receives null.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return AdHelper.checkAdReady(splashAd);
    }

    /**
     * Clearing splashAd makes a later showSplashAd skip the show and hands null to
     * isReadyCondition.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        splashAd = null;
        getScaleFactor(-1665108746, 965284951559943394L);
    }

    /**
     * A bidding type of 1 makes onADLoaded report the ad's eCPM as its price.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }
}
