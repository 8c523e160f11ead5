// Stand-in decoder for hidden strings: decodes nothing, returns "".
package decode;

public final class ByteDecoder {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
