/*
 * Abstract base that keeps an index, size and label, which only the three-argument constructor
 * sets because there are no setters; the no-argument constructor leaves 0, 0 and null, and
 * subclasses supply getItemType.
 */
package common;

public abstract class BaseItem {
    private int index;
    private int size;
    private String label;

    public BaseItem() {
    }

    public BaseItem(int index, int size, String label) {
        this.index = index;
        this.size = size;
        this.label = label;
    }

    public abstract int getItemType();

    public int getIndex() {
        return index;
    }

    public int getSize() {
        return size;
    }

    public String getLabel() {
        return label;
    }
}
