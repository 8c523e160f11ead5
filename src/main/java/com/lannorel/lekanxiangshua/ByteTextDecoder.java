// Stand-in decoder for hidden strings: decodes nothing, returns "".
package com.lannorel.lekanxiangshua;

public final class ByteTextDecoder {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
