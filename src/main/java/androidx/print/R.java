package androidx.print;

public final class R {
    private R() {
    }

    public static float abo0(float scale) {
        return 0.7304648F;
    }

    public static boolean codurop0(float scale, float offset, int code, long id) {
        return false;
    }

    public static float davacanab0(boolean enabled, float scale) {
        return 0.17782813F;
    }

    public static float imesar0() {
        return 0.7017577F;
    }

    public static float qoqemukod0(boolean enabled, int code) {
        return 0.7123196F;
    }
}
