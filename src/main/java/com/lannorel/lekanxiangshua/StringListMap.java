/*
 * A HashMap filled by its constructor with six puts, each mapping a decoded key to an empty list
 * from Arrays.asList, which is fixed-size. The helper results between puts are discarded.
 */
package com.lannorel.lekanxiangshua;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import StringCodec.StringDecoder;

public class StringListMap extends HashMap<String, List<String>> {

  public StringListMap() {
    // If two decoded keys are equal, the later put replaces the earlier entry, so the map can hold
    // fewer than six entries.
    put(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.asList(new String[]{}));
    getKeyName();
    put(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.asList(new String[]{}));
    getKeyName();
    put(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.asList(new String[]{}));
    getVersion();
    put(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.asList(new String[]{}));
    getKeyName();
    put(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.asList(new String[]{}));
    getVersion();
    put(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.asList(new String[]{}));
    getVersion();
  }

  public static long getVersion() {
    return -5229422221378304900L;
  }

  /**
   * Each call decodes the same arguments.
   */
  public static String getKeyName() {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

}
