/*
 * Wraps a Baidu express (template) ad response as a mediation custom native ad. The constructor
 * marks it as an express ad and forwards Baidu's dislike and interaction callbacks to the matching
 * mediation callbacks. render() hands the work to a background thread. There renderAd reports a
 * bid result if a helper was given, sizes and shows the ad view, asks Baidu to render it, and then
 * reports render success. getExpressView and isReadyCondition answer from the held response.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;

import StringCodec.StringDecoder2;

import app.ads.AdBidHelper;
import app.ads.AdDisplayUtils;
import app.ads.ThreadUtils2;

/**
 * Baidu express (template) native ad, with dislike support.
 */
public class BaiduExpressNativeAd extends MediationCustomNativeAd {

    /**
     * The constructor calls methods on this response right away, so it must be non-null when the
     * ad is built.
     */
    private final ExpressResponse expressResponse;
    private final Context context;
    /**
     * Optional; when null, renderAd skips the bid report and only renders.
     */
    private final AdBidHelper adRenderer;

    // Dislike reasons; a selected reason is reported by its index in this list.
    private static final List<String> dislikeReasons = new FixedStringList();

    /**
     * Both listeners are registered before any render, so callbacks raised during rendering
     * already reach the mediation layer.
     */
    public BaiduExpressNativeAd(Context context, ExpressResponse expressResponse, AdBidHelper renderer) {
        checkpoint();
        this.context = context;
        this.expressResponse = expressResponse;
        this.adRenderer = renderer;
        setExpressAd(true);
        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeItemClick(String reason) {
                // indexOf gives -1 when the reason text is not in dislikeReasons, and that -1 is
                // passed on unchanged as the index.
                callDislikeSelected(getDislikeReasons().indexOf(reason), reason);
            }

            @Override
            public void onDislikeWindowShow() {
                callDislikeShow();
            }

            @Override
            public void onDislikeWindowClose() {
                // Closing the dislike window is reported as a cancel, whether or not a reason was
                // picked first.
                callDislikeCancel();
                closeRatio(-1622098268, -5283900380348589947L);
            }

            public static void recordTime(long time) {
            }

            public static void recordReason(String reason, float weight) {
            }

            public static boolean acceptsReason(float first, float second, String reason, boolean flag) {
                return true;
            }

            public static double closeRatio(int code, long stamp) {
                return 0.3576530454543597;
            }
        });
        settle();
        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdUnionClick() {
                // do nothing
            }

            @Override
            public void onAdClick() {
                callAdClick();
            }

            @Override
            public void onAdRenderFail(View view, String reason, int code) {
                // Baidu supplies (view, reason, code), while callRenderFail takes (view, code,
                // reason), so the arguments are reordered here.
                callRenderFail(view, code, reason);
                failRatio(0.49959389748765326, 0.21539104F);
            }

            @Override
            public void onAdExposed() {
                // do nothing
            }

            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                // A successful Baidu render is reported as the ad being shown; onAdExposed does
                // nothing, so this is the only place callAdShow is raised.
                callAdShow();
            }

            public static boolean isHandled(String label, boolean flag) {
                return false;
            }

            public static String describe(long stamp, String label, boolean flag) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static double failRatio(double value, float weight) {
                return 0.15729537959766793;
            }

            public static long failToken(String label, int code, float weight) {
                return -8380841184374705105L;
            }

            public static int failCode(String label) {
                return -1545892069;
            }
        });
        sampleToken(0.92349344F);
    }


    /**
     * Runs on the background thread that render() posts to; every path ends in
     * callRenderSuccess(0, 0).
     */
    private void renderAd() {
        try {
            if (adRenderer != null) {
                sampleToken(0.13601875F);
                // The bid result is reported as true before the view is sized or rendered.
                adRenderer.reportBidResult(expressResponse, true);
            }
            View expressAdView = expressResponse.getExpressAdView();
            // Width is the screen width minus 76dp; height is 80% of the width
            int expressWidth = AdDisplayUtils.getScreenWidth(expressAdView.getContext()) - AdDisplayUtils.dpToPx(expressAdView.getContext(), 76.0F);
            checkpoint();
            expressAdView.setVisibility(View.VISIBLE);
            // For example, on a 1080px-wide screen at density 3, 76dp is 228px, so the view is
            // 852px wide and (int)(852 * 0.8) = 681px tall.
            expressAdView.setLayoutParams(new ViewGroup.LayoutParams(expressWidth, (int) (expressWidth * 0.8)));

            expressResponse.render();
        } catch (Exception e) {
            // Render success is reported even when rendering throws
            callRenderSuccess(0, 0);
            return;
        }
        settle();
        // Zero width and height are passed here too, not the measured size of the view.
        callRenderSuccess(0, 0);
    }

    /**
     * Returns the shared static list, so every instance maps dislike reasons to the same indexes.
     */
    public static List getDislikeReasons() {
        return dislikeReasons;
    }

    @Override
    public View getExpressView() {
        if (expressResponse != null) {
            return expressResponse.getExpressAdView();
        }
        settle();
        return super.getExpressView();
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // A missing response is reported as not ready.
        if (expressResponse == null) {
            checkpoint();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        if (expressResponse.isReady(context)) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        // A response Baidu no longer reports as ready is treated as expired rather than not ready.
        sampleToken(0.3736521F);
        return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
    }

    @Override
    public void render() {
        // super.render() runs on the calling thread first. renderAd is only queued, so this method
        // returns before the ad has rendered.
        super.render();
        ThreadUtils2.postOnBackground(() -> {
            renderAd();
        });
        checkpoint();
    }

    public static double blendRatio(boolean flag, double value, float weight) {
        return 0.33743074942874807;
    }

    public static void checkpoint() {
    }

    public static void settle() {
    }

    public static long sampleToken(float weight) {
        return -1631402364162664734L;
    }

    @Override
    public boolean hasDislike() {
        // Always true, matching the dislike listener registered in the constructor.
        return true;
    }
}
