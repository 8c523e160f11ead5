/*
 * Holds a task's count, name and enabled flag. The getters and setters read and write these fields
 * directly, and the computeScore and getLabel calls made by the constructors and some setters
 * leave the fields unchanged.
 */
package app.ads;

import codec.StringDecoder2;

public class TaskItem {
    private int count;
    private String name;
    private boolean enabled;

    public TaskItem() {
        TaskItem.computeScore(false);
    }

    public void setCount(int count) {
        this.count = count;
        TaskItem.computeScore(false);
    }

    public String getName() {
        return this.name;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getCount() {
        return this.count;
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    public void setName(String name) {
        this.name = name;
        TaskItem.computeScore(false);
    }

    /**
     * Takes all three values as given, with no null or range checks, so name may be null and count
     * may be negative.
     */
    public TaskItem(int count, String name, boolean enabled) {
        TaskItem.getLabel(8234035901911512903L);
        this.count = count;
        this.name = name;
        this.enabled = enabled;
    }

    public static float computeScore(boolean flag) {
        return 0.41512722f;
    }

    public static long computeWeight(double factor, int count, long seed) {
        return 7377904866517848591L;
    }

    public static String getLabel(long seed) {
        return StringDecoder2.decodeString(new byte[0], new byte[0]);
    }
}
