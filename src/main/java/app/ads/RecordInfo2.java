/*
 * Plain bean for a record: a Long id, an int count, a long timestamp and a Date, each with a
 * getter and a setter.
 */
package app.ads;

import java.util.Date;

public class RecordInfo2 {
    /**
     * Boxed, so it can be null, as it is after the no-argument constructor. Unboxing a null id
     * into a long throws NullPointerException.
     */
    private Long recordId;
    private int count;
    /**
     * timestamp and date are stored separately; setting one does not update the other.
     */
    private long timestamp;
    private Date date;

    public RecordInfo2() {
    }

    public RecordInfo2(Long recordId, int count, long timestamp, Date date) {
        this.recordId = recordId;
        this.count = count;
        this.timestamp = timestamp;
        this.date = date;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
