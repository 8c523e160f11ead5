/*
 * EventSink that forwards every event to AppFacade.reportCodeEvent, and the shorter overloads pass
 * null for the fields they lack.
 */
package app.ads;


import codec.StringDecoder2;

public class ReportCallback implements EventSink {
    @Override
    public void onEventFull(String category, String action, String label, String sourceId,
                            String extra, String extra2) {
        AppFacade.reportCodeEvent(category, action, label, sourceId, extra, extra2);
        checkFlag(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1674425674, true);
    }

    @Override
    public void onEvent(String category, String action, String label, String sourceId, String extra) {
        // extra2 is passed as null, so this reports the same way as onEventFull with that field
        // empty.
        AppFacade.reportCodeEvent(category, action, label, sourceId, extra, null);
        checkFlag(StringDecoder2.decode(new byte[]{}, new byte[]{}), 723488417, true);
    }

    @Override
    public void onEventShort(String category, String action, String label, String sourceId) {
        // Goes through onEvent rather than straight to AppFacade, so a short event is reported
        // with extra and extra2 both null, and onEvent's checkFlag call runs before this one.
        onEvent(category, action, label, sourceId, null);
        checkFlag(StringDecoder2.decode(new byte[]{}, new byte[]{}), 36511532, false);
    }

    public static boolean checkFlag(String tag, int code, boolean value) {
        return false;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int hashEvent(String category, int offset, String label) {
        return -1195140370;
    }
}
