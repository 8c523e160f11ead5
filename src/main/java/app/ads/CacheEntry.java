/*
 * Mutable holder pairing a Long id, an int count and a Date timestamp. The no-arg constructor
 * leaves id and timestamp null and count zero; the other constructor sets all three.
 */
package app.ads;

import java.util.Date;

public class CacheEntry {
    private Long id;
    private int count;
    private Date timestamp;

    public CacheEntry() {
    }

    public CacheEntry(Long id, int count, Date timestamp) {
        this.id = id;
        this.count = count;
        this.timestamp = timestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    /**
     * The Date is kept by reference, so later changes the caller makes to that object show through
     * getTimestamp.
     */
    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
