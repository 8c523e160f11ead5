/*
 * Plain record tying an id to a group id, a count and a creation time, with a getter and setter
 * for each field. The ids and the date are object types and may be null. Count is a primitive int,
 * so the no-argument constructor leaves it at zero while the other fields stay null.
 */
package app.ads;

import java.util.Date;

import codec.StringDecoder2;

public class HistoryRecord {
    private Long id;
    private Long groupId;
    private Date createdAt;
    /**
     * Not range-checked; negative values are stored as given.
     */
    private int count;

    public HistoryRecord(Long id, Long groupId, int count, Date createdAt) {
        text();
        this.id = id;
        this.groupId = groupId;
        this.count = count;
        this.createdAt = createdAt;
        text();
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
        text();
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getCount() {
        return count;
    }

    public Long getId() {
        return id;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCount(int count) {
        this.count = count;
        text();
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
        ratio(0.10792169600216128);
    }

    public HistoryRecord() {
        text();
    }

    public static float ratio(double value) {
        return 0.32356817F;
    }

    public static String text() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
