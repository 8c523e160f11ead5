/*
 * Holds one reward entry read by Gson and totals the coins the user has actually claimed.
 * setItemType returns the same object so calls can be chained.
 */
package com.lannorel.lekanxiangshua;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RewardItem implements Serializable {
    @SerializedName("isAward")
    public boolean isAward; // 是否已领取
    @SerializedName("coin")
    public int coin; // 奖励金币数
    @SerializedName("index")
    public int index;
    /**
     * The JSON key keeps the spelling "isMutipleAward", so the annotation value must match the
     * data rather than the field name.
     */
    @SerializedName("isMutipleAward")
    public boolean isMultipleAward; // 是否已领取翻倍奖励
    @SerializedName("mutipleCoin")
    public int multipleCoin; // 翻倍奖励金币数
    @SerializedName("isMutiple")
    public boolean isMultiple;
    public int itemType;

    /**
     * Only claimed parts count: with coin 50, multipleCoin 100, isAward true and isMultipleAward
     * false, the result is 50.
     */
    public int getRealReward() {
        rewardMark();
        int result = 0;
        if (isAward)
            result += coin;
        if (isMultipleAward)
            result += multipleCoin;
        return result;
    }

    public RewardItem setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public static int rewardMark() {
        return -1500591823;
    }
}
