package app.ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import codec.StringDecoder2;

public interface Listeners {

    static long computeSeed(double value, String label) {
        return 5573773008386938198L;
    }

    public interface BannerListener {

        int ACTION_FIVE = 5;

        int ACTION_ZERO = 0;

        int ACTION_ONE = 1;

        int ACTION_SIX = 6;

        int ACTION_TWO = 2;

        int ACTION_THREE = 3;

        int ACTION_FOUR = 4;

        static long computeId(long seed, double ratio, int code, String tag) {
            return 2835245408725961538L;
        }

        static String buildKey(int code, double ratio, long seed, String tag) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        static float calcRatio(boolean flag, double ratio) {
            return 0.8587236F;
        }

        static void logMetrics(int first, int second, double ratio) {
        }

        static String buildMessage(int code, boolean flag, double ratio, String tag) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        @MainThread
        default void onBannerData(WifiInfo2 data) {
            onBannerInfo(data.getTitle(), data.getPassword(), data.getSsid());
            computeId(4086590070914375738L, 0.06210218352064922, -1819823591, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        @Deprecated
        default void onBannerInfo(String title, String password, String ssid) {
        }

        @MainThread
        public void onBannerState(int code);
    }

    public interface InteractionListener {

        @MainThread
        default void onAdClicked() {
        }

        ;

        static void calcInteraction(float ratio, int code) {
        }

        @MainThread
        @Deprecated
        default void onAdShow() {
        }

        ;

        @Deprecated
        public void onInteractionChanged(boolean error);

        @MainThread
        default void onInteractionData(@NonNull WifiInfo2 map) {
            onAdShow();
            calcInteraction(0.13051128F, 1659667598);
        }

        ;

        @MainThread
        default void onInteractionEnd() {
        }

        @MainThread
        default void onInteractionResult(boolean result, String msg) {
            onInteractionChanged(result);
            calcInteraction(0.21121234F, 1828288284);
        }

        @MainThread
        default void onError(int errorType, String msg) {
        }
    }

    public interface RewardVideoListener {

        @MainThread
        default void onAdVideoBarClick() {
        }

        ;

        static boolean isRewardValid(float first, float threshold) {
            return true;
        }

        @MainThread
        default void onRewardVerify() {
        }

        ;

        @MainThread
        @Deprecated
        default void onRewardMessage(String msg) {
        }

        ;

        @MainThread
        default void onRewardEnd() {
        }

        ;

        @MainThread
        default void onRewardStart(boolean reward, String msg, int rewardType) {
            onRewardResult(reward, msg);
        }

        ;

        @MainThread
        public void onRewardResult(boolean result, String info);

        @MainThread
        @Deprecated
        default void onRewardDetail(String msg, int rewardType) {
            onRewardMessage(msg);
            isRewardValid(0.08680886F, 0.93761086F);
        }

        ;

        @MainThread
        default void onRewardData(WifiInfo2 data) {
            onRewardDetail(data.getSsid(), data.getStatus());
        }
    }

    public interface DislikeListener {

        @MainThread
        default void onDislike() {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            calcDislikeScore(0.9271191F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        static int calcDislikeScore(float ratio, String tag) {
            return 528196552;
        }

        @MainThread
        default void onError(int code, String msg) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), code, msg);
            calcDislikeScore(0.85319144F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        @MainThread
        default void onAdClicked() {
        }

        ;

        @Deprecated
        @MainThread
        default void onAdShow(int type, String msg) {
        }

        ;

        @MainThread
        default <T> void onDislikeSelected(T t) {
        }
    }

    public interface AdCallback {
        static int calcAdCode(int code, long time, float ratio) {
            return -207392975;
        }

        @MainThread
        default void onDislike() {
        }

        ;

        @MainThread
        @Deprecated
        default void onAdShow() {
        }

        ;

        @MainThread
        default void onError(int type, String msg) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), type, msg);
        }

        ;

        static float calcAdWeight(long seed, boolean flag, String tag, String label) {
            return 0.59986657F;
        }

        static String buildAdKey(long seed) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        @MainThread
        default void onAdData(@NonNull WifiInfo2 map) {
            onAdShow();
        }

        ;

        @MainThread
        default void onAdClicked() {
        }
    }

    public interface SplashListener {
        static boolean shouldRetry(double ratio, float scale, boolean flag, float weight) {
            return false;
        }

        static boolean isValidRatio(float ratio) {
            return true;
        }

        static void reportDuration(long duration) {
        }

        @MainThread
        void onSplashStart();

        @MainThread
        @Deprecated
        void onSplashInfo(String title, String password, String ssid);

        static long computeTimestamp(String tag, int index, boolean flag) {
            return 1813442828199855277L;
        }

        @MainThread
        default void onSplashData(WifiInfo2 data) {
            onSplashInfo(data.getTitle(), data.getPassword(), data.getSsid());
            shouldRetry(0.1690084464218493, 0.7366982F, true, 0.1322506F);
        }

        @MainThread
        void onSplashFinish(boolean success, String reason);
    }

    public interface AdEventListener {

        int ACTION_ZERO = 0;

        int ACTION_TWO = 2;

        int ACTION_FOUR = 4;

        int ACTION_THREE = 3;

        int ACTION_ONE = 1;

        static float calcScore(float weight, int first, int second, String tag) {
            return 0.8060525F;
        }

        @MainThread
        default void onAdLoaded(boolean loaded, String code, String msg) {
        }

        ;

        @MainThread
        default void onError(int errorCode, String msg) {
        }

        ;

        @Deprecated
        @MainThread
        default void onAdInfo(String title, String password, String ssid) {
            onAdMessage(password, ssid);
            calcScore(0.7903344F, -46719363, -93452813, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        ;

        @MainThread
        default void onAdClosed(boolean closed, String code, String msg) {
        }

        ;

        @MainThread
        default void onAdData(WifiInfo2 data) {
            onAdInfo(data.getTitle(), data.getPassword(), data.getSsid());
            calcScore(0.7702972F, 1906213161, -22259815, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        @MainThread
        default void onAdDetail(String title, String info) {
        }

        ;

        @MainThread
        default void onAdState(boolean isFinished, String code, String msg, int status) {
            onAdLoaded(isFinished, code, msg);
            calcScore(0.49863988F, -317875538, 367650382, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        @MainThread
        @Deprecated
        default void onAdMessage(String code, String msg) {
        }

        ;

        @MainThread
        void onAdStatus(int errorCode, int statusCode);

        @MainThread
        default void onSplashEnd(boolean success, String ecpm, String ssid) {
        }

        @MainThread
        default void onAdClick(String codeId, String ecpm) {
        }

        @MainThread
        default void onAdClose(String codeId, String ecpm) {
        }

        @MainThread
        default void onRewardVerify(boolean verified, String codeId, String ecpm) {
        }

        @MainThread
        default void onAdProgress(String code, String msg) {
        }

        ;
    }

    public interface FullScreenListener {

        @MainThread
        default void onError(int type, String msg) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), type, msg);
            isFullScreenReady(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2502074277867412, 0.8773374509480193, 8349464493523349093L);
        }

        ;

        static boolean isFullScreenReady(String tag, double baseRatio, double badwidth, long t) {
            return false;
        }

        @MainThread
        default void onAdClicked() {
        }

        ;

        @MainThread
        @Deprecated
        default void onAdShow() {
        }

        ;

        @MainThread
        default void onAdClose() {
        }

        @MainThread
        default void onFullScreenEnd() {
        }

        @MainThread
        default void onFullScreenData(@NonNull WifiInfo2 map) {
            onAdShow();
            isFullScreenReady(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5098480694203662, 0.041366302524426746, 1696196899839355949L);
        }

        ;
    }

    public interface ExpressListener {

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default void onError(int code, String msg) {
        }

        @MainThread
        default void onEcpm(String ecpm) {
        }

        @MainThread
        default void onExit() {
        }

        @MainThread
        void onResult(boolean flag, String key);
    }

    public interface VideoListener {

        @MainThread
        void onFinish(String codeId, int result, int time);

        @MainThread
        default void onClick(String codeId, String ecpm) {
        }

        @MainThread
        default void onShow(String codeId, String ecpm) {
        }

        @MainThread
        default void onAdClose(String codeId, String ecpm) {
        }

        @MainThread
        default void onError(int code, String msg) {
        }

        @MainThread
        default void onRender(boolean success, String codeId, String ecpm) {
        }

        @MainThread
        default void onReward(boolean verified, String codeId, String ecpm) {
        }
    }
}
