/*
 * Mutable request for one ad slot: public fields with getters, plus orientation constants. Because
 * the fields are public, a builder or caller can set them directly; only param has a setter.
 */
package com.lannorel.lekanxiangshua;

// What AdRequestBuilder builds: one request for an ad slot.
public class AdRequest {
    /**
     * AdSdkLauncher picks 2 for landscape configs and 1 otherwise.
     */
    public static final int VIDEO_ORIENTATION_VERTICAL = 1;
    public static final int VIDEO_ORIENTATION_HORIZONTAL = 2;

    public String adCode;
    public int adWidth;
    public int adHeight;
    public String userId;
    public String actionId;
    public String taskId;
    public String channel;
    /**
     * An unset orientation stays 0, which matches neither constant.
     */
    public int orientation;
    public int interactionType;
    public boolean isOtherSplash;
    public String rewardName;
    public int rewardAmount;
    public boolean splashShakeBtn;
    public String showType;
    public boolean showAdClose;
    public int param;

    public String getAdCode() {
        return adCode;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getShowType() {
        return showType;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public boolean isShowAdClose() {
        return showAdClose;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public void setParam(int param) {
        this.param = param;
    }
}
