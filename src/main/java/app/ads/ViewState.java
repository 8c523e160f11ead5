/*
 * Holds a visible flag, an enabled flag and a title, with plain getters and setters. setEnabled
 * and setTitle also call static helpers whose results are ignored, so each setter changes only its
 * own field.
 */
package app.ads;

public class ViewState {

    private boolean visible;
    private boolean enabled;
    private String title;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;

    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {

        this.enabled = enabled;
        tick();
    }

    public String getTitle() {

        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        scale();
    }

    /**
     * measure, scale, tick and ratio each return a fixed constant and ignore any input; log has an
     * empty body.
     */
    public static double measure(String text) {
        return 0.8455950583802707;
    }

    public static float scale() {
        return 0.4238934F;
    }

    public static long tick() {
        return -5616041309373232049L;
    }

    public static double ratio() {
        return 0.644357964877619;
    }

    public static void log(boolean b, double d, String lvl, int v) {
    }


}
