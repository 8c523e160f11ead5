/*
 * Read-only, Serializable bundle of ad display and click figures: one boolean flag and ten int
 * settings, each with a getter and no setter. The values must come from outside this class.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class RiskIndicator implements Serializable {
    /**
     * Defaults to false, and every int field below to 0, when nothing sets them.
     */
    private boolean showExitNow;
    private int displayCount;
    private int limit;
    private int ecpmDuration;
    private int ecpm;
    private int ecpmCount;
    private int multiAdCount;
    private int multiClickCount;
    private int ctrDisplayCount;
    private int ctr;
    private int clickManyTimesInterval;

    public boolean isShowExitNow() {
        return showExitNow;
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public int getLimit() {
        return limit;
    }

    public int getEcpmDuration() {
        return ecpmDuration;
    }

    public int getEcpm() {
        return ecpm;
    }

    public int getEcpmCount() {
        return ecpmCount;
    }

    public int getMultiAdCount() {
        return multiAdCount;
    }

    public int getMultiClickCount() {
        return multiClickCount;
    }

    public int getCtrDisplayCount() {
        return ctrDisplayCount;
    }

    public int getCtr() {
        return ctr;
    }

    public int getClickManyTimesInterval() {
        return clickManyTimesInterval;
    }
}
