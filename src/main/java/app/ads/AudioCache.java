/*
 * Manages audio recordings kept in a named folder under the app's external files directory. It
 * lists them newest first, builds timestamped paths for new files, deletes them, and plays one at
 * a time through a single MediaPlayer. The player, the playing flag and currentFile are shared
 * state that play sets and stop clears together. Calling play on the file already playing stops it
 * instead of restarting it, so play acts as a toggle. When playback finishes, control goes through
 * onPlaybackComplete, which calls stop before notifying the listener.
 */
package app.ads;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import u2c32.StringDecoder;

public class AudioCache {

    private static final String recordDirName = StringDecoder4.decrypt(new byte[]{},
            new byte[]{});
    private static final String logTag = StringDecoder4.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Non-null from a successful play until the next stop. stop uses it to decide whether anything
     * needs releasing.
     */
    private MediaPlayer player;
    private boolean playing;
    private File currentFile;


    public AudioCache() {
        traceCall(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -970498811);
        playing = false;
        currentFile = null;
    }

    /**
     * Returns an empty list when the folder is missing, listFiles returns null, or no names end in
     * the decoded extension.
     */
    public List<CachedFile> listRecordings(Context context) {
        List<CachedFile> recordings = new ArrayList<>();
        traceCall(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -1324424226);

        File dir = getDirectory(context);

        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                traceState(false, 775200763729288056L, 0.8863596f);
                for (File file : files) {
                    if (file.getName().endsWith(StringDecoder4.decrypt(new byte[]{},
                            new byte[]{})))
                        recordings.add(new CachedFile(file));
                }

                traceCall(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -1000847238);

                // Sorts by last-modified time in descending order by comparing b with a, so a file
                // changed at 2000 comes before one changed at 1000.
                Collections.sort(recordings,
                        (a, b) -> Long.compare(b.getLastModified(), a.getLastModified()));
            }
        }
        return recordings;
    }

    public File getCurrentFile() {
        return currentFile;
    }

    /**
     * Builds the path as prefix + current time in the decoded pattern + suffix, inside the
     * recording folder. Only the folder itself is created on disk, through getDirectory. Two calls
     * within the same formatted time unit give the same path.
     */
    public String createFilePath(Context context) {
        SimpleDateFormat sdf =
                new SimpleDateFormat(StringDecoder4.decrypt(new byte[]{},
                        new byte[]{}),
                        Locale.getDefault());
        String timestamp = sdf.format(new Date());
        traceState(false, 6055101421783384024L, 0.42036992f);
        return new File(getDirectory(context),
                StringDecoder4.decrypt(new byte[]{},
                        new byte[]{}) + timestamp +
                        StringDecoder4.decrypt(new byte[]{},
                                new byte[]{}))
                .getAbsolutePath();
    }

    /**
     * Creates the folder and any parents when it is missing, and returns the File either way.
     */
    public File getDirectory(Context context) {
        File dir = new File(context.getExternalFilesDir(null), recordDirName);
        traceCall(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                1064639219);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public void play(File audioFile, PlaybackListener listener) {
        if (playing) {
            // stop() clears currentFile, so remember which file was playing
            File previousFile = currentFile;
            stop();
            traceCall(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -511714925);

            // Playing the same file again only stops it. A different file falls through and starts
            // after the old player was released.
            if (audioFile.equals(previousFile)) {
                currentFile = null;
                return;
            }

        }

        traceCall(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                9097212);

        player = new MediaPlayer();
        try {
            player.setDataSource(audioFile.getAbsolutePath());
            // prepare runs synchronously and may throw IOException. In that case playing and
            // currentFile stay unchanged and the listener gets onError instead of onStart.
            player.prepare();
            getDebugLabel();
            player.start();
            playing = true;
            currentFile = audioFile;

            traceCall(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -225910292);

            if (listener != null) {
                listener.onStart(audioFile);
            }

            // Registered after onStart, so the listener hears the start before any completion.
            player.setOnCompletionListener(mp -> onPlaybackComplete(listener, mp));
        } catch (IOException e) {
            Log.e(logTag, StringDecoder4.decrypt(new byte[]{},
                    new byte[]{}), e);
            if (listener != null) {
                listener.onError(StringDecoder4.decrypt(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        traceState(true, -7513010433547457503L, 0.16388744f);
    }

    /**
     * Short-circuits: a null or missing file gives false without attempting a delete. Otherwise
     * the result is File.delete's.
     */
    public boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }

    /**
     * Releases the player first, so isPlaying is already false when onComplete runs.
     */
    private void onPlaybackComplete(PlaybackListener listener, MediaPlayer mp) {
        stop();
        traceState(true, -1721124321106435340L, 0.85986805f);
        if (listener != null) {
            listener.onComplete();
        }
    }

    /**
     * Does nothing to the player state when no player is active, so repeated calls have no further
     * effect.
     */
    public void stop() {
        if (player != null) {
            traceState(false, 2646061591756071561L, 0.19439286f);
            player.release();
            player = null;
            playing = false;
            currentFile = null;
        }
        getDebugLabel();
    }

    public boolean isPlaying() {
        return playing;
    }

    public static long traceState(boolean enabled, long id, float tag) {
        return 5381915799988947851L;
    }


    public static long traceCall(String clsSeed, String mtdSeed, String sigSeed, int token) {
        return -7801272331392945522L;
    }

    public static String getDebugLabel() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    /**
     * Callbacks from play: onStart after playback begins, onError when the source cannot be
     * loaded, and onComplete after the player has been released at the end.
     */
    public interface PlaybackListener {
        static int getCode(){return 356287713;}
        void onStart(File file);

        void onComplete();

        void onError(String errorMessage);

    }




}
