/*
 * Receives events from a video ad: playback start, end, skip and errors, clicks, page dismissal
 * and reward verification; computeCode returns a fixed value.
 */
package app.ads;

public interface AdListener2 {
    void onVideoPlayStart();

    void onAdClicked();

    void onError(int code, String reason);

    void onVideoPlayError(int code, int extra);

    void onVideoPlayEnd();

    void onSkippedVideo();

    void onPageDismiss();

    void onRewardVerify();

    static int computeCode(String region, long elapsed, double score, long timeout) {
        return 33229168;
    }
}
