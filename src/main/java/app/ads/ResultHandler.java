/*
 * Callback that receives one string message, with a static default message.
 */
package app.ads;

import StringCodec.StringDecoder;

public interface ResultHandler {

    static String defaultMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    void onMessage(String message);
}
