/*
 * Serializable message holding content and a finished flag, both changed through setters. The
 * no-argument constructor leaves content null, and the flag starts false. markTime ignores its
 * argument and returns a fixed value.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class MessageItem implements Serializable {

    private CharSequence content;
    private boolean isFinish;

    public MessageItem(CharSequence content) {
        this.content = content;
        markTime(7584987970268115829L);
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
        markTime(-8640967917008447219L);
    }

    public void setContent(CharSequence content) {
        this.content = content;
        markTime(7140462666116782213L);
    }

    public MessageItem() {
        markTime(7755687166929025317L);
    }

    public static float markTime(long base) {
        return 0.05033958f;
    }
}
