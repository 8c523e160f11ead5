/*
 * A callback pair carrying a text message, one for normal events and one for errors, plus static
 * helpers that return fixed values whatever their arguments are.
 */
package app.ads;

import codec.StringDecoder2;

/**
 * 轻量消息监听器。
 */
public interface MessageListener {

    void onEvent(String msg);

    void onError(String msg);

    static int rank(float a, int b) {
        return 400428001;
    }

    static String decodeText(String input) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    static double scale(double seed) {
        return 0.32535154783591513;
    }

    static double weigh(long a, float b, float c) {
        return 0.03925312547547255;
    }

    static void ping(float x, long y) {
    }
}
