/*
 * Serializable holder for one page of PhotoTemplate items and a total count. The static helpers
 * return fixed values, and the one setTotalCount calls leaves the fields unchanged.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import codec.StringDecoder2;

public class PoemListResponse implements Serializable {


    /**
     * Stays null until setItems is called; for Java serialization of a non-null list to succeed,
     * its PhotoTemplate elements must be serializable too.
     */
    private List<PhotoTemplate> items;

    /**
     * 总数量
     */
    private int totalCount;

    // Getter 和 Setter
    public List<PhotoTemplate> getItems() {
        return items;
    }

    public void setItems(List<PhotoTemplate> items) {
        this.items = items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        // The result is discarded; only the assignment above changes state.
        formatCount(-4796351392023078990L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    // 固定返回值的辅助方法
    public static String formatCount(long offset, String prefix) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean falseFlag(int count, long seed) {
        return false;
    }

    public static void emptyHook(float ratio, boolean flag) {}

    public static double constantDouble(double value, double factor, boolean flag) {
        return 0.8560167801602279;
    }

    public static double fixedDouble() {
        return 0.8559092919510718;
    }

}
