// Stand-in decoder for hidden strings: decodes nothing, returns "".
package com.lannorel.lekanxiangshua;

/**
 * Each of the four methods ignores both arrays and returns an empty string, so callers passing
 * different bytes get identical results.
 */
public final class Decoder {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeBytes(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
