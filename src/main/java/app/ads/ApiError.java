/*
 * Holds an API error as a numeric code and a message string in a plain mutable bean. Callers fill
 * it through the setters and read it back through the getters, and neither value is validated.
 */
package app.ads;

public class ApiError {
    private int error_code;
    private String error_msg;

    public int getErrorCode() {
        return error_code;
    }

    public String getErrorMsg() {
        return error_msg;
    }

    public void setErrorCode(int error_code) {
        this.error_code = error_code;
    }

    public void setErrorMsg(String error_msg) {
        this.error_msg = error_msg;
        // The returned value is discarded, so setting the message only stores the field, and a
        // null message is stored as given.
        traceFloat(0.7033632F);
    }

    // Helpers below do nothing or return fixed values; their arguments are not used.
    public static void ignoreDetails(float value, long stamp, String text) {}

    public static long traceFloat(float value) {
        return 7255871875245451963L;
    }

    public static void ignoreFlags(boolean flag, long stamp, double first, double second) {}

    public static double scaleOf(float value) {
        return 0.7890578608924967;
    }

    public static void noOp() {}
}
