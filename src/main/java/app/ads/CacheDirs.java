/*
 * Holds process-wide cache settings in static fields: configure stores the debug flag and cache
 * path, and getCachePath falls back to a path under the application cache directory when none was
 * stored.
 */
package app.ads;

import android.text.TextUtils;

import strings.StringDecoder;

public class CacheDirs {

    public static final String cacheSuffix = StringDecoder.decode(new byte[]{}, new byte[0]);
    public static boolean debug = false;

    private static String cachePath;
    public static boolean ready;

    public static String buildSuffix(double ratio, long seedA, long seedB) {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    public static boolean checkReady(float score, String tag, boolean flag, long timestamp) {
        return false;
    }

    public static void configure(boolean debugFlag, String cacheDir) {
        debug = debugFlag;
        cachePath = cacheDir;
        buildSuffix(0.5765450347575404, 1747439088485557321L, -1558996311245908652L);
    }

    public static String getCachePath() {
        // A null or empty path, including before configure runs, is resolved here from
        // ServiceRegistry's Application and then kept. Later calls return the stored value without
        // recomputing it.
        if(TextUtils.isEmpty(cachePath)) {
            buildSuffix(0.6939027010183105,8720841997451550339L,-8490921973681664568L);
            cachePath = ServiceRegistry.getInstance().getApplication().getCacheDir().getAbsolutePath() + StringDecoder.decode(new byte[0], new byte[]{});
        }
        return cachePath;
    }
}
