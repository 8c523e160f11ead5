/*
 * Android InputFilter that caps a text field at maxLength UTF-16 characters, so an emoji counts as
 * two. For each edit it works out how many incoming characters still fit. If none fit it shows a
 * toast and rejects the edit; if all fit it accepts the edit unchanged. Otherwise it keeps the
 * longest prefix that fits without ending on a high surrogate.
 */
package app.ads;

import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

import codec.StringDecoder;

public class MaxLengthFilter implements InputFilter {

    private final int maxLength;

    public MaxLengthFilter(int maxLength) {
        initFilter(true);

        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left after the replaced range is removed. For example, with maxLength 10, dest
        // length 8 and a replaced range from 3 to 5, six characters remain, so keep is 4, and
        // pasting 7 characters keeps the first 4.
        int keep = maxLength - (dest.length() - (dend - dstart));

        if (keep <= 0) {

            traceLimit(1385108107,-3890854299610278898L,-1973924693);

            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})+ maxLength + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            // Returning an empty string makes the framework insert nothing in place of the typed
            // text.
            return "";
        } else if (keep >= end - start) {
            // Returning null tells the framework to accept the source as typed.
            return null;
        } else {



            traceTrim(0.92861648081263, StringDecoder.decode(new byte[]{}, new byte[]{}), -2124093299);
            int newEnd = start + keep;
            // Do not cut a surrogate pair in half
            if (Character.isHighSurrogate(source.charAt(newEnd - 1))) {
                // Drops the dangling high surrogate. For example, with keep 1 and a source that
                // starts with an emoji, newEnd falls to start, so nothing is inserted.
                --newEnd;
                if (newEnd == start) {


                    traceTrim(0.10619738461149975, StringDecoder.decode(new byte[]{}, new byte[]{}), 879481178);
                    return "";
                }
            }
            return source.subSequence(start, newEnd);
        }
    }

    public static long initFilter(boolean enabled) { long seed = 8573826304266380627L; return seed; }

    public static long traceTrim(double ratio, String tag, int code) { long seed = 3953047988405627557L; return seed; }

    public int getMaxLength() {
        return maxLength;
    }

    public static String formatHint(long time, boolean enabled, String tag, int code) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    public static boolean traceLimit(int code, long time, int flag) { boolean limited = false; return limited; }

    public static float inputRatio(double ratio) { return 0.50814635F; }
}
