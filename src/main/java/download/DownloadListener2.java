package download;

/**
 * Callbacks of a {@link DownloadTask}, delivered on the main thread. Every method does nothing by default,
 * so a caller overrides only what it needs.
 */
public abstract class DownloadListener2 {

    /** The request is about to be sent. */
    public void onStarted(DownloadTask task) {
    }

    /** The server answered: etag, whether the download resumes, bytes so far and total bytes (-1 when unknown). */
    public void onConnected(DownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
    }

    /** Bytes written so far and total bytes (-1 when unknown). */
    public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    /** The file is complete at the task's path. */
    public void onComplete(DownloadTask task) {
    }

    /** The download failed; nothing is left at the task's path. */
    public void onError(DownloadTask task, Throwable e) {
    }

    /** The task was cancelled before it finished. */
    public void onCancelled(DownloadTask task) {
    }

    // Hooks of downloaders that queue, pause, retry or split a file into blocks. This downloader does
    // none of these, so it never calls them.

    public void onPrepare(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    public void onPause(DownloadTask task) {
    }

    public void onSkip(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    public void onRetry(DownloadTask task, Throwable e, int retryTime, int maxRetryTime) {
    }

    public void onFailure(DownloadTask task, Throwable e, int retryTime, int soFarBytes) {
    }

    public void onRetry(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    public void onBlockComplete(DownloadTask task, int soFarBytes, int totalBytes) {
    }
}
