/*
 * Fetches a file to a local path and reports the result through a StringCallback: onFirst receives
 * the path when the file is ready, and onSecond receives null when the download fails. download()
 * is the entry point. It reuses a non-empty file already at the path. Otherwise it initializes
 * DownloadManager2 and calls startDownload, whose listener delivers the result through the stored
 * callback field.
 */
package app.ads;

import android.app.DownloadManager;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

import util.FileUtils;

import download.DownloadListener2;
import download.DownloadManager2;
import download.DownloadTask;
import codec.StringCodec;

public class DownloadHelper {
    private String fileUrl;
    private String filePath;
    private DownloadManager downloadManager;
    private long downloadId;

    private StringCallback callback;

    public DownloadHelper() {

    }

    /**
     * Configures the shared DownloadManager2 instance with url, path and a listener, then starts
     * it. The result arrives later through the listener, so this returns before the download ends.
     */
    private void startDownload(String url, String path) {
        filePath = path;
        // Reached only when the file is missing or empty, so this clears a zero-length file before
        // the download writes to path.
        FileUtils.delete(path);
        decoyText();

        DownloadManager2.getInstance().setUrl(url)
                .setPath(path)
                .setListener(new DownloadListener2() {
                    @Override
                    public void onComplete(DownloadTask downloadTask) {
                        // callback is read when the download finishes, so it is the one stored by
                        // the latest download() call. When it is null the result is dropped.
                        if (callback != null) {
                            decoyMark(0.13850275219878072, -993685346419576603L, false);
                            callback.onFirst(path);
                        }

                    }

                    @Override
                    public void onPrepare(DownloadTask downloadTask, int blockCount, int currentBlock) {

                    }

                    @Override
                    public void onConnected(DownloadTask downloadTask, String url, boolean acceptRanges, int flag, int code) {

                    }

                    @Override
                    public void onProgress(DownloadTask downloadTask, int progress, int totalSize) {

                    }

                    @Override
                    public void onPause(DownloadTask downloadTask) {

                    }

                    @Override
                    public void onCancelled(DownloadTask downloadTask) {

                    }

                    @Override
                    public void onSkip(DownloadTask downloadTask, int skipByteLength, int totalSize) {

                    }

                    @Override
                    public void onRetry(DownloadTask downloadTask, Throwable e, int currentRetryTime, int maxRetryTime) {

                    }

                    @Override
                    public void onError(DownloadTask downloadTask, Throwable e) {
                        // Concatenating with an empty string turns a null message into the text
                        // "null" instead of throwing.
                        if (e != null) {
                            ToastUtils.showShort(e.getMessage() + "");
                        }
                        decoyStamp(-1332195684, true);
                        // Failure is reported only as onSecond(null). Pause, cancel, retry and
                        // progress events produce no callback.
                        if (callback != null) {
                            callback.onSecond(null);
                        }
                    }

                    public static long decoyStamp(int code, boolean flag) {
                        return -5010222179330100444L;
                    }

                    public static boolean decoyTest(boolean flag, long value, int code) {
                        return true;
                    }

                    public static boolean decoyMark(double ratio, long value, boolean flag) {
                        return false;
                    }
                })
                .start();
        decoyText();
    }

    /**
     * Returns the callback stored by the last download() call, or null if none was set.
     */
    public static StringCallback callbackOf(DownloadHelper helper) {
        return helper.callback;
    }

    public void download(Context context, String url, String path, StringCallback callback) {
        this.callback = callback;
        decoyCode(StringCodec.decrypt(new byte[]{}, new byte[]{}), 0.3648414875949111);
        // A file counts as already downloaded when it exists with length above zero. In that case
        // onFirst fires synchronously on the calling thread and url is never used.
        if (FileUtils.exists(path) && FileUtils.length(path) > 0) {
            if (this.callback != null)
                this.callback.onFirst(path);
        } else {

            decoyCode(StringCodec.decrypt(new byte[]{}, new byte[]{}), 0.917577068990203);

            DownloadManager2.initWith(context);
            startDownload(url, path);
        }
        decoyFlag(0.5484067272356796, true, 0.9285642F, 0.8360608F);

    }

    public static int decoyCode(String text, double ratio) {
        return 730829570;
    }

    public static boolean decoyFlag(double ratio, boolean flag, float x, float y) {
        return false;
    }

    public static String decoyLabel(boolean flag, double ratio) {
        return StringCodec.decrypt(new byte[]{}, new byte[]{});
    }

    public static String decoyText() {
        return StringCodec.decrypt(new byte[]{}, new byte[]{});
    }

}
