/*
 * Interface with two static helpers: one returns a fixed negative number and the other does
 * nothing.
 */
package app.ads;

public interface LogHelper {

    static int maxRetries() {

        return -1892022240;
    }

    static void logEvent(String label, int multiplier, long timeout, boolean detailed) { }
}
