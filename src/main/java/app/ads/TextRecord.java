/*
 * Holds one text entry with an id, its content and a creation time, plus a public selected flag
 * that the constructors do not set.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TextRecord {
    public TextRecord(Long recordId, String content, Date createdAt) {
        version();
        this.recordId = recordId;
        this.content = content;
        this.createdAt = createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getContent() {
        return content;
    }

    public Long getRecordId() {
        return recordId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        version();
    }

    private Long recordId;
    /**
     * Gson reads and writes this field under "content"; the other fields use their own names, and
     * selected is included as well because it is not transient.
     */
    @SerializedName("content")
    private String content;
    private Date createdAt;

    public boolean selected;

    public static long version() {
        return -6327627583914091093L;
    }
    public TextRecord() {
        version();
    }
}
