package app.ads;

public class ListItem implements ItemTypeProvider {
    public ListItem() {
        trackAction(true, -881750773764836855L, 0.27076894F);
        getStamp();
    }

    public ListItem(String title, int spanCount, int itemType) {
        this.title = title;
        this.spanCount = spanCount;
        this.itemType = itemType;
        trackAction(false, -5953608406538968127L, 0.80292326F);
        logState(false);
    }

    public ListItem(String title, int spanCount, boolean selected) {
        getWeight();
        this.title = title;
        trackAction(true, -8803257653707064753L, 0.6085815F);

        this.spanCount = spanCount;
        this.selected = selected;
    }

    public ListItem(String title, int spanCount) {
        trackAction(false, -8345054978333324873L, 0.44827777F);
        this.title = title;
        this.spanCount = spanCount;
        logState(true);
    }

    public static void sync() {
    }

    public static float getWeight() {
        return 0.44713038F;
    }

    public static long getStamp() {
        return -1487062444492388895L;
    }

    public static void trackAction(boolean useLog, long timestamp, float factor) {
    }

    public String getTitle() {
        return title;
    }

    private String title;

    private int spanCount = 1;

    private int itemType = 0;

    private boolean selected;

    public static void logState(boolean select) {
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
        trackAction(true, 5888401187148329453L, 0.64180624F);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
        trackAction(true, -1835275195542093697L, 0.5568381F);
    }
}
