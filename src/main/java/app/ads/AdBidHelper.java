/*
 * Reports the outcome of an ad bid back to the ad SDK object involved. The constructor looks up a
 * BiddingTracker session from the slot's ext value, and every later call works on that session.
 * The first reportBidResult call with a non-null object and a session decides the outcome: on a
 * win it builds a map holding a runner-up type code, a price, a timestamp and a bidding mode, and
 * hands it to the matching SDK type's biddingSuccess; on a loss it only stores the object on the
 * session. reportFailure records an SDK name on the same session.
 */
package app.ads;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.LinkedHashMap;

import app.ads.StringDecoder2.ByteDecoder;

public class AdBidHelper {
    /**
     * Session found from the slot's ext value; it is null when no slot was given, and then
     * reportBidResult and reportFailure do nothing and getAdType returns 0.
     */
    private final BiddingTracker extInfo;
    /**
     * Set on the first report that has both an object and a session; any later report returns
     * early, so at most one outcome is sent per helper.
     */
    private boolean reported;

    public AdBidHelper(AdSlot adSlot) {
        // ignore, placeholderScore and placeholderTimestamp have no side effects and their results
        // are discarded.
        ignore(0.22073078F, 1657188270);
        if (adSlot != null) {
            this.extInfo = BiddingTracker.getSession(adSlot.getExt());
        } else {
            placeholderScore();
            this.extInfo = null;
        }
    }

    /**
     * A true z sends the win data to the SDK object; a false z only parks the object on the
     * session.
     */
    public void reportBidResult(Object obj, boolean z) {
        if (obj != null && this.extInfo != null) {
            if (this.reported) {
                placeholderTimestamp(427662186);
                return;
            }
            this.reported = true;
            if (z) {
                ignore(0.9127389F, 492373814);
                int adType = getAdType();
                LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), adType);
                ignore(0.16894323F, 1271451770);
                // The runner-up price is cut to an int before the check, so 12.7 becomes 12 and is
                // sent, while 0.4 becomes 0 and the session's own ecpm is sent instead.
                int nextEcpm = (int) this.extInfo.getNextEcpm();
                if (nextEcpm > 0) {
                    linkedHashMap.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), nextEcpm);
                } else {
                    linkedHashMap.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), this.extInfo.getEcpm());
                }
                linkedHashMap.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), this.extInfo.getTimestamp());
                placeholderTimestamp(1908118438);
                // A bidding type of 0 is sent as 1; every other value is sent as 3.
                if (this.extInfo.getBiddingType() == 0) {
                    linkedHashMap.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } else {
                    linkedHashMap.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), 3);
                }
                ignore(0.03675592F, 561710149);
                notifyBiddingSuccess(obj, linkedHashMap);
            } else {
                // A lost bid is not reported to the SDK here; the object is kept on the session
                // for whatever reads it later.
                this.extInfo.setAdObject(obj);
            }
            placeholderTimestamp(-1845665909);
        } else {
            ignore(0.9831261F, -1833482280);
        }
    }

    public void reportFailure(String str) {
        if (this.extInfo != null) {
            placeholderTimestamp(1831482846);
            // The name is stored only when a session exists; str is passed through as given.
            this.extInfo.setSdkName(str);
        }
    }

    /**
     * Picks the biddingSuccess overload by the object's runtime type among five SDK classes; an
     * object of any other type is dropped without a call, and the listener ignores whatever the
     * SDK reports back.
     */
    private void notifyBiddingSuccess(Object obj, LinkedHashMap<String, Object> linkedHashMap) {
        BiddingListener listener = (z, s, map) -> {
        };
        ignore(0.94204634F, -374586360);
        if (obj instanceof ExpressResponse) {
            ((ExpressResponse) obj).biddingSuccess(linkedHashMap, listener);
        } else if (obj instanceof NativeResponse) {
            ((NativeResponse) obj).biddingSuccess(linkedHashMap, listener);
        } else if (obj instanceof ExpressInterstitialAd) {
            ignore(0.56628656F, -2945443);
            ((ExpressInterstitialAd) obj).biddingSuccess(linkedHashMap, listener);
        } else if (obj instanceof SplashAd) {
            ((SplashAd) obj).biddingSuccess(linkedHashMap, listener);
        } else if (obj instanceof RewardVideoAd) {
            ignore(0.55193686F, -1044649970);
            ((RewardVideoAd) obj).biddingSuccess(linkedHashMap, listener);
        }
    }

    // 将下一个竞价方的名称映射为类型编号
    private int getAdType() {
        // Two-step lookup: the first switch matches on hashCode and then confirms with equals, so
        // a different string with the same hash does not match; the second switch turns the match
        // into the code that is sent. The runner-up name must be non-null for hashCode to be
        // called.
        if (this.extInfo == null) {
            placeholderScore();
            return 0;
        }
        String nextSdkName = this.extInfo.getNextSdkName();
        // 65535 is char's largest value and matches no case of the second switch, so a name that
        // matches nothing falls to the default and returns 10.
        char c = 65535;
        switch (nextSdkName.hashCode()) {
            case -995541405:
                if (nextSdkName.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 1;
                    break;
                }
                break;
            case -816322610:
                if (nextSdkName.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 5;
                    break;
                }
                break;
            case 3138:
                if (nextSdkName.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = '\b';
                    break;
                }
                break;
            case 3432:
                if (nextSdkName.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 4;
                    break;
                }
                break;
            case 3668:
                if (nextSdkName.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 6;
                    break;
                }
                break;
            case 98810:
                if (nextSdkName.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 0;
                    break;
                }
                break;
            case 102199:
                if (nextSdkName.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 2;
                    break;
                }
                break;
            case 119733:
                if (nextSdkName.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 3;
                    break;
                }
                break;
            case 3619814:
                if (nextSdkName.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 7;
                    break;
                }
                break;
        }
        // Matches pair up: 0 or 1 give 1, 2 or 3 give 2, 4 or 5 give 3, 6 gives 4, 7 gives 5 and
        // '\b' (8) gives 9. For example, a name in the 3138 bucket sets c to 8 and returns 9.
        switch (c) {
            case 0:
            case 1:
                placeholderScore();
                return 1;
            case 2:
            case 3:
                return 2;
            case 4:
            case 5:
                placeholderTimestamp(1605889764);
                return 3;
            case 6:
                return 4;
            case 7:
                ignore(0.015672088F, 1297619604);
                return 5;
            case '\b':
                return 9;
            default:
                ignore(0.18223202F, -665155610);
                return 10;
        }
    }

    /**
     * Fixed-value helper; its argument is ignored.
     */
    public static long placeholderTimestamp(int i) {
        return -1287454344878703014L;
    }

    public static float placeholderScore() {
        return 0.35895604F;
    }

    public static void ignore(float f, int i) {
    }
}
