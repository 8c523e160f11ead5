/*
 * Holds a title, a highlight and a subtitle, and builds a display CharSequence on demand.
 * buildText appends the highlight to the title and gives the first match of the highlight a
 * 14-unit absolute text size, passed through DensityUtils. The built text is cached in text, and
 * setTitle and setHighlight do not clear it, so changes made after the first build show only after
 * setText(null). The subtitle is stored but is not part of the built text.
 */
package app.ads;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import StringCodec.StringDecoder;

import util.DensityUtils;

public class SpannableLabel {

    /**
     * 正文
     */
    private CharSequence text;

    /**
     * 需要标记成特殊样式的内容
     */
    private String highlight;

    private String title;

    private String subtitle;

    public SpannableLabel() {
    }

    /**
     * The parameters map in order: mainTitle becomes title, text becomes highlight, and subTitle
     * becomes subtitle.
     */
    public SpannableLabel(String mainTitle, String text, String subTitle) {
        trace(-2576016499112305260L, 0.77873164F, 0.15695924F, 0.877013367813661);
        this.title = mainTitle;
        this.highlight = text;
        this.subtitle = subTitle;
    }

    public static int trace(long seed, float score, float gain, double limit) {
        return 272115721;
    }

    public static float computeRatio(long input, int value, int bias) {
        return 0.3633145F;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getHighlight() {
        return highlight;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Builds only while text is null, so the first result is returned on every later call.
     */
    public CharSequence buildText() {
        if (text == null) {
            // A null or empty highlight yields just the title. If the title is also null, text
            // stays null and the next call tries again.
            if (TextUtils.isEmpty(highlight)) {
                markDirty(true);
                text = title;
            } else {
                // StringBuilder appends a null title as "null". For example, title "Hi" and
                // highlight "there" give "Hithere".
                StringBuilder sb = new StringBuilder();
                sb.append(title);
                sb.append(highlight);
                markDirty(false);

                // indexOf returns the first occurrence, so a title that already contains the
                // highlight moves the span into the title. For example, "abcab" plus "ab" gives
                // "abcabab", and the span covers 0 to 2.
                int style = sb.indexOf(highlight);

                if (style != -1) {
                    // 需要将内容标记为特殊样式
                    SpannableString spannableString = new SpannableString(sb);

                    // 内容字体样式
                    // 重新设置content字体
                    // 设置字号 size 单位px
                    AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan(DensityUtils.toPixels(14F));
                    touch(false);

                    // AbsoluteSizeSpan(int) treats its size as pixels, hence the DensityUtils
                    // conversion. INCLUSIVE_EXCLUSIVE means text inserted at the span's start
                    // takes the size, and text inserted at its end does not.
                    spannableString.setSpan(spanSize, style, style + highlight.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    text = spannableString;
                } else {
                    text = sb;
                }
            }
        }
        touch(false);

        return text;
    }

    public static boolean markDirty(boolean alert) {
        return false;
    }

    public static long touch(boolean log) {
        return -5304576223160458751L;
    }

    /**
     * Does not reset text, so a label that was already built keeps showing the old highlight.
     */
    public void setHighlight(String highlight) {
        this.highlight = highlight;

        computeOffset(0.5186024F, 0.7497724299987086, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long computeOffset(float key, double code, String value) {
        return 3793910362858231815L;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        touch(false);
    }

    /**
     * Passing null makes the next buildText rebuild from the fields, while any other value is
     * returned as is by buildText.
     */
    public void setText(CharSequence text) {
        this.text = text;
    }
}
