/*
 * Holds one eagerly created instance of a ConfigLoader subclass whose URL and cache key each come
 * from a Decryptor.decrypt call on inline byte arrays, while the other static methods return fixed
 * constants whatever their arguments.
 */
package app.ads;

public class AppSingleton extends ConfigLoader {

    /**
     * Built during class initialization, so getInstance never returns null and needs no locking.
     */
    private static final AppSingleton INSTANCE = new AppSingleton();

    private AppSingleton() {
        init();
    }

    public static AppSingleton getInstance() {
        return INSTANCE;
    }

    @Override
    public String getUrl() {
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCacheKey() {
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static float blend(long l, String s, float f, boolean z) {
        return 0.97114897F;
    }

    public static void touch(int i, double d) {
    }

    public static double measure(String s, long l, double d, String s1) {
        return 0.3179156848536342;
    }

    public static float adjust(float f) {
        return 0.18825525F;
    }

    // Returns a fixed value; the constructor ignores it.
    public static float init() {
        return 0.60448295F;
    }

}
