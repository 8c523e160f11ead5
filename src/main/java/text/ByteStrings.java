// Stand-in decoder for hidden strings: decodes nothing, returns "".
package text;

public final class ByteStrings {

    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }
}
