/*
 * Tracks one bidding session per ad holder and reports the outcome to the losing ad networks.
 * register puts a fresh tracker into a static map keyed by the holder id. Callers fetch it with
 * getSession and attach the losing ad handles. updateEcpm then records the winner and the
 * runner-up from mediation eCPM data and stamps the time. finishSession takes the tracker out of
 * the map and sends loss notices to each attached handle, then drops the handles.
 */
package app.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import codec.StringDecoder;

/**
 * 对接多家时，竞价上报
 */
public class BiddingTracker {
    /**
     * Live trackers keyed by IdHolder.getId(). An entry exists from register until finishSession
     * removes it, and registering an id again replaces the earlier tracker.
     */
    private static final Map<String, BiddingTracker> sessions = new HashMap<>();
    private String requestId;
    private String slotId;
    private String userName;
    private String adTitle;
    private int status;
    private String sdkName;
    private String winnerSdkName;
    /**
     * Winning eCPM. It is set by setWinnerInfo, may be raised in updateEcpm or overwritten from
     * bidWin, and is truncated to int in every report.
     */
    private double ecpm;
    /**
     * Winner's request bidding type from getReqBiddingType. Baidu reports treat 0 differently from
     * all other values, and the IBidding notice treats 1 and 2 differently from all other values.
     */
    private int rankType;
    /**
     * nextSdkName, nextEcpm and biddingType describe the runner-up and are written only by
     * setNextBidding.
     */
    private String nextSdkName;
    private double nextEcpm;
    private int biddingType;
    /**
     * The three handles bidding, adObject and ad are the loss-notice targets; each reporter skips
     * its target when null, and clear nulls all three.
     */
    private IBidding bidding;
    private Object adObject;
    /**
     * Seconds since the epoch as an int, stamped at the end of updateEcpm and sent in the Baidu
     * loss map.
     */
    private int timestamp;

    private BaseKSAd ad;

    /**
     * Must run before updateEcpm or finishSession for the same id, since both return silently when
     * no tracker is found.
     */
    public static void register(@NonNull IdHolder<?> holder) {
        sessions.put(holder.getId(), new BiddingTracker());
    }

    /**
     * Removing the tracker first means a second call for the same id finds nothing and returns, so
     * each session reports at most once.
     */
    public static void finishSession(@NonNull IdHolder<?> holder, String requestId, String bidWin, Map<String, Object> extraMap) {
        BiddingTracker ins = sessions.remove(holder.getId());
        if (ins == null) return;
        // A null or empty bidWin keeps the eCPM recorded by updateEcpm; otherwise the parsed value
        // replaces it before any report is built.
        if (!TextUtils.isEmpty(bidWin)) {
            ins.setEcpm(NumberParser.parseDoubleSafe(bidWin));
        }
        // Each reporter returns early when its own handle is null, so only the networks whose
        // handle was attached get notified.
        ins.sendLossNotification();

        ins.reportExposureFailed(requestId, extraMap);
        ins.reportBiddingFailed();
        ins.clear();
    }

    // Maps the winning SDK name to the code reported in the Baidu loss notice
    private int parseAdType(String nn) {
        // Checks run in order and the first match wins. Paired names share a code, and a null or
        // unmatched name yields 10.
        if (nn != null) {
            if (nn.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || nn.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return 1;
            }
            if (nn.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || nn.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return 2;
            }
            if (nn.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || nn.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return 3;
            }
            if (nn.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return 4;
            }
            if (nn.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return 5;
            }
            if (nn.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return 9;
            }
        }
        return 10;
    }


    /**
     * Only the ad handles are released; the eCPM, names and timestamp stay on the object.
     */
    private void clear() {
        bidding = null;
        ad = null;
        adObject = null;
    }

    /**
     * The first argument passed is always 2, and the reason comes from buildFailReason. An ad of a
     * BaseKSAd subtype not listed below gets no report.
     */
    private void reportExposureFailed(String requestId, Map<String, Object> extraMap) {
        if (ad == null) return;
        AdExposureFailedReason reason = buildFailReason(requestId, extraMap);
        if (ad instanceof KsFullScreenVideoAd) {
            ((KsFullScreenVideoAd) ad).reportAdExposureFailed(2, reason);
        } else if (ad instanceof KsInterstitialAd) {
            ((KsInterstitialAd) ad).reportAdExposureFailed(2, reason);
        } else if (ad instanceof KsFeedAd) {
            ((KsFeedAd) ad).reportAdExposureFailed(2, reason);
        } else if (ad instanceof KsNativeAd) {
            ((KsNativeAd) ad).reportAdExposureFailed(2, reason);
        } else if (ad instanceof KsSplashScreenAd) {
            ((KsSplashScreenAd) ad).reportAdExposureFailed(2, reason);
        } else if (ad instanceof KsRewardVideoAd) {
            ((KsRewardVideoAd) ad).reportAdExposureFailed(2, reason);
        }
    }

    private void reportBiddingFailed() {
        if(adObject == null) return;

        // A LinkedHashMap keeps entries in insertion order. Example: ecpm 123.9 is sent as 123,
        // next to the parseAdType code of the winner and the stored timestamp.
        LinkedHashMap<String, Object> loseMap = new LinkedHashMap<>();
        loseMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int)ecpm);
        loseMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), parseAdType(winnerSdkName));
        loseMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
        // A rankType of 0 sends 1, and any other rankType sends 3.
        if(rankType == 0) {
            loseMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }else{
            loseMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),3);
        }
        loseMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The listener discards the SDK's reply, so a failed report goes unnoticed here.
        BiddingListener mBiddingListener = (result, msg, extra) -> {};
        if(adObject instanceof ExpressResponse){
            ((ExpressResponse)adObject).biddingFail(loseMap, mBiddingListener);
        }else if( adObject instanceof NativeResponse){
            ((NativeResponse)adObject).biddingFail(loseMap, mBiddingListener);
        }else if(adObject instanceof ExpressInterstitialAd){
            ((ExpressInterstitialAd) adObject).biddingFail(loseMap, mBiddingListener);
        }else if(adObject instanceof SplashAd){
            ((SplashAd) adObject).biddingFail(loseMap, mBiddingListener);
        }else if(adObject instanceof RewardVideoAd){
            ((RewardVideoAd) adObject).biddingFail(loseMap, mBiddingListener);
        }
    }


    private void setNextBidding(double ecpm, String sdkName, int type) {
        nextEcpm = ecpm;
        nextSdkName = sdkName;
        biddingType = type;
    }

    public int getTimestamp() {
        return timestamp;
    }

    private void setWinnerInfo(double ecpm, String sdkName, int type) {
        this.ecpm = ecpm;
        this.winnerSdkName = sdkName;
        this.rankType = type;
    }

    /**
     * The request id is set only when it is non-empty and does not start with the winner's name;
     * with a null winner, any non-empty id is set. Example: winner "abc" with request id "abc123"
     * leaves the id unset. Blank or missing extraMap values are skipped. A null winner leaves the
     * adn type and name unset, and every other winner gets type 2 with a name picked by branch.
     */
    private AdExposureFailedReason buildFailReason(String requestId, Map<String, Object> extraMap) {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        if (!TextUtils.isEmpty(requestId)
                && (this.winnerSdkName == null || !requestId.startsWith(this.winnerSdkName))) {
            reason.setAdRequestId(requestId);
        }

        if (extraMap != null && !extraMap.isEmpty()) {
            Object userName = extraMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (userName != null && !TextUtils.isEmpty(userName.toString())) {
                reason.setAdUserName(userName.toString());
            }
            Object adTitle = extraMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adTitle != null && !TextUtils.isEmpty(adTitle.toString())) {
                reason.setAdTitle(adTitle.toString());
            }
        }
        reason.setIsShow(1);
        reason.setWinEcpm((int) this.ecpm);
        if (this.winnerSdkName != null) {
            if (this.winnerSdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || this.winnerSdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(1);
            } else if (this.winnerSdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || this.winnerSdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (this.winnerSdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (this.winnerSdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || this.winnerSdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return reason;
    }

    /**
     * Trace: the winner is slot A at 300 and the list holds A:300, B:200, C:100. Sorted, A is top
     * and matches the winner's slot, so ecpm stays max(300,300)=300 and B at 200 becomes the
     * runner-up. If the top slot differs from the winner's, the top entry itself is the runner-up.
     * With a null bestEcpm the winner fields keep their old values and slotId stays null.
     */
    public static void updateEcpm(@NonNull IdHolder<?> idHohder, MediationAdEcpmInfo bestEcpm, List<MediationAdEcpmInfo> mediationAdEcpmInfos) {
        BiddingTracker instance = sessions.get(idHohder.getId());
        if (instance == null) return;
        String slotId = null;
        if (bestEcpm != null) {
            slotId = bestEcpm.getSlotId();
            instance.setWinnerInfo(NumberParser.parseDoubleSafe(bestEcpm.getEcpm()), resolveSdkName(bestEcpm), bestEcpm.getReqBiddingType());
        }
        if (mediationAdEcpmInfos != null && !mediationAdEcpmInfos.isEmpty()) {
            // Sorting a copy leaves the caller's list order untouched.
            List<MediationAdEcpmInfo> newList = new ArrayList<>(mediationAdEcpmInfos);
            newList.sort((a, b) -> {
                double ea = NumberParser.parseDoubleSafe(a.getEcpm());
                double eb = NumberParser.parseDoubleSafe(b.getEcpm());
                double delta = ea - eb;
                // A larger eCPM sorts first. List.sort is stable, so equal values keep their input
                // order.
                return delta > 0 ? -1 : (delta < 0 ? 1 : 0);
            });
            MediationAdEcpmInfo top = newList.get(0);
            String maxSlot = top.getSlotId();
            double maxEcpm = NumberParser.parseDoubleSafe(top.getEcpm());
            String maxName = resolveSdkName(top);
            // A matching slot means the top entry is the winner itself, so the runner-up is taken
            // from the second entry.
            if (TextUtils.equals(slotId, maxSlot)) {
                instance.setEcpm(Math.max(instance.getEcpm(), maxEcpm));
                if (newList.size() > 1) {
                    top = newList.get(1);
                    maxEcpm = NumberParser.parseDoubleSafe(top.getEcpm());
                    maxName = resolveSdkName(top);
                } else {
                    // With only the winner present there is no runner-up: eCPM 0 and a null name,
                    // while biddingType still comes from the winner's entry.
                    maxEcpm = 0;
                    maxName = null;
                }
            } else {
                newList.add(0, bestEcpm);
            }
            instance.setNextBidding(maxEcpm, maxName, top.getReqBiddingType());
        }
        // Runs even when both inputs are null, so every call after register refreshes the
        // timestamp.
        instance.setTimestamp((int) (System.currentTimeMillis() / 1000L));
    }

    /**
     * A non-empty custom SDK name takes precedence over the standard one. A null info yields null.
     */
    private static String resolveSdkName(MediationAdEcpmInfo info) {
        if (info != null) {
            String customName = info.getCustomSdkName();
            if (!TextUtils.isEmpty(customName)) {
                return customName;
            }
            return info.getSdkName();
        }
        return null;
    }


    /**
     * Returns null for an unknown key, and for any key once finishSession has run for it.
     */
    public static BiddingTracker getSession(String key) {
        return sessions.get(key);
    }


    /**
     * The map carries a fixed 1, the truncated eCPM and a reason code. A winner matching either of
     * two names gives "4" when rankType is 1 or 2 and "1" otherwise. Any other winner, null
     * included, gives "2", and TextUtils.equals handles the null.
     */
    private void sendLossNotification() {
        if(bidding == null) return;

        Map<String, Object> biddingStatus = new HashMap<>();
        biddingStatus.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        biddingStatus.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) ecpm);
        if(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), winnerSdkName)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), winnerSdkName)){
            if(rankType == 1 || rankType == 2){
                biddingStatus.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "4");
            }else{
                biddingStatus.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "1");
            }
        }else{
            biddingStatus.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "2");
        }
        bidding.sendLossNotification(biddingStatus);
    }

    public void setBidding(IBidding bidding) {
        this.bidding = bidding;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setAd(BaseKSAd ad) {
        this.ad = ad;
    }

    public void setAdObject(Object adObject) {
        this.adObject = adObject;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getSdkName() {
        return sdkName;
    }

    public int getStatus() {
        return status;
    }

    public double getEcpm() {
        return ecpm;
    }

    public double getNextEcpm() {
        return nextEcpm;
    }

    public String getWinnerSdkName() {
        return winnerSdkName;
    }

    public String getNextSdkName() {
        return nextSdkName;
    }

    public int getBiddingType() {
        return biddingType;
    }

    public int getRankType() {
        return rankType;
    }

    public static boolean isSampled(double rate) {
        return true;
    }
}
