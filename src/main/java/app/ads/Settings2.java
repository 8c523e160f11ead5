/*
 * Mutable settings bean holding priority, label, description and level. setLevel and
 * setDescription call notifyChanged after storing their value, but setPriority and setLabel do
 * not.
 */
package app.ads;

public class Settings2 {
    private int priority;
    private String label;
    private String description;
    private int level;

    public void setLevel(int level) {
        this.level = level;
        notifyChanged();
    }

    public String getLabel() {
        return label;
    }

    public int getPriority() {
        return priority;
    }

    public String getDescription() {
        return description;
    }

    public int getLevel() {
        return level;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyChanged();
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * It is static and takes no arguments, so it cannot tell which object or field changed.
     */
    public static void notifyChanged() {
    }
}
