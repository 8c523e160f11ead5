/*
 * Serializable record with public time, data and visible fields.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class TimedData implements Serializable {
    public int time;
    public String data;


    public static long stamp(int sizes) {
        return 2013396079571126844L;
    }

    public int visible;
}
