/*
 * Converts between Uri, File and path through the utilcode library's UriUtils; the path getters go
 * through toFile, and parse goes through toUri.
 */
package util;

import android.net.Uri;

import java.io.File;

public class UriUtils {

    public static File toFile(Uri uri) {
        return com.blankj.utilcode.util.UriUtils.uri2File(uri);
    }

    public static File uriToFile(Uri uri) {
        return toFile(uri);
    }

    public static File getFileFromUri(Uri uri) {
        return toFile(uri);
    }

    public static String getFilePath(Uri uri) {
        File file = toFile(uri);
        // Returns null rather than throwing when the Uri could not be turned into a File.
        return file == null ? null : file.getAbsolutePath();
    }

    public static String getPathFromUri(Uri uri) {
        return getFilePath(uri);
    }

    public static Uri toUri(String resPath) {
        return com.blankj.utilcode.util.UriUtils.res2Uri(resPath);
    }

    public static Uri parse(String resPath) {
        return toUri(resPath);
    }
}
