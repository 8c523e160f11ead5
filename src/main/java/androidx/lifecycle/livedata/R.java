package androidx.lifecycle.livedata;

public final class R {
    private R() {
    }

    public static void kijelo0(int code, float scale, long id) {
    }

    public static float qoxir0(String name, String tag) {
        return 0.81876785F;
    }

    public static long sexa0(long id) {
        return 3850960594727618554L;
    }

    public static String ubu0(boolean first, boolean second, boolean third, boolean fourth) {
        return "omucakovok";
    }
}
