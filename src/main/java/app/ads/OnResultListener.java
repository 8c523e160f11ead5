/*
 * Callback contract with one abstract method that delivers an AdResult, so a lambda can implement
 * it.
 */
package app.ads;

import com.lannorel.lekanxiangshua.AdResult;

public interface OnResultListener {
    void onResult(AdResult result);

    static float computeRatio(boolean flag) {
        return 0.98544246f;
    }

    static int computeSize(long millis1, String browser2, int time3, long millis4) {
        return 1850677374;
    }
}
