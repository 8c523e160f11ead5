package androidx.lifecycle.service;

public final class R {
    private R() {
    }

    public static int jirun0(long id) {
        return -2097457685;
    }

    public static float suwe0(int code, boolean enabled) {
        return 0.6729936F;
    }
}
