// Stand-in decoder for hidden strings: decodes nothing, returns "".
package app;

public final class TextDecryptor {

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
