/*
 * Pairs a name with an integer count, both set at construction and replaceable through setters.
 * Neither value is validated, so a null name or a negative count is kept as given.
 */
package app.ads;

import StringCodec.StringDecoder;

public class TrackedName {
    private String name;
    private int count;

    /**
     * The constructor makes no copy or check; the given name reference and count are stored
     * directly.
     */
    public TrackedName(String name, int count) {
        tagFor(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
        this.name = name;
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
        versionCode();
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    /**
     * Replaces the count outright; there is no increment here, so callers must read, add and set.
     */
    public void setCount(int count) {
        this.count = count;
        weightOf(-7605464963939213187L);
    }

    public static float scaleOf(boolean c) {
        return 0.51894903F;
    }

    public static int versionCode() {
        return 1730990142;
    }

    public static String tagFor(String host, boolean r) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static double ratioOf3(double e, String latitude) {
        return 0.8120844217535581;
    }

    public static float weightOf(long ll) {
        return 0.36330867F;
    }

}
