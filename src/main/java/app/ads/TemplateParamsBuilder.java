/*
 * Caches one small string map per ad type. saveTemplateCache replaces a type's whole map with the
 * platform and ecpm values, under keys from ByteDecoder. Both methods are synchronized on the
 * class because the shared HashMap is not thread-safe.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

public class TemplateParamsBuilder {

    private static final Map<Integer, Map<String, String>> CACHE = new HashMap<>();

    public static synchronized Map<String, String> buildTemplateParams(int type) {
        Map<String, String> cached = CACHE.get(type);
        // Returns a fresh copy, so callers can change it without touching the cache; an unknown
        // type gives a new empty map.
        return cached == null ? new HashMap<>() : new HashMap<>(cached);
    }

    public static synchronized void saveTemplateCache(int type, String platform, String ecpm) {
        Map<String, String> params = new HashMap<>();
        params.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), platform);
        params.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
        CACHE.put(type, params);
    }
}
