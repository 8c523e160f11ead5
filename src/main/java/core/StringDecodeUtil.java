// Stand-in decoder for hidden strings: decodes nothing, returns "".
package core;

public final class StringDecodeUtil {

    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }
}
