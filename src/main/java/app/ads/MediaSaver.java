/*
 * Saves images and videos into the shared device gallery, choosing the route by Android version.
 * Below API 29 it writes files directly under the public DCIM or Movies directory and asks the
 * media scanner to index them. From API 29 on it inserts a MediaStore row flagged with an integer
 * 1, streams the data into the returned URI, then updates that row with 0. saveBitmap,
 * saveImageFile and saveVideo are the public entry points that dispatch to these helpers, and
 * findVideo looks a saved video up again by file name. The static ALBUM_FOLDER ties the video save
 * and lookup paths to the same location.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import StringCodec.StringDecoder2;

import util.UriUtils;
import app.ads.AppConstants;
import util.StringUtils;
import util.FileUtils;

public class MediaSaver {
    /**
     * Used as the tag for the single Log.e call in copyVideoLegacy.
     */
    private static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Read once when the class loads. It names the album folder in copyVideoLegacy, in
     * buildVideoValues and in both branches of findVideo, so saving and lookup stay aligned as
     * long as they all read this one field.
     */
    public static final String ALBUM_FOLDER = AppConstants.getAlbumFolder();

    // Writes the bitmap straight into the public DCIM folder (before Android 10).
    private static boolean saveBitmapLegacy(Context context, Bitmap bitmap) {
        // The file goes in a subfolder named after the package, and its name is the current
        // millisecond count plus a suffix. For example, a save at 12345 ms becomes
        // DCIM/<package>/12345 plus the suffix, so each save gets a fresh name unless two land in
        // the same millisecond.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), context.getPackageName() + File.separator + System.currentTimeMillis() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        emptyString();
        BufferedOutputStream bufferedOutputStream = null;
        boolean compress;
        try {
            try {
                // getParentFile is non-null here because the path always contains the package
                // subfolder. The result of mkdirs is ignored, and if createNewFile fails it throws
                // an IOException that is handled below.
                if (!file.exists()) {
                    emptyString();
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                logStep(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The JPEG quality is fixed at 50. compress returns false when encoding fails, and
                // that value becomes the method's result.
                compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bufferedOutputStream);
                // The bitmap is recycled once it is written, so callers must not draw or reuse it
                // after saveBitmap on this pre-29 route. The MediaStore route does not recycle it.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                logTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), -5269387878999433344L);
                // A failure to flush or close is only printed and does not change the result
                // already taken from compress.
                try {
                    bufferedOutputStream.close();
                    logStep(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            } catch (IOException e3) {
                compress = false;
                e3.printStackTrace();
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
            }
        } catch (Throwable th) {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
            throw th;
        }
        logStep(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The scan is requested even when the write failed, because the IOException branch falls
        // through to this point with compress set to false.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{}, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String str, Uri uri) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb2.append(str);
                sb2.append(" ");
                sb2.append(uri);
            }
        });
        logStep(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return compress;
    }

    // Inserts the image through MediaStore as a pending entry, then publishes it.
    @RequiresApi(api = 29)
    private static boolean saveBitmapToMediaStore(Context context, Bitmap bitmap) {
        Uri uriInsert;
        // The external images collection is used when the storage state equals the decoded
        // constant, and the internal collection otherwise.
        if (Environment.getExternalStorageState().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            logStep(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            uriInsert = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            uriInsert = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        }
        Uri uri = uriInsert;
        logStep(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ContentValues contentValuesBuildImageValues = buildImageValues(context);
        // insert returns null when the provider refuses the row, and in that case nothing is
        // written and the method reports false.
        Uri uriInsert2 = context.getContentResolver().insert(uri, contentValuesBuildImageValues);
        if (uriInsert2 == null) {
            return false;
        }
        OutputStream outputStream = null;
        try {
            try {
                outputStream = context.getContentResolver().openOutputStream(uriInsert2);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
                logTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), -8770341942069517601L);
                // The same ContentValues object is cleared and reused to hold just the integer 0,
                // which is written over the inserted row. It pairs with the integer 1 that
                // buildImageValues puts in at insert time.
                contentValuesBuildImageValues.clear();
                contentValuesBuildImageValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), (Integer) 0);
                context.getContentResolver().update(uriInsert2, contentValuesBuildImageValues, null, null);
            } catch (Exception e2) {
                context.getContentResolver().delete(uriInsert2, null, null);
                e2.printStackTrace();
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                        return false;
                    }
                }
                emptyString();
                return false;
            }
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            throw th;
        }
        // The stream is closed only on the success path, and a close failure still returns true.
        try {
            emptyString();
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Builds the values for a new image row: a name made from the current milliseconds plus a
     * suffix, a fixed string value, the relative location DCIM/<package> (matching the legacy
     * folder), the integer 1 that saveBitmapToMediaStore later sets to 0, and three time entries
     * taken from separate currentTimeMillis calls.
     */
    @RequiresApi(api = 29)
    public static ContentValues buildImageValues(Context context) {
        ContentValues contentValues = new ContentValues();
        logStep(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), (Integer) 1);
        logTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6168715754291051873L);
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Long.valueOf(System.currentTimeMillis()));
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Long.valueOf(System.currentTimeMillis()));
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Long.valueOf(System.currentTimeMillis()));
        return contentValues;
    }

    private static void copyFileToUri(Context context, ContentResolver contentResolver, File file, Uri uri) throws IOException {
        // The copy runs only when both the device and the app's target SDK are 29 or higher.
        // Otherwise the method returns without writing, and the caller goes on to update the row
        // it inserted.
        if (Build.VERSION.SDK_INT >= 29 && context.getApplicationInfo().targetSdkVersion >= 29) {
            logTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2353866457693078586L);
            OutputStream outputStreamOpenOutputStream = contentResolver.openOutputStream(uri);
            Files.copy(file.toPath(), outputStreamOpenOutputStream);
            outputStreamOpenOutputStream.close();
        }
        logTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), 748754986690789719L);
    }

    /**
     * Builds the values for a new video row. The file name fills two entries, j fills three
     * time-valued entries, and the file length gives the size. The Movies/ALBUM_FOLDER location
     * entry is added only on API 29 and up.
     */
    public static ContentValues buildVideoValues(Context context, File file, long j) {
        ContentValues contentValues = new ContentValues();
        logTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), -3550341517945126752L);
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_MOVIES + File.separator + ALBUM_FOLDER);
        }
        logStep(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), file.getName());
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), file.getName());
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Long.valueOf(j));
        logStep(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Long.valueOf(j));
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Long.valueOf(j));
        contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Long.valueOf(file.length()));
        return contentValues;
    }

    /**
     * The steps run in a fixed order: insert the row, copy the source file into it, set the
     * integer 0 entry, broadcast the row URI, then convert the URI into a File with UriUtils. Any
     * exception along the way, including a null URI from insert reaching the later calls, returns
     * null.
     */
    private static File saveVideoToMediaStore(Context context, String str) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            logTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), -8485420985953051380L);
            File file = new File(str);
            ContentValues contentValues = buildVideoValues(context, file, System.currentTimeMillis());
            Uri uriInsert = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            copyFileToUri(context, contentResolver, file, uriInsert);
            emptyString();
            contentValues.clear();
            // Reuses the cleared values to set the same integer 0 entry as the image path. The
            // entry was not put in by buildVideoValues.
            contentValues.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), (Integer) 0);
            context.getContentResolver().update(uriInsert, contentValues, null, null);
            // The broadcast carries the new row's URI as its data, with the action taken from the
            // decoded constant.
            context.sendBroadcast(new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}), uriInsert));
            return UriUtils.toFile(uriInsert);
        } catch (Exception e) {
            logTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), -5025134180138870647L);
            e.printStackTrace();
            return null;
        }
    }

    // Copies the video into the public Movies album folder (before Android 10).
    private static File copyVideoLegacy(Context context, String str) {
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        File file = new File(str);
        emptyString();
        // The album directory is created before the target file is opened, because
        // FileOutputStream cannot create missing parent directories.
        FileUtils.makeDirs(new File(externalStoragePublicDirectory, ALBUM_FOLDER));
        // The target keeps the source file's name, which lets findVideo's pre-29 branch rebuild
        // the same path from that name. A file already at that path is truncated and overwritten
        // when it is opened.
        File file2 = new File(externalStoragePublicDirectory, ALBUM_FOLDER + File.separator + file.getName());
        FileInputStream fileInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            try {
                logStep(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                fileInputStream = new FileInputStream(file);
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file2));
                // The data is copied in 1 KB chunks. read returns -1 at end of file, and the loop
                // stops on any result of 0 or less.
                byte[] bArr = new byte[1024];
                while (true) {
                    int i = fileInputStream.read(bArr);
                    if (i <= 0) {
                        break;
                    }
                    bufferedOutputStream.write(bArr, 0, i);
                }
                logStep(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                MediaScannerConnection.scanFile(context, new String[]{file2.getAbsolutePath()}, new String[]{}, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String str2, Uri uri) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        sb.append(str2);
                        sb.append(" ");
                        sb.append(uri);
                        logStep(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                });
                emptyString();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.close();
                    }
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
                return null;
            }
        } catch (Throwable th) {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
            } catch (IOException e6) {
                e6.printStackTrace();
            }
            throw th;
        }
        // The streams are closed only after a successful copy, and a close failure still returns
        // the target file.
        try {
            logTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6139057432229844459L);
            fileInputStream.close();
            bufferedOutputStream.close();
        } catch (IOException e2) {
            e2.printStackTrace();
            return file2;
        }
        logTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), 3030643457547008506L);
        return file2;
    }

    /**
     * Takes a path to an existing video file and returns the gallery copy as a File, or null on
     * failure. Below API 29 that File is the copied file itself; from 29 on it comes from
     * UriUtils.
     */
    public static File saveVideo(Context context, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sb.append(str);
        sb.append("]");
        logTiming(StringDecoder2.decode(new byte[]{}, new byte[]{}), -4083471104975608741L);
        if (Build.VERSION.SDK_INT < 29) {
            return copyVideoLegacy(context, str);
        }
        return saveVideoToMediaStore(context, str);
    }

    /**
     * BitmapFactory.decodeFile returns null for a missing or undecodable file, and saveBitmap
     * turns that into false. Exceptions thrown while saving are also reported as false.
     */
    public static boolean saveImageFile(Context context, String str) {
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + str + "]";
        try {
            emptyString();
            return saveBitmap(context, BitmapFactory.decodeFile(str));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A null bitmap returns false before any storage work. Otherwise the call dispatches by SDK
     * level to the file-based or MediaStore route.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        logStep(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (Build.VERSION.SDK_INT < 29) {
            return saveBitmapLegacy(context, bitmap);
        }
        return saveBitmapToMediaStore(context, bitmap);
    }

    /**
     * Returns null for a null context or an empty name. Before API 29 it rebuilds the exact path
     * copyVideoLegacy writes and returns a File only if that path exists.
     */
    public static File findVideo(Context context, String str) {
        File file = null;
        if (context == null || StringUtils.isEmpty(str)) {
            return null;
        }
        emptyString();
        if (Build.VERSION.SDK_INT < 29) {
            logStep(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + File.separator + ALBUM_FOLDER + File.separator + str;
            if (FileUtils.exists(path)) {
                logStep(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                file = FileUtils.getFile(path);
            }
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + path;
        } else {
            logStep(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            // The query takes the two selection arguments in order: the file name, then the
            // Movies/ALBUM_FOLDER path with a trailing separator.
            Cursor cursorQuery = context.getContentResolver().query(uri, new String[0], StringDecoder2.decode(new byte[]{}, new byte[]{}), new String[]{str, Environment.DIRECTORY_MOVIES + File.separator + ALBUM_FOLDER + File.separator}, null);
            logStep(true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (cursorQuery != null) {
                // Only the first matching row is used. Its id column is appended to the collection
                // URI, and UriUtils then turns that URI into a File.
                if (cursorQuery.moveToFirst()) {
                    String string = cursorQuery.getString(cursorQuery.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    emptyString();
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    sb.append(string);
                    String string2 = cursorQuery.getString(cursorQuery.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    sb2.append(string2);
                    emptyString();
                    file = UriUtils.toFile(ContentUris.withAppendedId(uri, cursorQuery.getLong(cursorQuery.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})))));
                }
                // The cursor is closed whether or not a row matched, but only when the query
                // returned one.
                cursorQuery.close();
            }
        }
        emptyString();
        return file;
    }

    /**
     * Returns a fixed value and ignores both arguments. Every call in this class discards the
     * result.
     */
    public static float logStep(boolean z, String str) {
        return 0.42424458f;
    }

    /**
     * Returns a fixed value and ignores both arguments. Every call in this class discards the
     * result.
     */
    public static double logTiming(String str, long j) {
        return 0.2537149045950975d;
    }

    /**
     * Returns whatever StringDecoder2.decode produces for two empty arrays. Every call in this
     * class discards the result.
     */
    public static String emptyString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
