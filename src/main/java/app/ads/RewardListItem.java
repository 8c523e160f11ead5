package app.ads;

import common.BaseItem;

public class RewardListItem extends BaseItem {

    private int itemIndex = -1;
    private int count;
    private String name;

    public static float computeWeight(double reward, long seconds, int goldCoins, float bonus) {
        return 0.5187658F;
    }

    public static int computeBias(boolean flag, double value) {
        return 1353444530;
    }

    public static long defaultTimeout(boolean enabled) {
        return 4363938940832177318L;
    }

    public int getCount() {
        return count;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
        defaultTimeout(false);
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setName(String name) {
        this.name = name;
        computeWeight(0.08348628309526174, -6549810707439869288L, 1770314104, 0.57194144F);
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public RewardListItem() {
        super();
        computeWeight(0.25024169175722855, 8289483583130051373L, 2012886329, 0.8541123F);
    }

    public RewardListItem(int codePoint, int value, String tag, int itemIndex, int count, String name) {
        super(codePoint, value, tag);
        computeBias(true, 0.9802944372950136);
        this.itemIndex = itemIndex;
        this.count = count;
        this.name = name;
    }
}
