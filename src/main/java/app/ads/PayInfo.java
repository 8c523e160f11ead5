/*
 * Gives a payment order's number and name to callers.
 */
package app.ads;

public interface PayInfo {
    public String getOrderNo();
    public String getOrderName();

    static float sampleWeight(boolean flag, double score, String tag) {
        return 0.49418128f;
    }
}
