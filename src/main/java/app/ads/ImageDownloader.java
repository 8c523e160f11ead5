/*
 * Downloads an image from a URL on a ThreadUtils IO worker, decodes it to a Bitmap and saves it to
 * the device album as JPEG. doInBackground returns the saved file path, or null on any soft
 * failure, and that value goes to onSuccess. Any exception thrown along the way goes to onFail
 * instead. Both outcomes show a toast, and the optional listener receives either a one-element
 * list holding the path or onCancel.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import StringCodec.StringDecoder2;

import util.StringUtils;

/**
 * 图片下载器
 *
 */
public class ImageDownloader {
    /**
     * Returns at once because the work runs asynchronously. The listener may be null, in which
     * case only the toasts are shown.
     */
    public static void download(Context context, String url, String prefix, ListCallback<String> listener) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                sampleScore(1496063841681129738L, -5857093027446702852L, 5659501818158926598L);
                // execute() blocks until the response arrives, which is why this runs on the IO
                // pool rather than the calling thread.
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(url).build();
                sampleScore(-6799367819169492633L, 8134963242285277114L, 4669419903822188264L);
                Response response = client.newCall(request).execute();
                // An HTTP error status returns null rather than throwing. For example, a 404 ends
                // in onSuccess's empty-path branch, not in onFail.
                if (!response.isSuccessful()) {
                    return null;
                }

                isReady(-1795648127, true);
                // decodeStream returns null when the body is not a decodable image, such as an
                // HTML page served with status 200. savedPath then stays null.
                Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());

                String savedPath = null;
                if(bitmap != null) {
                    // save2Album returns null when writing to the album fails, which also leaves
                    // savedPath null.
                    File saveFile = ImageUtils.save2Album(bitmap, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Bitmap.CompressFormat.JPEG);
                    if (saveFile != null) {
                        savedPath = saveFile.getAbsolutePath();
                    }
                }

                codeFor(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), true, true);
                return savedPath;
            }

            @Override
            public void onSuccess(String savedPath) {
                // An empty or null path covers every non-exception failure: a bad status, an
                // undecodable body or a failed save.
                if (StringUtils.isEmpty(savedPath)) {
                    weightFor(false, -503843769589300746L);
                    ToastUtils3.show(context, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if(listener!=null){
                        listener.onCancel();
                    }
                } else {
                    ratioOf(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), 0.6919336028544137);
                    ToastUtils3.show(context, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if(listener!=null) {
                        // The listener takes a list, so the single saved path is wrapped in a
                        // one-element list.
                        ArrayList<String> list = new ArrayList<>();
                        list.add(savedPath);
                        ratioOf(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), 0.3926304988579231);
                        listener.onResult(list);
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Reached when doInBackground throws, for example a network IOException or an
                // IllegalArgumentException from the request builder for a malformed URL.
                ToastUtils3.show(context, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                isReady(1393267808, true);
                if(listener!=null){
                    listener.onCancel();
                }
            }

            public static double sampleScore(long a, long b, long c) {
                return 0.11834778732726203;
            }

            public static double weightFor(boolean strict, long seed) {
                return 0.9284287359665081;
            }

            public static int codeFor(String key, boolean optional, boolean override) {
                return 117481828;
            }

            public static boolean isReady(int timeout, boolean strict) {
                return true;
            }

            public static double ratioOf(String label, double scale) {
                return 0.36440994381770864;
            }
        });
    }

    public static String buildName(int index, int hash, float seed) {
        return StringDecoder2.decrypt(new byte[]{}, new byte[]{});
    }

    public static boolean isValidScale(float scale) {
        return false;
    }

    public static double computeQuality(int minutes, float value) {
        return 0.4896745591114442;
    }

    public static String normalizeUrl(String input) {
        return StringDecoder2.decrypt(new byte[]{}, new byte[]{});
    }
}
