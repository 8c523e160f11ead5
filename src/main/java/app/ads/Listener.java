/*
 * Receives messages as JSON strings through its only abstract method, onMessage.
 */
package app.ads;

public interface Listener {
    static int codeOf3(long i) {
        return 1045441231;
    }

    void onMessage(String json);
}
