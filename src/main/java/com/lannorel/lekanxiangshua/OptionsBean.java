/*
 * Serializable holder for a list of SubscribePrice options. The list is stored by reference as
 * passed and stays null until setOptions is called.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import strings.StringDecoder2;

public class OptionsBean implements Serializable {

    private List<SubscribePrice> options;

    public List<SubscribePrice> getOptions() {
        return options;
    }

    /**
     * Null or empty lists are kept as they are, and getOptions returns this same reference.
     */
    public void setOptions(List<SubscribePrice> options) {
        this.options = options;

        traceOptions(-1580384825, 7973516464770308767L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String labelFor(int code) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }

    public static double scaleRatio(boolean b) { return 0.5774761994070015; }

    public static String traceOptions(int a, long b, String c) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }

    public static long computeHash(String a, float b, boolean c, int d) { return -1699291474775942677L; }
}
