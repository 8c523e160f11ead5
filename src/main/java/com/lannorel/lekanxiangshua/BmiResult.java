/*
 * Holds one BMI calculation result as a serializable bean: the BMI value, a health verdict, an
 * ideal weight, the normal BMI and weight ranges as text, and a tip. Several setters also call
 * static helpers with fixed arguments, but those helpers return constants and their results are
 * not kept, so each setter's only lasting effect is storing its field.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class BmiResult implements Serializable {

    /**
     * Stored exactly as given; no setter validates or rounds, so any double, including NaN or a
     * negative value, is kept.
     */
    private double bmi;
    private String healthy;
    private double idealweight;
    private String normbmi;
    private String normweight;
    private String tip;

    /**
     * Returns the same constant on every call; setHealthy calls it and drops the result.
     */
    public static float computeScore() {
        return 0.49236017f;
    }

    public double getBmi() {
        return bmi;
    }

    /**
     * Returns false for any arguments; setNormweight calls it and ignores the answer.
     */
    public static boolean isWeightInRange(double arg0, double arg1, long arg2) {
        return false;
    }
    public String getHealthy() {
        return healthy;
    }

    public double getIdealweight() {
        return idealweight;
    }

    public static boolean refreshTextFields(boolean arg0, double arg1, boolean arg2, long arg3) {
        return false;
    }
    public String getNormbmi() {
        return normbmi;
    }

    public String getNormweight() {
        return normweight;
    }

    public static void resetState() {
    }
    public String getTip() {
        return tip;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
        computeBmiCode(-657360770, 0.8129165f, 0.8496749f);
    }

    /**
     * Returns one fixed int whatever its arguments, so setBmi's call leaves the stored value
     * untouched.
     */
    public static int computeBmiCode(int arg0, float arg1, float arg2) {
        return 1819570479;
    }

    public void setHealthy(String healthy) {
        this.healthy = healthy;
        computeScore();
    }

    public void setIdealweight(double idealweight) {
        this.idealweight = idealweight;
    }

    public void setNormbmi(String normbmi) {
        this.normbmi = normbmi;
        refreshTextFields(true, 0.5244667475234162, true, 301650777355799228L);
    }
    public void setNormweight(String normweight) {
        this.normweight = normweight;
        isWeightInRange(0.3220833957638345, 0.8220273752270973, 1132146910161353669L);
    }

    public void setTip(String tip) {
        this.tip = tip;
        refreshTextFields(false, 0.19864518220023475, true, -4462274045345892989L);
    }
}
