/*
 * Mutable holder for a start time, an end time and a label. The times are boxed Long values, so
 * either one may be left null. Constructors and setters also call static helpers whose results are
 * ignored and which do not touch the fields.
 */
package app.ads;

import app.strings.StringDecoder;

/**
 * 简单的“时间区间 + 标签”模型。
 */
public class TimeRange {

    /** 区间的开始时间戳。*/
    private Long startTime;

    /** 区间结束时间戳。*/
    private Long endTime;

    /** 区间标签。*/
    private String label;

    /**
     * Leaves all three fields null.
     */
    public TimeRange() {
        isWithin(-1438395128, -52079005992668193L, -4231122692430238734L, 504864285);
    }

    /**
     * 构造一个带完整信息的 TimeRange。
     *
     * @param startTime 开始时间戳。
     * @param label     区间标签。
     * @param endTime   结束时间戳。
     */
    public TimeRange(Long startTime, String label, Long endTime) {
        // The parameters come in start, label, end order rather than start, end, label, so
        // positional calls must follow that order.
        checkState();
        this.startTime = startTime;
        this.label = label;
        this.endTime = endTime;

    }

    /**
     * May return null when the end was never set, and unboxing null into a long throws
     * NullPointerException.
     */
    public Long getEndTime() {
        return endTime;
    }

    public static boolean checkState() {
        return false;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
        String s = tagFor(false, 0.6954345f, 0.7452564686214672d, -2751111449334470388L);
    }

    /**
     * 获取开始时间戳。
     *
     * @return 区间开始时间。
     */
    public Long getStartTime() {
        return startTime;
    }

    /**
     * 获取区间标签。
     *
     * @return 区间标签。
     */
    public String getLabel() {
        return label;
    }

    /**
     * 设置开始时间戳。
     *
     * @param startTime 新的开始时间戳。
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
        checkState();
    }

    /**
     * 设置区间标签。
     *
     * @param label 区间标签。
     */
    public void setLabel(String label) {
        this.label = label;
        String s = tagFor(true, 0.9295074f, 0.885996987396053d, 5899498188044505240L);
    }
    public static String tagFor(boolean flag, float f, double d, long value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static boolean isWithin(int first, long from, long to, int last) {
        return true;
    }
    public static String describeRange(float f,double d,boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    public static void logEvent(String name, double d, float f, int i) {
    }
}
