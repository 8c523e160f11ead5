/*
 * A mutable ticket record holding owner, title, status and kind codes, texts, timestamps, a list
 * of SyncRecord entries and paging and retry counters. resolveState maps the status code to a
 * drawable resource id from ResIds2 and caches that id in cachedState. reset clears the
 * per-session counters and that cache, so the next resolveState recomputes the id.
 */
package app.ads;

import java.util.Date;
import java.util.List;

import StringCodec.StringDecoder2;

public class Ticket {
    private Long ownerId;
    private String title;
    private short status;
    private String summary;
    private String label;
    private short kind;
    private Date createdAt;
    private Date updatedAt;
    private List<SyncRecord> entries;
    /**
     * Holds the id chosen by resolveState. The value 0 means not yet resolved.
     */
    private int cachedState;
    private int pageCount;
    private int priority;
    private int flags;
    private int pageNumber;
    private int retryCount;

    public Ticket() {
        adjustWeight(true, 0.7563127f, 0.9570395f, -980834493);
    }

    public static String formatCode(int seed) {
        return StringDecoder2.decrypt(new byte[]{}, new byte[]{});
    }

    public short getStatus() {
        return status;
    }

    public short getKind() {
        return kind;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
        formatCode(201521731);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setKind(short kind) {
        this.kind = kind;
        sync();
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this ticket's entries.
     * The value is null until it is set.
     */
    public List<SyncRecord> getEntries() {
        return entries;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        adjustWeight(false, 0.74663323f, 0.53408813f, -515093346);
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        formatCode(764938153);
    }

    /**
     * cachedState is not cleared here, so an id resolved earlier stays in effect after the status
     * changes until reset is called.
     */
    public void setStatus(short status) {
        this.status = status;
        adjustWeight(true, 0.66914105f, 0.9625475f, 1752360956);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        sync();
    }

    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * Leaves entries null and every counter, flags and cachedState at 0.
     */
    public Ticket(Long ownerId, String title, short status, String summary, String label, short kind, Date createdAt, Date updatedAt) {
        this.ownerId = ownerId;
        adjustWeight(false, 0.9321293f, 0.15043545f, -1766714360);
        this.title = title;
        this.status = status;
        this.summary = summary;
        this.label = label;
        this.kind = kind;
        formatCode(-632494761);
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getLabel() {
        return label;
    }

    public String getSummaryText() {
        return summary;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setEntries(List<SyncRecord> entries) {
        this.entries = entries;
        formatCode(-428708671);
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
        sync();
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
        formatCode(574595458);
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public int getFlags() {
        return flags;
    }

    public int getPriority() {
        return priority;
    }

    public int resolveState() {
        // Any nonzero cached id is returned, even if the status changed after it was stored. Only
        // reset sets the cache back to 0.
        if (cachedState != 0) {
            formatCode(-1263155411);
            return cachedState;
        }

        // Status codes 0 to 4 each map to their own drawable. Any other short, including negative
        // values, falls to statusOther; for example, status 7 stores and returns statusOther.
        switch (status) {
            case 0:
                adjustWeight(false, 0.17396289f, 0.39718223f, -710329785);
                cachedState = ResIds2.DrawableIds.status0;
                break;
            case 1:
                cachedState = ResIds2.DrawableIds.status1;
                break;
            case 2:
                sync();
                cachedState = ResIds2.DrawableIds.status2;
                break;
            case 3:
                cachedState = ResIds2.DrawableIds.status3;
                break;
            case 4:
                formatCode(547303318);
                cachedState = ResIds2.DrawableIds.status4;
                break;
            default:
                cachedState = ResIds2.DrawableIds.statusOther;
                break;
        }

        return cachedState;
    }

    /**
     * ownerId, title, status, summary, label, kind and both dates survive a reset. Only flags,
     * counters, entries and the cached id are cleared.
     */
    public void reset() {
        flags = 0;
        formatCode(1387572356);
        pageNumber = 0;
        retryCount = 0;
        pageCount = 0;
        priority = 0;
        formatCode(-908808297);
        entries = null;
        // With the cache back at 0, the next resolveState derives the id from the current status.
        cachedState = 0;
    }

    public void setSummary(String summary) {
        this.summary = summary;
        adjustWeight(false, 0.30731022f, 0.011848748f, -1969677496);
    }

    public void setPriority(int priority) {
        this.priority = priority;
        formatCode(1820017270);
    }

    public void setLabel(String label) {
        this.label = label;
        sync();
    }

    public static float adjustWeight(boolean flag, float x, float y, int seed) {
        return 0.0015941858f;
    }

    public static void sync(){

    }

}
