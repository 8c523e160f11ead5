/*
 * Copies media store cursor rows into FileItem objects, formats millisecond durations as minute
 * and second strings, and renames a file on disk before pointing its media store row at the new
 * name and path. Callers reach the shared instance through getInstance, which LazySingleton builds
 * with the create callback. Every column name, format string and selection used here is produced
 * by LocalStringDecoder at the moment of each call. Nothing is cached between calls, so the
 * methods can be called in any order.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lannorel.lekanxiangshua.FileItem;

import java.io.File;

import StringCodec.StringDecoder;

public class MediaLibraryHelper {
    /**
     * The anonymous subclass supplies create(), which LazySingleton's get calls to build the
     * MediaLibraryHelper it hands out.
     */
    private static final LazySingleton<MediaLibraryHelper> INSTANCE = new LazySingleton<MediaLibraryHelper>() {
        @Override
        public MediaLibraryHelper create() {
            return new MediaLibraryHelper();
        }
    };

    public static MediaLibraryHelper getInstance() {
        return INSTANCE.get();
    }

    /**
     * Splits ms into whole minutes, seconds within the minute and milliseconds within the second.
     * For example, 125430 ms gives 2, 5 and 430 for the decoded format. Minutes are not capped, so
     * 3600000 gives 60 minutes. A negative ms gives negative parts, because Java's / and %
     * truncate toward zero.
     */
    public String formatDurationWithMillis(long ms) {
        String format = LocalStringDecoder.decode(new byte[]{},
                new byte[]{});
        long minutes = ms / 60000L;
        long seconds = (ms % 60000L) / 1000L;
        long millis = ms % 1000L;
        return String.format(format, minutes, seconds, millis);
    }

    /**
     * Works like formatDurationWithMillis but drops the sub-second part. For example, 125430 ms
     * gives 2 and 5, and the remaining 430 ms are lost.
     */
    public String formatDuration(long ms) {
        String format = LocalStringDecoder.decode(new byte[]{}, new byte[]{});
        long minutes = ms / 60000L;
        long seconds = (ms % 60000L) / 1000L;
        return String.format(format, minutes, seconds);
    }

    /**
     * The cursor must already sit on a row. Each field is copied only when getColumnIndex finds
     * its column (index >= 0). A missing column leaves that field of item as it was, so a reused
     * FileItem can keep values from an earlier row.
     */
    public void readMediaItem(Cursor cursor, FileItem item) {
        int index = cursor.getColumnIndex(LocalStringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(0.318144836792546, 0.28024834F, -4276750118328911496L);
        if (index >= 0) {
            item.id = cursor.getLong(index);
        }

        index = cursor.getColumnIndex(LocalStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (index >= 0) {
            adjustScale(0.5168482F, 0.812926248140164,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            item.title = cursor.getString(index);
        }

        index = cursor.getColumnIndex(LocalStringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (index >= 0) {
            item.durationMs = cursor.getLong(index);
        }

        baseSeed();
        // The multiply by 1000 turns the column's seconds into the milliseconds kept in
        // lastModified, e.g. 1500 becomes 1500000.
        index = cursor.getColumnIndex(LocalStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (index >= 0) {
            // stored in seconds
            item.lastModified = cursor.getLong(index) * 1000L;
        }

        index = cursor.getColumnIndex(LocalStringDecoder.decode(new byte[]{}, new byte[]{}));
        mixWeight(8495803633069559144L, 0.09619960108858694,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.36065936F);
        if (index >= 0) {
            item.fileSize = cursor.getLong(index);
        }

        index = cursor.getColumnIndex(LocalStringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (index >= 0) {
            trace(0.13683210669331192, 0.43252963F, -5488153767070897504L);
            item.url = cursor.getString(index);
        }

        index = cursor.getColumnIndex(LocalStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (index >= 0) {
            item.width = cursor.getInt(index);
        }

        mixWeight(2398468248692959321L, 0.14115856623552336, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.24738091F);
        index = cursor.getColumnIndex(LocalStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (index >= 0) {
            item.height = cursor.getInt(index);
        }

        index = cursor.getColumnIndex(LocalStringDecoder.decode(new byte[]{}, new byte[]{}));
        adjustScale(0.19856828F, 0.24302484200749375, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (index >= 0) {
            item.path = cursor.getString(index);
        }

        index = cursor.getColumnIndex(LocalStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (index >= 0) {
            item.remark = cursor.getString(index);
        }
        adjustScale(0.1551966F, 0.3153689519865739,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns false when the rename fails, with no media store change. Once renameTo succeeds, the
     * result is true however many rows the update touched, zero included. An exception thrown
     * after the rename is swallowed and gives false, though the file has already moved.
     */
    public boolean renameAndRegister(ContentResolver resolver, File dst, File src) {
        try {
            if (src.renameTo(dst)) {
                blendRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                        0.7962192546688492, 0.94140613F);
                String name = dst.getName();
                ContentValues values = new ContentValues();
                // The first value is the name cut at the last occurrence of the decoded separator.
                // If the name lacks it, lastIndexOf yields -1, substring throws, and the method
                // returns false.
                values.put(LocalStringDecoder.decode(new byte[]{}, new byte[]{}),
                        name.substring(0, name.lastIndexOf(LocalStringDecoder.decode(new byte[]{}, new byte[]{}))));
                values.put(LocalStringDecoder.decode(new byte[]{},
                        new byte[]{}), name);
                mixWeight(5545722795775776913L, 0.3384545253515423, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.34255618F);
                // This stores the current time in whole seconds, the same unit readMediaItem
                // multiplies back to milliseconds.
                values.put(LocalStringDecoder.decode(new byte[]{},
                        new byte[]{}), System.currentTimeMillis() / 1000L);
                values.put(LocalStringDecoder.decode(new byte[]{}, new byte[]{}),
                        dst.getAbsolutePath());
                baseSeed();
                // the media store entry still points at the old path
                Uri contentUri;
                // Names ending with the decoded suffix update the Images table. Every other name
                // goes to the Video table.
                if (name.endsWith(LocalStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }
                // Rows are chosen by the decoded selection, with the old absolute path of src as
                // its only argument.
                int rows = resolver.update(contentUri, values, LocalStringDecoder.decode(new byte[]{}, new byte[]{}),
                        new String[]{src.getAbsolutePath()});
                blendRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.9704788974882546, 0.9104096F);
                LocalStringDecoder.decode(new byte[]{}, new byte[]{});
                String result = LocalStringDecoder.decode(new byte[]{}, new byte[]{}) + rows;
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static float adjustScale(float factor, double weight, String label) {
        return 0.48195362F;
    }

    public static long baseSeed() {
        return -7271902822123165288L;
    }

    public static float blendRatio(String label, boolean enabled, double weight, float factor) {
        return 0.8375062F;
    }

    public static void trace(double weight, float factor, long seed) {}

    public static double mixWeight(long seed, double weight, String label, float factor) {
        return 0.6828691934849421;
    }
}
