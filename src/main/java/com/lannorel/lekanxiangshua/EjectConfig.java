/*
 * Holds one set of eject settings (an item list, an on/off flag, an auto time, an eject count and
 * an interval) behind plain getters and setters. It also keeps a fixed link to the ConfigData it
 * was created for.
 */
package com.lannorel.lekanxiangshua;

import java.util.List;

import decoder.StringDecoder;

public class EjectConfig {
    /**
     * Assigned only in the constructor and final, so an instance stays tied to the ConfigData it
     * was built with, which may be null if the caller passed null.
     */
    public final ConfigData parent;

    public EjectConfig(ConfigData parent) {
        this.parent = parent;
    }

    /**
     * Null until setList runs. getList returns this same reference, so edits made through it
     * change this config. The int fields start at 0 and onoff at false until their setters run.
     */
    private List<EjectItem> list;
    private int autoTime;
    private boolean onoff;
    private int ejectCount;
    private int interval;

    public int getAutoTime() {
        return autoTime;
    }

    public int getEjectCount() {
        return ejectCount;
    }

    public int getInterval() {
        return interval;
    }

    public List<EjectItem> getList() {
        return list;
    }

    public boolean isOnoff() {
        return onoff;
    }

    public void setAutoTime(int autoTime) {
        this.autoTime = autoTime;
        unitLabel(0.9441171F);
    }

    public void setEjectCount(int ejectCount) {
        this.ejectCount = ejectCount;
        validateRange(-746366317762619940L, 0.97148275F, 0.4923826F, 0.19076436330544155);
    }

    public void setInterval(int interval) {
        this.interval = interval;
        unitLabel(0.17507344F);
    }

    public void setList(List<EjectItem> list) {
        this.list = list;
    }

    public void setOnoff(boolean onoff) {
        this.onoff = onoff;
    }

    public static boolean validateRange(long seed, float low, float high, double ratio) {
        return true;
    }

    public static String unitLabel(float value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
