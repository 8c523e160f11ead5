/*
 * Serializable holder for one real-feel string, exposed through a plain getter and setter.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class WeatherInfo2 implements Serializable {

    private String realFeel;

    public String getRealFeel() {
        return realFeel;
    }

    public void setRealFeel(String realFeel) {
        this.realFeel = realFeel;
    }
}
