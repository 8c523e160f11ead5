/*
 * Plain holder for a search entry: an id, a selection flag and a time in milliseconds, set through
 * the constructor or setters and printed by toString.
 */
package app.ads;

import decoder.StringDecoder;

import util.DateUtils2;

@Deprecated
public class SearchRecord {
    private Long id;
    private boolean selected;
    // 毫秒时间
    private Long timeMillis;

    @Override
    public String toString() {
        // Builds the text by joining decoded label pieces with each field, then adds the time
        // again as formatted by DateUtils2, and closes with a brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                this.id +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                this.selected +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                this.timeMillis +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                (DateUtils2.formatDate((this.timeMillis))) +
                "}";
    }

    public void setTimeMillis(Long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public Long getTimeMillis() {
        return this.timeMillis;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public Long getId() {
        return id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Leaves the id and time null and the flag false until the setters fill them.
     */
    public SearchRecord() {
    }

    public SearchRecord(Long id, boolean selected, Long timeMillis) {
        this.id = id;
        this.selected = selected;
        this.timeMillis = timeMillis;
    }
}
