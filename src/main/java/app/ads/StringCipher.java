// Stand-in decoder for hidden strings: decodes nothing, returns "".
package app.ads;

public final class StringCipher {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
