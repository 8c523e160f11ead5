/*
 * Collects the ad codes of one mixed ad through chained setters; each stores its argument and
 * returns the same instance, so calls can be strung together. Being Serializable, the whole set
 * can travel as one value.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

// The ad codes of one mixed ad (one per format the mix may show).
public class MixAdCodeBuilder implements Serializable {
    private String rewardVideo;
    private String fullscreen;
    private String interaction;
    private String interactionFull;
    private String splash;
    /**
     * Stays false until showAdClose(true) is called; any code that is never set stays null.
     */
    private boolean showAdClose;

    /**
     * A later call replaces the earlier code, and null is stored as given.
     */
    public MixAdCodeBuilder rewardVideo(String code) {
        this.rewardVideo = code;
        return this;
    }

    public MixAdCodeBuilder fullscreen(String code) {
        this.fullscreen = code;
        return this;
    }

    public MixAdCodeBuilder interaction(String code) {
        this.interaction = code;
        return this;
    }

    public MixAdCodeBuilder interactionFull(String code) {
        this.interactionFull = code;
        return this;
    }

    public MixAdCodeBuilder splash(String code) {
        this.splash = code;
        return this;
    }

    public MixAdCodeBuilder showAdClose(boolean showAdClose) {
        this.showAdClose = showAdClose;
        return this;
    }
}
