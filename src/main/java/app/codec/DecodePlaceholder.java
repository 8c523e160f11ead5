// Stand-in decoder for hidden strings: decodes nothing, returns "".
package app.codec;

public final class DecodePlaceholder {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
