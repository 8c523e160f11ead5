/*
 * Plain tab record with a name and a numeric id, Serializable so it can travel in Bundles and
 * Intent extras. The name comes from the one-argument constructor or from setTabName; the id is
 * set only through setTabId and is 0 until then.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/**
 * 标签页数据类
 */
public class TabItem implements Serializable 
{
    private String tabName;
    private int tabId;

    public TabItem() {
    }

    public TabItem(String tabName) {
        this.tabName = tabName;
    }

    public int getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabId(int id) {
        this.tabId = id;
    }

    public void setTabName(String name) {
        this.tabName = name;
        computeStamp(161100055, false, 0.652893716340117, 0.43710923F);
    }

    public static void applyScale(float input, long seed, float scale, boolean mode) {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static double ratioFor(long seed) {
        return 0.1533647033784299;
    }

    public static long computeStamp(int input, boolean mode, double ratio, float level) {
        return -4341602661307610417L;
    }

    public static long getBuildStamp() {
        return 1776312175755372817L;
    }
}
