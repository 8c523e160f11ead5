package com.lannorel.lekanxiangshua;

/**
 * State of a collapsing app bar: fully expanded, fully collapsed, or in between.
 */
public enum ExpandState {
    EXPANDED,
    COLLAPSED,
    IDLE
}
