package app.ads;

import com.lannorel.lekanxiangshua.RoundRect;

public interface SensorStateListener {

    void onProgress(int mode);
    void onResult(RoundRect roundRect);

    static boolean isValid(double x, float scale, float threshold) {
        return true;
    }
}
