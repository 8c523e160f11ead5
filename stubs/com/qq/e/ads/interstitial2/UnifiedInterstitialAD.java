// Stand-in for the Tencent GDT (Youlianghui) ad SDK (not served on Maven Central): reports no ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * loadFullScreenAD calls onNoAD with error 5004 before it returns, where the real SDK answers
 * after a network request; showing, destroying and bidding calls do nothing.
 */
public class UnifiedInterstitialAD implements IBidding, LADI {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {}

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {}

    public void loadFullScreenAD() {
        if (listener != null) listener.onNoAD(new AdError(5004, "no ad"));
    }

    public void showFullScreenAD(Activity activity) {}

    public void destroy() {}

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    @Override
    public void sendWinNotification(Map<String, Object> map) {}

    @Override
    public void sendLossNotification(Map<String, Object> map) {}
}
