// Stands in for FFprobeKit (com.arthenica.ffmpegkit.FFprobeKit), the FFprobe runner whose native library isn't available here:
// every probe ends at once with no output.
package network;

public class HttpUtils {

    public interface Callback {
        void apply(ApiResponse response);
    }

    public static void fetch(String command, Callback callback) {
        if (callback != null) {
            new Thread(() -> callback.apply(new ApiResponse(null))).start();
        }
    }
}
