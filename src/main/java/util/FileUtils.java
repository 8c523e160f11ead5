/*
 * Thin facade over utilcode's FileUtils and UriUtils that exposes many alias names for a few
 * operations: existence and type checks, directory creation, deletion, size lookup, listing and
 * copying. Many aliases forward to another method in this class rather than to the library.
 * Changing a base method such as exists, createOrExistsDir or getFile therefore changes every
 * alias built on it. Both copy overloads share the REPLACE listener. getFileNameFromUrl is the
 * only method that does its own string work.
 */
package util;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.List;

public class FileUtils {

    /**
     * The listener answers true for every conflict, which tells the library to replace an existing
     * destination during copy.
     */
    private static final com.blankj.utilcode.util.FileUtils.OnReplaceListener REPLACE = (src, dest) -> true;

    public static boolean exists(String path) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(path);
    }

    public static boolean exists(File file) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(file);
    }

    /**
     * isFileExists, isFileExist and isValidPath all forward to exists(String). isValidPath tests
     * only existence, not path syntax.
     */
    public static boolean isFileExists(String path) {
        return exists(path);
    }

    public static boolean isDirectory(String path) {
        return com.blankj.utilcode.util.FileUtils.isDir(path);
    }

    public static boolean isFileExist(String path) {
        return exists(path);
    }

    public static boolean isValidPath(String path) {
        return exists(path);
    }

    /**
     * isValidFile, isFileValid and isFile ask the library's isFile rather than its existence
     * check.
     */
    public static boolean isValidFile(File file) {
        return com.blankj.utilcode.util.FileUtils.isFile(file);
    }

    public static boolean isFileValid(String path) {
        return com.blankj.utilcode.util.FileUtils.isFile(path);
    }

    public static boolean isFile(File file) {
        return com.blankj.utilcode.util.FileUtils.isFile(file);
    }

    /**
     * A null File from getFile yields false instead of a NullPointerException.
     */
    public static boolean isReadable(String path) {
        File file = getFile(path);
        return file != null && file.canRead();
    }

    public static boolean isReadable(File file) {
        return file != null && file.canRead();
    }

    /**
     * Any length of zero or less counts as empty, so the result does not tell an empty file from a
     * non-positive length reported for another reason.
     */
    public static boolean isEmpty(String path) {
        return getFileSize(path) <= 0L;
    }

    public static boolean createOrExistsDir(String path) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsDir(path);
    }

    public static boolean createOrExistsDir(File dir) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsDir(dir);
    }

    /**
     * ensureDir, ensureDirectory, mkdirs, makeDirs, createDirs, createDir and createDirectory all
     * forward to createOrExistsDir in both overloads, whatever their names suggest.
     */
    public static boolean ensureDir(String path) {
        return createOrExistsDir(path);
    }

    public static boolean ensureDir(File dir) {
        return createOrExistsDir(dir);
    }

    public static boolean ensureDirectory(String path) {
        return createOrExistsDir(path);
    }

    public static boolean mkdirs(String path) {
        return createOrExistsDir(path);
    }

    public static boolean mkdirs(File dir) {
        return createOrExistsDir(dir);
    }

    public static boolean makeDirs(String path) {
        return createOrExistsDir(path);
    }

    public static boolean makeDirs(File dir) {
        return createOrExistsDir(dir);
    }

    public static boolean createDirs(String path) {
        return createOrExistsDir(path);
    }

    public static boolean createDirs(File dir) {
        return createOrExistsDir(dir);
    }

    public static boolean createDir(String path) {
        return createOrExistsDir(path);
    }

    public static boolean createDir(File dir) {
        return createOrExistsDir(dir);
    }

    public static boolean createDirectory(String path) {
        return createOrExistsDir(path);
    }

    public static boolean createDirectory(File dir) {
        return createOrExistsDir(dir);
    }

    /**
     * getFileByPath and toFile(String) forward here, so they all share the library's path lookup.
     */
    public static File getFile(String path) {
        return com.blankj.utilcode.util.FileUtils.getFileByPath(path);
    }

    public static File getFileByPath(String path) {
        return getFile(path);
    }

    public static File toFile(String path) {
        return getFile(path);
    }

    /**
     * The Uri overload resolves through UriUtils instead of the path lookup used by the other
     * toFile.
     */
    public static File toFile(Uri uri) {
        return UriUtils.uri2File(uri);
    }

    public static boolean delete(String path) {
        return com.blankj.utilcode.util.FileUtils.delete(path);
    }

    public static boolean delete(File file) {
        return com.blankj.utilcode.util.FileUtils.delete(file);
    }

    /**
     * Both deleteFile overloads forward to delete.
     */
    public static boolean deleteFile(File file) {
        return delete(file);
    }

    public static boolean deleteFile(String path) {
        return delete(path);
    }

    /**
     * Uses deleteAllInDir, which removes what the directory contains.
     */
    public static boolean clearDir(String path) {
        return com.blankj.utilcode.util.FileUtils.deleteAllInDir(path);
    }

    /**
     * length and getFileSize(String) make the same library call.
     */
    public static long length(String path) {
        return com.blankj.utilcode.util.FileUtils.getLength(path);
    }

    public static long getFileSize(String path) {
        return com.blankj.utilcode.util.FileUtils.getLength(path);
    }

    public static long getFileSize(File file) {
        return com.blankj.utilcode.util.FileUtils.getLength(file);
    }

    public static long getLastModified(File file) {
        return com.blankj.utilcode.util.FileUtils.getFileLastModified(file);
    }

    /**
     * Returns the file extension text, not a MIME type.
     */
    public static String getFileType(File file) {
        return com.blankj.utilcode.util.FileUtils.getFileExtension(file);
    }

    public static List<File> listFiles(String path) {
        return com.blankj.utilcode.util.FileUtils.listFilesInDir(path);
    }

    public static boolean createOrExistsFile(File file) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsFile(file);
    }

    /**
     * copyFile forwards here, so every copy in this class overwrites existing destinations through
     * REPLACE.
     */
    public static boolean copy(String src, String dest) {
        return com.blankj.utilcode.util.FileUtils.copy(src, dest, REPLACE);
    }

    public static boolean copy(File src, File dest) {
        return com.blankj.utilcode.util.FileUtils.copy(src, dest, REPLACE);
    }

    public static boolean copyFile(String src, String dest) {
        return copy(src, dest);
    }

    public static boolean copyFile(File src, File dest) {
        return copy(src, dest);
    }

    /**
     * Null input returns null. The query is cut at the first '?', and then the text after the last
     * '/' is kept. For example, "/dir/a.apk?v=2" gives "a.apk". A string with no '/' comes back
     * whole, since lastIndexOf gives -1 and the substring starts at 0. A trailing '/' gives an
     * empty string.
     */
    public static String getFileNameFromUrl(String url) {
        if (url == null) {
            return null;
        }
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        return name.substring(name.lastIndexOf('/') + 1);
    }
}
