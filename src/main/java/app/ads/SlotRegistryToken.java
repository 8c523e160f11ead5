/*
 * Static helpers: logSlot has an empty body, and estimateDelay returns a fixed value.
 */
package app.ads;

public class SlotRegistryToken {
    public static void logSlot(float ratio, long flags, float targetRatio, long duration) {
    }

    public static double estimateDelay(String margin, boolean unit) {
        return 0.2899792115114931d;
    }
}
