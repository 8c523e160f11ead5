package app.util;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class MapUtils {
    public static <K, V> void bindAll(Map<K, V> map, BiConsumer<K, V> action) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            action.accept(entry.getKey(), entry.getValue());
        }
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> of(Pair<K, V>... pairs) {
        HashMap<K, V> map = new HashMap<>();
        for (Pair<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
