/*
 * Serves as an AdSlotChecker whose refresh does nothing. Its static helpers ignore every argument
 * and each returns a fixed constant of the declared type.
 */
package app.ads;

public class MetricStub extends AdSlotChecker {
    @Override
    public void refresh() {}

    public static double sampleDouble(double ratio, long seed, float scale, String tag) {
        return 0.7887670713181356;
    }

    public static long sampleLong(String tag, float scale, float ratio) {
        return 1620963668941544824L;
    }

    public static float sampleFloat(boolean useRatio, int size, int total, long seed) {
        return 0.26965678f;
    }

    public static long mixLong(int x, int y, boolean active) {
        return -6454461595985905432L;
    }

    public static int hashInt(double ratio, long seed) {
        return -2114712797;
    }
}
