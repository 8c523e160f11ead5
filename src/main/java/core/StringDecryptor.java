// Stand-in decoder for hidden strings: decodes nothing, returns "".
package core;

public final class StringDecryptor {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
