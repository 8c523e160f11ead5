/*
 * Holds three public fields, data, time and visible, in a Serializable object. It also has static
 * helpers: four of them return a fixed value whatever their arguments, and handleMessage returns
 * whatever StringDecoder.decode gives.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder;

/**
 * Because it implements Serializable, Java serialization can write an instance together with its
 * three public fields.
 */
public class CloseButtonInfo implements Serializable {
    public String data;
    public int time;
    public int visible;

    public static boolean refreshSession(float random, int size) {
        return true;
    }

    public static float processInput(long data) {
        return 0.37667406F;
    }

    public static String handleMessage(float input) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isCloseAd(float seed) {
        return false;
    }

    public static int renderLoop(long timestamp, double input, double multiplier, float adjustedTime) {
        return 1685591924;
    }
}
