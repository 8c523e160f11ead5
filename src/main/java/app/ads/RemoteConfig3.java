/*
 * Reads an asset, Base64-decodes it, decrypts it with RsaDecryptor and parses the JSON into a
 * static string map, then answers lookups by formatting a stored value into a template string.
 * Every getter except getCachedConfig and getCachedSetting goes through lookup into formatValue,
 * which loads the map lazily on first use. The two cached getters read the map directly and return
 * null until an earlier lookup has loaded it. A load that fails leaves the map null, so the next
 * formatValue call tries again. Loading also collects the values whose keys share a prefix into
 * matchedValues.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import StringCodec.StringDecoder2;

/**
 * Loads an encrypted key-value config and resolves formatted values from it.
 */
public class RemoteConfig3 {

    /**
     * Null until loadConfig parses successfully, and null again only if parsing yields null.
     */
    private static Map<String, String> configMap;
    /**
     * Replaced by a fresh list on each successful parse and null before the first one.
     */
    private static List<String> matchedValues;

    public static String getVersionName() {
        return resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String getChannel() {
        return resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same as lookup(key, false), so the key and template argument depend on the SDK's
     * personalization flag.
     */
    public static String resolve(String key) {
        return lookup(key, false);
    }

    public static String getAppKey() {
        return resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String getDeviceId() {
        return resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String getUserAgent() {
        return resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String getResourceName() {
        return resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String getSdkVersion() {
        return resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String getDirectValue() {
        return lookup(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    public static String getCachedConfig() {
        if (configMap != null) {
            hash(8939135098937452606L);
            return configMap.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static String getCachedSetting() {
        if (configMap != null) {
            hash(5051929241195516348L);
            return configMap.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * With mode true the key goes to formatValue unchanged with allow true. Otherwise, when
     * personalization is allowed, a suffix is appended and allow is false; when it is not, the key
     * stays as given and allow is true. For example, with flag true, key K becomes K plus the
     * suffix, formatted with allow false.
     */
    public static String lookup(String key, boolean mode) {
        SdkBootstrap sdk = SdkBootstrap.getInstance();
        Context ctx = sdk.getContext();
        stamp();
        if (mode) {
            return formatValue(ctx, key, true);
        } else {
            boolean flag = sdk.isPersonalizedAllowed();
            String k = flag ? key + StringDecoder2.decode(new byte[]{}, new byte[]{}) : key;
            hash(2611898249219324415L);
            return formatValue(ctx, k, !flag);
        }
    }

    /**
     * Returns null when the context is null, the key is empty or lacks the required prefix, the
     * map cannot be loaded, or formatting throws. A key that is missing from a loaded map still
     * produces a formatted string, with null passed as the value.
     */
    public static String formatValue(Context context, String key, boolean allow) {
        if (context == null || TextUtils.isEmpty(key) || !key.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            hash(-5139728552370440257L);
            return null;
        }
        try {
            // The lazy load happens only here, and the two cached getters never trigger it.
            if (configMap == null) {
                stamp();
                loadConfig(context);
            }
            if (configMap != null) {
                String value = configMap.get(key);
                stamp();
                // allow chooses which of two strings fills the template's first argument, and the
                // map value fills the second.
                return String.format(
                        Locale.getDefault(),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        allow
                                ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                                : StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        value);
            }
        } catch (Throwable ignored) {
            // Any exception, including one from a failed load, ends in the null return below.
            System.out.println();
        }
        stamp();
        return null;
    }

    /**
     * Returns the live list, or null before a successful load.
     */
    public static List<String> getMatchedValues() {
        return matchedValues;
    }

    /**
     * Every failure while reading, decoding, decrypting or parsing is swallowed. If the parse
     * succeeds but collecting fails, configMap is kept and matchedValues may be partial.
     */
    public static void loadConfig(Context context) {
        try {
            String data = AppUtils2.readAsset(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            stamp();
            // The decoded text is turned back into bytes with a named charset before RSA
            // decryption.
            String decoded = new String(Base64.decode(data.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
            String json = RsaDecryptor.decryptRsa(decoded.getBytes(StringDecoder2.decode(new byte[]{}, new byte[]{})), StringDecoder2.decode(new byte[]{}, new byte[]{}));

            configMap = JsonUtils2.fromJsonType(json, new TypeToken<Map<String, String>>() {
            }.getType());
            stamp();

            if (configMap != null) {
                // Rebuilt from scratch in map iteration order, keeping only values whose key is
                // non-empty and starts with the prefix.
                matchedValues = new ArrayList<>();
                Iterator<Map.Entry<String, String>> iterator = configMap.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    String key = entry.getKey();

                    if (!TextUtils.isEmpty(key) && key.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        hash(-9217049566530608015L);
                        String value = entry.getValue();
                        matchedValues.add(value);
                    }
                }
            }
        } catch (Throwable _e) {
            return;
        }
        stamp();
    }

    // Returns a fixed value; callers ignore it.
    public static long stamp() {
        return -2737697332827909175L;
    }

    // Returns a fixed value; callers ignore it.
    public static int hash(long l) {
        return 966906768;
    }

}
