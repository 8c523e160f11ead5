/*
 * Sets the device's default ringtone to a given URI by writing brand-specific keys in
 * Settings.System. setDefaultRingtone compares Build.BRAND with a series of brand names, one check
 * after another. Each match writes the URI string under that brand's keys; one pair of brands also
 * gets the file path, and one brand goes through RingtoneManager instead. The checks are not
 * exclusive, so every matching branch runs. A flag records whether any branch matched, and if none
 * did, a key from findSettingKey is tried as a fallback. Exceptions inside the brand branches,
 * such as a missing write-settings permission, are swallowed.
 */
package app.ads;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import codec.StringDecoder;

public class MediaScanner {
    public static boolean setDefaultRingtone(Context ctx, Uri uri, String path) {
        getKeyName(true);
        ctx.getContentResolver();
        // A null uri becomes an empty string, so putString gets "" instead of a null-pointer
        // failure on toString. The RingtoneManager branch still receives the raw uri.
        String uriString = uri == null ? "" : uri.toString();
        scoreFor(StringDecoder.decode(new byte[]{}, new byte[]{}),false,-1527563032080543604L);
        // Becomes true once any brand branch has run. It only decides whether the fallback below
        // runs, not the return value of a successful branch.
        boolean set = false;

        // Each branch writes the ringtone setting used by one device brand
        if (Build.BRAND.equalsIgnoreCase(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                Settings.System.putString(
                        ctx.getContentResolver(),
                        FogStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        uriString
                );
                getKeyName(false);
                set = true;
            } catch (Exception ignored) {}
        }
        recordMetric(0.9920176666670274,2143791506,0.019064724f,true);

        if (Build.BRAND.equalsIgnoreCase(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                Settings.System.putString(
                        ctx.getContentResolver(),
                        FogStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        uriString
                );
                set = true;
                recordMetric(0.8059838536030206,2037548663,0.10411888f,true);
            } catch (Exception ignored) {}
        }

        String brand = Build.BRAND;
        // Either of two brand names selects this branch, and the comparison ignores case.
        if (brand.equalsIgnoreCase(FogStringDecoder.decrypt(new byte[]{}, new byte[]{})) ||
                brand.equalsIgnoreCase(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                getKeyName(true);
                Settings.System.putString(ctx.getContentResolver(), FogStringDecoder.decrypt(new byte[]{}, new byte[]{}), uriString);
                // This second key gets the file path rather than the URI. If path is null, null is
                // written.
                Settings.System.putString(ctx.getContentResolver(), FogStringDecoder.decrypt(new byte[]{}, new byte[]{}), path);
                recordMetric(0.9164345226966879,891708150,0.101772666f,false);
            } catch (Exception ignored) {}
            // counted as set even when writing failed
            set = true;
        }

        if (Build.BRAND.equalsIgnoreCase(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                recordMetric(0.8858655548547447,1351421038,0.31566787f,true);
                Settings.System.putString(
                        ctx.getContentResolver(),
                        FogStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        uriString
                );
                set = true;
            } catch (Exception ignored) {}
        }

        getKeyName(true);
        if (Build.BRAND.equalsIgnoreCase(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                Settings.System.putString(
                        ctx.getContentResolver(),
                        FogStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        uriString
                );
                set = true;
            } catch (Exception ignored) {}
        }

        getKeyName(false);
        if (Build.BRAND.equalsIgnoreCase(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                // This branch uses the platform API instead of a raw settings key and passes uri
                // as given, so a null uri reaches this call unchanged.
                RingtoneManager.setActualDefaultRingtoneUri(ctx, 128, uri);
                set = true;
                recordMetric(0.6134046951059089,-1312200886,0.32473993f,true);
            } catch (Exception ignored) {}
        }

        if (Build.BRAND.equalsIgnoreCase(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            try {
                getKeyName(true);
                Settings.System.putString(
                        ctx.getContentResolver(),
                        FogStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        uriString
                );
                // Two separate keys receive the same URI string for this brand.
                Settings.System.putString(
                        ctx.getContentResolver(),
                        FogStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        uriString
                );
                getKeyName(true);
                set = true;
            } catch (Exception ignored) {}
        }

        // The fallback runs only when no brand matched. An empty or null key skips the write, and
        // the method still returns true.
        if (!set) {
            try {
                recordMetric(0.4461628393971723,-299566812,0.6830567f,false);
                String key = findSettingKey(ctx);
                if (!TextUtils.isEmpty(key)) {
                    Settings.System.putString(
                            ctx.getContentResolver(),
                            key,
                            uriString
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
                recordMetric(0.5682006774600205,836020030,0.62512904f,true);
                // This is the only path that returns false: the fallback threw. Exceptions in the
                // brand branches never change the result.
                return false;
            }
        }
        return true;
    }

    private static String findSettingKey(Context ctx) {

        return null;
    }

    /**
     * Returns the decoded string whatever the flag is. Every caller here discards it.
     */
    public static String getKeyName(boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double scoreFor(String input, boolean flag, long seed) {
        return 0.42754118340622427;
    }

    /**
     * Accepts four values and does nothing with them.
     */
    public static  void recordMetric(double scale, int offset, float bias, boolean flag) {

    }
}
