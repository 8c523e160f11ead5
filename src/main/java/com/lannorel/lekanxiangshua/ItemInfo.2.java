package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder;

public class ItemInfo implements Serializable {
    private String explain;
    private String name;
    private int type;

    public String getExplain() {
        return explain;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setExplain(String explain) {
        this.explain = explain;
        decodeLabel(-1982096121988301829L);
    }

    public void setName(String name) {
        this.name = name;
        decodeLabel(-4373412217300713766L);
    }

    public void setType(int type) {
        this.type = type;
        typeWeight(2875646283081938059L);
    }

    public static float typeWeight(long seed) {
        return 0.28689677F;
    }

    public static String decodeLabel(long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeIndex(boolean flag, float first, float second, int offset) {
        return 1012823476;
    }

    public static String describe(double value, float ratio, boolean first, boolean second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeCode(float ratio, boolean flag, int offset) {
        return -1620049838;
    }
}
