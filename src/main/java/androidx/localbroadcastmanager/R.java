package androidx.localbroadcastmanager;

public final class R {
    private R() {
    }

    public static boolean dobiz0(double ratio) {
        return true;
    }

    public static boolean eqilaco0(double ratio, String name, float scale, boolean enabled) {
        return true;
    }

    public static void mekahujewa0(float scale, String name) {
    }

    public static String uqumeg0(long id, float scale, String name, int code) {
        return "etezixewe";
    }

    public static String zupibubi0() {
        return "safomeyap";
    }
}
