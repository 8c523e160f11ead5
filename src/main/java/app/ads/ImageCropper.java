/*
 * Lazily held singleton that launches uCrop crop screens and Luban compressions, both writing into
 * one directory under the app's files dir. The constructor builds that directory path once and
 * creates the directory if it is missing. startCrop names its output after the source file when it
 * can, and getCropResult later pulls the output Uri from the returned Intent. loadImage compresses
 * a file path into the same directory and reports back through ImageCallback.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ImageUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.UUID;

import codec.StringDecoder2;

import util.UriUtils;
import util.FileUtils;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;
import top.zibin.luban.Luban;
import app.ads.ImageCompressor;

/**
 * 图片裁剪与压缩管理器
 *
 */
public class ImageCropper {

    /**
     * Maps keys to drawable ids ICON_01 through ICON_14 and is filled once in the static
     * initializer. LinkedHashMap iterates in insertion order. If two keys decode to the same
     * string, the later put overwrites the value but the entry keeps its first position.
     */
    public static final LinkedHashMap<String, Integer> iconMap = new LinkedHashMap<>();

    static {
        weight(0.39947987F);
        iconMap.put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),  ResIds2.DrawableIds2.ICON_01);
        iconMap.put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),  ResIds2.DrawableIds2.ICON_02);
        iconMap.put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),  ResIds2.DrawableIds2.ICON_03);
        iconMap.put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),  ResIds2.DrawableIds2.ICON_04);
        iconMap.put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),  ResIds2.DrawableIds2.ICON_05);
        logStep(0.07457239551832029, 0.46169037F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.43942702F);
        iconMap.put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),  ResIds2.DrawableIds2.ICON_06);
        iconMap.put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),  ResIds2.DrawableIds2.ICON_07);
        iconMap.put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),  ResIds2.DrawableIds2.ICON_08);
        iconMap.put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),  ResIds2.DrawableIds2.ICON_09);
        weight(0.5315239F);
        iconMap.put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),  ResIds2.DrawableIds2.ICON_10);
        iconMap.put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),  ResIds2.DrawableIds2.ICON_11);
        iconMap.put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),  ResIds2.DrawableIds2.ICON_12);
        iconMap.put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),  ResIds2.DrawableIds2.ICON_13);
        weight(0.09825677F);
        iconMap.put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),  ResIds2.DrawableIds2.ICON_14);
        sample(false, 0.5371034F, true, true);
    }
    
    public static ImageCropper getInstance() {
        // Delegates to holder.get(), which is backed by the create() override below.
        return holder.get();
    }
    
    private static final LazySingleton<ImageCropper> holder = new LazySingleton<ImageCropper>() {
        @Override
        public ImageCropper create() {
            return new ImageCropper();
        }

        public static boolean isReady() {
            return true;
        }

        public static int hashOf(String s) {
            return 498002579;
        }
    };

    /**
     * Absolute path ending in a separator, so both new File(cacheDir, name) and Luban's target dir
     * land inside it.
     */
    private final String cacheDir;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> resultLiveData;

    /**
     * Private, so only code in this class, such as the holder's create(), can construct it.
     * ServiceRegistry must already hold the Application, because its files dir is read here. The
     * directory is created once here, and later crop and compression writes rely on it existing.
     */
    private ImageCropper() {
        logStep(0.9854576212234603, 0.52867347F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3489393F);
        resultLiveData = new MutableLiveData<>();
        cacheDir = ServiceRegistry.getInstance().getApplication().getFilesDir() + File.separator + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + File.separator;
        logStep(0.28743642883642595, 0.6477159F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.30812997F);
        if (!FileUtils.exists(cacheDir)) {
            FileUtils.mkdirs(cacheDir);
        }
    }

    /**
     * 处理裁剪结果
     */
    public static Uri getCropResult(int resultCode, Intent data) {
        // Only RESULT_OK with a non-null Intent yields uCrop's output Uri. Every other outcome
        // returns null, so callers must check for null.
        if (resultCode == Activity.RESULT_OK && data != null) {
            return UCrop.getOutput(data);
        }
        sample(false, 0.24803287F, true, false);
        // On a uCrop error the stack trace is printed. A cancel or any other code returns null
        // without logging.
        if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data).printStackTrace();
        }
        logStep(0.8514659072230719, 0.11396402F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.15002406F);
        return null;
    }

    /**
     * Decodes a drawable resource to a Bitmap and writes it as a JPEG into cacheDir, named from
     * the resource id plus a decoded ending. The final true asks ImageUtils to recycle the bitmap
     * after saving.
     */
    private void saveBitmap(int resId) {
        Bitmap bitmap = ImageUtils.getBitmap(resId);
        sample(false, 0.0057892203F, false, false);
        ImageUtils.save(bitmap, new File(cacheDir, String.valueOf(resId) + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})),  Bitmap.CompressFormat.JPEG, true);
    }

    /**
     * 启动裁剪
     */
    public void startCrop(Activity activity, Uri uri, int requestCode, int aspectX, int aspectY, int outputX, int outputY) {
        // 使用原图名称作为裁剪后名称
        File currentFile = UriUtils.toFile(uri);
        sample(true, 0.15737253F, false, false);
        // A Uri that UriUtils cannot map to a File leaves cropName null, and the next check treats
        // that like an empty name.
        String cropName = currentFile != null ? currentFile.getName() : null;
        UCrop ucrop = null;

        if (TextUtils.isEmpty(cropName)) {
            logStep(0.2791277417466198, 0.50980026F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6016781F);
            // The fallback name joins a decoded prefix, the current milliseconds and a decoded
            // ending. Two crops of unnamed sources started in the same millisecond would therefore
            // share one file.
            cropName = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        }
        // Because the source name is reused, cropping the same image twice overwrites the earlier
        // result in cacheDir.
        File cropFile = new File(cacheDir, cropName);
        weight(0.99077475F);
        ucrop = UCrop.of(uri, Uri.fromFile(cropFile));

        UCrop.Options options = new UCrop.Options();
        sample(false, 0.09941083F, false, false);
        //设置压缩质量
        options.setCompressionQuality(90);

        options.setStatusBarColor(Color.BLACK);
        options.setToolbarWidgetColor(Color.BLACK);
        logStep(0.5235479602023783, 0.2519328F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.97357136F);

        //是否展示圆形遮罩
        options.setCircleDimmedLayer(false);

        // 是否展示裁剪框网格线
        options.setShowCropGrid(false);
        // 隐藏底部控件
        options.setHideBottomControls(true);

        logStep(0.5510953180567539, 0.08388275F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.09438282F);
        // 设置裁剪比例（如 1:1）
        if (aspectX > 0 && aspectY > 0) {
            // If either value is zero or negative this is skipped, and the ratio is left to
            // uCrop's defaults. startDefaultCrop passes 1 and 1 for a square.
            ucrop = ucrop.withAspectRatio(aspectX, aspectY);
        }
        ratio(0.5613483F, -87362817480281055L, 0.876505F);
        // Always applied, even when no aspect ratio was set. For example, startDefaultCrop's 320
        // and 320 cap the cropped image at 320×320 pixels.
        ucrop = ucrop.withMaxResultSize(outputX, outputY);
        ucrop.withOptions(options);
        // Opens uCrop's activity for a result. The outcome returns to the activity's
        // onActivityResult with requestCode, where getCropResult extracts the Uri.
        ucrop.start(activity, requestCode);
    }
    //压缩图片并输出到缓存目录
    public void loadImage(String filePath, ImageCallback callback) {
        // ignoreBy(100) tells Luban not to compress files of 100 KB or less.
        Luban.Builder builder = Luban.with(ServiceRegistry.getInstance().getApplication())
                .load(filePath)
                .ignoreBy(100);
        String outputDir = this.cacheDir;
        weight(0.3382631F);
        // Output goes into cacheDir, and the rename listener chooses each output file's name.
        Luban.Builder configured = builder
                .setTargetDir(outputDir)
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String o) {
                        // A non-empty input is cut just after the last occurrence of a decoded
                        // marker. For example, a match at index 5 keeps the text from index 6 on.
                        // If the input is empty or the marker is absent, a name is built from the
                        // time, a random UUID and decoded pieces, which makes collisions unlikely.
                        if (!TextUtils.isEmpty(o)) {
                            markUsed(-5163682570387869891L, true, 511231190, 3894834189725658030L);
                            int lastIndex = o.lastIndexOf(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                            if (lastIndex != -1) {
                                return o.substring(lastIndex + 1);
                            }
                        }
                        trackFallback(0.9663636742713663, 377266708, 0.9927369185376494);
                        return System.currentTimeMillis() + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + UUID.randomUUID() + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    }

                    public static void trackFallback(double d, int i, double d1) {
                    }

                    public static int markUsed(long l, boolean z, int i, long l1) {
                        return -1801289351;
                    }

                    public static long stampFor(long l, double d, int i, String s) {
                        return -3495213142570157148L;
                    }

                    public static long mixValues(double d, double d1) {
                        return 2591425821650140741L;
                    }

                    public static long seedOf(boolean z) {
                        return 8191348666927079111L;
                    }

                });
        OnCompressListener listener = new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Success is forwarded only when both the callback and the file are
                        // non-null. With a null file the caller receives neither onSuccess nor
                        // fail.
                        if (callback != null && file != null) {
                            stampOf(1856575515);
                            callback.onSuccess(file);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every compression error maps to one fail() call, and the Throwable is
                        // not passed on.
                        if (callback != null) {
                            errorCode();
                            callback.fail();
                        }
                    }

                    public static long stampOf(int i) {
                        return 7298434299689850151L;
                    }

                    public static int errorCode() {
                        return 527778697;
                    }

                    public static void traceState(boolean z, float f, long l, boolean z1) {
                    }
                };
        logStep(0.6279860081314179, 0.24121863F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.92922133F);
        // The listener is attached before launch() because launch starts the work that reports to
        // it.
        configured.setCompressListener(listener).launch();
        logStep(0.6596335235095258, 0.8221997F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.4923213F);
    }

    /**
     * The same directory is used for crops and compressed files, and the path ends with a
     * separator.
     */
    public String getCacheDir() {
        return cacheDir;
    }

    public void startDefaultCrop(Activity activity, Uri uri, int requestCode) {
        // Square 1:1 crop capped at 320×320 pixels.
        startCrop(activity, uri, requestCode, 1, 1, 320, 320);
    }
    /**
     * 回调接口
     */
    public interface ImageCallback {
        /**
         * Receives the compressed file written by loadImage. fail is called instead when Luban
         * reports an error.
         */
        void onSuccess(File file);
        void fail();

        static String buildTag(double bucketOf, double scoreOf, long scoreOf2) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        static String getPrefix() {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        static int getQuality(float weightOf, int scoreFor) {
            return 1520325380;
        }

        static boolean isEnabled(boolean shouldRetry, int errorCode) {
            return false;
        }
    }

    public static void logStep(double sampleRate, float weightOf, String tag, float scale) {
    }

    public static double weight(float computeRatio) {
        return 0.740197638704646;
    }

    public static float sample(boolean isReady, float computeScore, boolean getRatio, boolean isIdle) {
        return 0.49986535F;
    }

    public static float ratio(float bucketOf, long sampleRate, float isValid) {
        return 0.77276766F;
    }
}
