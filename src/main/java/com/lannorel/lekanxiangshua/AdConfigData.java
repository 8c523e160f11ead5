/*
 * Serializable holder of three config values read through getters: an expiry time, a user label
 * anchor string and a splash2 time.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class AdConfigData implements Serializable {

    private long expiredAt;
    private String userLabelAnchor;
    private int splash2Time;

    public long getExpiredAt() {
        return expiredAt;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public int getSplash2Time() {
        return splash2Time;
    }
}
