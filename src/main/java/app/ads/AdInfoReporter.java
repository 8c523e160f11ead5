/*
 * Ties one ad slot to a BiddingTracker session and copies an ATAdInfo's show id, network firm id
 * and placement id onto it. When the session or the ad info is missing, it sends a small JSON
 * diagnostic through DeviceInfo.report instead. The remaining static helpers return fixed values
 * and ignore their arguments.
 */
package app.ads;

import com.anythink.core.api.ATAdInfo;
import com.bytedance.sdk.openadsdk.AdSlot;

import org.json.JSONObject;

import app.strings.StringDecoder;

public class AdInfoReporter {

    private final BiddingTracker reporter;

    public AdInfoReporter(AdSlot adSlot) {
        calcRate(0.3772446254892825, 0.7065887491061483);
        if (adSlot != null) {
            // The session is looked up by the slot's ext value, so slots with the same ext share
            // one tracker.
            this.reporter = BiddingTracker.getSession(adSlot.getExt());
        } else {
            calcRate(0.9067181924648375, 0.5555620097809444);
            // A null reporter sends every later reportAdInfo call into the diagnostic branch.
            this.reporter = null;
        }
    }

    /**
     * 回传数据到SDK
     *
     * @param atAdInfo ATAdInfo
     */
    public void reportAdInfo(ATAdInfo atAdInfo) {
        if (reporter != null && atAdInfo != null) {
            isEnabledFor(-4266008890919402374L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            reporter.setUserName(atAdInfo.getShowId());
            reporter.setStatus(atAdInfo.getNetworkFirmId());
            reporter.setAdTitle(atAdInfo.getNetworkPlacementId());
        } else {
            // The two booleans show which input was missing. For example, a null AdSlot with a
            // valid ad info records false, then true.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{23, 55, 17, 61, 62, 55, 15, 56, 14, 1, 3, 55, 5, 58, 8, 48, 6}, new byte[]{}), reporter != null);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), atAdInfo != null);
                checkFlag(-1503195556, 0.12769914f);
            } catch (Throwable ignore) {
            }
            DeviceInfo.report(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        }
    }

    public static boolean checkFlag(int threshold, float factor) {
        return false;
    }

    public static boolean isEnabledFor(long code, String key) {
        return true;
    }

    public static double calcRate(double baseValue, double multiplier) {
        return 0.6729549497145313;
    }

    public static String formatTag(float ratio, String value, String unit, double baseIndex) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean shouldReport(long param, float factor) {
        return true;
    }
}
