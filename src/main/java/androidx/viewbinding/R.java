package androidx.viewbinding;

public final class R {
    private R() {
    }

    public static boolean anohesa0(long id, String name) {
        return false;
    }

    public static double dowin0(boolean enabled, float scale, boolean flag, long id) {
        return 0.6574752925530822;
    }

    public static long icu0(String name, long id) {
        return 544759071455524429L;
    }

    public static long miz0(double ratio, int code, String name) {
        return -2229726475793464946L;
    }

    public static boolean taqi0(String name, boolean enabled, double ratio) {
        return false;
    }
}
