package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static float uhaberen0(float scale, double ratio, boolean enabled) {
        return 0.93006873F;
    }
}
