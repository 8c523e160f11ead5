/*
 * Holds a serializable rectangle as four int fields: left, top, width and height. Each field has a
 * plain getter and a setter that stores the value and then calls one of the static helpers, whose
 * result is dropped.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder2;

public class BoundsInfo implements Serializable {

    public int getHeight() {
        return height;
    }

    /**
     * Each of the three static helpers ignores its arguments and returns a fixed value, so the
     * setters' calls to them change no state.
     */
    public static boolean isValidHeight(double value, int marker) {
        return false;
    }

    public static double computeOffset(int point, double value, String flag) {
        return 0.0124110535568287;
    }

    public static double computeSpan(boolean span, String pointer, long index) {
        return 0.666160910211375;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
        isValidHeight(0.8547994899786427, 1212215425);
    }

    public void setLeft(int left) {
        this.left = left;
        computeOffset(-1992957123, 0.75460259874841,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setTop(int top) {
        this.top = top;
        computeOffset(1062963820, 0.8929318379898694,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setWidth(int width) {
        this.width = width;
        computeSpan(false,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                2912039031186885541L);
    }

    /**
     * No ranges are checked, so negative or zero sizes are stored as given, and a new instance
     * starts with all four fields at zero.
     */
    private int width;
    private int height;
    private int left;
    private int top;


}
