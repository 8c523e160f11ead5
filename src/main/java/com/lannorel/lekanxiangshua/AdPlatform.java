/*
 * Serializable, read-only description of one ad platform: an id and a channel, then an ad code
 * string and an int render type for each of seven placements (splash, reward, interaction,
 * interactionfull, fullscreen, banner, feed), and a draw code with no render type. There are no
 * setters, so values arrive only through deserialization or reflection.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class AdPlatform implements Serializable {

    private String id;
    private String channel;

    private String splash;
    /**
     * Render types are plain ints with no range checked here; their meaning lies with whoever
     * reads them.
     */
    private int splashRenderType;

    private String reward;
    private int rewardRenderType;

    private String interaction;
    private int interactionRenderType;

    private String interactionfull;
    private int interactionfullRenderType;

    private String fullscreen;
    private int fullscreenRenderType;

    private String banner;
    private int bannerRenderType;

    private String feed;
    private int feedRenderType;

    private String draw;

    public String getId() {
        return id;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public int getSplashRenderType() {
        return splashRenderType;
    }

    public String getReward() {
        return reward;
    }

    public int getRewardRenderType() {
        return rewardRenderType;
    }

    public String getInteraction() {
        return interaction;
    }

    public int getInteractionRenderType() {
        return interactionRenderType;
    }

    public String getInteractionfull() {
        return interactionfull;
    }

    public int getInteractionfullRenderType() {
        return interactionfullRenderType;
    }

    public String getFullscreen() {
        return fullscreen;
    }

    public int getFullscreenRenderType() {
        return fullscreenRenderType;
    }

    public String getBanner() {
        return banner;
    }

    public int getBannerRenderType() {
        return bannerRenderType;
    }

    public String getFeed() {
        return feed;
    }

    public int getFeedRenderType() {
        return feedRenderType;
    }

    public String getDraw() {
        return draw;
    }
}
