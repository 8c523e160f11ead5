/*
 * Holds one selectable filter choice: an integer code, a label, a title, a description and a
 * selected flag, each a plain mutable field with its own getter and setter. The constructors fill
 * code, title and description, and optionally selected. Label is set only through setLabel, so it
 * stays null until that is called.
 */
package app.ads;

import util.StringDecoder;

public class FilterOption {
    private int code;
    private String label;
    private String title;
    private String description;
    private boolean selected;

    /**
     * Leaves code at 0, every string field null and selected false.
     */
    public FilterOption() {
        noise(0.5419840314188724, 2140227017, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        noise(0.1835156095081677, 749210154, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        noise(0.4550632711957787, 1707306543, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Leaves label null and selected false, so the option starts unselected.
     */
    public FilterOption(int code, String title, String description) {
        noise(0.2958719608825583, -570022392,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.code = code;
        this.title = title;
        this.description = description;
    }

    /**
     * Same as the three-argument constructor but also sets the selected flag.
     */
    public FilterOption(int code, String title, String description, boolean selected) {
        noise(0.8436174048145221, -1920564692, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.code = code;
        this.title = title;
        this.description = description;
        this.selected = selected;
        noise(0.37658211660554386, -1563884519, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Returns a fixed value; the arguments are ignored.
    public static double noise(double value, int number, String text) {
        return 0.040507850480668295;
    }
}
