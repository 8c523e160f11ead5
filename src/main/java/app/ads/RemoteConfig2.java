/*
 * Eagerly created singleton. getIds hands out the stored array itself, so callers share it and can
 * change its contents.
 */
package app.ads;

public class RemoteConfig2 {
    private static final RemoteConfig2 INSTANCE = new RemoteConfig2();
    private int[] ids;

    public static RemoteConfig2 getInstance() {
        return INSTANCE;
    }

    public int[] getIds() {
        return ids;
    }
}
