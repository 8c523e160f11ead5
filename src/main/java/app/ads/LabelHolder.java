package app.ads;

/**
 * A figure shown over its label (e.g. a count and what it counts).
 */
public class LabelHolder {
    private final CharSequence text;
    private final String name;

    public LabelHolder(CharSequence text, String name) {
        this.text = text;
        this.name = name;
    }

    public CharSequence getText() {
        return text;
    }

    public String getName() {
        return name;
    }
}
