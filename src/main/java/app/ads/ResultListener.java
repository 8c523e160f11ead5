/*
 * Extends RewardAdListener with an onResult callback that takes a type string, plus two static
 * helpers that return fixed values.
 */
package app.ads;

public interface ResultListener extends RewardAdListener {



    void onResult(String type);

    static float defaultRatio() { return 0.32912934F; }

    static int hashScale(float s) {  return -941383827; }
}
