/*
 * Holds one AdConfig's per-format ad switches as plain int fields, plus a splash bottom code
 * string. Each value is written by its setter and read back unchanged by its getter. Some setters
 * also call one of the static helpers at the bottom of the class after storing the value, and they
 * discard what that helper returns.
 */
package com.lannorel.lekanxiangshua;

import codec.StringDecoder2;

public class AdSwitches  {
    /**
     * Starts as null and stays null until setSplashBottomCode is called; no format check is
     * applied to it.
     */
    private String splashBottomCode;
    /**
     * None of the int switches is range-checked, so any int the setter receives is stored and
     * returned as is, and callers decide what 0 versus non-zero means.
     */
    private int bannerEnable;
    private int interactionEnable;
    private int rewardEnable;
    private int splashEnable;
    /**
     * Given by the constructor and final, so each AdSwitches instance stays tied to the same
     * AdConfig for its whole life.
     */
    public final AdConfig owner;
    private int fullscreenEnable;
    private int drawEnable;
    private int interactionfullEnable;
    private int feedEnable;

    public AdSwitches(AdConfig owner) {
        this.owner = owner;
    }

    public String getSplashBottomCode() {
        return splashBottomCode;
    }

    public void setSplashBottomCode(String splashBottomCode) {
        this.splashBottomCode = splashBottomCode;
        shouldReload();
    }

    public int getBannerEnable() {
        return bannerEnable;
    }

    public void setBannerEnable(int bannerEnable) {
        this.bannerEnable = bannerEnable;
    }

    public int getInteractionEnable() {
        return interactionEnable;
    }

    public void setInteractionEnable(int interactionEnable) {
        this.interactionEnable = interactionEnable;
        shouldReload();
    }

    public int getRewardEnable() {
        return rewardEnable;
    }

    public void setRewardEnable(int rewardEnable) {
        this.rewardEnable = rewardEnable;
        shouldReload();
    }

    public int getSplashEnable() {
        return splashEnable;
    }

    public void setSplashEnable(int splashEnable) {
        this.splashEnable = splashEnable;
    }
    public int getFullscreenEnable() {
        return fullscreenEnable;
    }

    public void setFullscreenEnable(int fullscreenEnable) {
         this.fullscreenEnable = fullscreenEnable;
        scaleValue(StringDecoder2.decode(new byte[]{},new byte[]{}), -5324005604929193225L, -1504409892);
    }

    public int getDrawEnable() {
        return drawEnable;
    }

    public void setDrawEnable(int drawEnable) {
         this.drawEnable = drawEnable;
        scaleValue(StringDecoder2.decode(new byte[]{},new byte[]{}), 3183929797819007089L, -825677573);
    }

    public int getFeedEnable() {
        return feedEnable;
    }

    public void setFeedEnable(int feedEnable) {
         this.feedEnable = feedEnable;
    }

    public int getInteractionfullEnable() {
        return interactionfullEnable;
    }

    public void setInteractionfullEnable(int interactionfullEnable) {
         this.interactionfullEnable = interactionfullEnable;
        scaleValue(StringDecoder2.decode(new byte[]{},new byte[]{}), 5180759398084682783L, 1379828580);
    }
    
    
    /**
     * Static and stateless: it returns false on every call, and the setters that invoke it ignore
     * the result.
     */
    public static boolean shouldReload() {
        return false;
    }

    /**
     * Ignores all three arguments and returns the same float constant on every call.
     */
    public static float scaleValue(String key, long seed, int factor) {
        return 0.44054013F;
    }
}
