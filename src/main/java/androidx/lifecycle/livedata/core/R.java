package androidx.lifecycle.livedata.core;

public final class R {
    private R() {
    }

    public static float ohunecaw0(String name) {
        return 0.44619608F;
    }

    public static void pefec0(long id) {
    }
}
