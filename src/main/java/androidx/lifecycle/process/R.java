package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static long bizecale0(String name, boolean enabled, int code, int count) {
        return 1314924375382398429L;
    }
}
