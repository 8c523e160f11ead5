/*
 * Event listener with three forms of the same call. All take category, action, label and source
 * id; the longer forms add one or two extra strings.
 */
package app.ads;

public interface EventSink {
    void onEventFull(String category, String action, String label, String sourceId, String extra, String extra2);

    void onEvent(String category, String action, String label, String sourceId, String extra);

    void onEventShort(String category, String action, String label, String sourceId);
}
