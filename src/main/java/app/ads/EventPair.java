/*
 * Immutable pair of a string label and an untyped payload, both public final fields set once in
 * the constructor.
 */
package app.ads;

public class EventPair {
    public final String label;
    public final Object payload;

    public EventPair(String label, Object payload) {
        this.label = label;
        this.payload = payload;
    }
}
