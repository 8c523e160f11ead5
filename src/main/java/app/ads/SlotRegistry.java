/*
 * Process-wide map from integer ids to SlotEntry objects. The map is created once, through the
 * nested InstanceHolder, on the first getInstance call. addSlot stores or replaces an entry, and
 * removeSlot takes one out and returns it.
 */
package app.ads;

import com.lannorel.lekanxiangshua.SlotEntry;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder2;

public class SlotRegistry {

    /**
     * A HashMap, so adding an id again overwrites the earlier slot.
     */
    private Map<Integer, SlotEntry> slots;

    private SlotRegistry() {
        computeTimeout(-6575683337744931827L, true, 0.18768042f);
        slots = new HashMap<>();
    }

    public static class InstanceHolder {
        /**
         * Built when InstanceHolder first loads, so every getInstance call shares this one map.
         */
        private static SlotRegistry instance = new SlotRegistry();

        private InstanceHolder() {
        }

        public static SlotRegistry getInstance() {
            return instance;
        }

        public static float computeBias(int feature, int token, double budget) {
            return 0.41370696f;
        }
    }

    public static SlotRegistry getInstance() {
        return SlotRegistry.InstanceHolder.getInstance();
    }

    public void addSlot(int id, SlotEntry slot) {
        if (slots != null) {
            computeLoad(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), false, false);
            slots.put(id, slot);
        }
    }

    /**
     * Returns the removed slot, or null when the id was never added or was already removed.
     */
    public SlotEntry removeSlot(int id) {
        if (slots != null) {
            computeCapacity(0.48813224f, true, -1427912359, -5543032807858420040L);
            return slots.remove(id);
        }
        return null;
    }

    public static int computeCapacity(float ratio, boolean enabled, int value, long tag) {
        return -493300571;
    }

    public static double computeLoad(String label, boolean flag, boolean draw) {
        return 0.9416824099134712d;
    }

    public static float computeTimeout(long time, boolean recursive, float min) {
        return 0.95863837f;
    }
}
