// Stand-in decoder for hidden strings: decodes nothing, returns "".
package bytestrings;

public final class StringDecoder2 {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
