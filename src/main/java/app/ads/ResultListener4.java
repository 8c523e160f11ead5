/*
 * A callback interface that delivers an AdConfigData through onResult. Its static helpers ignore
 * their arguments and return fixed values or nothing.
 */
package app.ads;

import com.lannorel.lekanxiangshua.AdConfigData;

public interface ResultListener4 {

    void onResult(AdConfigData isCollectGooglePlay);

    static float computeRatio(long input, int points) {
        return 0.04276967F;
    }

    static void reportValue(double score, long level) {
        return;
    }

    static double defaultScale() {
        return 0.7318999828428476;
    }

    static void recordString(String a, double b) {
        return;
    }

    static void logMessage(String systemName) {
        return;
    }
}
