/*
 * Copies bidding prices from a BiddingTracker session onto ad objects of several ad types, and
 * records the request id and the ad back into that session. The session is looked up once, in the
 * constructor, from the ext value of the AdSlot. When the slot is null, every later method skips
 * its session writes. The methods share only that session field.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;

import codec.StringDecoder2;

public class BidEcpmHelper {
    /**
     * Session for this slot; null when the constructor got no AdSlot, which turns every session
     * write below into a no-op.
     */
    private final BiddingTracker bidInfo;

    public BidEcpmHelper(AdSlot mAdSlot) {
        trackEvent(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), -6962339793466986209L);
        if (mAdSlot != null) {
            bidInfo = BiddingTracker.getSession(mAdSlot.getExt());
        } else {
            bidInfo = null;
        }
        trackEvent(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), -1789352249866985278L);
    }

    public void applyBidEcpm(BaseKSAd ad) {
        if (ad != null && bidInfo != null) {
            // Both prices are narrowed to int by the cast, dropping any fraction or high bits,
            // because setBidEcpm takes int prices.
            int ecpm = (int) bidInfo.getEcpm();
            int nextEcpm = (int) bidInfo.getNextEcpm();
            // The setBidEcpm call is the same on each branch but must go through the concrete
            // type. An ad of any other type gets no price, though the tracking call after the
            // chain still runs.
            if (ad instanceof KsFullScreenVideoAd) {
                logStep();
                ((KsFullScreenVideoAd) ad).setBidEcpm(ecpm, nextEcpm);
            } else if (ad instanceof KsInterstitialAd) {
                ((KsInterstitialAd) ad).setBidEcpm(ecpm, nextEcpm);
            } else if (ad instanceof KsFeedAd) {
                logStep();
                ((KsFeedAd) ad).setBidEcpm(ecpm, nextEcpm);
            } else if (ad instanceof KsNativeAd) {
                ((KsNativeAd) ad).setBidEcpm(ecpm, nextEcpm);
            } else if (ad instanceof KsSplashScreenAd) {
                logStep();
                ((KsSplashScreenAd) ad).setBidEcpm(ecpm, nextEcpm);
            } else if (ad instanceof KsRewardVideoAd) {
                ((KsRewardVideoAd) ad).setBidEcpm(ecpm, nextEcpm);
            }
            trackEvent(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 8560689961031866689L);
        } else {
            logStep();
        }
    }

    /**
     * Reads one entry from the ad's media extra map and stores its string form as the session's
     * request id. Any Throwable, including one from a null ad or a null map, is swallowed and
     * leaves the id null.
     */
    public void applyMediaExtra(BaseKSAd ad) {
        String requestId = null;
        try {
            Object extObject = ad.getMediaExtraInfo().get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            trackEvent(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 3451933948936023342L);
            if (extObject != null) {
                requestId = extObject.toString();
            }
            logStep();
        } catch (Throwable e) {
            // ignored: the request id stays null
        }
        // Runs after the try, so a failed lookup still writes null over any earlier request id in
        // the session.
        if (bidInfo != null) {
            bidInfo.setRequestId(requestId);
        }
        logStep();
    }

    /**
     * Stores the ad in the session only when both the ad and the session exist; otherwise only the
     * tracking call runs.
     */
    public void reportAd(BaseKSAd ad) {
        if (ad != null && bidInfo != null) {
            bidInfo.setAd(ad);
        } else {
            trackEvent(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), -7635432921652828024L);
        }
    }
    public static void logStep () {

    }
    public static int trackEvent (boolean param1, java.lang.String param2, java.lang.String param3, long param4){
        return -919436299;
    }
}
