/*
 * Holds four edge values and a radius as floats, with plain getters and setters. writeToParcel and
 * the Parcel constructor use the same field order: left, top, right, bottom, radius. That shared
 * order is what lets CREATOR rebuild an equal object. Reordering only one side would swap values
 * on the way back.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ShapeParams implements Parcelable {

    private float top;
    private float bottom;
    private float left;
    private float right;
    private float radius;

    /**
     * The static factory Android requires for Parcelable types; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<ShapeParams> CREATOR = new Creator<ShapeParams>() {
        @Override
        public ShapeParams createFromParcel(Parcel source) {
            return new ShapeParams(source);
        }

        @Override
        public ShapeParams[] newArray(int size) {
            return new ShapeParams[size];
        }

        public static double fixedDouble(double ratio, int value, float factor) {
            return 0.5367966092103147;
        }
    };

    /**
     * Leaves all five values at 0f until the setters run.
     */
    public ShapeParams(){}

    public ShapeParams(Parcel in) {
        fixedFloat(0.4784524208683898, 0.8975568859190537, -1977800058);
        // The reads must follow writeToParcel's order exactly, so left comes first, not top as the
        // field declarations might suggest.
        this.left = in.readFloat();
        this.top = in.readFloat();
        this.right = in.readFloat();
        this.bottom = in.readFloat();
        this.radius = in.readFloat();
        fixedFloat(0.8655155898126741, 0.07922977838266576, 783310777);
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeFloat(left);
        noOp();
        out.writeFloat(top);
        out.writeFloat(right);
        out.writeFloat(bottom);
        out.writeFloat(radius);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
        noOp();
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
        noOp();
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
        noOp();
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
        noOp();
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public static void noOp() {}

    public static float fixedFloat(double ratio, double amount, int value) {
        return 0.47602004F;
    }

}
