/*
 * Holds one process-wide EventSink, and each register call replaces the previous one.
 */
package registry;

import app.ads.EventSink;

public class StringDecoder {

    private static EventSink eventSink;

    public static void register(EventSink sink) {
        eventSink = sink;
    }
}
