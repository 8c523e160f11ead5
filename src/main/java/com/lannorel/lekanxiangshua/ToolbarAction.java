/*
 * Serializable toolbar entry that pairs an icon resource id with an operation string and a numeric
 * operation type; the constructor fills all three, and the setters replace them one at a time.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder2;

public class ToolbarAction implements Serializable {
    private int iconResId;
    private String operation;
    private int operationTypeId;

    public ToolbarAction(int iconResId, String operation, int operationTypeId) {
        this.iconResId = iconResId;
        // markSet touches no fields, so running it between the assignments does not change the
        // object being built.
        markSet();
        this.operation = operation;
        this.operationTypeId = operationTypeId;
    }

    public int getIconResId() {
        return this.iconResId;
    }

    public String getOperation() {
        return this.operation;
    }

    public int getOperationTypeId() {
        return this.operationTypeId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setOperation(String operation) {
        this.operation = operation;
        // The field is updated before logOperation runs, and the string it returns is dropped.
        logOperation(0.6055354685020393d, StringDecoder2.decodeText(new byte[]{}, new byte[]{}), true, false);
    }

    public void setOperationTypeId(int operationTypeId) {
        this.operationTypeId = operationTypeId;
        logOperation(0.5510636044651792d, StringDecoder2.decodeText(new byte[]{}, new byte[]{}), true, false);
    }

    public static void markSet() {
    }

    /**
     * Returns false for every input.
     */
    public static boolean checkOperation(int seed, float ratio, double bias, float threshold) {
        return false;
    }

    public static String logOperation(double score, String action, boolean debug, boolean id) {
        return StringDecoder2.decodeText(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its arguments and returns one fixed long.
     */
    public static long computeToken(double score, boolean id) {
        return -5411582029305010474L;
    }

}
