// Stand-in decoder for hidden strings: decodes nothing, returns "".
package app.ads;

public final class AdStrings {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
