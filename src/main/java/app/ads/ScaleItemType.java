/*
 * Reports item type 3 to users of ItemTypeProvider. Its two static helpers return fixed values
 * whatever their arguments.
 */
package app.ads;

public class ScaleItemType implements ItemTypeProvider {
    @Override
    public int getItemType() {
        return 3;
    }

    public static float scale(int seed, float salt, float drift) {
        return 0.2303425f;
    }

    public static boolean isReady(float offset, boolean flag, long createdAt) {
        return true;
    }
}
