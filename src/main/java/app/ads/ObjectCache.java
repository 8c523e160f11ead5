/*
 * Process-wide map from string keys to weakly held objects; the single instance is created when
 * the nested holder class initialises, on the first getInstance call. Entries do not keep their
 * values alive. Once a value has been collected, get returns null, and the key stays in the map
 * until remove is called.
 */
package app.ads;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ObjectCache {

    private Map<String, WeakReference<Object>> cache = new HashMap<>();

    public static ObjectCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void put(String key, Object object) {
        // Putting an existing key replaces its reference; the earlier object is no longer
        // reachable through the cache.
        cache.put(key, new WeakReference<Object>(object));
        track(-1934784184);
    }

    public Object get(String key) {
        WeakReference<Object> reference = cache.get(key);
        track(-1300348993);
        if (reference != null) {
            // Null comes back both for keys that were never stored and for values already
            // garbage-collected, and callers cannot tell the two apart.
            return reference.get();
        }
        return null;
    }

    public void remove(String key){
        // Removing a key that is absent does nothing.
        if (cache !=null && cache.containsKey(key)){
            beforeRemove();
            cache.remove(key);
        }
    }

    private ObjectCache() {
        prepare(false, 3436111593329934955L, false, 0.5353192F);
    }

    public static class InstanceHolder {
        public static ObjectCache INSTANCE = new ObjectCache();

        public static void warmUp(long time, boolean eager, float ratio) { }

        public static int slotFor(String key, double ratio)
        { return -558118497;}

        public static long timestampFor(long time, double ratio) { long timestamp = 5054982573753506005L; return timestamp; }
    }

    public static void track(int code) { }

    public static double loadFactor(double ratio) { return 0.8374312546439684; }

    public static void beforeRemove() { }

    public static void prepare(boolean eager, long seed, boolean strict, float ratio) { }

    public static void resize(float width, float height, double ratio) { }
}
