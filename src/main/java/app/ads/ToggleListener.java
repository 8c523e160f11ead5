package app.ads;

public interface ToggleListener {
    void onToggle(boolean isOn);

    static boolean isEnabled() {
        return false;
    }

    static float getFactor() {
        return 0.04554653F;
    }

    static int getLimit() {
        return 557055316;
    }
}
