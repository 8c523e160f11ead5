package app.ads;

public class TodoItem2 {
    private Long itemId;
    private String title;
    private String note;
    private double weight;
    private int type;
    private String tag;
    private long timestamp;
    private Boolean pinned;
    /** Checked in the history list (not stored). */
    private transient boolean completed;

    public TodoItem2() {
    }

    public TodoItem2(Long itemId, String title, String note, double weight, int type, String tag, long timestamp, Boolean pinned) {
        this.itemId = itemId;
        this.title = title;
        this.note = note;
        this.weight = weight;
        this.type = type;
        this.tag = tag;
        this.timestamp = timestamp;
        this.pinned = pinned;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    /** The text a list shows for this record: its note (the recognised name). */
    public String getDisplayText() {
        return note;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Boolean getPinned() {
        return pinned;
    }

    public void setPinned(Boolean pinned) {
        this.pinned = pinned;
    }
}
