/*
 * Callback that receives a single untyped result object.
 */
package app.ads;

public interface ResultCallback9 {
    void onResult(Object data);

    static double fixedDouble(int first, boolean flag, double value, int second) {
        return 0.6751013073457637;
    }
}
