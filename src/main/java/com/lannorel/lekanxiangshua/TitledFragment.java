/*
 * Abstract BaseFragment3 that holds a page position and requires subclasses to supply a title;
 * onRecycle is an empty hook that subclasses may override.
 */
package com.lannorel.lekanxiangshua;

public abstract class TitledFragment  extends BaseFragment3 {
    public void setPosition(int position) {
        this.position = position;
    }
    public int position;
    public abstract CharSequence getTitle();

    public void onRecycle() {
    }

    public static void logState(boolean enabled, String message) {
    }
}
