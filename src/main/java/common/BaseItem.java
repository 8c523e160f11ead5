package common;

public abstract class BaseItem {
    private int index;
    private int size;
    private String label;

    public BaseItem() {
    }

    public BaseItem(int size, int index, String label) {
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
