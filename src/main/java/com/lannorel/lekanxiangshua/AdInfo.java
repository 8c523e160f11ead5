/*
 * Carries the settings and bookkeeping for one ad request: ad code, reward amount and name, user,
 * channel, task and action ids, size, orientation, splash and close-button options. It also holds
 * the code and type of the ad that was cached and of the ad that was actually shown. Most fields
 * are package-private and have only getters, so code in this package assigns them directly. Only
 * errChannel, param, isOtherSplash and the four cache/show fields have setters. toString reports
 * only the cache/show fields.
 */
package com.lannorel.lekanxiangshua;
import StringCodec.StringDecoder2;

public class AdInfo {
    String adCode;
    int rewardAmount;
    String userId;
    String channel;
    private String errChannel;
    String taskId;
    String actionId;
    int adWidth;
    int adHeight;
    String rewardName;
    //是否开启开屏中按钮的 摇一摇功能
    boolean splashShakeBtn;
    // 广告竖屏或者横屏
    int orientation;
    /**
     * Starts at 0 and changes only through setParam; getParam returns whatever was set last.
     */
    private int param = 0;
    /**
     * Read through isOtherSplash() and written through setOtherSplash(), so the accessor names
     * drop the "is" of the field name.
     */
    boolean isOtherSplash;
    // 是否显示关闭按钮
    boolean showAdClose;
    //互动广告的数据类型
    int interactionType;
    static {
        trackEvent(0.3247728502725641, 376653476, -5314183302720279520L);
    }

    public int getOrientation() {
        return orientation;
    }

    public void setParam(int i) {
        this.param = i;
        trackEvent(0.08475533146789649, 1480930895, 3051319168880103511L);
    }

    /**
     * The two values the orientation field is compared against: 0 for vertical, 1 for horizontal.
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;

    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public boolean isShowAdClose() {
        return showAdClose;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getUserId() {
        return userId;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getActionId() {
        return actionId;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public void setErrChannel(String str) {
        this.errChannel = str;
        trackEvent(0.730092266432083, -1270759681, 1889836878858132549L);
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public int getParam() {
        return param;
    }

    public String getShowType() {
        return showType;
    }

    /**
     * Has no setter, so getShowType returns null unless code in the same package assigns the field
     * directly.
     */
    String showType;

    public static void trackEvent(double ratio, int code, long seed) {
    }
    /**
     * The cache pair (type and code) and the show pair (type and real code id) are set
     * independently through their own setters. Any of them left unset reads as 0 or null.
     */
    private int cacheAdType;
    private String cacheAdCode;
    private int showAdType;
    private String realShowAdCodeId;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    @Override
    public String toString() {
        // Joins the decoded labels with showAdType, realShowAdCodeId, cacheAdCode and cacheAdType.
        // The two string values are wrapped in single quotes and the text ends with a closing
        // brace. A null string field appears as the text null.
        return StringDecoder2.decode(new byte[]{}, new byte[]{})
                + showAdType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + realShowAdCodeId + "'"
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheAdCode + "'"
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheAdType + "}";
    }

}
