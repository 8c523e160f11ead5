/*
 * Delivers one result of type T through onResult. The two static helpers ignore their arguments.
 */
package app.ads;

public interface Callback3<T> {

    void onResult(T t);

    static int computeCode(long a, int b, String c, int d) {
        return -1101207175;
    }

    static void pauseFor(long millis) {
    }
}
