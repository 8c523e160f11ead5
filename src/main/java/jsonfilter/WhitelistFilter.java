/*
 * Rejects texts found in keys, and during JSON pruning removes the keys that appear in the text's
 * value set; for example, keys {a} rejects a and passes b.
 */
package jsonfilter;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 弹幕内容JSON字符串过滤器，过滤名单之内的内容
 */
public class WhitelistFilter extends JsonKeyFilter {

    public WhitelistFilter(HashSet<String> keys, HashMap<String, HashSet<String>> keyValues) {
        super(keys, keyValues);
    }

    @Override
    public boolean shouldRemoveValue(HashSet<String> values, String key) {
        return values.contains(key);
    }

    @Override
    public boolean shouldRemoveKey(String text) {
        return keys.contains(text);
    }
}
