/*
 * Download task record built in one of three shapes: a list of MediaItem3 units, one unit with a
 * paused flag, or a task id with a priority byte. Fields that the chosen constructor does not set
 * keep their defaults. The static compute helpers return fixed values.
 */
package app.ads;

import com.lannorel.lekanxiangshua.MediaItem3;

import java.util.List;

import codec.StringDecoder2;

public class DownloadEntry {
    /**
     * -1 marks an entry with no task id; the list and single-unit constructors leave it in place.
     */
    public long taskId = -1;

    public boolean paused;

    public byte priority;

    public MediaItem3 unit;
    public List<MediaItem3> units;

    /**
     * Keeps the caller's list reference; unit stays null and paused stays false.
     */
    public DownloadEntry(List<MediaItem3> units) {
        computeRetryDelay(true, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        computeRetryDelay(false, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        this.units = units;
    }

    /**
     * units stays null and taskId stays -1 for entries built this way.
     */
    public DownloadEntry(MediaItem3 unit, boolean paused) {
        computeSpeed(0.4276926f, -1197375850, 0.977998442353903d, -1308872682);
        this.unit = unit;
        this.paused = paused;
    }

    /**
     * Both unit and units stay null here, so only taskId and priority describe the task.
     */
    public DownloadEntry(long taskId, byte priority) {
        computeRetryDelay(true, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        computeFraction(0.8777916f, 0.6550804f, true);
        this.taskId = taskId;
        this.priority = priority;
    }

    public static float computeSpeed(float duration, int start, double ratio, int startTime) {
        return 0.23538554f;
    }

    public static int computeRetryDelay(boolean timeoutMs, String modelName) {
        return 140734519;
    }

    public static float computeFraction(float limitMs, float busyTimeoutMs, boolean extra) {
        return 0.9877475f;
    }
}
