// Stand-in decoder for hidden strings: decodes nothing, returns "".
package codec;

public final class StringCodec {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
