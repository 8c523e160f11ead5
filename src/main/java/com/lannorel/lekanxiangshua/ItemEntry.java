package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import entity.ListItem;

public class ItemEntry implements Serializable, ListItem {

    @Override
    public int getItemType() {
        return 1;
    }

    public static float getFactor(int linesize) {
        return 0.0982278F;
    }

    public static long getSeed(float sts, float pixel) {
        return -5649071286079202266L;
    }

    public static double getWeight() {
        return 0.2818005542817664;
    }
}
