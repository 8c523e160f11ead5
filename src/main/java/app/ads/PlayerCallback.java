/*
 * Listener for playback start, progress and errors that is also a PluginInfo; progress carries
 * both display time strings and millisecond positions.
 */
package app.ads;

import codec.StringDecoder2;

public interface PlayerCallback extends PluginInfo {
    void onStart();

    void onProgress(String currentTime, String totalTime, int currentMs, int totalMs);

    void onError(String msg);

    @Override
    default String getName() {
        return PlayerCallback.class.getName();
    }

    static String defaultName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
