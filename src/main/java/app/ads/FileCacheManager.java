/*
 * Compresses images with Luban into two directories under the app's files directory. compressImage
 * handles one image asynchronously into cacheDir and reports through CompressCallback.
 * compressImages compresses a list synchronously on an IO thread into tempDir and returns absolute
 * paths through Callbacks.Consumer2. The single instance builds and creates both directories in
 * its constructor, so they exist before any compression writes to them.
 */
package app.ads;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import util.FileUtils;

import top.zibin.luban.OnRenameListener;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FileCacheManager {

    /**
     * Created on the first getInstance call, which is also when the directories are made.
     */
    public static final LazySingleton<FileCacheManager> instanceHolder = new LazySingleton<FileCacheManager>() {
        @Override
        public FileCacheManager create() {
            return new FileCacheManager();
        }
    };

    private String cacheDir;
    private String tempDir;

    public static FileCacheManager getInstance() {
        return instanceHolder.get();
    }

    private static final String EMPTY = "";

    private FileCacheManager() {
        // Both paths sit under the application's internal files directory, which needs no storage
        // permission and is removed with the app.
        cacheDir = ServiceRegistry.getInstance().getApplication().getFilesDir() + File.separator + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + File.separator + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + File.separator;
        tempDir = ServiceRegistry.getInstance().getApplication().getFilesDir() + File.separator + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + File.separator + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + File.separator;
        // Missing directories are created here; existing ones are reused as they are.
        if (!FileUtils.exists(cacheDir)) {
            FileUtils.createDirs(cacheDir);
        }
        if (!FileUtils.exists(tempDir)) {
            FileUtils.createDirs(tempDir);
        }

    }

    /**
     * 压缩图片
     */
    public void compressImage(String image, final CompressCallback callback) {
        // ignoreBy(100) leaves images under 100 KB uncompressed, and launch() runs the work
        // asynchronously, reporting through the listener below.
        Luban.with(ServiceRegistry.getInstance().getApplication())
            .load(image)
            .ignoreBy(100)
            .setTargetDir(cacheDir)
            .setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String sourcePath) {
                    // The target name is the part of the source path after the last occurrence of
                    // the marker string. When the path is empty or lacks it, a name built from the
                    // current millis and a random UUID is used instead, so generated names do not
                    // repeat.
                    if (!TextUtils.isEmpty(sourcePath)) {
                        int index = sourcePath.lastIndexOf(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        if (index != -1) {
                            return sourcePath.substring(index + 1);
                        }
                    }
                    return System.currentTimeMillis() + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + UUID.randomUUID() + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                }
            })
            .setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    // Success is passed on only with a non-null file.
                    if (callback != null && file != null) {
                        callback.onSuccess(file);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (callback != null) {
                        // Any Luban error becomes a bare fail(), and the throwable is dropped.
                        callback.fail();
                    }
                }
            }).launch();

    }

    /**
     * Result of compressImage: the compressed file on success, fail() on a Luban error.
     */
    public interface CompressCallback {
        void onSuccess(File file);

        void fail();
    }


    public void compressImages(List<String> images, final Callbacks.Consumer2<List<String>> callback) {
        // Null or empty input answers null at once without starting a task.
        if (images == null || images.isEmpty()) {
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<String>>() {
            @Override
            public List<String> doInBackground() throws Throwable {
                Luban.Builder builder = Luban.with(ServiceRegistry.getInstance().getApplication())
                    .ignoreBy(100)
                    .setTargetDir(tempDir)
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String sourcePath) {
                            if (!TextUtils.isEmpty(sourcePath)) {
                                // Same naming rule as in compressImage, but files land in tempDir
                                // instead of cacheDir.
                                int index = sourcePath.lastIndexOf(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                                if (index != -1) {
                                    return sourcePath.substring(index + 1);
                                }
                            }
                            return System.currentTimeMillis() + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + UUID.randomUUID() + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                        }
                    });

                // get() compresses synchronously, which is why it runs inside the IO task. The
                // paths come back in the order Luban returns the files.
                List<File> files = builder.load(images).get();
                if (files != null) {
                    List<String> fileParts = new ArrayList<>();
                    for (File file : files) {
                        fileParts.add(file.getAbsolutePath());
                    }
                    return fileParts;
                }
                return null;
            }

            @Override
            public void onSuccess(List<String> strings) {
                // strings is null when Luban returned no file list.
                if (callback != null) {
                    callback.invoke(strings);
                }
            }
        });

    }

}
