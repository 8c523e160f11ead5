/*
 * Wraps a single Payload as a Serializable holder; setData stores the value and then calls
 * notifyChange, and the other static methods return fixed constants whatever their arguments.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder2;
import app.ads.Payload;

public class DataHolder implements Serializable {
    private Payload data;

    public Payload getData() {
        return data;
    }

    public void setData(Payload data) {
        this.data = data;
        // notifyChange has an empty body, so this call only evaluates its arguments, including the
        // decodeString call.
        notifyChange(-646732683980304141L, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.35555768F);
    }

    public static long getStableSeed() {
        return -2282561136859017195L;
    }

    public static int getFlagsValue() {
        return 1536985941;
    }

    public static int computeCode(boolean useFlag, double primaryVal, double secondaryVal, boolean debugMode) {
        return -142863630;
    }

    public static void notifyChange(long seed, String tag, float blend) {
    }
}
