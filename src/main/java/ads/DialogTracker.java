/*
 * Holds a class-wide showing flag, which onDismiss resets to false.
 */
package ads;

public class DialogTracker {

    private static boolean showing;

    public static void onDismiss() {
        showing = false;
    }
}
