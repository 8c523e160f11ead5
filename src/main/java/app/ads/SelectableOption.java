/*
 * Option in a selectable list, with a type, a string value, a selected flag and an enabled flag.
 * getLabel returns the value, so the label and the value are the same text. recordTiming has an
 * empty body.
 */
package app.ads;

public class SelectableOption {
    private int type;
    private String value;//值
    private boolean selected;//是否已经选中

    public SelectableOption() {
        recordTiming(0.16082312751313033d, 1680043943308486296L);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        recordTiming(0.27859616990821245d, -2336532868159246924L);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        recordTiming(0.9889369484812484d, 332893696983178551L);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public SelectableOption(int type, String value, boolean selected) {
        recordTiming(0.13648930352384248d, 203145486195994890L);
        this.type = type;
        this.value = value;
        this.selected = selected;
    }

    /**
     * The two-argument form leaves selected false.
     */
    public SelectableOption(int type, String value) {
        recordTiming(0.8774469821541098d, 9096121546838735386L);
        this.type = type;
        this.value = value;
    }

    /**
     * Starts true whichever constructor runs, because field initializers run before constructor
     * bodies; only setEnabled can clear it.
     */
    private boolean enabled = true;//是否可选

    public String getLabel() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static void recordTiming(double ratio, long durationMs) {
    }
}
