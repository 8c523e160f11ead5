/*
 * Holds a mutable list of RewardItem objects together with the ItemListResponse2 it was created
 * for. The list starts empty. getRewardList returns the stored reference itself, and setRewardList
 * swaps that reference for the caller's list.
 */
package com.lannorel.lekanxiangshua;

import app.ads.ItemListResponse2;

import java.util.ArrayList;
import java.util.List;

public class RewardData {
    public final ItemListResponse2 outer;

    public static void syncWindow(long j, long j2, long j3, double d) {
    }

    public static float applyRatio(float f, float f2, double d, double d2) {
        return 0.3747586f;
    }

    public static float checkFlags(String str, boolean z, boolean z2, boolean z3) {
        return 0.47645319f;
    }

    public static int hashName(String str, int i, float f, long j) {
        return -739403707;
    }

    private List<RewardItem> list;

    public RewardData(ItemListResponse2 rewardHost) {
        this.outer = rewardHost;
        // Starting from an empty list means getRewardList returns null only if setRewardList has
        // been given null.
        this.list = new ArrayList<>();
    }

    public List<RewardItem> getRewardList() {
        return this.list;
    }

    public void setRewardList(List<RewardItem> list) {
        // The caller's list is stored without copying, so later changes made through either
        // reference show up in both.
        this.list = list;
        applyRatio(0.20631838f, 0.64454585f, 0.7972262819806226d, 0.1552811845132792d);
    }
}
