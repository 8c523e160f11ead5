package androidx.exifinterface;

public final class R {
    private R() {
    }

    public static double atepaniqid0(String name) {
        return 0.8868065750267113;
    }

    public static boolean bupupivewi0(int code, long id) {
        return false;
    }

    public static String kifulu0(long id, String name) {
        return "saful";
    }

    public static String ribisohat0(long id, long code, float scale, double ratio) {
        return "are";
    }
}
