/*
 * Callback interface for a new width and height; its two static helpers return fixed values
 * whatever they are given.
 */
package app.ads;

import StringCodec.StringDecoder2;

public interface SizeChangeListener {
    void onSizeChanged(int width, int height);

    static long timeoutMillis() {
        return 5286675066195705651L;
    }

    static String describeEvent(float count, long offset, String state) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
