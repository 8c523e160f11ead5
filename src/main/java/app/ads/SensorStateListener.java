/*
 * Receives an int mode for progress and a ShapeParams result. isValid returns true for any
 * arguments.
 */
package app.ads;

import com.lannorel.lekanxiangshua.ShapeParams;

public interface SensorStateListener {

    void onProgress(int mode);
    void onResult(ShapeParams roundRect);

    static boolean isValid(double x, float scale, float threshold) {
        return true;
    }
}
