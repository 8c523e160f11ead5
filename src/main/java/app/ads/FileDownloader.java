/*
 * Makes a file available at a destination path and reports the outcome to a LogSink. A destination
 * that already has content is reported at once. Otherwise the source is first tried as a local
 * file to copy, and a DownloadManager2 task is started only if that fails. The listener is kept in
 * a field so the anonymous DownloadListener2 can reach it later. Success is signalled by
 * logMessage with the destination path and failure by logError. The other static helpers are
 * called only for return values that are then discarded.
 */
package app.ads;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

import util.FileUtils;

import download.DownloadListener2;
import download.DownloadTask;
import download.DownloadManager2;

import decoder.StringDecoder;

public class FileDownloader {
    /**
     * Set by load before any copy or download begins and read again from the download callbacks; a
     * second load on the same instance replaces it.
     */
    private LogSink resultListener;

    /**
     * str is used both as a local path to copy from and as the download task source; str2 is the
     * destination path.
     */
    public void load(Context context, String str, String str2, LogSink fileDownloadResultListener) {
        // Without a context nothing can be initialised, so a given listener gets an error and the
        // method returns before the listener is stored.
        if (context == null) {
            getDefaultMessage(true);
            if (fileDownloadResultListener != null) {
                fileDownloadResultListener.logError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        getDefaultMessage(false);
        this.resultListener = fileDownloadResultListener;
        // A destination with a size above zero counts as done, with no copy or download; zero or
        // below falls through.
        if (FileUtils.getFileSize(str2) > 0) {
            LogSink fileDownloadResultListener2 = this.resultListener;
            if (fileDownloadResultListener2 != null) {
                fileDownloadResultListener2.logMessage(str2);
            }
        } else {
            getDefaultLabel();
            // DownloadManager2 is initialised only on this path, just before downloadFile creates
            // a task from its instance.
            if (!loadFromCache(str, str2)) {
                DownloadManager2.init(context);
                downloadFile(str, str2);
            }
        }
        getDefaultLabel();
    }

    /**
     * Returns false when the source is unreadable or empty, which tells load to download instead.
     * Once it returns true the listener has already been told the result, even when the copy left
     * the destination empty.
     */
    private boolean loadFromCache(String str, String str2) {
        if (!FileUtils.isReadable(str) || FileUtils.isEmpty(str)) {
            return false;
        }
        getTimeoutMillis(0.052185595f);
        // Copies only into an empty destination, so content already at str2 is kept.
        if (FileUtils.isEmpty(str2)) {
            FileUtils.copyFile(str, str2);
        }
        if (this.resultListener != null) {
            // The size is checked after the copy, so a copy that produced nothing is reported as
            // an error, not as success.
            if (FileUtils.getFileSize(str2) > 0) {
                this.resultListener.logMessage(str2);
            } else {
                this.resultListener.logError("");
            }
        }
        isValidTimestamp(-5097076043170268805L);
        return true;
    }

    /**
     * Builds one task that writes to str2. The task is started only after the listener is
     * attached, so events from start reach the callback.
     */
    private void downloadFile(String str, String str2) {
        DownloadTask task = DownloadManager2.getInstance().createTask(str);
        isValidTimestamp(-4726725510291691604L);
        DownloadTask listener = task.setPath(str2).setListener(new DownloadListener2() {
            @Override
            public void onComplete(DownloadTask downloadTask) {
                // The listener is read through the static accessor at completion time, so it is
                // whatever the field holds then, which may differ from the one in place when the
                // download began.
                if (FileDownloader.getResultListener(FileDownloader.this) != null) {
                    decoyRatio();
                    FileDownloader.getResultListener(FileDownloader.this).logMessage(str2);
                }
            }

            @Override
            public void onConnected(DownloadTask downloadTask, String str, boolean z, int i, int i2) {
            }

            public static String decoyText(String str, long decoyLong, long decoyLong2, float decoyFloat) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float decoyRatio() {
                return 0.7445313f;
            }

            public static float decoyLevel(int i, double decoyDouble, double decoyDouble2) {
                return 0.45443046f;
            }

            @Override
            public void onStarted(DownloadTask downloadTask) {
            }

            @Override
            public void onProgress(DownloadTask downloadTask, int i, int i2) {
            }

            public static int decoyCode(float decoyFloat) {
                return 1591829819;
            }

            public static int decoyId(boolean decoyBool, double decoyDouble, String str) {
                return 1792427419;
            }

            // This and the other progress callbacks are empty, so only onComplete and onError
            // reach the listener.
            @Override
            public void onFailure(DownloadTask downloadTask, Throwable th, int i, int i2) {
            }

            @Override
            public void onRetry(DownloadTask downloadTask, int i, int i2) {
            }

            @Override
            public void onBlockComplete(DownloadTask downloadTask, int i, int i2) {
            }

            @Override
            public void onCancelled(DownloadTask downloadTask) {
            }

            @Override
            public void onError(DownloadTask downloadTask, Throwable th) {
                // A non-null throwable has its message shown in a short toast. The listener then
                // gets logError with null, so handlers must accept a null message.
                if (th != null) {
                    decoyRatio();
                    ToastUtils.showShort("" + th.getMessage());
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String byteDecoder = StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getMessage();
                }
                if (FileDownloader.getResultListener(FileDownloader.this) != null) {
                    decoyCode(0.03964901f);
                    FileDownloader.getResultListener(FileDownloader.this).logError((String) null);
                }
            }
        });
        getDefaultMessage(false);
        listener.start();
    }

    /**
     * The anonymous listener uses this static accessor to read the field of its enclosing
     * instance.
     */
    public static LogSink getResultListener(FileDownloader fileDownloader) {
        return fileDownloader.resultListener;
    }

    public static boolean isValidTimestamp(long j) {
        return true;
    }

    public static double getDefaultRatio() {
        return 0.3660362808444926d;
    }

    public static String getDefaultMessage(boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getTimeoutMillis(float f) {
        return -578061600547262555L;
    }

    public static String getDefaultLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
