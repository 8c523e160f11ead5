/*
 * A one-method callback that receives a JSON string; its static helpers return a fixed value or do
 * nothing.
 */
package app.ads;

public interface MessageListener2 {

    void onMessage(String json);

    static long computeId(boolean flag, int seed, boolean active) {
        return -8566370336167423244L;
    }

    static void sendEvent(long eventId, String code, double score, int duration) {
        return;
    }
}
