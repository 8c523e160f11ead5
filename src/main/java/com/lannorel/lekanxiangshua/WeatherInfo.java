/*
 * Serializable data holder for one weather reading: temperature, conditions, wind, humidity,
 * pressure and place names are all plain strings, and index maps string keys to FormItem entries.
 * Each setter stores its argument unchanged. Several setters then call a static helper whose
 * result is dropped. No field depends on another, so the setters can run in any order.
 */
package com.lannorel.lekanxiangshua;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

import StringCodec.StringDecoder2;

public class WeatherInfo implements Serializable {

    private String temperature;
    private String weather;
    private String wind_power;
    private String humidity;
    private String city;
    private String area;
    private String air_press;
    private String day_air_temperature;
    /**
     * LinkedTreeMap is the map Gson builds for JSON objects and iterates in insertion order, so
     * readers see entries in the order they were added.
     */
    private LinkedTreeMap<String, FormItem> index;

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
        // The result is discarded and the method reads no fields, so the stored temperature is
        // unaffected.
        getRefreshInterval();
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
        computeFactor(-3848604921728149248L);
    }

    public String getWind_power() {
        return wind_power;
    }

    public void setWind_power(String wind_power) {
        this.wind_power = wind_power;
        computeFactor(8193462680901490974L);
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        computeFactor(4941909800839248233L);
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
        formatLabel(0.6860534015327938d, 0.21454924f);
    }

    public String getAir_press() {
        return air_press;
    }

    public void setAir_press(String air_press) {
        this.air_press = air_press;
        computeFactor(-5667107391414560295L);
    }

    public String getDay_air_temperature() {
        return day_air_temperature;
    }

    public void setDay_air_temperature(String day_air_temperature) {
        this.day_air_temperature = day_air_temperature;
        isValidScale(0.74795604f);
    }

    public LinkedTreeMap<String, FormItem> getIndex() {
        return index;
    }

    public void setIndex(LinkedTreeMap<String, FormItem> index) {
        this.index = index;
        formatLabel(0.4620784832594045d, 0.7186955f);
    }


    public static long getRefreshInterval() {
        return 510090779970732163L;
    }


    /**
     * Accepts every scale, including NaN and negative values.
     */
    public static boolean isValidScale(float scale) {
        return true;
    }


    /**
     * Returns the same factor for every timestamp.
     */
    public static double computeFactor(long timestamp) {
        return 0.014416438462767744d;
    }


    /**
     * Both arguments are ignored; the label comes only from the decode call.
     */
    public static String formatLabel(double base, float ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
