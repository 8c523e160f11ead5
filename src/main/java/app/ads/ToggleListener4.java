/*
 * Callback for a boolean on/off change; isDisabled returns false whatever it is given.
 */
package app.ads;

public interface ToggleListener4 {
    void onToggle(boolean state);

    static boolean isDisabled(boolean target) {
        return false;
    }
}
