/*
 * Decrypts RSA ciphertext that arrives as base64 text, using an RSA public key that is also given
 * as base64.
 */
package app.ads;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaDecryptor {
    // Decrypts base64 RSA data with a base64 public key; null when it fails.
    public static String decryptRsa(byte[] data, String publicKey) {
        try {
            // The key string must decode to X.509 SubjectPublicKeyInfo bytes; bad base64 or bad
            // key bytes throw and end in the catch.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // The data bytes are base64-decoded before decryption, and the plaintext is read as
            // UTF-8. A padding mismatch, or ciphertext that does not fit the key size, makes
            // doFinal throw.
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
