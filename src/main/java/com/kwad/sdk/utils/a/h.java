/*
 * File and number helpers for the storage code: random hex ids, the runtime page size, whole-file
 * reads, file creation with parent folders, recursive delete, and replacing a file through a
 * ".tmp" sibling. The read and write paths both open a RandomAccessFile and close it in a finally
 * block through closeQuietly, so that close errors are swallowed.
 */
package com.kwad.sdk.utils.a;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;

public final class h {
  public static final class a_2 {
    public static final SecureRandom bry = new SecureRandom();
    public static final char[] brz = {
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };
  }

  public static String Xu() {
    byte[] bytes = new byte[16];
    a_2.bry.nextBytes(bytes);

    // Each random byte becomes two hex digits, high nibble first, and the mask drops sign
    // extension: byte 0xFF gives (-1 & 0xf) = 15, which writes "ff".
    char[] value = new char[32];
    for (int i = 0; i < 16; i++) {
      byte b = bytes[i];
      int i2 = i << 1;
      value[i2] = a_2.brz[(b >> 4) & 0xf];
      value[i2 + 1] = a_2.brz[b & 0xf];
    }
    return new String(value);
  }

  public static int Xv() {
    try {
      // The page size is read by reflection from sun.misc.Unsafe, and any failure along the way
      // falls back to 4096.
      Class<?> clazz = Class.forName("sun.misc.Unsafe");
      Field unsafeField = clazz.getDeclaredField("theUnsafe");
      unsafeField.setAccessible(true);
      Method getPageSize = clazz.getDeclaredMethod("pageSize");
      getPageSize.setAccessible(true);
      return (Integer) getPageSize.invoke(unsafeField.get(null));
    } catch (Throwable exception) {
      return 4096;
    }
  }

  public static void a(File file, byte[] buffer, int length) throws IOException {
    RandomAccessFile raf = new RandomAccessFile(file, "");
    try {
      int read = 0;
      // The loop keeps reading until length bytes arrive or the file ends, and an early end leaves
      // the rest of buffer untouched.
      while (read < length) {
        int countToRead = length - read;
        int count = raf.read(buffer, read, countToRead);
        if (count < 0) {
          break;
        }
        read += count;
      }
    } finally {
      closeQuietly(raf);
    }
  }

  public static boolean ag(File file) throws IOException {
    if (file.isFile()) {
      return true;
    }

    // A missing file needs a parent folder, which is created if absent, so a path without a parent
    // returns false.
    File path = file.getParentFile();
    return path != null
        && (path.isDirectory() || path.mkdirs())
        && file.createNewFile();
  }

  public static byte[] ah(File file) throws IOException {
    if (!file.isFile()) {
      return null;
    }
    long size = file.length();
    if ((size >> 32) != 0) {
      throw new IllegalArgumentException("file too large, path:" + file.getPath());
    }

    byte[] data = new byte[(int) size];
    a(file, data, (int) size);
    return data;
  }

  private static void ai(File file) {
    // Children are deleted first because File.delete fails on a directory that is not empty.
    if (file.isDirectory()) {
      File[] files = file.listFiles();
      if (files != null) {
        for (File child : files) {
          ai(child);
        }
      }
    }
    file.delete();
  }

  public static int binarySearch(int[] array, int value) {
    int low = 0;
    // The array holds key/value pairs with keys at even indices, so the search runs over pair
    // indices: for {10,a,20,b,30,c} and value 25, mid 1 (20) moves low to 2, mid 2 (30) moves high
    // to 1, and 1 is returned.
    int high = (array.length >> 1) - 1;
    while (low <= high) {
      int mid = (low + high) >>> 1;
      int midVal = array[mid << 1];
      if (midVal < value) {
        low = mid + 1;
      } else if (midVal > value) {
        high = mid - 1;
      } else {
        return mid;
      }
    }
    // On a miss this is the pair index of the largest key below value, or -1 when value is below
    // every key.
    return high;
  }

  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (Exception ignored) {
    }
  }

  public static void h(File file) {
    try {
      if (file.exists()) {
        ai(file);
      }
    } catch (Exception ignored) {
    }
  }

  public static boolean a(File file, byte[] content) {
    try {
      // The content goes to the temporary file first, the target is deleted, and then the
      // temporary file is renamed onto it, and any failure or exception gives false.
      File temp = new File(file.getParent(), file.getName() + ".tmp");
      if (!ag(temp)) {
        return false;
      }
      RandomAccessFile raf = new RandomAccessFile(temp, "");
      try {
        raf.setLength(content.length);
        raf.write(content);
      } finally {
        closeQuietly(raf);
      }
      if (file.exists() && !file.delete()) {
        return false;
      }
      return temp.renameTo(file);
    } catch (Exception ignored) {
    }
    return false;
  }
}
