package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/**
 * Weather answer for one place: where it is, the current weather and the felt conditions.
 */
public class WeatherResponse implements Serializable {
    private String locationId;
    private String locationName;
    private WeatherInfo result;
    private WeatherFacts weatherFacts;

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public WeatherInfo getResult() {
        return result;
    }

    public WeatherFacts getWeatherFacts() {
        return weatherFacts;
    }

    public static class WeatherFacts implements Serializable {
        private ConditionHolder data;

        public ConditionHolder getData() {
            return data;
        }
    }
}
