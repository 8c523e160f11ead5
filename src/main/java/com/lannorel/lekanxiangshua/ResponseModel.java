/*
 * Plain holder for a response with a message, a list of model items, a QTime value and a status
 * code. It has getters and setters only. The setters for message, model and status also call
 * static helpers, which return fixed values whatever they are given.
 */
package com.lannorel.lekanxiangshua;

import java.util.List;

import StringCodec.StringDecoder2;

public class ResponseModel {
    private String message;
    private List<ModelItem> model;
    private int QTime;
    private int status;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, with no copy.
     */
    public List<ModelItem> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyChanged(0.025348425F, 0.6404648207250818, false, -894054303);
    }

    public void setModel(List<ModelItem> model) {
        this.model = model;
        computeScore(0.6688984F, 12983745, 0.613819F);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyChanged(0.53140134F, 0.30291464088472375, true, -1475943618);
    }

    /**
     * Returns the same constant for any arguments. formatRange and computeScore below are likewise
     * independent of their inputs.
     */
    public static float notifyChanged(float c, double timeZoneOffset, boolean defaultOpen, int avg) {
        return 0.7192298F;
    }

    public static String formatRange(float min, float max) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double computeScore(float error, int factor, float bonus) {
        return 0.7621808538284887;
    }
}
