/*
 * Immutable pair of a name and a String description. The name is kept as a CharSequence, so styled
 * text can be passed in. Both values are stored as given, null included.
 */
package app.ads;

public class NamedDescription {
    private final CharSequence name;
    private final String description;

    public NamedDescription(CharSequence name, String description) {
        this.name = name;
        this.description = description;
    }

    public CharSequence getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
