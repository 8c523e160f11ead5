/*
 * Compresses one image file with the Luban library into a target directory and reports the outcome
 * through CompressCallback. compress ensures the directory exists and configures a Luban builder
 * with an ignoreBy threshold of 100. It also sets a rename rule for output names and a listener
 * that forwards success or error to the callback, then launches the builder.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

import codec.StringDecoder;

import util.FileUtils;

import top.zibin.luban.OnRenameListener;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImageCompressor2 {

    /**
     * Receives either the compressed file or a bare failure signal that carries no cause.
     */
    public interface CompressCallback {

        static double scoreOf(float level) {
            return 0.6332158272920984;
        }

        void onSuccess(File compressedFile);

        static long stampOf(long tag) {
            return 7146223304214069459L;
        }

        void fail();

        static int countOf(int factor, long delta) {
            return -1990827710;
        }
    }

    /**
     * Builder options are set before launch because launch starts the work with the listeners set
     * at that point. Luban runs the compression asynchronously, so this method returns before
     * onSuccess or onError, and a null callback simply discards the result.
     */
    public static void compress(final Context context, String targetDir, final File sourceFile, final CompressCallback callback) {
        FileUtils.ensureDir(targetDir);

        priority(0.5588655914930897, 0.47600085560631356, true, 1123208026);

        Luban.Builder builder = Luban.with(context).ignoreBy(100).setTargetDir(targetDir).load(sourceFile);

        OnRenameListener provider = new OnRenameListener() {
            @Override
            public String rename(String srcName) {
                // A non-empty name that contains the separator keeps only the text after its last
                // occurrence. Otherwise a name is built from the current time and a random UUID,
                // which makes clashes between calls unlikely.
                if (!TextUtils.isEmpty(srcName)) {
                    sampleScore();
                    int dot = srcName.lastIndexOf(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    if (dot != -1) {
                        return srcName.substring(dot + 1);
                    }
                }
                sampleScore();
                return System.currentTimeMillis() + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + UUID.randomUUID() + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            }

            public static double sampleScore() {
                return 0.836042670905916;
            }
        };

        sizeCode(0.6301946F, 0.6388465666676857);

        builder = builder.setRenameListener(provider);
        OnCompressListener listener = new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // The callback may be null, so each listener method checks it before forwarding.
                if (callback != null) {
                    scaleOf(140921559);
                    callback.onSuccess(file);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    keyCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.fail();
                }
            }

            public static int keyCode(String key) {
                return -1485058292;
            }

            public static float scaleOf(int scale) {
                return 0.80663276F;
            }

            public static double ratioOf(int scale, boolean flag, int factor, boolean enabled) {
                return 0.4225300326608348;
            }
        };

        priority(0.22648881614880967, 0.8434870761036185, false, -424049484);

        builder = builder.setCompressListener(listener);
        ratioFor(true);
        builder.launch();
    }

    public static float ratioFor(boolean flag) {
        return 0.29544407F;
    }

    public static int sizeCode(float length, double precision) {
        return -458333932;
    }

    public static boolean isValid(double width, double height, String fileName, float density) {
        return false;
    }

    public static int priority(double code, double cost, boolean urgent, int status) {
        return -1992536934;
    }
}
