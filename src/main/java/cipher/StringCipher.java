// Stand-in decoder for hidden strings: decodes nothing, returns "".
package cipher;

public final class StringCipher {

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
