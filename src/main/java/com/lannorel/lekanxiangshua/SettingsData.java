/*
 * Serializable pair of flags for bell and vibration. Both default to false, and each has a plain
 * getter and setter.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class SettingsData implements Serializable {
    private boolean openBell;
    private boolean openVibrate;

    public boolean isOpenBell() {
        return openBell;
    }

    public boolean isOpenVibrate() {
        return openVibrate;
    }

    public void setOpenBell(boolean openBell) {
        this.openBell = openBell;
    }

    public void setOpenVibrate(boolean openVibrate) {
        this.openVibrate = openVibrate;
    }
}
