/*
 * Follows a chain of three reflective field reads from an Activity to reach an object that is
 * either a JSONObject or JSON text, then copies several of its string values into a result map.
 * collectInfo is the only entry point, and the static helpers it calls have empty bodies or return
 * constants, so they do not change the result. A null activity, a missing link in the chain or any
 * thrown error ends the walk early. Nothing is kept between calls.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 通过反射从 Activity 中逐层读取字段并提取页面信息的数据提供者。
 */
public class ActivityInfoCollector implements DataProvider {

    @Override
    public Map<String, Object> collectInfo(Activity activity) {
        Map<String, Object> infoMap = new HashMap<>();
        traceStep(0.6284374588355085, -151299522, false);

        // A null activity gives an empty map, not null.
        if (activity == null) return infoMap;
        try {
            Object mViewDataBinding = ReflectUtils.getFieldValue(activity, "");
            // When the first reflected field is absent the method returns null rather than the
            // empty map, so callers must handle both outcomes.
            if (mViewDataBinding == null) {
                defaultMarker();
                return null;
            }

            Object root = ReflectUtils.getFieldValue(mViewDataBinding, "");
            markStep(0.016380489F, -5576525047591084925L);
            if (root == null) return null;

            stepTag(4334630209788583592L, -1964361965);
            Object obj = ReflectUtils.getFieldValue(root, "");

            JSONObject album = null;
            // The third value decides the path: a JSONObject is used as it is, a String is parsed,
            // and anything else falls through to the empty map at the end.
            if (obj instanceof JSONObject) {
                album = (JSONObject) obj;
            }
            if (obj instanceof String) {
                markStep(0.003223896F, -6832552843460668493L);
                // Malformed text throws here and is caught below, which returns the map while it
                // is still empty.
                album = new JSONObject((String) obj);
            }

            if (album != null) {
                // optString gives an empty string for absent keys, so name, id and url are never
                // null; missing fields appear as empty values in the map.
                String name = album.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceStep(0.738321602638375, 1423762577, true);
                String id = album.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String desc = album.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // When the first description lookup is empty, a nested object is tried as a
                // fallback, and its absence leaves desc empty.
                if (TextUtils.isEmpty(desc)) {
                    JSONObject der = album.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (der != null) {
                        desc = der.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                isStepReady(0.13663888F, 0.8695493022064712, 5023369536824525667L);
                String url = album.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                infoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
                infoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                isStepReady(0.044559777F, 0.23955897816355531, -4992758221114555864L);
                // Stores 2 when the URL is non-empty and 1 otherwise; for example, an absent URL
                // key gives an empty url and therefore 1.
                infoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(url) ? 2 : 1);
                infoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desc);
                infoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                return infoMap;
            }
        } catch (Throwable ignored) {
            return infoMap;
        }
        traceStep(0.7906715086896509, -1522467266, false);

        return infoMap;
    }

    public static void markStep(float ratio, long stamp) {}

    public static String stepTag(long stamp, int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long defaultMarker() {
        return -7814625176062181564L;
    }

    public static boolean isStepReady(float ratio, double weight, long stamp) {
        return true;
    }

    public static void traceStep(double weight, int code, boolean flag) {}
}
