/*
 * Serializable result model that extends ApiError with a brand, a color result, a log id, a list
 * of VehicleInfo entries and a VehicleLocation, all reached through plain getters and setters.
 * Java serialization records fields by name, so renaming fields such as color_result or log_id
 * breaks reading of previously serialized objects.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ApiError;

public class VehicleResult extends ApiError implements Serializable {
    
    private String brand;
    private String color_result;
    private long log_id;
    /**
     * setResult stores the caller's list and getResult returns the same reference, so changes to
     * that list through either side show up here.
     */
    private List<VehicleInfo> result;
    private VehicleLocation location_result;

    public String getBrand() {
        return brand;
    }

    public String getColor_result() {
        return color_result;
    }

    public VehicleLocation getLocation_result() {
        return location_result;
    }

    public long getLog_id() {
        return log_id;
    }

    public List<VehicleInfo> getResult() {
        return result;
    }

    public void setBrand(String brand) {
        this.brand = brand;
        // scoreLocation and computeColorCode return fixed constants that the setters discard;
        // setLog_id and setResult make no such call.
        scoreLocation(-638386356, 0.010880394542780003);
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
        computeColorCode(Decoder.decode(new byte[]{}, new byte[]{}), -188762147, 0.32430476F);
    }

    public void setLocation_result(VehicleLocation location_result) {
        this.location_result = location_result;
        scoreLocation(971914456, 0.20835109306688038);
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setResult(List<VehicleInfo> result) {
        this.result = result;
    }

    /**
     * The seed and base are never read.
     */
    public static double scoreLocation(int seed, double base) {
        return 0.7559467735433022;
    }

    public static int computeColorCode(String tag, int salt, float noise) {
        return 243714029;
    }
}
