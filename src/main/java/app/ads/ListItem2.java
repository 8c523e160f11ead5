package app.ads;

import com.lannorel.lekanxiangshua.RewardItem2;

import java.util.List;

import codec.StringDecoder2;

public class ListItem2 {
    // 基本数据
    public boolean selected;
    private int type;
    private int count;
    private String name;
    private List<RewardItem2> items;

    public ListItem2(int type, int count, String name, boolean selected, List<RewardItem2> items) {
        ratio(1531977453522408370L, 7284637815666137809L);
        this.type = type;
        this.count = count;
        this.name = name;
        this.selected = selected;
        trace(-6544648072012450159L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), -599137370);
        this.items = items;
    }

    public ListItem2() { score(-84125739, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.80014604F); }

    // Getters and Setters
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        ratio(8845254836316034825L, -8359877075382498527L);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        code(0.93234026F);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        score(-868686158, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.837837F);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        trace(-5324791262977602175L, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -816300165);
    }

    public List<RewardItem2> getItems() {
        return items;
    }

    public void setItems(List<RewardItem2> items) {
        this.items = items;
        trace(5657634919631941673L, StringDecoder2.decode(new byte[]{}, new byte[]{}), -514654456);
    }

    public static float ratio(long first, long second) {
        return 0.12758589F;
    }

    public static double score(int index, String text, float factor) {
        return 0.08029540449803818;
    }

    public static void trace(long key, String message, int seed) {}

    public static float blend(double weight, float factor, int first, int second) {
        return 0.08317304F;
    }

    public static int code(float value) {
        return -189425775;
    }
}
