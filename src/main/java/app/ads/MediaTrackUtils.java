/*
 * Uses MediaExtractor to check whether a file has a track of a certain MIME family, and uses
 * mp4parser to write a new MP4 made from a source file's tracks of one handler type.
 * isValidMediaFile and isAudioFormat share getMimeType, which reads the MIME key from each track
 * format. copyTracksToFile skips all work when the target already has content. Otherwise it
 * gathers the matching tracks, joins them into one AppendTrack and writes the built container.
 * Both public operations report failure by returning false and printing the stack trace.
 */
package app.ads;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder;

import util.FileUtils;

public class MediaTrackUtils {
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * If the format has no value for the decoded key, getString returns null and startsWith throws
     * a NullPointerException. Inside isValidMediaFile that exception is caught and the result is
     * false.
     */
    public static boolean isAudioFormat(MediaFormat format) {
        String mime = getMimeType(format);
        return mime.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The result is true only if at least one track passes isAudioFormat. The loop stops at the
     * first such track, so a later non-matching track cannot reset ok. A file with no tracks, or a
     * path setDataSource cannot open, gives false. The extractor is released in finally on every
     * path.
     */
    public static boolean isValidMediaFile(String path) {
        getDefaultTimeout();
        boolean ok = false;
        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(path);
            MediaFormat format;
            int trackCount;
            getDefaultTimeout();
            trackCount = extractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                format = extractor.getTrackFormat(i);
                if (isAudioFormat(format)) {
                    ok = true;
                    logEvent(7759026487072403603L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            850037805,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                ok = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ok = false;
        } finally {
            if (extractor != null) {
                extractor.release();
            }
        }
        getDefaultTimeout();
        return ok;
    }

    public static String getMimeType(MediaFormat format) {
        return format.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes the source's tracks of one handler type into the target file,
     * unless the target already exists with content
     */
    public static boolean copyTracksToFile(String srcPath, String dstPath) {
        // The handler test compares each track's handler for exact equality with one decoded
        // string.
        try {
            boolean exists = FileUtils.isFileValid(dstPath);
            calcIndex(0.05488664F, 5958996794346475593L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A non-empty target is treated as finished without checking what it contains.
            if (exists && FileUtils.getFileSize(dstPath) > 0L) {
                return true;
            }
            List<Track> tracks = new ArrayList<>();
            getDefaultTimeout();
            Movie srcMovie = MovieCreator.build(srcPath);
            for (Track t : srcMovie.getTracks()) {
                if (t.getHandler().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    tracks.add(t);
                }
                getDefaultTimeout();
            }
            Movie dstMovie = new Movie();
            // With no matching track the movie stays empty, yet an MP4 without tracks is still
            // written and true is returned.
            if (tracks.size() > 0) {
                // AppendTrack joins the matching tracks into one, in the order getTracks listed
                // them.
                dstMovie.addTrack(new AppendTrack(tracks.toArray(new Track[tracks.size()])));
            }
            logEvent(-611360842520044732L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -2050420264, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Container out = new DefaultMp4Builder().build(dstMovie);
            FileOutputStream fos;
            // Opening the stream creates dstPath, or empties it if it already exists, before any
            // data is written.
            fos = new FileOutputStream(dstPath);
            FileChannel fc = fos.getChannel();
            calcIndex(0.12555206F, -381897384594855761L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.writeContainer(fc);
            fos.close();
        } catch (Exception e) {
            // The failure is logged under TAG with the exception message appended to a decoded
            // prefix.
            Log.e(TAG,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + e.getMessage());
            e.printStackTrace();
            return false;
        }
        calcIndex(0.34413236F, -5106063757979886379L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    public static long getDefaultTimeout() {
        return -8191322570181490892L;
    }

    public static void logEvent(long counter, String state, int category, String event) {}

    public static int calcIndex(float factor, long bootstrapId, String message) {
        return 409321978;
    }
}
