package androidx.interpolator;

public final class R {
    private R() {
    }

    public static long suhenuke0(float scale, boolean enabled, String name, String tag) {
        return 1702952413683738050L;
    }
}
