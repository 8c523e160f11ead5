/*
 * Supplies fixed defaults through static methods; each returns a literal except label, which
 * returns StringDecoder.decode's result for two byte arrays, and no argument is read.
 */
package app.ads;

import app.text.StringDecoder;

public class Defaults3 {

    public static String label(long value, float factor) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isEnabled(boolean flag) {
        return true;
    }

    public static double rate() {
        return 0.9387709177420922;
    }

    public static boolean isHidden() {
        return false;
    }

    public static float level() {
        return 0.9215369F;
    }
}
