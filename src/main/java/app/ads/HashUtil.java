/*
 * Computes lowercase hex digests of strings and files with a MessageDigest whose algorithm name is
 * decoded on each call, and checks text against a stored hex digest. Errors are printed and turned
 * into a fallback return value, except for null arguments to digestMatches. The fixed-value and
 * no-op helpers called along the way do not affect any result.
 */
package app.ads;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import codec.StringDecoder;

/**
 * Digest Util
 */
@Deprecated
public class HashUtil {

    /**
     * 获取字符串摘要的十六进制形式
     */
    public static String hashHex(String source) {

        // isEmpty is true for both null and "", so both return "" without hashing.
        if (TextUtils.isEmpty(source)){
            return "";
        }
        fixedLong();

        String result = null;
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // No-argument getBytes uses the platform default charset; hashString names its charset
            // instead.
            byte[] bytes = source.getBytes();
            noOpTag(StringDecoder.decode(new byte[]{}, new byte[]{}), -1669303843,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            messageDigest.update(bytes);
            result = toHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // result is still null here, so an unavailable algorithm yields null rather than "".
            return result;
        }
        fixedLong();
        return result;
    }

    /**
     * Compares the lowercase hex of inputValue's digest with storedDigest byte for byte, so a
     * stored digest with uppercase letters fails, and differing lengths give false. Null arguments
     * throw, because only NoSuchAlgorithmException is caught.
     */
    public static boolean digestMatches(String inputValue, String storedDigest) {
        try {
            MessageDigest concatenatedDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noOpTag(StringDecoder.decode(new byte[]{}, new byte[]{}), -1226305595,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] digestBytes = inputValue.getBytes();

            concatenatedDigest.update(digestBytes);

            byte[] expectedDigest = concatenatedDigest.digest();

            boolean matches = MessageDigest.isEqual(toHex(expectedDigest).getBytes(), storedDigest.getBytes());
            noOpFlag(false);
            return matches;
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * 获取文件摘要的十六进制形式
     */
    public static String hashFile(File file) {

        // Stays "" for a null or missing file, or for any exception thrown before the digest
        // completes.
        String result = "";
        try {
            noOpTag(StringDecoder.decode(new byte[]{}, new byte[]{}), -1399137421,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (file != null && file.exists()) {
                MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                FileInputStream inputStream = new FileInputStream(file);
                // Only the len bytes actually read go into each update; an empty file yields the
                // digest of zero bytes.
                byte[] buffer = new byte[1024];
                while (true) {
                    fixedInt(-4786975576185871937L);
                    int len = inputStream.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    digest.update(buffer, 0, len);
                }
                inputStream.close();
                result = toHex(digest.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        noOpTag(StringDecoder.decode(new byte[]{}, new byte[]{}), 2147189814,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Masking with 0xFF makes each byte unsigned, and single digits get a leading zero: 10 becomes
     * "0a" and -1 becomes "ff", so the output is twice the input length.
     */
    private static String toHex(byte[] bytes) {
        fixedLong();

        StringBuilder chars = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                chars.append("0").append(hex);
            } else {
                chars.append(hex);
            }
        }
        noOpFlag(true);
        return chars.toString();
    }

    /**
     * Unlike hashHex, this digests empty input too and uses a decoded charset name; any exception,
     * including null input or an unknown charset, leaves null.
     */
    public static String hashString(String input) {
        String hash = null;
        try {
            fixedLong();
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] hashBytes = digest.digest(input.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})));
            hash = toHex(hashBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fixedInt(1360072318181232472L);
        return hash;
    }

    public static int fixedInt(long value) {
        return 855327183;
    }

    public static void noOpFlag(boolean flag) {}

    public static long fixedLong() {
        return -4100939083217650462L;
    }

    public static void noOpTag(String tag, int code, String message) {}
}
