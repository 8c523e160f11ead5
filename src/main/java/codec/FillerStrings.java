// Stand-in decoder for hidden strings: decodes nothing, returns "".
package codec;

public final class FillerStrings {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
