/*
 * Its one default method ignores enabled-state changes, so implementers override onEnabledChanged
 * only when they react to it.
 */
package app.ads;

public interface ReportHelper {

    default void onEnabledChanged(boolean enabled) {
    }
}
