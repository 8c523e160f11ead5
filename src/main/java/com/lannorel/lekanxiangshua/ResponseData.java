/*
 * Serializable response container with two public string fields, text and data, and a status
 * object that is read through getError.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import strings.StringDecoder;

public class ResponseData implements Serializable {
    public String text;
    public String data;
    /**
     * Has no setter in this class, so a newly built instance returns null from getError.
     */
    private ApiStatus Error;

    public ApiStatus getError() {
        return Error;
    }

    public static long getBufferSize(int page, int cap, int flag, String path) {
        return 5264632471533855409L;
    }

    public static long getMaxRetry(boolean flag, boolean cache) {
        return -2597214144433672606L;
    }

    public static void logText(String o) {
    }

    public static long getVersionCode() {
        return -3083560549310375892L;
    }

    public static String getEmptyText(long v) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
