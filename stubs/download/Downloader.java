// Stands in for FFmpegKit (com.arthenica.ffmpegkit.FFmpegKit), the FFmpeg runner whose native library isn't available here:
// every command ends at once as failed, with no output file.
package download;

import java.util.concurrent.atomic.AtomicLong;

public class Downloader {

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    public interface CompleteCallback {
        void apply(DownloadResult result);
    }

    public interface LogCallback {
        void apply(DownloadError log);
    }

    public interface ProgressCallback {
        void apply(DownloadProgress progress);
    }

    public static DownloadResult download(String command, CompleteCallback complete, LogCallback log, ProgressCallback progress) {
        DownloadResult result = new DownloadResult(NEXT_ID.getAndIncrement(), new ResultCode(ResultCode.FAILED), "");
        if (complete != null) {
            new Thread(() -> complete.apply(result)).start();
        }
        return result;
    }

    public static void cancelTask(long sessionId) {
    }
}
