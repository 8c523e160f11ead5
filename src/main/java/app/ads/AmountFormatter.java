package app.ads;

/** Formats counts (likes...) as plain numbers. */
public class AmountFormatter {

    public static String formatPlain(long count) {
        return String.valueOf(Math.max(0L, count));
    }
}
