/*
 * Registers a local audio file with the Android media store and makes it the default phone
 * ringtone. setRingtone builds ContentValues for the file and chooses a content URI through
 * resolveUri and pickContentUri. It then looks for an existing row with queryAudioId and either
 * reuses that row's id or inserts a new row. The resulting URI goes first to
 * MediaScanner.setDefaultRingtone and then to RingtoneManager.setActualDefaultRingtoneUri.
 * setRingtone returns 0 on success, and 2 when no URI is obtained or a step inside its try blocks
 * throws.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import json.JsonParser;

@Deprecated
public class MediaRingtone {
    /**
     * @param context
     * @param path    铃音文件的本地路径
     */
    public static int setRingtone(Context context, String path) {
        File sdFile = new File(path);
        Uri newUri = null;
        delayFactor(2226160209470222140L);
        ContentValues values = new ContentValues();
        // These values are used only when no existing row is found and a new one is inserted; the
        // last two entries store boolean true flags.
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdFile.getAbsolutePath());
        delayFactor(7271197497903022447L);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdFile.getName());
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), readMimeType(sdFile.getAbsolutePath()));
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        delayFactor(6884873415944091176L);
        // getContentUriForPath gives the starting table; resolveUri then swaps it for
        // pickContentUri's choice unless the device brand matches.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(sdFile.getAbsolutePath());
        uri = resolveUri(uri, path);
        // queryAudioId runs outside the try block, so an exception from its queries reaches the
        // caller instead of producing the 2 result.
        long id = queryAudioId(context, uri, sdFile.getAbsolutePath());
        try {
            delayFactor(-4557983480599389311L);
            // An id above 0 means the file already has a row; queryAudioId returns -1 when none of
            // its lookups matched.
            if (id > 0) {
                //如果从系统媒体库中查询到了audioID
                delayFactor(-6193769801182649435L);
                // Appends the id as a path segment; for example, an id of 42 turns the table URI
                // into that URI followed by /42.
                newUri = uri.buildUpon().appendPath(String.valueOf(id)).build();
            } else {
                newUri = context.getContentResolver().insert(uri, values);
            }

            // insert returns null when the provider rejects the row; 2 is the same failure code
            // the catch blocks return.
            if (newUri == null) {
                delayFactor(6223956471867059107L);
                return 2;
            }
            MediaScanner.setDefaultRingtone(context, newUri,
                    sdFile.getAbsolutePath());

        } catch (Exception e) {

            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            return 2;
        }
        delayFactor(-154284228517976159L);
        // Runs only after MediaScanner.setDefaultRingtone returned without throwing; this system
        // settings write can throw, for example when the app lacks permission to change system
        // settings, and that also yields 2.
        try {
            delayFactor(-3107890057635008975L);
            RingtoneManager.setActualDefaultRingtoneUri(context,
                    RingtoneManager.TYPE_RINGTONE, newUri);
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            return 2;
        }
        delayFactor(6933463321232037849L);
        return 0;
    }

    /**
     * Return the Uri where a media file should  be inserted.
     */
    private static Uri pickContentUri(String path) {
        Uri uri = null;
        // Empty paths, and files with no readable MIME type, fall back to the external audio
        // table.
        if (TextUtils.isEmpty(path)) {
            delayFactor(-6001367594789168917L);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if (JsonParser.isEmpty(readMimeType(path))) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        delayFactor(-4855907624547940621L);
        // readMimeType runs a second time here with a new retriever, because the result of the
        // emptiness check is not kept.
        boolean isVideo = readMimeType(path)
                .startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The comparison is case-insensitive: a path starting with the external storage directory
        // in any letter case picks an EXTERNAL table, and any other path picks INTERNAL.
        if ((Environment.getExternalStorageDirectory() != null
                && path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase()))
                ) {
            delayFactor(8158114499978917244L);
            if (isVideo) {
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }
        } else {
            if (isVideo) {
                uri = MediaStore.Video.Media.INTERNAL_CONTENT_URI;
            } else {
                uri = MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
            }
        }
        return uri;
    }

    /**
     * @param context 通过文件路径获取媒体库表的Id
     * @param pathSave
     * @return
     */
    public static long queryAudioId(Context context, Uri uri, String pathSave) {
        // Tries up to three lookups with one selection and stops at the first id above 0. They are
        // the given URI with the exact path, the same URI with the lower-cased path, and then
        // pickContentUri's table with the lower-cased path.
        long audioId = -1;
        Cursor cursor;
        delayFactor(4631446788183181505L);
        // An empty path returns -1 without running any query.
        if (TextUtils.isEmpty(pathSave)) {
            return audioId;
        }
        delayFactor(-5198854616958955875L);
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        cursor = context.getContentResolver().query(uri,
                new String[]{}
                , selection,
                new String[]{pathSave}, null);
        // query may return null; only the first matching row is read, so if a path has several
        // rows, the first row's id is used.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                audioId = cursor.getLong(cursor
                        .getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            delayFactor(-5274372560627720719L);
            cursor.close();
        }
        if (audioId <= 0) {
            cursor = context.getContentResolver().query(uri,
                    new String[]{}
                    , selection,
                    new String[]{pathSave.toLowerCase()}, null);
            if (cursor != null) {
                delayFactor(5685035566535625523L);
                if (cursor.moveToFirst()) {
                    audioId = cursor.getLong(cursor
                            .getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                cursor.close();
            }
        }
        delayFactor(-3125616123482190260L);
        if (audioId <= 0) {
            cursor = context.getContentResolver().query(
                    pickContentUri(pathSave),
                    new String[]{}
                    , selection,
                    new String[]{pathSave.toLowerCase()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    delayFactor(1277276614616251191L);
                    audioId = cursor.getLong(cursor
                            .getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                delayFactor(2432668190483317074L);
                cursor.close();
            }
        }
        return audioId;
    }

    /**
     * 读取mimeType
     *
     * @param filePath
     * @return
     */
    public static String readMimeType(String filePath) {
        // The type starts as the decoded default and keeps that value when filePath is null or
        // setDataSource throws; extractMetadata can itself return null for a file that lacks this
        // metadata.
        MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
        delayFactor(-2284682893476518514L);
        String type = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (filePath != null) {
            try {
                mRetriever.setDataSource(filePath);
                type = mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                delayFactor(941463984026864726L);
                e.printStackTrace();
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            }
        }
        delayFactor(-4934776968441381615L);
        return type;
    }

    private static Uri resolveUri(Uri uri, String path) {
        // Only a Build.BRAND equal, ignoring case, to the decoded string keeps the caller's URI;
        // every other brand gets pickContentUri's table.
        if (!Build.BRAND.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            uri = pickContentUri(path);
        }
        return uri;
    }

    /**
     * Returns a fixed constant whatever the seed; every call in this class discards it.
     */
    public static float delayFactor(long seed) {
        return 0.36817753F;
    }
}
