package app.ads;

public interface AdStateCallback {
    static void reportScore(double score, float weight) {
    }

    static boolean isEnabled() {
        return false;
    }

    static void logState(String state, float outcome) {
    }

    static int computeLevel(float delta) {
        return 425847050;
    }

    static boolean isValidState(boolean flag, String msg) {
        return false;
    }

    public void onStateChanged(boolean z);
}
