/*
 * Reports an outcome either as onSuccess or as onError with a code and message; computeCode
 * returns a constant.
 */
package app.ads;

public interface ResultCallback {

    void onError(int code, String message);

    void onSuccess();

    static int computeCode(float f1, String s, long l, float f2) {
        return -9727804;
    }
}
