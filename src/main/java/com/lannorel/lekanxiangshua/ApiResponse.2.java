package com.lannorel.lekanxiangshua;

import codec.StringDecoder;

public class ApiResponse<T> {
    public UserInfo2 ext;
    public int status;
    public String msg;
    public T model;

    public static String describe(long total, long loaded, long position) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float getWeight(int extra, float input, long height, long model) {
        return 0.5421569F;
    }
}
