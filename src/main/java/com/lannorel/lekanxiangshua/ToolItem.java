/*
 * Serializable holder for a tool's id, icon resource id and display name, set through the
 * constructor or setters and read through plain getters. The constructor and three setters also
 * call buildLabel or measureScore and discard the results, so those calls never change the stored
 * fields.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import com.lannorel.lekanxiangshua.Decoder;

public class ToolItem implements Serializable {
    private int id;
    private int resIconId;
    private String toolName;

    public ToolItem(int id, int resIconId, String toolName) {
        buildLabel(0.7262466305751002, 0.789920768926134);
        this.id = id;
        this.resIconId = resIconId;
        this.toolName = toolName;
    }

    public int getId() {
        return id;
    }

    public int getResIconId() {
        return resIconId;
    }

    public String getToolName() {
        return toolName;
    }

    public void setId(int id) {
        this.id = id;
        measureScore(Decoder.decode(new byte[]{}, new byte[]{}), -6574161607293211779L, false, 0.36796414104617714);
    }

    public void setResIconId(int resIconId) {
        this.resIconId = resIconId;
        buildLabel(0.15275437360681132, 0.8504550793531447);
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
        measureScore(Decoder.decode(new byte[]{}, new byte[]{}), -3335669838589753125L, false, 0.2426408754001833);
    }

    /**
     * Ignores both scores; neither argument is read.
     */
    public static String buildLabel(double score1, double score2) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns a fixed value for any arguments.
     */
    public static double measureScore(String tag, long seed, boolean flag, double base) {
        return 0.6724412344110573;
    }
}
