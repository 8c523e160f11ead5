/*
 * Holds one browsing entry: a piece of target content and a long time value, and can be written
 * with Java serialization. Getters and setters read and write the two fields directly. The
 * constructors and two of the setters also call the static helpers codeOf and describe, but throw
 * away their results, so those calls never change the record's state.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder;

public class BrowseRecord implements Serializable {
    /**
     * Any long is accepted without a check, including zero or negative values.
     */
    private long dateMillis;
    private String targetContent;

    /**
     * The no-argument constructor leaves targetContent null and dateMillis at 0 until the setters
     * run.
     */
    public BrowseRecord() {
        codeOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8399290990127153);
    }

    public BrowseRecord(String targetContent, long dateMillis) {
        describe(0.21440908538029213, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3883212625875947,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.targetContent = targetContent;
        this.dateMillis = dateMillis;
    }

    public long getDateMillis() {
        return dateMillis;
    }

    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
        codeOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9328293570260873);
    }

    public String getTargetContent() {
        return targetContent;
    }

    public void setTargetContent(String targetContent) {
        this.targetContent = targetContent;
        describe(0.5061181919786355, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.017802734014765953,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Both arguments are ignored, so every call returns the same int.
     */
    public static int codeOf(String text, double weight) {
        return 855613475;
    }

    /**
     * All four arguments are ignored, and the result is whatever StringDecoder.decode gives for
     * two empty arrays.
     */
    public static String describe(double first, String text, double second, String suffix) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
