// Stand-in decoder for hidden strings: decodes nothing, returns "".
package stringcodec;

public final class StringDecoder2 {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }
}
