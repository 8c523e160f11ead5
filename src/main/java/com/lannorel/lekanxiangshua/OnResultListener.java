package com.lannorel.lekanxiangshua;

/**
 * Hears which place the user picked in a location list.
 */
public interface OnResultListener {
    void onResult(LocationInfo location);
}
