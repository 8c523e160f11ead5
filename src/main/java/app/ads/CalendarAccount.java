/*
 * Keeps the most recent code and message passed to report, but only once start has been called.
 * Reports before start are dropped, and lastCode stays -1 until one is kept.
 */
package app.ads;

public class CalendarAccount implements TaskStateCallback {

    private boolean started;
    private int lastCode = -1;
    private String lastMessage;

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void report(int code, String message) {
        if (!started) {
            return;
        }
        lastCode = code;
        lastMessage = message;
    }
}
