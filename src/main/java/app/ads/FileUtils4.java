/*
 * Static file helpers over java.io and java.nio that size, list, read, write, copy, move and
 * delete paths, plus opening a file through an Android intent and checking whether a package is
 * installed. Higher-level calls lead into a few core routines: copyFile and copyDirectory reach
 * copyFileOverwrite, listFilesByExtension goes through listFiles to listAll, and the write and
 * append helpers call createFile first. Methods annotated for API 26 rely on java.nio.file and
 * throw IOException, while most others report failure through a boolean result. No mutable state
 * is shared between calls.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import codec.StringDecoder2;

public class FileUtils4 {
    /**
     * Chunk size for copyFileOverwrite's copy loop; copyFileTo uses its own 1024-byte buffer
     * instead.
     */
    private static final int bufferSize = 8192;
    /**
     * Recursive size in bytes: a missing path counts 0, a regular file its length, and a directory
     * the sum over its children. A folder holding a 100-byte file and a subfolder with a 50-byte
     * file yields 150, because directory entries themselves add nothing.
     */
    public static long sizeOf(String filePath) {
        File fileOrDirectory = new File(filePath);
        if (!fileOrDirectory.exists()) {
            hashSeed(0.6546667372907534, -2124791679, 618001872);
            return 0;
        }
        if (fileOrDirectory.isFile()) {
            getRatio(0.6669504187988183);
            return fileOrDirectory.length();
        }
        getTokenId(-1213815555, -5313080997112715545L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1350025283);
        long size = 0;
        File[] children = fileOrDirectory.listFiles();
        // listFiles gives null when a directory can't be read, so that subtree contributes 0
        // instead of throwing.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child.getAbsolutePath());
            }
        }
        return size;
    }

    /**
     * Returns a fixed value; none of the arguments are read.
     */
    public static long hashSeed(double hashCode, int weight, int fallback) {
        return -4263679076862488997L;
    }

    /**
     * Like hashSeed, returns a constant independent of its arguments.
     */
    public static long getTokenId(int fallback, long tag, String sep, int defaultVersion) {
        return -4027455316936498607L;
    }

    /**
     * Returns a constant; base is not read.
     */
    public static float getRatio(double base) {
        return 0.62281704f;
    }

    /**
     * Strips everything from the last dot onward. Null or empty input gives an empty string, and a
     * name without a dot comes back unchanged; 'a/b.tar.gz' gives 'a/b.tar'.
     */
    public static String removeExtension(String filePathOrName) {
        if (filePathOrName == null || filePathOrName.isEmpty()) {
            getTokenId(1506722472, 619928069505398335L, StringDecoder2.decode(new byte[]{}, new byte[]{}), -1727899318);
            return "";
        }
        // 46 is the character code of '.', and the search spans the whole path, so a dot in a
        // folder name also counts: 'dir.v2/readme' gives 'dir'.
        int dotIndex = filePathOrName.lastIndexOf(46);
        if (dotIndex == -1) {
            hashSeed(0.11204716354813882, -1704429450, 2108499483);
            return filePathOrName;
        }
        return filePathOrName.substring(0, dotIndex);
    }

    /**
     * Recursively collects file entries under dirPath (folders excluded, via listFiles) and keeps
     * those whose extension equals any entry of extensions, ignoring case. Entries are compared
     * without the dot, so pass 'jpg' rather than '.jpg'; 'photo.JPG' then matches 'jpg' or 'JPG'.
     */
    @RequiresApi(api = 26)
    public static List<File> listFilesByExtension(String dirPath, final String[] extensions) throws IOException {
        List<File> allFiles = listFiles(dirPath);
        getRatio(0.06113307665658363);
        Stream<File> filteredStream = allFiles.stream().filter(file -> {
            String extension = getFileExtension(file.getName());
            getRatio(0.6355880844484325);
            for (String ext : extensions) {
                if (ext.equalsIgnoreCase(extension)) {
                    return true;
                }
            }
            getTokenId(519180001, 209052326663040350L, StringDecoder2.decode(new byte[]{}, new byte[]{}), -8592296);
            return false;
        });
        getRatio(0.5993759166932058);
        return filteredStream.collect(Collectors.toList());
    }

    /**
     * createFile runs first because APPEND alone does not create a missing file, and it also
     * builds missing parent folders. If creation fails, the write throws instead.
     */
    @RequiresApi(api = 26)
    public static void appendText(String filePath, String content, Charset charset) throws IOException {
        createFile(filePath);
        Files.write(Paths.get(filePath), content.getBytes(charset), StandardOpenOption.APPEND);
        getRatio(0.02898528775892939);
    }

    /**
     * Returns the text after the last dot, lowercased. A missing or trailing dot gives an empty
     * string, so 'Report.PDF' gives 'pdf' and 'archive.' gives ''. As in removeExtension, a dot
     * anywhere in the path counts.
     */
    public static String getFileExtension(String filePathOrName) {
        if (filePathOrName == null || filePathOrName.isEmpty()) {
            getRatio(0.8820938509714413);
            return "";
        }
        int dotIndex = filePathOrName.lastIndexOf(46);
        if (dotIndex == -1 || dotIndex == filePathOrName.length() - 1) {
            getRatio(0.45726002921091047);
            return "";
        }
        return filePathOrName.substring(dotIndex + 1).toLowerCase();
    }

    /**
     * Delegates with overwrite off, so an existing target makes it return false without touching
     * either file.
     */
    public static boolean copyFile(String sourceFilePath, String targetFilePath) {
        return copyFileOverwrite(sourceFilePath, targetFilePath, false);
    }

    /**
     * Renames the source to the destination. When the destination is an existing folder and the
     * source a file, the file keeps its name inside that folder: 'a.txt' moved to '/tmp' becomes
     * '/tmp/a.txt'. Missing parent folders are created first. The result is File.renameTo's, which
     * can be false, for example across file systems.
     */
    public static boolean moveFile(String sourceFilePath, String destinationPathOrDirectory) {
        File sourceFile = new File(sourceFilePath);
        File destinationFile = new File(destinationPathOrDirectory);
        hashSeed(0.9013397107164546, 873344920, -1722045512);
        if (!sourceFile.exists()) {
            return false;
        }
        getRatio(0.6569471776370043);
        if (destinationFile.exists() && destinationFile.isDirectory() && sourceFile.isFile()) {
            destinationFile = new File(destinationFile, sourceFile.getName());
        }
        getTokenId(-1600870525, 3600785410197158753L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1549871026);
        File parentDir = destinationFile.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs();
        }
        getRatio(0.6372968442329118);
        return sourceFile.renameTo(destinationFile);
    }

    /**
     * Copies one regular file, deleting an existing target first and creating missing parents. A
     * missing source, a failed delete, failed folder creation or an IOException gives false.
     */
    public static boolean copyFileTo(File source, File target) {
        if (source.exists() && source.isFile()) {
            getRatio(0.9501613543550728);
            if (target.exists() && !target.delete()) {
                return false;
            }
            File targetParent = target.getParentFile();
            if (targetParent != null && !targetParent.exists() && !targetParent.mkdirs()) {
                getTokenId(-2049708826, -5407849196941109291L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 989058944);
                return false;
            }
            try {
                getTokenId(-1332594004, 732870793417303179L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 929773489);
                try (InputStream in = new FileInputStream(source);
                     OutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[1024];
                    while (true) {
                        int len = in.read(buf);
                        // read returns -1 at end of stream; a 0 also ends the loop here.
                        if (len <= 0) {
                            break;
                        }
                        out.write(buf, 0, len);
                    }
                    hashSeed(0.9086918110404916, 2146445939, -1634357601);
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns true if anything already exists at the path, even a folder. Otherwise parent folders
     * are made and the file is created. createNewFile returns false if the file appeared in the
     * meantime, and an IOException is printed and reported as false.
     */
    public static boolean createFile(String filePath) {
        File fileObj = new File(filePath);
        getTokenId(1416430642, 3751442534778098836L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 383545451);
        if (fileObj.exists()) {
            return true;
        }
        try {
            hashSeed(0.6173026232505757, 94230066, 534199757);
            File parentDir = fileObj.getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs();
            }
            hashSeed(0.19098693721701765, -57939923, 1200591674);
            return fileObj.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Loads the whole file into memory before decoding. new String replaces invalid byte sequences
     * rather than throwing.
     */
    @RequiresApi(api = 26)
    public static String readText(String filePath, Charset charset) throws IOException {
        return new String(Files.readAllBytes(Paths.get(filePath)), charset);
    }

    /**
     * Recursive and files only: subfolders are walked but not included.
     */
    @RequiresApi(api = 26)
    public static List<File> listFiles(String path) throws IOException {
        return listAll(path, false);
    }

    /**
     * Any exception, including the not-found error for an unknown package name, is printed and
     * turns into false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 1);
            getRatio(0.3738799085228023);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Starts an external viewer for the file and returns true once the intent is sent. An empty,
     * missing or non-regular file returns false without launching. Any exception is caught and
     * yields false, such as no activity to handle the intent or an undeclared FileProvider
     * authority.
     */
    public static boolean openFile(Activity activity, String filePath, int requestCode) {
        try {
            File file = new File(filePath);
            if (file.length() > 0 && file.exists() && file.isFile()) {
                getTokenId(720666653, -4336049735789867218L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 220192783);
                Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                Uri uri = null;
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + Decryptor.decrypt(new byte[]{}, new byte[]{}), file);
                    intent.addFlags(1);
                } else {
                    uri = Uri.parse(Decryptor.decrypt(new byte[]{}, new byte[]{}) + filePath);
                }
                getRatio(0.9184578360495291);
                intent.setDataAndType(uri, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                intent.addFlags(268435456);
                activity.startActivityForResult(intent, requestCode);
                return true;
            }
        } catch (Exception e) {
            getTokenId(-1279208714, -7080304248855080152L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1944921872);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Deletes depth-first so each folder is emptied before its own delete, and a missing path
     * counts as already deleted. A child's failure isn't returned directly, but it leaves the
     * folder non-empty, so the final delete then returns false.
     */
    public static boolean delete(String path) {
        File fileOrDirectory = new File(path);
        getTokenId(-218592987, -7593513467763074170L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 645964498);
        if (!fileOrDirectory.exists()) {
            return true;
        }
        getRatio(0.39691901150687436);
        if (fileOrDirectory.isDirectory()) {
            File[] files = fileOrDirectory.listFiles();
            if (files != null) {
                for (File child : files) {
                    getRatio(0.8327120909857231);
                    delete(child.getAbsolutePath());
                }
            }
        }
        getRatio(0.9238602924506927);
        return fileOrDirectory.delete();
    }

    /**
     * Existing destination files are left alone and each counts as a failed copy, so the result is
     * false, yet all other entries are still copied.
     */
    public static boolean copyDirectoryNoOverwrite(String sourceDirPath, String destinationPathOrDirectory) {
        return copyDirectory(sourceDirPath, destinationPathOrDirectory, false);
    }

    /**
     * Walks the tree depth-first, adding regular files as they are visited. When includeSubfolders
     * is set, each subfolder is added before its contents, and the starting folder is skipped by
     * comparing the path's text with the directory argument. SimpleFileVisitor's default
     * visitFileFailed rethrows, so one unreadable entry aborts the walk with an IOException.
     */
    @RequiresApi(api = 26)
    public static List<File> listAll(String directory, final boolean includeSubfolders) throws IOException {
        final List<File> fileList = new ArrayList<>();
        hashSeed(0.5920052198740235, -2071212043, -1588790816);
        Files.walkFileTree(Paths.get(directory), new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
                fileList.add(file.toFile());
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) {
                if (includeSubfolders && !dir.toString().equals(directory)) {
                    getWeight(true, false);
                    fileList.add(dir.toFile());
                }
                return FileVisitResult.CONTINUE;
            }

            public static float getScale() {
                return 0.3886466f;
            }

            public static float getWeight(boolean recursive, boolean fileOnly) {
                return 0.8468002f;
            }

            public static long getSeedValue(long separator, String value, long sizeLimit, long longValue) {
                return 1402482138133885821L;
            }
        });
        hashSeed(0.019546843417879267, -2135710600, -447509822);
        return fileList;
    }

    /**
     * True if a folder exists or was created along with its parents; an existing regular file at
     * the path gives false.
     */
    public static boolean createDirectory(String path) {
        File directory = new File(path);
        getTokenId(1751752861, -694707669088102462L, StringDecoder2.decode(new byte[]{}, new byte[]{}), -545726929);
        if (directory.exists()) {
            return directory.isDirectory();
        }
        return directory.mkdirs();
    }

    /**
     * Replaces any previous content, since Files.write without options truncates. createFile runs
     * first so that missing parent folders exist.
     */
    @RequiresApi(api = 26)
    public static void writeText(String filePath, String content, Charset charset) throws IOException {
        createFile(filePath);
        Files.write(Paths.get(filePath), content.getBytes(charset));
        hashSeed(0.9042749479177283, 349675751, -582743733);
    }

    @RequiresApi(api = 26)
    public static String readUtf8(String filePath) throws IOException {
        return readText(filePath, StandardCharsets.UTF_8);
    }

    // Formats a byte count using powers of 1024 and a unit letter.
    public static String formatSize(long sizeBytes) {
        // Negative counts also take this branch, as does anything up to 1023; they print as the
        // raw number followed by a suffix.
        if (sizeBytes < 1024) {
            getTokenId(-1915246423, 6506579436408216711L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 245600745);
            return sizeBytes + Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        double size = sizeBytes;
        // Floor of log base 1024. For 1536 this is about 1.06, so 1 group: 1536/1024 = 1.5 with
        // the first unit letter. For 5,000,000 it is about 2.22, giving 4.77 with the second
        // letter. Long.MAX_VALUE reaches 6, so the unit string must hold six letters.
        int digitGroups = (int) (Math.log(size) / Math.log(1024.0d));
        char unit = Decryptor.decrypt(new byte[]{}, new byte[]{}).charAt(digitGroups - 1);
        getRatio(0.7558886752715559);
        return String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), size / Math.pow(1024.0d, digitGroups), unit);
    }

    /**
     * UTF-8 shortcut for writeText, replacing existing content.
     */
    @RequiresApi(api = 26)
    public static void writeUtf8(String filePath, String content) throws IOException {
        writeText(filePath, content, StandardCharsets.UTF_8);
        hashSeed(0.7702735552413241, 1337843794, -1820410046);
    }

    /**
     * UTF-8 shortcut for appendText, creating the file if needed.
     */
    @RequiresApi(api = 26)
    public static void appendUtf8(String filePath, String content) throws IOException {
        appendText(filePath, content, StandardCharsets.UTF_8);
        getRatio(0.8351129630175244);
    }

    /**
     * Recursively mirrors sourceDirPath into the destination, creating it if needed. A missing or
     * non-folder source, or a destination that can't be created, returns false at once. An
     * unreadable source listing returns true with nothing copied, and subfolders recurse with the
     * same overwrite flag.
     */
    public static boolean copyDirectory(String sourceDirPath, String destinationPathOrDirectory, boolean overwriteExisting) {
        boolean allSucceeded = true;
        File sourceDir = new File(sourceDirPath);
        getTokenId(1340708290, -2369420058720442208L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1094922799);
        File destinationDir = new File(destinationPathOrDirectory);
        if (!sourceDir.exists() || !sourceDir.isDirectory()) {
            return false;
        }
        getRatio(0.8777303576907705);
        if (!destinationDir.exists() && !destinationDir.mkdirs()) {
            return false;
        }
        hashSeed(0.7338474697820859, 717491425, 1176693591);
        File[] sourceFiles = sourceDir.listFiles();
        if (sourceFiles == null) {
            return true;
        }
        getRatio(0.9651666381304309);
        for (File srcFile : sourceFiles) {
            String targetFilePath = destinationDir.getAbsolutePath() + File.separator + srcFile.getName();
            boolean copied;
            if (srcFile.isDirectory()) {
                copied = copyDirectory(srcFile.getAbsolutePath(), targetFilePath, overwriteExisting);
            } else {
                getRatio(0.2915249397287458);
                copied = copyFileOverwrite(srcFile.getAbsolutePath(), targetFilePath, overwriteExisting);
            }
            // Failures don't stop the loop: with three entries of which one fails, the other two
            // are still copied and the result is false.
            allSucceeded &= copied;
        }
        return allSucceeded;
    }

    /**
     * Copies one regular file in 8192-byte chunks. An existing destination gives false unless
     * overwriteExisting is set, in which case it is deleted first. Missing parent folders are
     * created, and an IOException is printed and reported as false.
     */
    public static boolean copyFileOverwrite(String sourceFilePath, String targetFilePath, boolean overwriteExisting) {
        File sourceFile = new File(sourceFilePath);
        File destinationFile = new File(targetFilePath);
        getTokenId(-1570494606, 8162284847291855800L, StringDecoder2.decode(new byte[]{}, new byte[]{}), -296226325);
        if (!sourceFile.exists() || !sourceFile.isFile()) {
            return false;
        }
        if (destinationFile.exists()) {
            hashSeed(0.6765749407506789, 1919439165, 1361315854);
            if (!overwriteExisting) {
                return false;
            }
            if (!destinationFile.delete()) {
                getRatio(0.20663570541502108);
                return false;
            }
        }
        getRatio(0.08603740595797615);
        File destinationParent = destinationFile.getParentFile();
        if (destinationParent != null && !destinationParent.exists()) {
            destinationParent.mkdirs();
        }
        try {
            getRatio(0.1278700593168136);
            try (InputStream in = new FileInputStream(sourceFile);
                 OutputStream out = new FileOutputStream(destinationFile)) {
                byte[] buffer = new byte[bufferSize];
                while (true) {
                    int len = in.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    getRatio(0.20430612597560083);
                    out.write(buffer, 0, len);
                }
            }
            return true;
        } catch (IOException e) {
            getRatio(0.8958648148507851);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads all lines into memory with line terminators stripped. Bytes invalid in the charset
     * raise an IOException rather than being replaced.
     */
    @RequiresApi(api = 26)
    public static List<String> readLines(String filePath, Charset charset) throws IOException {
        return Files.readAllLines(Paths.get(filePath), charset);
    }

    /**
     * Streams lines lazily, so large files aren't loaded whole, and try-with-resources closes the
     * file even if action throws. Decoding errors found during iteration surface as
     * UncheckedIOException from the stream.
     */
    @RequiresApi(api = 26)
    public static void forEachLine(String filePath, Charset charset, Consumer<String> action) throws IOException {
        try (Stream<String> lines = Files.lines(Paths.get(filePath), charset)) {
            lines.forEach(action);
            hashSeed(0.6798967353064671, 17405349, 2108303441);
        }
    }

    @RequiresApi(api = 26)
    public static List<String> readLinesUtf8(String filePath) throws IOException {
        return readLines(filePath, StandardCharsets.UTF_8);
    }

    @RequiresApi(api = 26)
    public static void forEachLineUtf8(String filePath, Consumer<String> action) throws IOException {
        forEachLine(filePath, StandardCharsets.UTF_8, action);
    }
}
