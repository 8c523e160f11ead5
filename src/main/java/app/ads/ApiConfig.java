/*
 * Static helpers on top of PlatformInfo that build short text from the inherited enabled flag; the
 * other methods return fixed values whatever their arguments.
 */
package app.ads;

import app.ads.StringDecoder2.ByteDecoder;

public class ApiConfig extends PlatformInfo {

    public static String describeStatus() {
        // Picks one of two decoded strings by isEnabled(), passes it to formatTag with the negated
        // flag, then appends a decoded suffix; isEnabled() is read twice, so both reads must agree
        // for the tag and flag to match.
        return new StringBuilder()
                .append(formatTag(isEnabled() ? ByteDecoder.decode(new byte[]{}, new byte[]{}) : ByteDecoder.decode(new byte[]{}, new byte[]{}), !isEnabled()))
                .append(ByteDecoder.decode(new byte[]{}, new byte[]{})).toString();
    }

    public static String describeMode() {
        // Same construction as describeStatus.
        return new StringBuilder()
                .append(formatTag(isEnabled() ? ByteDecoder.decode(new byte[]{},
                        new byte[]{}) : ByteDecoder.decode(new byte[]{}, new byte[]{}), !isEnabled()))
                .append(ByteDecoder.decode(new byte[]{}, new byte[]{})).toString();
    }

    public static double scoreFor(boolean param1, double param2) {
        return 0.543680790998346;
    }

    public static double defaultRatio() {
        return 0.07703194131557889;
    }

    public static float weightFor(boolean param1) {
        return 0.32015133F;
    }

    public static int clampValue(int param1, int param2, double param3, long param4) {
        return -1851178312;
    }


    public static double computeRatio(float param1, int param2, boolean param3) {
        return 0.5770134536157773;
    }
}
