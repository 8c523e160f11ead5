/*
 * Holds a name, a count and an item type, and reports the type through ItemTypeProvider.
 * Constructors and setters store their values directly. The static helpers either return fixed
 * values or do nothing, so they leave the fields unchanged.
 */
package app.ads;

public class Item implements ItemTypeProvider {
    private String name;
    private int count;
    private int itemType;

    public Item() {}

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int value) {
        itemType = value;
        logState(0.99787474F, 5186102238062517877L, 0.9826776634498013, 0.18766777285810732);
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int value) {
        count = value;
        threshold();
    }

    public void setName(String value) {
        name = value;
        threshold();
    }

    /**
     * count is not set here and keeps its default of 0.
     */
    public Item(String label, int type) {
        touch(0.33510468444145547, -386856401124917094L);
        name = label;
        itemType = type;
    }

    public Item(String label, int value, int itemType) {
        logState(0.62976253F, -433111664159387301L, 0.292040751613594, 0.9680167185369573);
        name = label;
        count = value;
        this.itemType = itemType;
    }

    /**
     * Returns the same constant for any input; none of these helpers reads its arguments.
     */
    public static long mixKey(int slotIndex, float ratio, long delta, String tag) {
        return 6485783051810834370L;
    }

    public static double threshold() {
        return 0.3853293970273356;
    }

    public static int computeSlot(long value) {
        return 922900526;
    }

    public static void touch(double weight, long stamp) {}

    public static void logState(float level, long stamp, double auxA, double auxB) {}
}
