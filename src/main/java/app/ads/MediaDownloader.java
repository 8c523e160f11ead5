/*
 * Downloads one URL with OkHttp and writes the body either into a folder under the app's external
 * files directory or into the shared video collection through MediaStore. download enqueues the
 * request, and the OkHttp callback then saves the body on its worker thread. Afterwards it uses
 * ThreadUtils2.runOnMainThread to hand the path to the ListCallback, or to show a toast and call
 * onCancel. The current Call and the application context are shared state: cancel() aborts the
 * call and clears the context. Both save paths return the empty string on failure.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import strings.StringDecoder;

import util.UriUtils;
import util.FileUtils;

import json.JsonParser;

public class MediaDownloader {

    public static void markStep() {}
    private final String tag;
    /**
     * The request in flight. Each download call replaces it and cancel() nulls it, so only the
     * most recent request can be cancelled.
     */
    private Call call;
    /**
     * Not final because cancel() sets it to null. saveToMediaStore reads it once into a local and
     * stops when it is null.
     */
    private Context applicationContext;
    /**
     * Fixed at construction as the external files path plus a suffix from StringFogDecryptor.
     * saveToFile writes into this folder.
     */
    private final String saveDir;

    public MediaDownloader(Context context) {
        markStep();
        tag = MediaDownloader.class.getSimpleName();
        markStep();
        // The application context is kept instead of the one passed in, so the downloader does not
        // hold on to an Activity.
        this.applicationContext = context.getApplicationContext();
        // This assumes external storage is available, because getPath() is called directly on the
        // result of getExternalFilesDir(null).
        saveDir = applicationContext.getExternalFilesDir(null).getPath()
                + StringFogDecryptor.decrypt(new byte[]{},new byte[]{});
    }

    /**
     * 生成保存到 mediaStore库 的字段
     */
    private ContentValues buildVideoValues(String fileName, long date, long fileSize) {
        // Two entries receive fileName, one receives a constant string, and three receive the same
        // millisecond timestamp. The keys all come from StringFogDecryptor.
        ContentValues values = new ContentValues();
        resolveText(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        values.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}), fileName);
        values.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}), fileName);
        values.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}), StringFogDecryptor.decrypt(new byte[]{},new byte[]{}));
        values.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}), date);
        logTrace(false, 5904794782409533056L, 0.325091f);
        values.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}), date);
        values.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}), date);

        String subDir = StringFogDecryptor.decrypt(new byte[]{},new byte[]{});

        // Android 10 及以上写入相对目录，以下写入完整路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            markStep();
            values.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}), Environment.DIRECTORY_DCIM + File.separator + subDir);
        } else {
            File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), subDir);
            // Before Q the target folder has to exist, so mkdirs runs first. Its boolean result is
            // ignored, so a folder that already exists is fine.
            path.mkdirs();
            markStep();
            // The stored value is the absolute folder path, a separator and the file name, i.e.
            // DCIM/subDir/fileName in full.
            String fullPath = path.getAbsolutePath() + File.separator + fileName;
            values.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}), fullPath);
        }

        resolveText(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        values.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}), 1);
        return values;
    }

    /**
     * 保存到外部存储
     */
    private String saveToFile(ResponseBody responseBody, String prefix, String extension) {
        // The name is built by JsonParser.format from a pattern, the current time in milliseconds
        // and the extension argument. A non-empty prefix is then put in front with a separator
        // string.
        String fileName = JsonParser.format(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}), System.currentTimeMillis(), extension);
        logTrace(true,-7689217964401697162L,0.6579434f);
        if (!TextUtils.isEmpty(prefix)) {
            fileName = prefix + StringFogDecryptor.decrypt(new byte[]{},new byte[]{}) + fileName;
        }
        File saveFile = new File(saveDir);
        markStep();
        // mkdirs runs on every save. If the folder cannot be created, the FileOutputStream below
        // throws and the catch returns the empty string.
        saveFile.mkdirs();
        File savePath = new File(saveDir, fileName);

        try (InputStream iStream = responseBody.byteStream();
             OutputStream oStream = new FileOutputStream(savePath)) {
            // Copies in 1 KB chunks until read returns -1 at the end of the stream. A short read
            // writes only the len bytes actually read.
            byte[] buf = new byte[1024];
            for (int len; (len = iStream.read(buf)) > -1; ) {
                logTrace(false,6359339404131057261L,0.29297143f);
                oStream.write(buf, 0, len);
            }
            oStream.flush();
            // try-with-resources closes both streams before this path reaches the caller.
            return savePath.getPath();
        } catch (Exception e) {
            resolveText(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
            e.printStackTrace();
            // Any exception during open, copy or flush turns into the empty string, the same
            // failure value as saveToMediaStore.
            return "";
        }
    }

    /**
     * These static bridges let download's anonymous Callback call the save methods and read fields
     * on an explicit instance.
     */
    public static String saveToFileVia(MediaDownloader downloader, ResponseBody responseBody, String prefix, String extension) {
        return downloader.saveToFile(responseBody, prefix, extension);
    }

    public static Context getContext(MediaDownloader downloader) {
        return downloader.applicationContext;
    }

    public static String saveToMediaStoreVia(MediaDownloader downloader, ResponseBody responseBody, String prefix, String extension) {
        return downloader.saveToMediaStore(responseBody, prefix, extension);
    }

    public static String getTag(MediaDownloader downloader) {
        return downloader.tag;
    }

    /**
     * Both arguments are ignored. The result comes only from StringDecoder.decode.
     */
    public static String resolveText(String input, String defaultValue) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
    private String saveToMediaStore(ResponseBody responseBody, String prefix, String extension) {
        // The timestamp is read once, so the file name and the three date entries in the
        // MediaStore values carry the same millisecond value.
        long date = System.currentTimeMillis();
        markStep();

        String fileName = JsonParser.format(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}), date, extension);
        if (!TextUtils.isEmpty(prefix)) {
            fileName = prefix + StringFogDecryptor.decrypt(new byte[]{},new byte[]{}) + fileName;
        }
        Context context = applicationContext;
        // cancel() may have dropped the context while the response was on its way
        if (context == null) {
            return "";
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = buildVideoValues(fileName, date, 0);
        // insert creates the MediaStore row and returns its content Uri. Any exception while
        // opening the output stream or copying is caught below and becomes the empty string.
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

        markStep();
        try (InputStream iStream = responseBody.byteStream();
             OutputStream oStream = resolver.openOutputStream(uri)) {
            byte[] buf = new byte[1024];
            for (int len; (len = iStream.read(buf)) > -1; ) {
                logTrace(true,6440841861826476166L,0.06553769f);
                oStream.write(buf, 0, len);
            }
            oStream.flush();
            // The returned path comes from UriUtils turning the content Uri into a File. If that
            // gives null, the result is the empty string even though the bytes were written.
            File file = UriUtils.getFileFromUri(uri);
            resolveText(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
            return file != null ? file.getAbsolutePath() : "";
        } catch (Exception e) {
            markStep();
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds a new OkHttpClient for each call and enqueues the request asynchronously, so this
     * method returns at once. A malformed url makes Request.Builder.url throw here, before
     * anything is enqueued and without any callback.
     */
    public void download(String url, String prefix, boolean saveToApp, ListCallback<String> callback) {
        StringFogDecryptor.decrypt(new byte[]{},new byte[]{});
        OkHttpClient client = new OkHttpClient();
        logTrace(true, 7970898104677428625L, 0.94106084f);

        call =client.newCall(new Request.Builder().url(url).build());
        logTrace(false, -972732459910338179L, 0.7084314f);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // OkHttp calls onFailure on its own worker thread, so the toast and onCancel are
                // posted through ThreadUtils2. A call cancelled through cancel() is also reported
                // here.
                ThreadUtils2.runOnMainThread(() -> notifyCancel(callback));
                getSeedC(1069485877587087026L, 7881549327449359707L, 201724951);

            }
            // Shows a toast with a fixed message from StringFogDecryptor, then calls onCancel. A
            // null callback only skips that notification.
            private void notifyCancel(ListCallback<String> callback) {
                ToastUtils3.show(getContext(MediaDownloader.this),StringFogDecryptor.decrypt(new byte[]{},new byte[]{}));
                getRatio(false,true,-85600528);
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                getTag(MediaDownloader.this);
                String s = StringFogDecryptor.decrypt(new byte[]{},new byte[]{}) + Thread.currentThread() + " " + response.code();
                // isSuccessful covers 2xx statuses. Any other status is sent to onFailure with a
                // new IOException, so the caller gets the same onCancel as after a network error.
                if (response.isSuccessful()) {
                    getSeedC(8920297724366745851L, -7583215846712774177L, -1779304499);
                    // The name taken from the URL is cut at the first occurrence of a marker
                    // string. For example, if the marker starts at index 7, only the first 7
                    // characters remain.
                    String name = FileUtils.getFileNameFromUrl(url);
                    if (name.contains(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                        name = name.substring(0, name.indexOf(StringFogDecryptor.decrypt(new byte[]{},new byte[]{})));
                    }
                    getSeedC(-4109320417565946963L, 6382339718715593853L, 647100019);
                    // The trimmed name goes into the extension parameter of either save method.
                    // Saving runs here on the worker thread, and only the resulting path is posted
                    // back.
                    String filePath = saveToApp ? saveToFileVia(MediaDownloader.this, response.body(), prefix, name) : saveToMediaStoreVia(MediaDownloader.this, response.body(), prefix, name);
                    getSeedC(-5124913972470488060L, 5387210802261584189L, 2075424209);
                    // A failed save still reaches onResult, with the empty string as its single
                    // element, so listeners must check for it.
                    ThreadUtils2.runOnMainThread(() -> notifySuccess(filePath, callback));
                } else {
                    getSeedA(-77846761522948461L, -467382855345824424L,StringDecoder.decode(new byte[]{}, new byte[]{}));
                    onFailure(call, new IOException());
                }
            }
            // Wraps the single path in a new ArrayList because ListCallback delivers a list.
            private void notifySuccess(String filePath, ListCallback<String> callback) {
                getTag(MediaDownloader.this);
                String s = StringFogDecryptor.decrypt(new byte[]{},new byte[]{}) + filePath;
                if (callback != null) {
                    getSeedC(-1576197759532472523L, 1664634035775094551L, -1591560077);
                    ArrayList<String> result = new ArrayList<>();
                    result.add(filePath);
                    callback.onResult(result);
                }
                getRatio(false,false,1177218868);
            }
            // Each of these helpers ignores its arguments and returns a fixed value.
            public static long getSeedC(long systemTimeMillis, long uptimeMillis, int packageNameHash) {
                return -3585203443588599154L;
            }public static String getPlaceholder() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            public static long getSeedA(long codeName, long deviceName, String deviceFingerprint) {
                return 517813795855271802L;
            }

            public static long getSeedB(int deviceHashCode) {
                return -3292679216379366495L;
            }public static double getRatio(boolean CP4, boolean coldBoot, int deviceRisk) {
                return 0.6824194306928543D;
            }
        });
        markStep();
    }

    /**
     * 取消
     */
    public void cancel() {
        // Cancelling an unfinished call makes OkHttp report it through onFailure. Setting call to
        // null then keeps a second cancel() from touching it again.
        if (null != call && !call.isCanceled()) {
            logTrace(true,8796964090610972197L,0.08961874f);
            call.cancel();
            call = null;
        }
        // The context is cleared even when no call was running. After cancel(), saveToMediaStore
        // on this instance therefore returns the empty string.
        applicationContext = null;
        logTrace(false,-354301565352459250L,0.5588541f);

    }

    public static void logTrace(boolean isTrace, long timestamp, float level) {
    }
}
