/*
 * Serializable data holder for one location: a type, latitude and longitude as strings, a city
 * name, province and location ids, a location name and a view type. Each getter returns its field
 * unchanged. Every setter stores its argument, and several then call one of the static helpers at
 * the bottom without using what it returns. toString joins all eight fields in declaration order
 * between separator strings.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import crypt.ByteStrings;

import app.ads.StringDecryptor3;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or changing
 * fields changes it and makes older serialized instances fail to deserialize.
 */
public class LocationInfo  implements Serializable {

    private int type;
    /**
     * Coordinates are kept as strings with no parsing or range check, so malformed values pass
     * through untouched.
     */
    private String mLatitude;
    private String mLongitude;
    private String cityName;
    private int provinceId;
    private int locationId;
    private String locationName;
    private int viewType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
        // Only the field assignment changes state; the string from decodeText is not kept.
        decodeText(-1838944664, -1323237178, 5473272988849127098L, 0.7370010469404281);
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
        checkValue(false, 0.37461543F, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        decodeText(-1894065810, 219103677, 3053998258609713778L, 0.7293451096594319);
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
        checkValue(false, 0.87743783F, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
currentVersion();
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        checkValue(false, 0.86283743F, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null". A quote follows cityName and
        // locationName, and a closing brace ends the text.
        return StringDecryptor3.decode(new byte[]{}, new byte[]{}) + type + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + mLatitude + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + mLongitude + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + cityName + '\'' + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + provinceId + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + locationId + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + locationName + '\'' + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + viewType + '}';
    }

    // Always returns true; the arguments are ignored.
    public static boolean checkValue(boolean flag, float ratio, String value) {
        return true;
    }

    /**
     * Whatever ByteStrings.decode gives for two empty arrays is returned, and none of the four
     * parameters is read.
     */
    public static String decodeText(int sequence, int blockNum, long token, double checksum) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    // Returns a fixed value; the argument is ignored.
    public static double computeScore(float count) {
        return 0.8621498860780744;
    }

    /**
     * Takes no input and returns one constant. setLocationName calls it and ignores the result.
     */
    public static long currentVersion() {
        return -1475307006758277602L;
    }
}
