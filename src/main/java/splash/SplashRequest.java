/*
 * Carries the inputs of a mixed splash ad request: the host Activity; five ad slot codes for the
 * reward video, fullscreen, interaction, full-screen interaction and splash formats; and the
 * ViewGroup that hosts the splash. All values are read through getters.
 */
package splash;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 开屏（混合）广告请求：各类广告位 code 与展示容器
 */
public class SplashRequest {
    private Activity activity;
    private String rewardVideo;
    private String fullscreen;
    private String interaction;
    private String interactionFull;
    private String splash;
    private ViewGroup splashContainer;

    public Activity getActivity() {
        return activity;
    }

    public String getRewardVideo() {
        return rewardVideo;
    }

    public String getFullscreen() {
        return fullscreen;
    }

    public String getInteraction() {
        return interaction;
    }

    public String getInteractionFull() {
        return interactionFull;
    }

    public String getSplash() {
        return splash;
    }

    public ViewGroup getSplashContainer() {
        return splashContainer;
    }
}
