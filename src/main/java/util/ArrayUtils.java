/*
 * Null-tolerant array checks and list conversion, plus two logging shortcuts.
 */
package util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayUtils {

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static <T> List<T> toList(T[] array) {
        // Always returns a new mutable ArrayList, empty for a null array, so callers may add or
        // remove items without touching the array.
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }

    public static boolean isEmpty(int[] array) {
        return array == null || array.length == 0;
    }

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        Log.d(tag, String.valueOf(msg));
    }

    public static void printException(Throwable e) {
        Log.e("ArrayUtils", String.valueOf(e), e);
    }
}
