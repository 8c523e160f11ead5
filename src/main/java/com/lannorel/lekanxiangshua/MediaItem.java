/*
 * Plain serializable holder for a media entry, whose public fields are read and written directly;
 * defaultText returns a decoded string.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.ByteDecoder;

public class MediaItem implements Serializable {
    public String data;
    public int isVideo;
    public String text;
    public int multipleCount;
    public static String defaultText() {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }
}
