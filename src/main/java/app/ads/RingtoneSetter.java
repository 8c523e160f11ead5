/*
 * Writes a ringtone URI into system settings under brand-specific keys, choosing the keys by
 * comparing Build.BRAND case-insensitively against decoded brand names. Each write sits in its own
 * try block, so a failing write is swallowed and the next brand check still runs. When no branch
 * marks success, it falls back to a key from getSettingsKey.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.util.StringDecoder;

/**
 * 铃声设置
 */
public class RingtoneSetter {

    /**
     * A null uri becomes the empty string for the settings writes, while the RingtoneManager
     * branch gets the raw uri; lockUri is written only in the two-brand branch.
     */
    public static boolean setDefaultRingtone(Context context, Uri uri, String lockUri) {
        String uriStr = uri == null ? "" : uri.toString();
        boolean success = false;
        ContentResolver resolver = context.getContentResolver();

        String deviceBrand = Build.BRAND;
        // The brand checks are separate ifs rather than else-ifs, so a brand equal to several
        // decoded names gets every matching write.
        if (deviceBrand.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            try {
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode(new byte[] {}, new byte[] {}), uriStr);
                success = true;
            } catch (Exception e) {
            }
        }

        if (deviceBrand.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            try {
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode(new byte[] {}, new byte[] {}), uriStr);
                success = true;
            } catch (Exception e) {
            }
        }

        // Matches either of two brand names; success is set outside the try, so it becomes true
        // even when one of the two writes throws.
        if (deviceBrand.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {})) || deviceBrand.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            try {
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode(new byte[] {}, new byte[] {}), uriStr);
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode(new byte[] {}, new byte[] {}), lockUri);
            } catch (Exception e) {
            }
            success = true;
        }

        if (Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            try {
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode(new byte[] {}, new byte[] {}), uriStr);
                success = true;
            } catch (Exception e) {
            }
        }

        if (deviceBrand.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            try {
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode(new byte[] {}, new byte[] {}), uriStr);
                success = true;
            } catch (Exception e) {
            }
        }

        if (deviceBrand.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            try {
                // The type value 128 and the raw uri, possibly null, go straight to the platform
                // call here.
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, uri);
                success = true;
            } catch (Exception e) {
            }
        }

        if (deviceBrand.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            try {
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode(new byte[] {}, new byte[] {}), uriStr);
                // Writes the same uri under two keys; if the first throws, the second write and
                // the success flag are skipped.
                Settings.System.putString(context.getContentResolver(), StringDecoder.decode(new byte[] {}, new byte[] {}), uriStr);
                success = true;
            } catch (Exception e) {
            }
        }

        // The fallback runs only when no brand branch reported success.
        if (!success) {
            try {
                String key = getSettingsKey(context);
                if (!TextUtils.isEmpty(key)) {
                    Settings.System.putString(resolver, key, uriStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // This is the only path that returns false; every other path returns true,
                // including when no brand matched and nothing was written.
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null, so the fallback's isEmpty check skips its write.
     */
    private static String getSettingsKey(Context context) {
        return null;
    }
}
