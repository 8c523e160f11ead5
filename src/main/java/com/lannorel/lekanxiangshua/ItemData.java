/*
 * Serializable record tied for life to the RewardAdInfo given at construction, which is final. The
 * text, data, timer and time fields stay public and mutable.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ItemData implements Serializable {
    public final RewardAdInfo iSource;
    public String text;
    public String data;
    public int hasTimer;
    public int time;
    public String text1;
    public String text2;

    public ItemData(RewardAdInfo owner) {
        this.iSource = owner;
    }
}
