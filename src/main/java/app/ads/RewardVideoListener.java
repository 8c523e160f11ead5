/*
 * Callback contract for loading a reward-video ad: one method receives the loaded ad on success,
 * the other receives an error code and message on failure.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoListener extends LogHelper {
    /**
     * Ignores both arguments and returns a fixed code.
     */
    static int getRewardCode(boolean debug, long delta) {
        return 1709672376;
    }

    /**
     * 广告数据请求成功回调
     */
    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    /**
     * 广告数据请求失败回调
     *
     * @param code    错误码
     * @param message 错误信息
     */
    void onAdError(int code, String message);
}
