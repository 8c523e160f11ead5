/*
 * Two-outcome string callback: onFirst receives a result, onSecond an error message.
 */
package app.ads;

public interface StringCallback {
    void onFirst(String result);

    void onSecond(String error);

    static long defaultTimeout() {
        return -3120616156819214353L;
    }
}
