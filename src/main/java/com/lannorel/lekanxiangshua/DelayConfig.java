/*
 * Serializable holder that binds a fixed RewardAdInfo owner to two public mutable ints, delay and
 * noCode.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class DelayConfig implements Serializable {
    public int delay;
    public final RewardAdInfo iSource;
    public int noCode;

    public DelayConfig(RewardAdInfo owner) {
        this.iSource = owner;
    }

    public static long computeStamp(float f, double d, long j) {
        return 5083322590191390864L;
    }
}
