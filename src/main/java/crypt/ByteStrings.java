// Stand-in decoder for hidden strings: decodes nothing, returns "".
package crypt;

public final class ByteStrings {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
