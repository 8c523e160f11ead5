// Stand-in decoder for hidden strings: decodes nothing, returns "".
package common;

public final class KeyDecoder {

    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }
}
