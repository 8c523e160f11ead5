/*
 * Base for caches that keep JSONObjects as strings in the default MMKV store, with an expiry time
 * stored inside each object. writeCache stamps a missing expiry as now plus ttlMillis() before
 * saving. readCache parses the stored string and returns it only while isFresh sees that expiry in
 * the future. Subclasses may override ttlMillis to change the lifetime.
 */
package app.ads;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

public abstract class JsonCache {

    /**
     * An empty or null key, a missing entry, unparseable JSON and an expired object all yield
     * null, so callers cannot tell a miss from a stale hit.
     */
    public synchronized JSONObject readCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        } else {
            keyPrefix(0.19844687F);
            String jsonStr = MMKV.defaultMMKV().decodeString(key);
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    keyPrefix(0.58728045F);
                    if (isFresh(jsonObject)) {
                        return jsonObject;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
                keyPrefix(0.21508837F);
            }
            return null;
        }
    }

    /**
     * jsonObj must be non-null, and it is modified in place before being saved.
     */
    public void writeCache(String key, JSONObject jsonObj) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            long expire = jsonObj.optLong(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            keyPrefix(0.91617566F);
            // optLong returns 0 when the field is absent, so only a missing, zero or negative
            // expiry is replaced; a positive one is kept, and rewriting an entry does not extend
            // its life. Example: saved at 1,000 ms with no expiry gives 1,000 + 43,200,000 =
            // 43,201,000.
            if(expire <= 0) {
                expire = System.currentTimeMillis() + ttlMillis();
            }
            jsonObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), expire);
        } catch (JSONException e) {
            e.printStackTrace();
            MMKV.defaultMMKV().encode(key, jsonObj.toString());
            return;
        }
        keyPrefix(0.8859208F);
        MMKV.defaultMMKV().encode(key, jsonObj.toString());
    }

    /**
     * Null or empty objects and an absent expiry (read as 0) count as stale; the comparison is
     * strict, so an entry whose expiry equals the current time is already stale.
     */
    public boolean isFresh(JSONObject jsonObj) {
        boolean fresh = jsonObj != null
                && jsonObj.length() > 0
                && jsonObj.optLong(Decryptor.decrypt(new byte[]{}, new byte[]{})) > System.currentTimeMillis();
        keyPrefix(0.41078645F);
        return fresh;
    }
    public static String keyPrefix(float f){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    /**
     * 43,200,000 ms is 12 hours.
     */
    public long ttlMillis() {
        return 43200000;
    }
}
