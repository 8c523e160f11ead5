// Stand-in decoder for hidden strings: decodes nothing, returns "".
package app.ads;

public final class StringUtil {

    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }
}
