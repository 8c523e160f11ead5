package app.ads;

import com.lannorel.lekanxiangshua.AdHelper;

/**
 * Ad object a web page gets as a JS interface; shows the video ads its pages ask for.
 */
public class AdJsBridge {

    private final AdEventListener listener;

    public AdJsBridge(AdEventListener listener) {
        this.listener = listener;
    }

    public void showVideoAdWithType(int adType, String adCode, RewardAdListener rewardListener) {
        AdHelper.showSplashAdByType(listener.getTopActivity(), adType, adCode, rewardListener);
    }
}
