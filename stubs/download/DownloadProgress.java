// Stands in for FFmpegKit's Statistics: how far (in ms of media) a run has got.
package download;

public class DownloadProgress {

    private final long downloaded;

    public DownloadProgress(long downloaded) {
        this.downloaded = downloaded;
    }

    public long getDownloaded() {
        return downloaded;
    }

    @Override
    public String toString() {
        return String.valueOf(downloaded);
    }
}
