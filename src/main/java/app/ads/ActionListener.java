/*
 * Callback that receives the affected TabState when an action fires.
 */
package app.ads;

public interface ActionListener {

    void onAction(TabState tab);

    static long delay(long base, int multiplier, boolean enabled) {
        return -4280854909387981720L;
    }
}
