// Stand-in for the Tencent GDT (Youlianghui) ad SDK (not served on Maven Central): reports no ad.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * loadAD calls onError before returning and isValid is always false, so there is never an ad for
 * showAD to show.
 */
public class RewardVideoAD implements IBidding, LADI {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {}

    public void loadAD() {
        if (listener != null) listener.onError(new AdError(5004, "no ad"));
    }

    public boolean isValid() {
        return false;
    }

    public void showAD(Activity activity) {}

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
