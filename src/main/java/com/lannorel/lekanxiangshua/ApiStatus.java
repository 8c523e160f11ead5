/*
 * Holds the status part of an API response as a code string and a message string, both filled in
 * through setters after construction and read back through getters. The owning ApiResponse is
 * fixed when the object is built and cannot be reassigned.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder;

public class ApiStatus implements Serializable {
    /**
     * 响应码
     */
    private String Code;
    /**
     * 返回信息
     */
    private String Message;
    public final ApiResponse owner;

    public ApiStatus(ApiResponse owner) {
        this.owner = owner;
    }

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setMessage(String Message) {
        this.Message = Message;
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long trackEvent(String action, String category, String label) {
        return 2369186769134771539L;
    }
}
