/*
 * Mutable record of an id, name, type, level, label and priority, with a getter and setter per
 * field. It has only the default constructor, so ints start at 0 and strings at null. Setters
 * store values unchecked, and the static helpers neither read nor change any field.
 */
package app.ads;

public class Record2 {
    private int id;
    private String name;
    private int type;
    private int level;
    private String label;
    private int priority;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setName(String name) {
        this.name = name;
        // The boolean result is ignored, so the name is stored exactly as given, null included.
        isFlagged();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
        // The returned ratio is discarded; the id is kept as passed, including 0 or a negative
        // value.
        ratioOf(0.95974296F);
    }

    public void setType(int type) {
        this.type = type;
    }

    // Helpers below do nothing or return fixed values; their arguments are not used.
    public static long defaultStamp() {
        return -4403022713576090107L;
    }

    public static void ignoreText(String text) {}

    public static double ratioOf(float value) {
        return 0.09942036327021087;
    }

    public static boolean isFlagged() {
        return false;
    }

    public static void noOp() {}
}
