// Stand-in decoder for hidden strings: decodes nothing, returns "".
package common;

public final class PayloadDecoder {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
