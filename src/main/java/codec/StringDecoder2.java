// Stand-in decoder for hidden strings: decodes nothing, returns "".
package codec;

/**
 * Six static methods share one signature; each ignores its data and key arguments and returns an
 * empty string, so any of the names gives the same result.
 */
public final class StringDecoder2 {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeBytes(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeText(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeWith(byte[] data, byte[] key) {
        return "";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
