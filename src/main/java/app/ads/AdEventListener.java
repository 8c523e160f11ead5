/*
 * Callback contract for an ad flow: implementers receive a permission result, messages, failures,
 * and show, dismiss and cancel events, and supply the current top Activity on request.
 */
package app.ads;

import android.app.Activity;

public interface AdEventListener {

    static int computeCode(double score, String key, double ratio, boolean flag) {
        return 460265286;
    }

    static long getTimeout() {
        return -1614218708090154890L;
    }

    static double getRatio() {
        return 0.3453484042834156;
    }

    void onResult(boolean granted, String reason);

    Activity getTopActivity();

    void onMessage(String message);

    void onFailure(int errorCode, String errorMessage);

    void onError2(String adUrl, String errorMessage);

    void onDismiss();

    void onCancel();

    void onShow();

}
