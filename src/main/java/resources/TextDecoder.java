// Stand-in decoder for hidden strings: decodes nothing, returns "".
package resources;

public final class TextDecoder {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
