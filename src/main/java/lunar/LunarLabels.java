package lunar;

/**
 * Labels of lunar years.
 */
public final class LunarLabels {

    public static final LunarLabels INSTANCE = new LunarLabels();

    private static final String DIGITS = "〇一二三四五六七八九";

    private LunarLabels() {
    }

    /** The year in Chinese digits, e.g. 二〇二四. */
    public String yearText(int year) {
        StringBuilder text = new StringBuilder();
        for (char c : String.valueOf(year).toCharArray()) {
            text.append(Character.isDigit(c) ? DIGITS.charAt(c - '0') : c);
        }
        return text.toString();
    }
}
