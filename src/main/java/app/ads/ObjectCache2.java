/*
 * Keeps one process-wide map from string keys to arbitrary objects, reached through getInstance.
 * The single instance is created when the nested Holder class is first initialized, so the first
 * getInstance call builds it. put overwrites any earlier value for a key, and getValue returns
 * null both for an absent key and for a key stored with null.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

public class ObjectCache2 {
    // Holds the single instance, created when the class is first used
    public static class Holder {
        public static ObjectCache2 instance = new ObjectCache2();

        public static float sampleRate(boolean seedFlag, long base, double scale) {
            return 0.49925828F;
        }

        public static float offsetFactor(int parity, long base, int counter) {
            return 0.048377395F;
        }

        public static double decayRate(float scale, long seed) {
            return 0.9875533906769393;
        }

        public static void tick(float intensity, int phase, long timestamp) {
        }

    }

    public static ObjectCache2 getInstance() {
        return Holder.instance;
    }

    private Map<String, Object> entries = new HashMap<>();

    /**
     * Returns null without further work when there is no entry or the stored value is null.
     */
    public Object getValue(String key) {
        Object value = entries.get(key);
        if (value != null) {
            notifyChanged();
            return value;
        }
        return null;
    }

    public void remove(String key) {
        // The containsKey check makes removing an absent key a no-op.
        if (entries != null && entries.containsKey(key)) {
            entries.remove(key);
        }
        defaultKey();
    }

    public void put(String key, Object value) {
        // Passing null as the value stores a null entry, which getValue reports as missing.
        entries.put(key, value);
        ticks(0.46628934F, 0.061205745F, false);
    }

    public static void touch(int marker) {
    }

    public static void notifyChanged() {
    }

    public static String defaultKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long ticks(float seed, float bias, boolean mod) {
        return 4160047117127696403L;
    }

    private ObjectCache2() {
    }
}
