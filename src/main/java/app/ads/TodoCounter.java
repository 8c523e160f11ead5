package app.ads;

/** One kind of counter on the counters list: its type, its name, and the two pictures of its row. */
public class TodoCounter {

    private final int type;
    private final String label;
    private final int iconRes;
    private final int badgeRes;

    public TodoCounter(int type, String label, int iconRes, int badgeRes) {
        this.type = type;
        this.label = label;
        this.iconRes = iconRes;
        this.badgeRes = badgeRes;
    }

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    /** Picture of the counter (drawable resource). */
    public int getCount() {
        return iconRes;
    }

    /** Badge drawn over the picture (drawable resource). */
    public int getPriority() {
        return badgeRes;
    }
}
