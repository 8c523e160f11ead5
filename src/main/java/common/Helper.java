// Stand-in decoder for hidden strings: decodes nothing, returns "".
package common;

public final class Helper {

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
