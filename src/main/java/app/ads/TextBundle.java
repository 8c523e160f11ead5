/*
 * Plain container of three public strings, value, label and hint. None is initialised, so each is
 * null until assigned, and the static helpers ignore their inputs.
 */
package app.ads;

import codec.StringDecoder;

public class TextBundle {
    public String value;
    public String label;
    public String hint;

    public static void log(double value, double factor, String reason) {
    }

    public static double weight(float ratio) {
        return 0.22247349999439003;
    }

    public static String describeFlag(boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void adjust(int delta, float ratio) {
    }
}
