/*
 * Serializable holder for one rewrite response: a status code, a message, an originality style
 * value and a RewriteModel. Setters store the value given, and getters return the stored value.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder;

public class RewriteResult implements Serializable {
    /**
     * Public as well as having accessors, so callers can set it directly without going through
     * setModel; when serialized while non-null, RewriteModel must itself be Serializable or
     * writing fails with NotSerializableException.
     */
    public RewriteModel model;
    private int status;
    private String message;
    private int originalityStyle;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        messageKey(-373834477, true, 7945987972947218890L, 0.47494048F);
    }

    public static String messageKey(int scale, boolean flag, long Random, float color) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public RewriteModel getModel() {
        return model;
    }

    public void setModel(RewriteModel model) {
        this.model = model;
        modelKey();
    }

    public static String modelKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        onStyleChanged();
    }

    public static void onStyleChanged() {
    }
}
