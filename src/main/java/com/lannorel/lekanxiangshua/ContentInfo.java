/*
 * Serializable holder for a piece of text content and its source. Each setter stores its value and
 * then calls a static record method with fixed arguments that has no effect: recordContentChange
 * returns a constant and recordSourceChange has an empty body.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ContentInfo implements Serializable {

    private String content;
    private String source;

    public static float recordContentChange(long timestamp) {
        return 0.58878833f;
    }

    public String getContent() {
        return content;
    }

    public static void recordSourceChange(long arg0, float arg1) {
    }
    public String getSource() {
        return source;
    }

    public void setContent(String content) {
        this.content = content;
        recordContentChange(-6615684198919722988L);
    }
    public void setSource(String source) {
        this.source = source;
        recordSourceChange(8280387081673093112L, 0.9743719f);
    }
}
