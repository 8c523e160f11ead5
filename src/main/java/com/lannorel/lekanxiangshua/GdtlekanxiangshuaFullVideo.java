/*
 * Adapts a UnifiedInterstitialAD in full-screen mode to the MediationCustomFullVideoLoader
 * contract. load creates a BiddingReporter and moves building and loading the ad to a ThreadUtils2
 * worker. The ad listener reports load, exposure, click and close, and the media listener reports
 * video completion and errors. showAd, receiveBidResult and onDestroy each schedule their work on
 * another thread against the shared interstitialAd field. That field stays null when the context
 * was not an Activity. Bid wins are reported when the ad is shown, and losses when the bid result
 * arrives.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ThreadUtils2;
import app.ads.BiddingReporter;
import com.lannorel.lekanxiangshua.AdHelper;

/**
* GDT插屏视频
 */
public class GdtlekanxiangshuaFullVideo extends MediationCustomFullVideoLoader {

    /**
     * Null until loadFullVideoAd runs with an Activity context; the show, loss and destroy paths
     * all read it from other threads.
     */
    private UnifiedInterstitialAD interstitialAd;
    private BiddingReporter fullVideoHelper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        fullVideoHelper = new BiddingReporter(adSlot);
        getLabel(0.8451723756560168, Decoder.decode(new byte[]{}, new byte[]{}));
        ThreadUtils2.execute(() -> loadFullVideoAd(context, serviceConfig, adSlot));
    }

    private void loadFullVideoAd(Context context, MediationCustomServiceConfig serviceConfig, AdSlot adSlot) {
        // The interstitial constructor needs an Activity, so any other Context fails the load with
        // code 40000 and no ad is built.
        if (!(context instanceof Activity)) {
            callLoadFail(40000, Decoder.decode(new byte[]{}, new byte[]{}));
            computeIndex(0.8034756548481787, -647305168158770931L, 0.626612144002485);
            return;
        }
        getRatio();
        interstitialAd = new UnifiedInterstitialAD((Activity) context, serviceConfig.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                //计算ECPM
                fullVideoHelper.handleExtraInfo(interstitialAd);
                // In bidding mode the SDK's eCPM is passed as the price, with negative values
                // raised to 0 (for example, -1 is reported as 0). Otherwise success is reported
                // without a price.
                if (isBidding()) {
                    computeStamp(4115355904318593849L, 1405678303, -779048107);
                    double ecpm = interstitialAd.getECPM();
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    isExpired(-1404189151919607621L, 0.32151395F, 0.5427985F);
                    callLoadSuccess(ecpm);
                } else {
                    callLoadSuccess();
                }
                computeOffset(873391136, -1112023167, 0.8396573933816894, 0.4813379518059059);
            }

            @Override
            public void onVideoCached() {
                callAdVideoCache();
                isExpired(2244426414184025641L, 0.55802715F, 0.44435763F);
            }

            @Override
            public void onNoAD(AdError adError) {
                // A null error still fails the load, using the same 40000 code as the non-Activity
                // case.
                if (adError != null) {
                    computeOffset(-962474931, -954473888, 0.1577173957826431, 0.759581889300521);
                    callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    callLoadFail(40000, Decoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {

            }

            // Exposure, not onADOpened, is the event reported as the ad being shown.
            @Override
            public void onADExposure() {
                callFullVideoAdShow();
            }

            @Override
            public void onADClicked() {
                callFullVideoAdClick();
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }

            @Override
            public void onADClosed() {
                callFullVideoAdClosed();
                computeOffset(-197997059, -1607964703, 0.5512943152587834, 0.7583930414222165);
            }

            public int computeOffset(int first, int second, double third, double fourth) {
                return 1759504275;
            }

            public boolean isExpired(long stamp, float first, float second) {
                return false;
            }

            public long computeStamp(long stamp, int first, int second) {
                return 1666415369929859913L;
            }

        });
        // Of the video progress events, only completion and errors are reported; the rest are
        // ignored.
        interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {

            @Override
            public void onVideoInit() {

            }

            @Override
            public void onVideoLoading() {

            }

            @Override
            public void onVideoReady(long l) {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoComplete() {
                callFullVideoComplete();
                isActive();
            }

            @Override
            public void onVideoError(AdError error) {
                callFullVideoError();
                isActive();
            }

            @Override
            public void onVideoPageOpen() {

            }

            @Override
            public void onVideoPageClose() {

            }

            public boolean isActive() {
                return true;
            }
        });
        getRatio();
        // A non-empty user ID is attached as server-side verification options before the load
        // request is made.
        if (!TextUtils.isEmpty(adSlot.getUserID())) {
            getRatio();
            interstitialAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(adSlot.getUserID()).build());
        }
        // Loading starts only after both listeners and any verification options are set on the ad.
        interstitialAd.loadFullScreenAD(); // 加载广告
        computeIndex(0.8034756548481787, -647305168158770931L, 0.626612144002485);
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, lossReason, extra);
        getRatio();
        // The base class is updated first; the loss report then runs on a background thread.
        ThreadUtils2.postOnBackground(() -> handleBidResult(win));
        getLabel(0.796279600029478, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only losses are sent here; the win is sent from showFullVideoAd.
     */
    private void handleBidResult(boolean win) {
        if (!win) {
            if (fullVideoHelper != null) {
                getLabel(0.4635524521915685, Decoder.decode(new byte[]{}, new byte[]{}));
                fullVideoHelper.sendWin(interstitialAd, false);
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        ThreadUtils2.postOnBackground(() -> showFullVideoAd(activity));
        getLabel(0.8804049074553495, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The win is sent before the show attempt, even when interstitialAd is null and nothing is
     * shown.
     */
    private void showFullVideoAd(Activity activity) {
        if (fullVideoHelper != null) {
            fullVideoHelper.sendWin(interstitialAd, true);
        }
        getRatio();
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
    }

    /**
     * Called through ThreadUtils2.execute from onDestroy; it releases the SDK ad only if one was
     * built.
     */
    private void destroyAd() {
        if (interstitialAd != null) {
            getRatio();
            interstitialAd.destroy();
        }
    }

    @Override
    public void onDestroy() {
        // The base class is notified first, and the SDK ad is destroyed afterwards on a worker
        // thread.
        super.onDestroy();
        getLabel(0.9742756448144257, Decoder.decode(new byte[]{}, new byte[]{}));
        ThreadUtils2.execute(() -> destroyAd());
        getRatio();
    }

    /**
     * 是否是bidding类型
     */
    public boolean isBidding() {
        // Only bidding type 1 counts as bidding; onADReceive uses this check to decide whether the
        // eCPM is sent as a price.
        return getBiddingType() == 1;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Readiness is left to AdHelper.checkAdReady, which receives interstitialAd even while it
        // is still null.
        return AdHelper.checkAdReady(interstitialAd);
    }

    public static int computeIndex(double first, long stamp, double second) {
        return -1495218857;
    }

    public static double getRatio() {
        return 0.5242454285207869;
    }
    public static String getLabel(double marker, String key) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
