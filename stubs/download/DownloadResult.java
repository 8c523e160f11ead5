// Stands in for FFmpegKit's FFmpegSession: the id of a run, its return code and its output.
package download;

public class DownloadResult {

    private final long sessionId;
    private final ResultCode response;
    private final String message;

    public DownloadResult(long sessionId, ResultCode response, String message) {
        this.sessionId = sessionId;
        this.response = response;
        this.message = message;
    }

    public long getSessionId() {
        return sessionId;
    }

    public ResultCode getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }
}
