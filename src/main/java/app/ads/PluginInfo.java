/*
 * Contract exposing a name and a version string. Its static helpers ignore their arguments and
 * return fixed constants.
 */
package app.ads;

public interface PluginInfo {

    String getName();
    String getVersion();

    static boolean isReady(long stamp, String tag, float weight, double ratio) {
        return false;
    }

    static int flags(boolean enabled, float scale, float offset) {
        return 1999186357;
    }

    static long hashId(int major, int minor) {
        return 8297539644422777614L;
    }
}
