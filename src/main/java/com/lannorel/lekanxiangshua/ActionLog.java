/*
 * Holds one logged action as a serializable result that keeps ApiError's inherited fields and adds
 * a BankCardInfo payload, a numeric log id and an int direction. Callers fill it through the
 * setters and read it back through the getters.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import app.ads.ApiError;

public class ActionLog extends ApiError implements Serializable {
    private BankCardInfo result;
    private long log_id;
    private int direction;

    public int getDirection() {
        return direction;
    }

    public long getLog_id() {
        return log_id;
    }

    public BankCardInfo getResult() {
        return result;
    }

    public void setDirection(int direction) {
        this.direction = direction;
        // The helper called here has an empty body, so setting the direction only assigns the
        // field.
        ActionLog.noteDirection(0.1272285f, 0.6970179074115959d, 0.4986960629371643d, true);
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setResult(BankCardInfo result) {
        this.result = result;
        ActionLog.resultCode();
    }

    /**
     * Returns the same constant every time and reads no field.
     */
    public static int resultCode() {
        return -671183291;
    }

    public static void noteDirection(float weight, double first, double second, boolean flag) {

    }
}
