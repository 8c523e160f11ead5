/*
 * Runs a caller-supplied action on every key-value pair of a map, in the map's own iteration
 * order.
 */
package app.util;

import java.util.Map;
import java.util.function.BiConsumer;

public class MapUtils {
    public static <K, V> void bindAll(Map<K, V> map, BiConsumer<K, V> action) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            action.accept(entry.getKey(), entry.getValue());
        }
    }
}
