// Stand-in decoder for hidden strings: decodes nothing, returns "".
package app.strings;

public final class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
