/*
 * Holds a lookup table indexed by the ordinal of each Lifecycle.Event, with ON_DESTROY mapped to 1
 * and every other event left at 0. The static block sets that one entry and ignores a
 * NoSuchFieldError, so a missing constant leaves the table all zeros. The remaining static helpers
 * either do nothing or return a Decoder.decode result.
 */
package com.lannorel.lekanxiangshua;

import androidx.lifecycle.Lifecycle;

import com.lannorel.lekanxiangshua.Decoder;

public class WifiListView$1 {
    // Maps lifecycle events to switch case indices.
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event = new int[Lifecycle.Event.values().length];

    static {
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }

    public static void noop(float f, float f1) {
    }

    public static String label(float f, String s) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static String format(String s, float f, int i) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static String describe(String s, double d, double d1, long l) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static String name(String s) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
