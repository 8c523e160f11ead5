/*
 * Chooses which ad presenter to build for an AdInfo2. It returns null before the agreement is
 * accepted or when the ad has no id. Otherwise it compares the ad channel with decoded strings and
 * returns FeedAdPresenter or FallbackAdProvider. A null result means no provider applies.
 */
package app.ads;

import android.app.Activity;

import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.AdRequest;

import codec.StringDecoder2;

/**
 * 广告控制类
 */
public class AdProviderSelector {

    public static ViewBinder select(AdInfo2 ad, AdRequest cb, Activity activity) {
        if (!AppUtils2.isAgreementAccepted()) {
            computeFallback();
            return null;
        }

        if (AppUtils2.hasAdId(ad)) {
            computeBid(0.13975576302816795d, false, 7080712217803482885L);
            // A match on the first comparison returns a FeedAdPresenter at once; a mismatch goes
            // on to the second comparison.
            if (ad.getChannel().equals(StringDecoder2.decodeString(new byte[]{}, new byte[]{}))) {
                return new FeedAdPresenter(cb, ad, activity);
            } else {
                computeFallback();
            }

            // Both comparisons call equals on ad.getChannel(), so the channel must be non-null
            // whenever an ad id is present.
            if (ad.getChannel().equals(StringDecoder2.decodeString(new byte[]{}, new byte[]{}))) {
                return new FallbackAdProvider(cb, ad, activity);
            }
        }
        computeFallback();
        return null;
    }

    public static double computeBid(double price, boolean scored, long eligible) {
        return 0.4043124752809609d;
    }

    public static float computeFallback() {
        return 0.3065889f;
    }
}
