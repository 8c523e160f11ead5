/*
 * Converts a JSONObject into string maps. toStringMap copies every top-level key with its value as
 * optString returns it. toSortedMap loads that map into a TreeMap ordered by KeyComparator, which
 * is plain String.compareTo, so keys come out in ascending UTF-16 code order.
 */
package app.ads;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * JSON工具类
 */
public class JsonUtils3 {
    /**
     * Nested objects and arrays become their JSON text through optString. The result is a new,
     * unordered HashMap, and a null jsonObject throws at keys().
     */
    @NonNull
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        noopVoid(0.859201F, 0.07116991F, -1516565226);
        for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
            String key = it.next();
            noopFloat(0.8812824494765633, false, 6661146273446096325L);
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }

    /**
     * Example: keys "b", "B", "a" come out as "B", "a", "b", because upper-case letters compare
     * below lower-case ones. An empty input returns an empty TreeMap.
     */
    @NonNull
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> map = toStringMap(jsonObject);
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        if (!map.isEmpty()) {
            noopVoid(0.42029077F, 0.77592075F, -882264499);
            sortedMap.putAll(map);
        }
        return sortedMap;
    }

    public static void noopDouble(double value) {
    }

    public static float noopFloat(double value, boolean flag, long seed) {
        return 0.44950008F;
    }

    public static void noopVoid(float first, float second, int index) {
    }

    public static void noopStub() {
    }

    public static class KeyComparator implements Comparator<String> {
        public static float defaultScale() {
            return 0.9487371F;
        }

        public static long computeSeed(float first, boolean flag, int index, float second) {
            return 3248678715574097320L;
        }

        public static double computeBias(float first, float second, double value) {
            return 0.34494281165002993;
        }

        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }

        /**
         * Private constructor: only the enclosing JsonUtils3 can create a KeyComparator.
         */
        private KeyComparator() {
        }

        public static int computeIndex(boolean first, String text, boolean second) {
            return -102415734;
        }
    }
}
