/*
 * Converts a set of strings to and from a byte array for the c.b serializer interface, under the
 * type name "StringSet". e makes two passes: the first sizes the buffer, and the second writes
 * each entry as a length followed by the string bytes. g reads that layout back until the given
 * range is used up, and brx is the single shared instance.
 */
package com.kwad.sdk.utils.a;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set&lt;String&gt; serializer
 */
public final class g implements c.b {
  public static final g brx = new g();

  private g() {
  }

  private static byte[] e(Set<String> set) {
    if (set.isEmpty()) {
      return new byte[0];
    }

    int size = set.size();
    int[] length = new int[size];
    String[] value = new String[size];
    int byteSize = 0;

    int index = 0;
    for (String str : set) {
      // A null element is written as a length of -1 with no string bytes after it, and 5 bytes are
      // reserved for that marker.
      if (str == null) {
        byteSize += 5;
        length[index] = -1;
      } else {
        int strLen = b.iv(str);
        value[index] = str;
        length[index] = strLen;
        byteSize += (strLen + b.fX(strLen));
      }
      index++;
    }

    b ooStreamCompat = new b(byteSize);

    int strLen;
    for (int i = 0; i < size; i++) {
      strLen = length[i];
      ooStreamCompat.fW(strLen);
      if (strLen >= 0) {
        ooStreamCompat.iu(value[i]);
      }
    }

    return ooStreamCompat.bqF;
  }

  private static Set<String> g(byte[] data, int off, int len) {
    // LinkedHashSet keeps the entries in the order they were written, and a length of 0 or less
    // gives an empty set.
    Set<String> set = new LinkedHashSet<>();
    if (len > 0) {
      b ooStreamCompat = new b(data, off);
      int endOffset = off + len;
      while (ooStreamCompat.position < endOffset) {
        set.add(ooStreamCompat.getString(ooStreamCompat.WZ()));
      }
      // The loop stops once position reaches or passes the end, so landing past it means the last
      // entry ran beyond the range and the data is rejected.
      if (ooStreamCompat.position != endOffset) {
        throw new IllegalArgumentException("Invalid String set");
      }
    }
    return set;
  }

  @Override
  public Object f(byte[] data, int offset, int length) {
    return g(data, offset, length);
  }

  @Override
  public byte[] u(Object value) {
    return e((Set<String>) value);
  }

  @Override
  public String Xt() {
    return "StringSet";
  }
}
