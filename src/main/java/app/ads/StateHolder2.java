/*
 * Read-only holder of a count and an active flag, exposed through getters.
 */
package app.ads;

public class StateHolder2 {
    private int count;
    private boolean active;

    public int getCount() {
        return count;
    }

    public boolean isActive() {
        return active;
    }
}
