/*
 * Passes only texts found in keys, and during JSON pruning removes every key that is missing from
 * the text's value set; for example, keys {a} passes a and rejects b.
 */
package jsonfilter;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 弹幕内容JSON字符串过滤器，过滤名单之外的内容
 */
public class BlacklistFilter extends JsonKeyFilter {

    public BlacklistFilter(HashSet<String> keys, HashMap<String, HashSet<String>> keyValues) {
        super(keys, keyValues);
    }

    @Override
    public boolean shouldRemoveValue(HashSet<String> values, String key) {
        return !values.contains(key);
    }

    @Override
    public boolean shouldRemoveKey(String text) {
        return !keys.contains(text);
    }
}
