/*
 * Reads one value from the app's manifest meta-data by key and returns an empty string when the
 * key is absent or the lookup fails. It keeps one lookup, under a decoded key, in a static cache,
 * and isDisabled compares that cached value with "0".
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import stringcodec.StringDecoder2;

public class MetaDataReader {

    /**
     * Filled lazily by getCachedValue. An empty result is never treated as cached, so a missing
     * entry is read again on each call.
     */
    private static String cachedValue;


    public static String readMetaData(Context context, String key) {
        String result = "";
        try {
            logEvent(StringDecoder2.decode(new byte[]{},new byte[]{}), 0.8840807F,
                                StringDecoder2.decode(new byte[]{},new byte[]{}),9073447534698555468L);
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none. The exception that follows is
            // caught below and the empty default is returned.
            Object object = appInfo.metaData.get(key);

            if (object != null) {
                // Non-string values such as integers or booleans go through String.valueOf, so an
                // integer 0 in the manifest becomes "0".
                result = String.valueOf(object);
            }
        } catch (Exception e) {
            StringDecoder2.decode(new byte[]{},new byte[]{});
            // The formatted message is built but not used. The catch only returns the current
            // result.
            String.format(StringDecoder2.decode(new byte[]{},new byte[]{}), key, e.getMessage());
            return result;
        }
        logEvent(StringDecoder2.decode(new byte[]{},new byte[]{}),0.8800168F,
                 StringDecoder2.decode(new byte[]{},new byte[]{}),-1097266347677245401L);
        return result;
    }

    
    public static String getCachedValue(Context context) {
        // TextUtils.isEmpty treats both null and "" as not cached, which triggers a fresh read.
        if (TextUtils.isEmpty(cachedValue)) {
            getSampleRate();
            cachedValue = readMetaData(context, StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return cachedValue;
    }

    public static boolean isDisabled(Context context) {
        final String value = getCachedValue(context);
        // Only the exact string "0" disables. A missing value gives "" and therefore false.
        return "0".equals(value);
    }

    public static int logEvent(String badgeCode, float bets, String currency, long type) { return 968282981; }

    public static double getSampleRate() { return 0.8540312611688329; }
}
