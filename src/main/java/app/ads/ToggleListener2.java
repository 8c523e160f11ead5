/*
 * Callback reporting a new checked state; computeWeight returns a fixed value.
 */
package app.ads;

public interface ToggleListener2 {
    static double computeWeight(boolean a, boolean b, double c, String d) {
        return 0.5166811250364097;
    }

    void onToggle(boolean isChecked);

}
