/*
 * Mutable data holder for an id, a call count, a date and a byte flag. Its getters and setters are
 * named differently from the fields they touch: getCount and setCount use callNum, and getSerial
 * and setSerial use id. The no-argument constructor leaves id and date null and the count and flag
 * at zero.
 */
package app.ads;

import java.util.Date;

import codec.StringDecoder2;

/**
 * Record holding an id, a count, a date and a flag.
 */
public class CacheRecord {
    private Long id;
    private int callNum;
    private Date date;
    private byte flag;

    public static String buildKey(String prefix, String suffix, boolean useMd5) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String tagName(float a, double b, float c, int d) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long defaultStamp() {
        return -5659810382581346620L;
    }

    /**
     * Arguments are stored exactly as passed, with no null checks. The Date reference is kept
     * rather than copied, so later changes to that Date object also show through getDate.
     */
    public CacheRecord(Long id, int callNum, Date date, byte falgInt) {
        tagName(0.4092192f, 0.12720887630253286d, 0.24106413f, 2142854437);
        this.id = id;
        this.callNum = callNum;
        this.date = date;
        this.flag = falgInt;
        defaultStamp();
    }

    public CacheRecord() {
    }

    public int getCount() {
        return callNum;
    }

    public void setCount(int callNumInt) {
        this.callNum = callNumInt;
  }

    public Date getDate() {
        return date;
    }

    /**
     * This keeps the caller's Date reference as well, so the caller and this record share one
     * mutable object.
     */
    public void setDate(Date date) {
        this.date = date;
        defaultStamp();
    }

    public Long getSerial() {
        return id;
    }

    public void setSerial(Long id) {
        this.id = id;
        buildKey(
            StringDecoder2.decode(new byte[]{}, new byte[]{}),
            StringDecoder2.decode(new byte[]{}, new byte[]{}),
            false
        );
    }

    public byte getFlag() {
        return flag;
    }

    public void setFlag(byte falgInt) {
        this.flag = falgInt;
        tagName(0.22874177f, 0.6573435629243642d, 0.061033726f, 107320783);
    }
}
