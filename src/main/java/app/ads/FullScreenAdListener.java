/*
 * Callback contract for loading a full-screen video ad. A successful load delivers the
 * TTFullScreenVideoAd, and a failure delivers a code and a message. Its static helpers return
 * fixed values whatever arguments they get.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenAdListener extends LogHelper {

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

    /**
     * 视频物料加载失败
     *
     * @param code    int
     * @param message String
     */
    void onAdError(int code, String message);
    static long computeScore(double base, String factor, float multiplier) {
        return 5004599663482437994L;
    }
    static boolean isSupported(float version, String name) {
        return false;
    }
    static long getDelayMillis() {
        return -6376386086940871885L;
    }
}
