// Stand-in decoder for hidden strings: decodes nothing, returns "".
package com.lannorel.lekanxiangshua;

public final class ByteStrings {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static final class Decoder {

        public static String decode(byte[] data, byte[] key) {
            return "";
        }
    }
}
