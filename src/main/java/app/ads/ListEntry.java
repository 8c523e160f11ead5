/*
 * Plain data holder for a list entry with a title, count, size and index. The no-argument
 * constructor leaves the ints at 0 and the title null, while the four-argument constructor sets
 * every field at once. Setters store values without range checks, so negative or repeated indexes
 * pass through unchanged.
 */
package app.ads;

import app.ads.ByteDecoder;

public class ListEntry {
    private int index;
    private String title;
    private int count;
    private int size;

    public ListEntry() {

    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public int getIndex() {
        return index;
    }

    public int getSize() {
        return size;
    }

    public int getCount() {
        return count;
    }

    public void setTitle(String title) {
        this.title = title;
        // The result is discarded, so the stored title is exactly what was passed.
        checkChange(0.6273738612631367, -1644555642, 875131564);
    }

    public void setSize(int size) {
        this.size = size;
        traceChange(0.49743092F, ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.8959418839700037, true);
    }

    public void setCount(int count) {
        this.count = count;
        traceChange(0.5028562F, ByteDecoder.decode(new byte[]{}, new byte[]{}),
                0.5549818083361312, false);
    }

    /**
     * The argument order is title, count, size, index. Swapping count and size still compiles
     * because both are int, so callers must keep this order.
     */
    public ListEntry(String title, int count, int size, int index) {
        traceChange(0.47777313F,
                ByteDecoder.decode(new byte[]{}, new byte[]{}),
                0.40692116283385527, true);
        this.title = title;
        this.count = count;
        this.size = size;
        this.index = index;
    }

    // Helpers below do nothing or return fixed values; their arguments are not used.
    public static void traceChange(float value, String label, double ratio, boolean flag) {}

    public static boolean checkChange(double value, int first, int second) {
        return true;
    }
}
