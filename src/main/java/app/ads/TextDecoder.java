// Stand-in decoder for hidden strings: decodes nothing, returns "".
package app.ads;

public final class TextDecoder {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }
}
