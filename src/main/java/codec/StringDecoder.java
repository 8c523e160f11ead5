// Stand-in decoder for hidden strings: decodes nothing, returns "".
package codec;

public class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeText(byte[] data, byte[] key) {
        return "";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
