/*
 * Decides whether a text passes a key-list check and prunes keys from a JSON object according to a
 * value set held for that text. Subclasses choose whether the lists admit or reject. filter is
 * final and fixes the order of the steps, while shouldRemoveKey and shouldRemoveValue supply the
 * verdict for each entry.
 */
package jsonfilter;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 弹幕内容JSON字符串过滤器抽象类
 */
public abstract class JsonKeyFilter {
    public HashSet<String> keys;
    public HashMap<String, HashSet<String>> keyValues;

    public JsonKeyFilter(HashSet<String> keys, HashMap<String, HashSet<String>> keyValues) {
        this.keys = keys;
        this.keyValues = keyValues;
    }

    /**
     * Returns false for empty text or for a text the key list rejects, and true otherwise,
     * including when keys is null or empty or when json is empty or unparseable. The JSON pass
     * never changes the result.
     */
    public final boolean filter(String text, String json) {
        if (TextUtils.isEmpty(text)) return false;

        if (keys != null && keys.size() > 0) {
            if (shouldRemoveKey(text)) {
                return false;
            }

            if (TextUtils.isEmpty(json)) {
                return true;
            }

            JSONObject rootObject = null;
            try {
                rootObject = new JSONObject(json);
            } catch (JSONException ignore) {}

            if (rootObject == null) return true;

            if (keyValues != null && keyValues.size() > 0 && keyValues.containsKey(text)) {
                HashSet<String> values = keyValues.get(text);
                if (values != null && values.size() > 0) {
                    Iterator<String> iterator = rootObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (shouldRemoveValue(values, key)) {
                            try {
                                iterator.remove();
                            } catch (Throwable ignore) {}
                        }
                    }
                }
            }
        }
        return true;
    }

    public abstract boolean shouldRemoveValue(HashSet<String> values, String key);

    public abstract boolean shouldRemoveKey(String text);
}
