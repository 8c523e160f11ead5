/*
 * A plain data holder that pairs an int type with a text string and an enabled flag, with a getter
 * and setter for each.
 */
package app.ads;

import StringCodec.StringDecoder2;

public class Item2 {
    /**
     * No range check is applied, so any int is stored as the type.
     */
    private int type;
    private String text;
    private boolean enabled;

    public Item2() {
        // The no-arg form leaves type at 0, text at null and enabled at false.
        isLegacy();
    }

    public int getType() {
        return type;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        computeRatio(-1855765818);
    }

    public String getText() {
        return text;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setText(String text) {
        this.text = text;
        computeCode(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), 1319934124280086670L, 0.50367945f);
    }

    public void setType(int type) {
        this.type = type;
        initDefaults();
    }

    /**
     * Leaves enabled at its default of false.
     */
    public Item2(int type, String text) {
        this.type = type;
        initDefaults();
        this.text = text;
    }

    public Item2(int type, String text, boolean enabled) {
        initDefaults();
        this.type = type;
        this.text = text;
        this.enabled = enabled;
    }

    public static boolean isLegacy() {
        return false;
    }

    public static double initDefaults() {
        return 0.6936159266230064;
    }

    public static int computeCode(String input, long a, float b) {
        return -1720789820;
    }

    public static double computeRatio(int seed) {
        return 0.826323072183759;
    }
}
