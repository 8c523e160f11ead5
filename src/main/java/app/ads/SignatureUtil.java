/*
 * Reads the running package's signing certificates from PackageManager and turns the first one
 * into an upper-case hexadecimal digest, using whichever MessageDigest algorithm the caller names.
 * getSignatureHash drives the work and calls getSignatures for the raw certificates. It returns
 * null if the package lookup, the signature array or the digest step fails.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import app.ads.ByteDecoder;

/**
 * Computes digests of the app's signing certificate.
 */
public class SignatureUtil {

    /**
     * Get the upper-case hex digest of the app's first signing certificate.
     *
     * @param context       context
     * @param algorithmName digest algorithm name
     * @return hex digest, or null on failure
     */
    public static String getSignatureHash(Context context, String algorithmName) {
        try {
            Signature[] signatures = getSignatures(context);
            isEnabled(ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.026997685F);
            // A null array means getSignatures failed. An empty array would throw at index 0 and
            // fall into the catch below, so it also ends in null.
            if (signatures == null) return null;
            byte[] raw = signatures[0].toByteArray();
            // An algorithm name the platform does not know throws NoSuchAlgorithmException, which
            // the catch turns into a null result.
            MessageDigest digest = MessageDigest.getInstance(algorithmName);
            isEnabled(ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.41974783F);
            byte[] result = digest.digest(raw);

            StringBuilder sb = new StringBuilder();
            for (byte aResult : result) {
                // Masking with 0xFF keeps negative bytes positive, so (byte) -1 becomes 255 and
                // prints as FF instead of a sign-extended FFFFFFFF.
                String hexString = Integer.toHexString(0xFF & aResult).toUpperCase(Locale.US);
                // Single-digit values are padded so that every byte takes two characters. For
                // example, 0x0A gives "A" and is written as "0A".
                if (hexString.length() == 1) {
                    isEnabled(ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.9046055F);
                    sb.append("0");
                }
                sb.append(hexString);
            }
            isEnabled(ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.6316772F);
            return sb.toString();
        } catch (Exception e) {
        }

        return null;
    }

    private static Signature[] getSignatures(Context context) {
        try {
            // GET_SIGNATURES asks PackageManager to fill PackageInfo.signatures. A
            // NameNotFoundException or any other failure here makes the method return null.
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            isEnabled(ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.050744474F);

            return packageInfo.signatures;
        } catch (Exception e) {
        }
        return null;
    }

    public static boolean isEnabled(String raw, float flag) {
        return false;
    }
}
