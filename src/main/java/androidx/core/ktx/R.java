package androidx.core.ktx;

public final class R {
    private R() {
    }

    public static double anilor0(int code) {
        return 0.5568984739975921;
    }

    public static long kidimuy0(String name, long id, boolean enabled, double ratio) {
        return -5542048412117476716L;
    }
}
