/*
 * Serializable value object pairing an integer mind type with a long total count, set either
 * through the two-argument constructor or through the setters.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import strings.ByteDecoder;

public class MindTypeCount implements Serializable {
    /**
     * Package-private, so classes in this package can read or write it without the setter; the
     * no-argument constructor leaves it and mindType at zero.
     */
    long totalCount;
    private int mindType;

    public MindTypeCount() {
        ignore(609168648, ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // getters
    public int getMindType() {
        return mindType;
    }

    public long getTotalCount() {
        return totalCount;
    }

    // setters
    public void setMindType(int mindType) {
        this.mindType = mindType;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
        ignore(-22177348, ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 构造器
    public MindTypeCount(int mindType, long totalCount) {
        ignore(-161154907, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        this.mindType = mindType;
        this.totalCount = totalCount;
    }

    public static void ignore(int code, String text) {}
}
