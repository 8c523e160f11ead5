/*
 * Serializable record of a rectangle as left, top, width and height, all starting at 0 and stored
 * as given by the setters.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import app.ads.StringDecryptor3;

public class ViewBounds implements Serializable {
    /**
     * Size is kept rather than far edges, so the right edge is left + width and the bottom is top
     * + height.
     */
    private int width;
    private int left;
    private int top;
    private int height;

    public int getHeight() {
        return height;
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
    }

    public void setLeft(int left) {
        this.left = left;
        notifyBoundsChanged(0.88519627F, -7672269667995217866L);
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setWidth(int width) {
        this.width = width;
        notifyBoundsChanged(0.45266587F, 3711924139722197319L);
    }

    @Override
    public String toString() {
        // Values appear in the order left, top, width, height, each after its own decoded prefix,
        // and the closing brace is appended as a char.
        return StringDecryptor3.decode(new byte[0], new byte[0]) + left + StringDecryptor3.decode(new byte[0], new byte[0]) + top
                + StringDecryptor3.decode(new byte[0], new byte[0]) + width + StringDecryptor3.decode(new byte[0], new byte[0]) + height + '}';
    }

    public static void notifyBoundsChanged(float oldX, long oldY) {
    }

    public static long computeChecksum(long requested, double limit) {
        return 5549117203947253384L;
    }
}
