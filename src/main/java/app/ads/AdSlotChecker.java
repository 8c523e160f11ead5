package app.ads;

public abstract class AdSlotChecker {

    public abstract void refresh();

    public boolean isAdSlot(String pageConfig) {
        return false;
    }

    public boolean isExpected(String pageConfig) {
        return false;
    }
}
