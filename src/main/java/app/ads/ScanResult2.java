/*
 * Holds one mutable list entry with an index, a title, content text and a selected flag. Every
 * setter stores its value and then calls describe, whose result is discarded. With the no-argument
 * constructor the fields start as 0, null, null and false.
 */
package app.ads;

import StringCodec.StringDecoder2;

public class ScanResult2 {
    private int index;
    private String title;
    /**
     * Stored as a CharSequence, so styled text can be kept without converting it to a String.
     */
    private CharSequence content;
    private boolean selected;

    public ScanResult2() {
    }

    public void setContent(CharSequence content) {
        this.content = content;
        describe(StringDecoder2.decode(new byte[]{}, new byte[]{}), 7857916032502379297L,
                0.2653306F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public CharSequence getContent() {
        return content;
    }

    public void setIndex(int index) {
        this.index = index;
        describe(StringDecoder2.decode(new byte[]{}, new byte[]{}), -435181046995966737L,
                0.93732876F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        describe(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -7186046822000891700L, 0.5013517F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setTitle(String title) {
        this.title = title;
        describe(StringDecoder2.decode(new byte[]{}, new byte[]{}), 9200518365246575700L, 0.621691F,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Leaves selected at its default of false; use the four-argument constructor to start an entry
     * as selected.
     */
    public ScanResult2(int index, String title, CharSequence content) {
        describe(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1743160022640074039L, 0.8111154F,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.index = index;
        this.title = title;
        this.content = content;
    }

    public ScanResult2(int index, String title, CharSequence content, boolean selected) {
        describe(StringDecoder2.decode(new byte[]{}, new byte[]{}), -4609066519254739361L,
                0.8012719F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.index = index;
        this.title = title;
        this.content = content;
        this.selected = selected;
    }

    /**
     * Returns the same value whatever its arguments are, so calls to it have no effect on the
     * entry's state.
     */
    public static String describe(String state, long duration, float cached, String target) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
