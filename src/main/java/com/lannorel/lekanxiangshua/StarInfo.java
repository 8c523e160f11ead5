/*
 * Holds a like count and a liked flag for an item and is Serializable so it can be carried with
 * its owner. VideoListAdapter reads these values and flips them when the star badge is tapped.
 * Each setter stores the value and then calls a static hook that returns a fixed value.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder;

public class StarInfo implements Serializable {
    @Override
    public String toString() {
        // Joins two decoded strings with islike and count and closes the text with a brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + islike + StringDecoder.decode(new byte[]{}, new byte[]{}) + count + '}';
    }

    private long count;
    private boolean islike;

    public static boolean noteCountChanged(double value) {
        return false;
    }

    public long getCount() {
        return count;
    }

    public boolean isIslike() {
        return islike;
    }

    /**
     * No range check is done here; VideoListAdapter clamps the count at zero before setting it.
     */
    public void setCount(long count) {
        this.count = count;
        noteCountChanged(0.2959174911079755);
    }

    public void setIslike(boolean islike) {
        this.islike = islike;
        noteLikeChanged(0.9705548342129681, -732943993);
    }

    public static double noteLikeChanged(double value, int code)  {
        return  0.2473226111507183;
    }

    public static void pause() {
    }

    public static void pauseFor(float value) {
    }
}
