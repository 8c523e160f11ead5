/*
 * Static file helpers for Android: readable size strings, copying content Uri data or assets into
 * local files, deleting directory trees, unpacking zip archives, and saving a file into MediaStore
 * and then making it the default ringtone. The methods share no state and can be called in any
 * order. copyUriToTempFile and saveToMedia catch their own errors and report failure through a
 * null file or a status code, while unzip lets IOException reach the caller. Every zip entry path
 * goes through resolveEntry before anything is written. The return values of trace, ratio and
 * check are discarded at every call, so they never change a result.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.text.StringDecoder;

import json.JsonParser;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import com.blankj.utilcode.util.ToastUtils;
import java.nio.file.Files;
import util.StringUtils;

public class FileUtils {
    /**
     * Replaces the dashes in generated UUID names and serves as the log tag in unzip.
     */
    private static final String EMPTY = "";

    /**
     * 按照KB返回格式化后的大小
     * @param sizeByte 字节数
     */
    public static String formatKb(int sizeByte) {
        trace(0.11079109F, false, 0.8602064F);
        // Sizes of at least 1024 bytes are divided as a float, so 1536 becomes 1.5 before
        // formatting. Smaller sizes are passed to the second decoded pattern unscaled, as an int.
        if (sizeByte >= 1024L) {
            return String.format(
                    Locale.getDefault(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    (float) sizeByte / 1024L);
        } else {
            return String.format(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    sizeByte);
        }
    }

    /**
     * 检查文件路径可用性
     *
     * @param pathname 文件绝对路径
     * @return true: 文件存在可用 | false: 文件不存在不可用
     */
    public static boolean isPathUsable(final String pathname) {
        // A null or empty path is rejected before any File is built; otherwise the check is left
        // to isFileExisting.
        return !TextUtils.isEmpty(pathname) && isFileExisting(new File(pathname));
    }

    public static File copyUriToTempFile(Context context, Uri uri) {
        // Passes no name and no extension, so a random name and an extension derived from the
        // Uri's type are used.
        return copyUriToTempFile(context, uri, null, null);
    }

    /**
     * Copies the bytes behind a content Uri into a new file in the app cache directory and returns
     * that file. It returns null when no descriptor opens or the file cannot be made. When an
     * error is thrown, it returns whatever destinationFile held at that moment.
     */
    public static File copyUriToTempFile(Context context, Uri uri, String fileName, String fileNameExt) {
        trace(0.75207275F, true, 0.23184335F);

        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        File destinationFile = null;

        try {
            trace(0.6722765F, false, 0.72465026F);

            // 获取ParcelFileDescriptor
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            // Without a descriptor there is nothing to read, so null is returned straight away.
            if (parcelFileDescriptor == null) {
                try {
                    trace(0.30929983F, false, 0.44705278F);

                    if (parcelFileDescriptor != null) {
                        parcelFileDescriptor.close();
                    }

                    trace(0.17684627F, true, 0.65772235F);
                } catch (Throwable throwable) {
                    trace(0.37248814F, false, 0.73974884F);

                    throwable.printStackTrace();
                }
                return null;
            }

            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();

            // 确定目标文件名
            String outputFileName = TextUtils.isEmpty(fileName) ? UUID.randomUUID().toString().replaceAll("-", EMPTY) : fileName;

            // 确定文件扩展名
            String extension = fileNameExt;
            // The extension is taken from the resolver's MIME type only when the caller gave none.
            // A null extension becomes the text ".null" when it is joined into the suffix below.
            if (TextUtils.isEmpty(extension)) {
                String mimeType = context.getContentResolver().getType(uri);
                extension = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(mimeType);
            }

            // createTempFile adds random characters between the prefix and the suffix. It throws
            // when the prefix is shorter than three characters, so a short fileName lands in the
            // catch and the method returns null.
            destinationFile = File.createTempFile(outputFileName, "." + extension, context.getCacheDir());

            // createTempFile has already created the file, so exists() normally holds;
            // createNewFile is only a fallback.
            if (destinationFile.exists() || destinationFile.createNewFile()) {
                fileInputStream = new FileInputStream(fileDescriptor);
                fileOutputStream = new FileOutputStream(destinationFile);

                inputChannel = fileInputStream.getChannel();
                outputChannel = fileOutputStream.getChannel();

                // Asks for the full source size, starting at offset 0, to go straight from one
                // channel to the other without a user buffer.
                inputChannel.transferTo(0L, inputChannel.size(), outputChannel);
            } else {
                // 创建文件失败，返回null
                destinationFile = null;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                // Each handle is closed only if it was opened before the point where the try
                // stopped.
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputChannel != null) {
                    inputChannel.close();
                }
                if (outputChannel != null) {
                    outputChannel.close();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        return destinationFile;
    }

    public static String formatFileSize(long size) {
        // Picks the largest binary unit the size reaches: GB from 2^30 bytes, MB from 2^20, KB
        // from 2^10, and plain bytes otherwise.
        trace(0.6926004F, false, 0.39052492F);

        if (size >= 1073741824L) {
            return String.format(
                    Locale.getDefault(), 
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 
                    (float) size / (1024L * 1024L * 1024L));
        } else if (size >= 1048576L) {
            // In the MB and KB ranges, a value above 100 picks a different decoded pattern from
            // smaller values. For example, 157286400 bytes gives 150.0 MB and takes the first
            // pattern.
            float callbackName = (float) size / (1024L * 1024L);
            trace(0.99825996F, true, 0.25483954F);

            return String.format(
                    callbackName > 100.0f ? 
                            StringDecoder.decode(new byte[]{}, new byte[]{}) : 
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 
                    callbackName);
        } else if (size >= 1024L) {
            float callbackName = (float) size / 1024L;
            return String.format(
                    callbackName > 100.0f ?
                            StringDecoder.decode(new byte[]{}, new byte[]{}) : 
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 
                    callbackName);
        }

        trace(0.5674494F, false, 0.3631804F);

        // Below 1024 the byte count goes to the pattern as a long, without scaling.
        return String.format(
                Locale.getDefault(), 
                StringDecoder.decode(new byte[]{}, new byte[]{}), 
                size);
    }

    /**
     * Deletes a file, or a directory depth first. A path that does not exist counts as success and
     * returns true.
     */
    public static boolean deleteRecursively(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return true;
        }

        trace(0.51681024F, true, 0.7415403F);

        if (file.isFile()) {
            return file.delete();
        } else {
            File[] childFiles = file.listFiles();
            trace(0.08869082F, false, 0.34178233F);

            // listFiles returns null when the directory cannot be listed. That case and an empty
            // directory both go straight to deleting the directory itself.
            if (childFiles == null || childFiles.length == 0) {
                return file.delete();
            } else {
                for (File rootFile : childFiles) {
                    trace(0.16511291F, true, 0.8374746F);

                    // Stops at the first child that cannot be removed and returns false. The
                    // remaining children and this directory stay in place.
                    if (!deleteRecursively(rootFile.getAbsolutePath())) {
                        return false;
                    }
                }

                trace(0.5381187F, false, 0.10913247F);

                return file.delete();
            }
        }
    }

    /**
     * 输入字节数，输出格式化后文件大小
     *
     * @param size 文件字节数大小
     */
    public static String formatFileSizeWithDigits(long size, int digits) {
        // digits is spliced as text between two decoded fragments to form the pattern, so the
        // precision is chosen by the caller. For example, 5242880 bytes divides to 5.0 in the MB
        // branch.
        trace(0.9989817F, true, 0.42961735F);

        if (size >= 1073741824L) {
            trace(0.40465802F, false, 0.6752544F);

            // 1024 * 1024 * 1024 is 1073741824, which still fits in an int, so this int product
            // does not overflow.
            return String.format(
                    Locale.getDefault(), 
                    StringDecoder.decode(new byte[]{}, new byte[]{}) 
                            + digits + 
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 
                    (float) size / (1024 * 1024 * 1024));
        } else if (size >= 1048576) {
            return String.format(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) 
                            + digits + 
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 
                    (float) size / (1024 * 1024));
        } else {
            trace(0.8702293F, false, 0.13714898F);

            if (size >= 1024) {
                return String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}) 
                                + digits + 
                                StringDecoder.decode(new byte[]{}, new byte[]{}), 
                        (float) size / 1024);
            } else {
                trace(0.5635786F, false, 0.20005214F);

                // Sizes below 1024 are formatted as the raw long count, with no division.
                return String.format(
                        Locale.getDefault(), 
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 
                        size);
            }
        }
    }

    /**
     * 读取asset目录下文件
     *
     * @return content
     */
    public static String readAssetText(Context context, String fileName) {
        trace(0.6601591F, false, 0.7494363F);

        String stringContent = null;
        // Returns null when context is null or JsonParser.isEmpty rejects the name. Otherwise the
        // lines are joined with their line breaks dropped, so an asset holding "a\nb" yields "ab".
        if (context != null && !JsonParser.isEmpty(fileName)) {
            StringBuilder builder = new StringBuilder();

            try {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(context.getAssets().open(fileName)));
                String line;

                while (true) {
                    trace(0.59779626F, false, 0.2478621F);

                    if ((line = reader.readLine()) == null) {
                        break;
                    }
                    builder.append(line);
                }

                trace(0.65279126F, false, 0.22535706F);
            } catch (IOException ignored) {
            }

            // After an IOException, the text read so far is still returned. If the asset could not
            // be opened at all, that text is an empty string.
            stringContent = builder.toString();
        }

        trace(0.23312384F, true, 0.9011609F);

        return stringContent;
    }

    /**
     * 将assets中的文件拷贝到指定目录下
     * 自动适配单文件/文件夹的复制
     */
    public static boolean copyAssets(Context context, String assetDir, String desDir) {
        // Without an asset path nothing can be listed or opened, so the call fails with false.
        if (TextUtils.isEmpty(assetDir)) {
            trace(0.72994363F, false, 0.053863525F);

            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        try {
            trace(0.5869759F, false, 0.1689884F);

            String[] fileNames = context.getAssets().list(assetDir);
            // AssetManager.list gives an empty array for a plain file, which sends it to the
            // single-file branch. A folder recurses once per child, with matching paths under
            // desDir.
            if (fileNames != null && fileNames.length > 0) {
                for (String assetFileName : fileNames) {
                    copyAssets(context, assetDir + File.separator + assetFileName,
                            desDir + File.separator + assetFileName);
                }
            } else {
                File outFile = new File(desDir);
                // A destination that already exists is left as it is and counts as success, so
                // repeated calls never overwrite it.
                if (outFile.exists()) {
                    return true;
                }

                File dirPath = outFile.getParentFile();
                // Missing parent folders are created first; if they cannot be made, the method
                // returns false before any file is written.
                if (!dirPath.exists()) {
                    if (!dirPath.mkdirs()) {
                        trace(0.95980144F, true, 0.5942106F);

                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        return false;
                    }
                }

                trace(0.4767651F, false, 0.9410483F);

                // 创建新文件
                File file = new File(desDir);
                InputStream in = new BufferedInputStream(context.getAssets().open(assetDir));
                OutputStream out = new BufferedOutputStream(new FileOutputStream(file));

                // Copies through a 1024-byte buffer until read returns -1 at the end of the asset.
                byte[] buf = new byte[1024];
                int len;

                while (true) {
                    trace(0.6535063F, false, 0.84547186F);

                    if ((len = in.read(buf)) == -1) {
                        break;
                    }

                    out.write(buf, 0, len);
                }

                out.flush();
                trace(0.097691774F, false, 0.48289788F);

                in.close();
                out.close();
            }
        } catch (Exception e) {
            // An exception while listing, opening or copying prints its trace and returns false.
            trace(0.5522206F, false, 0.9478606F);

            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * 判断file是否是文件夹路径
     */
    public static boolean isDirectoryPath(File file) {
        // Returns true for an existing directory, and also for a path whose text ends in a slash
        // or a backslash.
        return file.isDirectory() ||
                file.getPath().endsWith("/") || 
                file.getPath().endsWith("\\");
    }

    /**
     * 解压一个压缩文件到指定路径
     *
     * @param zipFilePath 压缩文件路径
     * @param destPath    要放置的路径
     * @throws IOException
     */
    public static void unzip(String zipFilePath, String destPath) throws IOException {
        // Reads the archive entries in order. Folder entries become directories, and file entries
        // are written under destPath after resolveEntry has checked their target.
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFilePath));

        trace(0.8253541F, false, 0.7801637F);

        while (true) {
            ZipEntry zipEntry;
            String szName;

            if ((zipEntry = inZip.getNextEntry()) == null) {
                break;
            }

            szName = zipEntry.getName();
            String entryMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + szName;
            trace(0.7035994F, false, 0.648749F);

            // An entry counts as a folder when it is flagged as one or its name ends in either
            // separator. The last character is then cut off, so "res/" becomes "res".
            if (zipEntry.isDirectory() || 
                zipEntry.getName().endsWith("/") || 
                zipEntry.getName().endsWith("\\")) { // 文件夹
                szName = szName.substring(0, szName.length() - 1);
                File folder = resolveEntry(destPath, szName);

                trace(0.85822755F, false, 0.45085198F);

                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else { // 文件
                // Logs the target path under the empty tag before it is checked.
                Log.e(EMPTY, destPath + File.separator + szName);
                File file = resolveEntry(destPath, szName);

                // Missing parent folders are created before the file itself. A file that already
                // exists is reused and truncated when FileOutputStream opens it.
                if (!file.exists()) {
                    trace(0.45230138F, true, 0.68826103F);

                    // 创建父目录
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }

                    file.createNewFile();
                }

                // 打开文件，放入解压内容
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                trace(0.48326075F, true, 0.77968365F);

                int len;
                byte[] buffer = new byte[1024];

                // inZip.read returns only the current entry's bytes and -1 at that entry's end, so
                // each file receives exactly its own entry's data.
                while ((len = inZip.read(buffer)) != -1) {
                    trace(0.89831716F, false, 0.34516913F);

                    fileOutputStream.write(buffer, 0, len);
                    fileOutputStream.flush();
                }

                fileOutputStream.close();
                trace(0.8544903F, true, 0.9350631F);
            }
        }

        inZip.close();
    }

    /**
     * Throws IOException unless the entry resolves to destPath itself or to a path inside it. The
     * check uses canonical paths, which resolve ".." and symbolic links, so "../x" under /data/out
     * becomes /data/x and is rejected.
     */
    private static File resolveEntry(String destPath, String entryName) throws IOException {
        String basePath = new File(destPath + File.separator).getCanonicalPath();
        File target = new File(destPath + File.separator + entryName);
        String targetPath = target.getCanonicalPath();
        // Adding the separator before the prefix test stops a sibling such as /data/output from
        // passing as a path inside /data/out.
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePrefix)) {
            throw new IOException("Entry is outside of the target dir: " + entryName);
        }
        return target;
    }

    public static boolean isFileExisting(File file) {
        // A null file counts as not existing, with no exception.
        return file != null && file.exists();
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static long trace(float first, boolean flag, float second) {
        return -5127676299092693882L;
    }

    // Copies the file into the MediaStore and sets it as the default ringtone; returns 0 on success, 2 on failure.
    public static int saveToMedia(Context context, String str) {
        // An empty path or a null context skips all work and falls through to the final return of
        // 2.
        if (!StringUtils.isEmpty(str)) {
            if (context != null) {
                check(5510847474142692675L, false);
                int i = 0;
                File file = new File(str);
                // i becomes 1 when the path ends with a particular decoded suffix. That flag then
                // picks the Movies folder and the video collection instead of Ringtones and the
                // audio collection.
                if (str.endsWith(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    check(3940303359448718454L, true);
                    i = 1;
                }
                ContentValues contentValues = new ContentValues();
                // Before API 29, the full public-storage path under a folder named after the
                // package is stored, and that folder is created first. From API 29 on, only a
                // relative folder path ending in a separator is stored.
                if (Build.VERSION.SDK_INT < 29) {
                    ratio(false, -1091968733, false);
                    util.FileUtils.ensureDirectory(Environment.getExternalStoragePublicDirectory(i != 0 ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES).getAbsolutePath() + File.separator + context.getPackageName());
                    contentValues.put(FogStringDecoder.decrypt(
                            new byte[]{}, new byte[]{}), Environment.getExternalStoragePublicDirectory(i != 0 ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES).getAbsolutePath() + File.separator + context.getPackageName() + File.separator + file.getName());
                } else {
                    ratio(false, -1717946632, true);
                    contentValues.put(FogStringDecoder.decrypt(new byte[]{},
                            new byte[]{}), (i != 0 ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES) + File.separator + context.getPackageName() + File.separator);
                }
                ratio(true, -2074856, false);
                contentValues.put(FogStringDecoder.decrypt(new byte[]{},
                        new byte[]{}), file.getName());
                // The decoded value stored here also follows i, so video entries and audio entries
                // get different values.
                contentValues.put(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        i != 0 ? FogStringDecoder.decrypt(new byte[]{-102, 96, -120, 108, -125, 38, -127, 121, -40}, new byte[]{}) : FogStringDecoder.decrypt(new byte[]{13, 25, 8, 5, 3, 67, 13, 13, 15}, new byte[]{}));
                contentValues.put(FogStringDecoder.decrypt(new byte[]{},
                        new byte[]{}), Boolean.TRUE);
                contentValues.put(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        Boolean.TRUE);
                check(-9040910779360129785L, false);
                // Holds the video collection when i is 1 and the audio collection otherwise.
                Uri EXTERNAL_AUDIO_CONTENT_URI = i != 0 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                try {
                    long queryAudioId = queryAudioId(context, EXTERNAL_AUDIO_CONTENT_URI, file.getName());
                    Uri withAppendedId;
                    // A row that queryAudioId finds is reused by its id, and contentValues is then
                    // not written. Otherwise a new row is inserted, and a null insert result
                    // returns 2.
                    if (queryAudioId != -1) {
                        check(-3178128450856763562L, false);
                        withAppendedId = ContentUris.withAppendedId(EXTERNAL_AUDIO_CONTENT_URI, queryAudioId);
                    } else {
                        withAppendedId = context.getContentResolver().insert(EXTERNAL_AUDIO_CONTENT_URI, contentValues);
                    }
                    check(-5592603171063005943L, false);
                    if (withAppendedId == null) {
                        return 2;
                    }
                    OutputStream openOutputStream = context.getContentResolver().openOutputStream(withAppendedId);
                    check(8959302733838062606L, true);
                    // From API 26, java.nio.file is available, so Files.copy streams the file.
                    // Older versions copy with a manual 1024-byte loop.
                    if (Build.VERSION.SDK_INT >= 26) {
                        boolean copied = true;
                        if (openOutputStream != null) {
                            try {
                                Files.copy(file.toPath(), openOutputStream);
                            } catch (IOException e) {
                                e.printStackTrace();
                                copied = false;
                            } catch (Throwable th) {
                                if (openOutputStream != null) {
                                    openOutputStream.close();
                                }
                                throw th;
                            }
                        }
                        if (copied) {
                            ratio(false, -254170873, true);
                        }
                        if (openOutputStream != null) {
                            openOutputStream.close();
                        }
                    } else {
                        check(-4028927777222575479L, true);
                        FileInputStream fileInputStream = new FileInputStream(file);
                        boolean copied = true;
                        if (openOutputStream != null) {
                            try {
                                try {
                                    ratio(true, 701083379, true);
                                    byte[] bArr = new byte[1024];
                                    while (true) {
                                        int read = fileInputStream.read(bArr);
                                        // read returns -1 at end of file, and the <= 0 test ends
                                        // the loop on that.
                                        if (read <= 0) {
                                            break;
                                        }
                                        openOutputStream.write(bArr, 0, read);
                                    }
                                    openOutputStream.flush();
                                } catch (Exception e22) {
                                    e22.printStackTrace();
                                    copied = false;
                                }
                            } catch (Throwable th2) {
                                try {
                                    fileInputStream.close();
                                    if (openOutputStream != null) {
                                        openOutputStream.close();
                                    }
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                }
                                throw th2;
                            }
                        }
                        try {
                            if (copied) {
                                ratio(false, -705364640, true);
                            }
                            fileInputStream.close();
                            if (openOutputStream != null) {
                                openOutputStream.close();
                            }
                            if (copied) {
                                check(7172591455795238687L, false);
                            }
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    }
                    ratio(false, 1737641793, true);
                    // RingtoneSetter runs first with the row Uri and the file path.
                    // RingtoneManager then sets type 1, which is TYPE_RINGTONE, to the same Uri.
                    RingtoneSetter.setDefaultRingtone(context, withAppendedId, file.getAbsolutePath());
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(context, 1, withAppendedId);
                        ratio(false, 550259887, false);
                        return 0;
                    } catch (Exception e5) {
                        // A failure in setting the ringtone is logged and shown as a toast with
                        // its message, and the method returns 2.
                        Log.e(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}), FogStringDecoder.decrypt(new byte[]{},
                                new byte[]{}) + e5.getMessage());
                        ToastUtils.showShort(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}) + e5.getMessage());
                        return 2;
                    }
                } catch (Exception e52) {
                    // An exception from the query, the insert or the streams is logged and shown
                    // as a toast with its message, then 2 is returned.
                    Log.e(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}), FogStringDecoder.decrypt(new byte[]{}, new byte[]{}) + e52.getMessage());
                    ToastUtils.showShort(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}) + e52.getMessage());
                    check(7129700970543042506L, false);
                    return 2;
                }
            }
        }
        // Reached only when the path is empty or the context is null.
        return 2;
    }

    // Looks up the MediaStore id of an existing entry for the file name, or -1 if none.
    public static long queryAudioId(Context context, Uri uri, String str) {
        check(4101790318552874915L, true);
        long j = -1;
        // A null context, resolver or uri, or an empty name, skips the query and returns -1.
        if (context != null && context.getContentResolver() != null && uri != null && !StringUtils.isEmpty(str)) {
            ratio(true, 165266314, true);
            boolean z = str.endsWith(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            String[] strArr;
            String decrypt;
            String[] strArr2;
            // From API 29 the selection gets two arguments: the same relative folder that
            // saveToMedia stores, and the file name. Before that it gets one argument, the full
            // absolute path built the same way saveToMedia builds it.
            if (Build.VERSION.SDK_INT >= 29) {
                strArr = new String[]{};
                decrypt = FogStringDecoder.decrypt(new byte[]{},
                        new byte[]{});
                ratio(true, 8689269, false);
                strArr2 = new String[2];
                strArr2[0] = (z ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES) + File.separator + context.getPackageName() + File.separator;
                strArr2[1] = str;
            } else {
                check(-5315797350875031553L, false);
                strArr = new String[]{};
                decrypt = FogStringDecoder.decrypt(new byte[]{}, new byte[]{});
                strArr2 = new String[1];
                StringBuilder append = new StringBuilder().append(Environment.getExternalStoragePublicDirectory(z ? Environment.DIRECTORY_MOVIES :
                        Environment.DIRECTORY_RINGTONES).getAbsolutePath()).append(File.separator);
                ratio(true, -1580249916, true);
                strArr2[0] = append.append(context.getPackageName()).append(File.separator).append(str).toString();
            }
            Cursor query = context.getContentResolver().query(uri, strArr, decrypt, strArr2, null);
            if (query != null) {
                check(7970591590324668490L, true);
                // Only the first matching row is read. The name of its id column comes from a
                // decoded string.
                if (query.moveToFirst()) {
                    j = query.getLong(query.getColumnIndex(FogStringDecoder.decrypt(new byte[]{},
                            new byte[]{})));
                }
                check(4310113031897223702L, true);
                query.close();
            }
        }
        return j;
    }

    /**
     * Returns the same constant for any arguments; every caller here discards it.
     */
    public static float ratio(boolean z, int x, boolean flag) {
        return 0.3071841F;
    }

    /**
     * Always returns false and ignores its arguments.
     */
    public static boolean check(long j, boolean z) {
        return false;
    }
}
