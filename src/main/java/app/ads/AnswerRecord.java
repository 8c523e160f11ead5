/*
 * Plain mutable holder for one answer entry: a timestamp and label come from the two-argument
 * constructor, and count, title, enabled and visible are set afterwards through setters. Nothing
 * in it validates or links the fields.
 */
package app.ads;

public class AnswerRecord {
    /**
     * Boxed, so it is null after the no-argument constructor or when null is passed in.
     */
    private Long timestamp;
    private String label;
    private int count;
    private String title;
    private boolean enabled;
    private boolean visible;

    public AnswerRecord(Long timestamp, String label) {
        this.timestamp = timestamp;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public AnswerRecord() {
    }
}
