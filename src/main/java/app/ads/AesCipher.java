/*
 * Encrypts text to NO_WRAP Base64 and decrypts Base64 back to text, each through an AES Cipher
 * that cipher() builds for that call. On any failure, encryption returns the input unchanged and
 * decryption returns null, so callers must tell those two fallbacks apart.
 */
package app.ads;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import codec.StringDecoder;

// AES with the app's default key (cipher and key are hidden strings), Base64 text.
public class AesCipher {

    public static String encryptDefault(String text) {
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return text;
        }
    }

    public static String decryptDefault(String text, Charset charset) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.DEFAULT)), charset);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        // A new Cipher is made per call, so concurrent callers never share one Cipher object,
        // which is not thread-safe.
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        byte[] key = StringDecoder.decode(new byte[]{}, new byte[]{}).getBytes(StandardCharsets.UTF_8);
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }
}
