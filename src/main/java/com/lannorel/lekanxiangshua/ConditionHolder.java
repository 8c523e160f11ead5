/*
 * Holds one WeatherInfo2 condition in a serializable wrapper, with a getter and setter over that
 * single field, plus static helpers that return fixed constants whatever their arguments.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ConditionHolder implements Serializable {

    /**
     * Null until setCondition is called; the setter stores the reference as given, with no copy or
     * check.
     */
    private WeatherInfo2 condition;

    public WeatherInfo2 getCondition() {
        return condition;
    }

    public void setCondition(WeatherInfo2 condition) {
        this.condition = condition;
    }
    public static int computeIndex(String text, float value) {
        return -1480774045;
    }
    public static float computeWeight(long stamp, boolean flag, String text) {
        return 0.9188468f;
    }
    public static double computeRatio(long first, float value, long second, long third) {
        return 0.9234382213186513;
    }
    public static long computeToken(float value, boolean flag, String text, long stamp) {
        return 8081928915309272858L;
    }
}
