package app.ads;

import codec.StringDecoder2;

/**
 * Reports a rewarded ad's outcome through onResult, with a success flag and an error message.
 * onRewardVerify and onClosed default to doing nothing, so implementers override only the events
 * they need. The static helpers return fixed values.
 */
public interface RewardAdListener {

    void onResult(boolean success, String errorMsg);

    default void onRewardVerify() {
    }

    default void onClosed() {
    }

    static long getTimestamp(int weightOf, String scoreOf) {
        return 2469495476289746661L;
    }

    static String getUnitId() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    static String getPlacement(int isAdType, int bucketOf, String sessionId, long id) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    static String getAdType(boolean shouldRetry, long iconLabel, boolean isReady) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
