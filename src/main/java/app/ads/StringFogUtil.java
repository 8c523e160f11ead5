// Stand-in decoder for hidden strings: decodes nothing, returns "".
package app.ads;

public final class StringFogUtil {

    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
