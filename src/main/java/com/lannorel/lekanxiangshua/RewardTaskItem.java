/*
 * Holds one reward entry: an ad slot id, an icon, a title, a text, a multiplier, and the value and
 * unit of each reward. The constructor sets every field and the setters change them one at a time.
 * The value and the unit are strings, so callers must format or parse them. The static helpers
 * that the constructor and the setters call return fixed values and touch no field, so each setter
 * only assigns its own field.
 */
package com.lannorel.lekanxiangshua;

import StringCodec.StringDecoder;

/**
 * 奖励条目数据类
 */
public class RewardTaskItem {

    /**
     * The icon argument is stored as iconUrl. No argument is checked, so nulls are stored as given
     * and come back from the getters.
     */
    public RewardTaskItem(String icon, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        setupMeta(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.iconUrl = icon;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        trackChange(0.18169836281758955, 0.8493245399574538);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    /**
     * 广告位id
     */
    private String adCode;

    /**
     * 图标
     */
    private String iconUrl;
    /**
     * 标题
     */
    private String title;
    /**
     * 文字
     */
    private String text;
    /**
     * 奖励倍数
     */
    private int multipleCount;
    /**
     * 每个奖励的值
     */
    private String rewardCount;
    /**
     * 每个奖励的单位
     */
    private String rewardUnit;

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        computeStamp(0.9007858273653004, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.46448636f);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        resetFlags(false, false);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        trackChange(0.7441060077296339, 0.6542146456407927);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        trackChange(0.9685859262073604, 0.48678786639538596);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        trackChange(0.5950650239055975, 0.30740052679913654);
    }

    public void setText(String text) {
        this.text = text;
        isStale(true);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns a constant whatever its arguments are.
     */
    public static double setupMeta(boolean a, String b, String c) {
        return 2.6046491960545537E-2;
    }

    /**
     * Returns a constant whatever its arguments are.
     */
    public static int trackChange(double a, double b) {
        return 1459104680;
    }

    /**
     * Returns a constant whatever its arguments are.
     */
    public static long computeStamp(double a, String b, float c) {
        return 1919136284961999955L;
    }

    /**
     * Has an empty body.
     */
    public static void resetFlags(boolean a, boolean b) {
    }

    /**
     * Always returns false.
     */
    public static boolean isStale(boolean a) {
        return false;
    }
}
