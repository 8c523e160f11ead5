// Stand-in decoder for hidden strings: decodes nothing, returns "".
package core;

public final class ByteStringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
