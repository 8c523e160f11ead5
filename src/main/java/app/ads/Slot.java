/*
 * A mutable value object holding four integer edge offsets, a Long timestamp and a Long parent id.
 * The full constructor sets all six fields. The no-arg constructor leaves the ints at 0 and both
 * Longs null. toString reports only the four offsets.
 */
package app.ads;

import StringCodec.StringDecoder2;

public class Slot {
    /**
     * This is a boxed Long, so null is a valid value, and unboxing a null timestamp into a long
     * throws NullPointerException.
     */
    private Long timestamp;
    private int leftOffset;
    private int topOffset;
    private int rightOffset;
    private int bottomOffset;
    /**
     * Accepts any Long or null, with no check that it refers to another slot.
     */
    private Long parentId;

    public Slot(Long timestamp, int leftOffset, int topOffset, int rightOffset, int bottomOffset, Long parentId) {
        formatLabel(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), true, 0.06880127741887454);
        this.timestamp = timestamp;
        this.leftOffset = leftOffset;
        this.topOffset = topOffset;
        this.rightOffset = rightOffset;
        this.bottomOffset = bottomOffset;
        formatLabel(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), true, 0.9802485752093113);
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        // Fields appear in the order left, top, right, bottom, followed by a closing brace. For
        // example, offsets 1, 2, 3 and 4 print as 1, 2, 3, 4 between the label pieces. Timestamp
        // and parentId are not printed.
        return StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + leftOffset + StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + topOffset + StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + rightOffset + StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + bottomOffset + "}";
    }

    /**
     * Lets a Slot be created empty and filled through setters. No validation runs at any point.
     */
    public Slot() {}

    public static void reset(float timeout) {}

    public int getLeftOffset() {
        return leftOffset;
    }

    public int getBottomOffset() {
        return bottomOffset;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
        refresh(5769681251961389283L, -2075089119);
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
        refresh(-8583813072182538342L, -2117161902);
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        formatLabel(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), false, 0.4769627050677092);
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setLeftOffset(int leftOffset) {
        this.leftOffset = leftOffset;
        refresh(2048685789256432858L, 1507289475);
    }

    public int getRightOffset() {
        return rightOffset;
    }

    public void setRightOffset(int rightOffset) {
        this.rightOffset = rightOffset;
        formatLabel(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), false, 0.2543109990046969);
    }

    public Long getParentId() {
        return parentId;
    }

    public static void refresh(long timeout, int mode) {
    }

    public static long defaultSeed() {
        return -664521253848618041L;
    }

    public static String formatLabel(String label, boolean strict, double threshold) {
        return StringDecoder2.decrypt(new byte[]{}, new byte[]{});
    }
}
