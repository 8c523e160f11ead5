/*
 * Single-method callback that receives a JSONObject; its static helpers ignore their arguments and
 * return fixed values, and isValidKey always returns false.
 */
package app.ads;

import org.json.JSONObject;

public interface JsonCallback {
    void onJson(JSONObject jSONObject);

    static float getThreshold(int i, String str, String str2) {
        return 0.68611443f;
    }

    static double computeScore(boolean z, float f, double d, double d2) {
        return 0.7994890306788155d;
    }

    static boolean isValidKey(String str, long j, float f) {
        return false;
    }
}
