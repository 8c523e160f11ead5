/*
 * Pairs a label with a payload of any type; both fields are public and can be reassigned after
 * construction.
 */
package common;

public class BusEvent {

    public String label;
    public Object payload;

    public BusEvent(String label, Object payload) {
        this.label = label;
        this.payload = payload;
    }
}
