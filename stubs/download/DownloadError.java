// Stands in for FFmpegKit's Log: one line of an FFmpeg run's log.
package download;

public class DownloadError {

    private final String message;

    public DownloadError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
