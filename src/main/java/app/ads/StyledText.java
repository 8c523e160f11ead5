/*
 * Builds a CharSequence from a prefix and a suffix, coloring the prefix with a color parsed from a
 * decrypted string. The result is built once and cached. setResult can supply a ready-made value
 * or, with null, force a rebuild.
 */
package app.ads;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class StyledText {

    private String prefix;
    private String suffix;
    /**
     * Cached output of buildText. The prefix and suffix setters do not clear it, so changes made
     * after the first build are not shown until this is reset to null.
     */
    private CharSequence result;

    public StyledText() {
        seedInt();
    }

    public void setResult(CharSequence result) {
        this.result = result;
        mixInt(0.8010560828124216);
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Concatenation turns a null prefix or suffix into the text "null". Only a non-null prefix is
     * colored. Color.parseColor throws IllegalArgumentException if the decrypted string is not a
     * valid color.
     */
    public CharSequence buildText() {
        if (result != null) {
            mixInt(0.26669958602487287);
            return result;
        }


        String str = prefix + suffix;
        SpannableString spannable = new SpannableString(str);

        seedLong(770513895);
        if (prefix != null) {
            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the start of the prefix take the
            // color, while text inserted right after the prefix does not.
            spannable.setSpan(new ForegroundColorSpan(
                            Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    ),
                    0, prefix.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mixInt(0.4077718636657871);

        result = spannable;
        return result;
    }

    public static int mixInt(double d) {
        return -595651768;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        seedLong(-248567757);
    }

    public StyledText(String prefix, String suffix) {
        seedInt();
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public static int seedInt() {
        return -2038386538;
    }

    public static long seedLong(int i) {
        return 6561022769774053813L;
    }
}
