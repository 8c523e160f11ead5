package androidx.arch.core;

public final class R {
    private R() {
    }

    public static void kenoq0() {
    }

    public static long omuj0(boolean enabled, boolean visible, int count) {
        return 5778773382011595164L;
    }
}
