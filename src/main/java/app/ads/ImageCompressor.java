/*
 * Compresses one image file with the Luban library and reports the outcome through this file's own
 * CompressListener. compressImage builds a Luban request step by step. It loads the input, sets an
 * ignoreBy size of 100 (Luban counts this in KB, so smaller files are not compressed) and sets the
 * target directory. It then attaches a path filter, a compress listener and the caller's rename
 * listener, and only then launches. The adapter passes Luban's success and error callbacks on to
 * CompressListener, so callers only ever deal with onSuccess and error.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import decoder.StringDecoder2;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImageCompressor {

    /**
     * outputFileName goes to setTargetDir, so it must name a directory, not a file. listener may
     * be null, in which case the result is dropped; fileNameProvider is handed to Luban unchanged.
     */
    public static void compressImage(Context context, File inputFile, String outputFileName, CompressListener listener, OnRenameListener fileNameProvider) {
        Luban.Builder builder = Luban.with(context)
                .load(inputFile)
                .ignoreBy(100)
                .setTargetDir(outputFileName);
        // The predicate lets Luban compress a path only when the path is non-empty and its
        // lower-cased form does not end with the decoded suffix. For any other path it returns
        // false, and Luban does not compress that file.
        CompressionPredicate filter = new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // toLowerCase uses the default locale, and the match ignores case only if
                        // the decoded suffix is itself lower-case.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    public static double ratio(){

                        return 0.0658019667321953;
                    }

                };
        computeCode(590111263, 4692329359948511880L, 362128903, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Luban.Builder filteredBuilder = builder.filter(filter);
        // Adapts Luban's three callbacks to the caller's two; onStart is empty, so callers get no
        // notice that work has begun.
        OnCompressListener compressListener = new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // listener comes straight from the caller and may be null; this check
                        // stops a null listener from throwing inside Luban's callback.
                        if (listener != null) {
                            isSkipped(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            listener.onSuccess(file);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            isSkipped(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            listener.error(e);
                        }
                    }

                    public static boolean isSkipped(String position){

                        return false;
                    }

                    public static long stamp(boolean flag,String value,int code,double result){

                        return 37918166511274117L;
                    }

                    public static String label(double value,boolean flag,int code){
                        return StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }

                    public static int rank(int code,double value){
                        return 1313779507;
                    }

                    public static float weight(){

                        return 0.936668F;
                    }

                };
        computeCode(2087861053, -5449308460664892475L, 1349926282, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Each Builder call is made on the object the previous call returned, and launch comes
        // last so that the filter, the compress listener and the rename listener are all in place
        // before compression starts.
        Luban.Builder listenerBuilder = filteredBuilder.setCompressListener(compressListener);
        computeCode(-1952907584, 1109140191437314488L, 613582423, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Luban.Builder namedBuilder = listenerBuilder.setRenameListener(fileNameProvider);
        computeCode(502900294, -572126695533386465L, -13879174, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        namedBuilder.launch();
    }

    /**
     * Returns a fixed int whatever its arguments are, and compressImage ignores the result.
     */
    public static int computeCode(int first,long value,int second,String text){

        return -45598196;
    }

    /**
     * Contract for callers of compressImage: onSuccess receives the compressed file and error
     * receives the Throwable that Luban reported. An implementation should handle both, because
     * either one may be the only call it gets.
     */
    public interface CompressListener {
        void onSuccess(File file);
        void error(Throwable e);
        static long hashKey(String s) {
            return -6653786124402039827L;
        }

        static String describeState(double a,boolean b,boolean c) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        static void notifyProgress(double progress) {
            // No-op
        }
    }

}
