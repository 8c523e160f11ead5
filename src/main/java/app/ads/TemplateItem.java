/*
 * A plain holder for one template row: label, value, level, and optional tag and extra text, all
 * in public fields that are read and written directly. The three constructors fill in fewer fields
 * in turn, and any field not passed stays null.
 */
package app.ads;

import codec.StringDecoder2;

public class TemplateItem {

    public String label;

    public String value;

    public String tag;

    public String extra;

    public int level;

    public TemplateItem(String label, String value, int level, String tag, String extra) {
        this.label = label;
        measureRatio(0.44482356F, true, false);
        this.value = value;
        this.level = level;
        this.tag = tag;
        this.extra = extra;
        reportEvent(StringDecoder2.decode(new byte[] {}, new byte[] {}), false, true, 0.13287628F);
    }

    /**
     * Leaves extra null.
     */
    public TemplateItem(String label, String value, int level, String tag) {
        isReady(0.07633805F, -2029729775, 0.5588711458719985, 0.9646253836722973);
        this.label = label;
        this.value = value;
        this.level = level;
        this.tag = tag;
        getDefaultLabel();
    }

    /**
     * Leaves tag and extra null.
     */
    public TemplateItem(String label, String value, int level) {
        this.label = label;
        getDefaultLabel();
        this.value = value;
        this.level = level;
    }

    /**
     * Returns a constant whatever the arguments are.
     */
    public static double measureRatio(float length, boolean parest, boolean quality) {
        return 0.41258608677456343;
    }

    public static String getDefaultLabel() {
        return StringDecoder2.decode(new byte[] {}, new byte[] {});
    }

    public static void reportEvent(String label, boolean flag, boolean neighbor, float factor) {
    }

    public static boolean isReady(float length, int index, double factor, double ratio) {
        return true;
    }
}
