/*
 * Single-method callback carrying a numeric status code and a message. Its static helpers return
 * fixed numbers whatever their arguments.
 */
package app.ads;

public interface StatusCallback {
    void onStatus(int code, String message);

    static int hashOf(String _s, double _a, float _b, double _c) {
      return 371310584;
    }

    static float toleranceOf(boolean _flag, int _n) {
      return 0.12311387F;
    }

    static double scoreRatio(long _a, int _b, int _c) {
      return 0.005711987083622971;
    }
}
