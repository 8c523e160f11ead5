/*
 * Plain mutable holder for reward display data: a title, an ad code, a multiple count, text, and a
 * reward count and unit kept as strings. The constructor sets all six fields, and each setter
 * replaces one. The constructor and three setters also call checksum or describe, which return
 * fixed values and never touch the fields.
 */
package com.lannorel.lekanxiangshua;

import codec.StringDecoder;

public class RewardInfo {
    /**
     * rewardCount is kept as text, so no numeric check happens. Any string, including null, is
     * stored as given.
     */
    private String title, adCode, text, rewardCount, rewardUnit;
    /**
     * No range check: zero or negative multiples are kept as given.
     */
    private int multipleCount;

    public RewardInfo(String title, String adCode, int multipleCount
            , String text, String rewardCount, String rewardUnit) {
        checksum(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.674906522307158, -331355793);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        describe(612029271, 8664968762211483530L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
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
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        describe(-917986000, 1938792235558853245L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        describe(-1473982678, -9037295180436526504L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
        checksum(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0591512754351845, -1177646308);
    }

    /**
     * Returns false for any value.
     */
    public static boolean isFlagged(int value) {
        return false;
    }

    /**
     * All arguments are ignored, so every call returns the same int.
     */
    public static int checksum(String first, String second, double weight, int seed) {
        return -542096455;
    }

    /**
     * Arguments are ignored; the result is whatever StringDecoder.decode gives for two empty
     * arrays.
     */
    public static String describe(int code, long stamp, String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
