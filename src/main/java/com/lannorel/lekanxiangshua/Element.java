/*
 * Mutable, serializable holder for one element's content text, type, width and height, bound at
 * construction to a RewriteResult; the three int setters call notifyChanged after storing, while
 * setContent stores without it.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class Element implements Serializable {
    /**
     * A non-null value must itself be serializable, since this non-transient field is written
     * along with the element.
     */
    public final RewriteResult outer;
    private String content;
    private int height;
    private int type;
    private int width;

    public Element(RewriteResult outer) {
        this.outer = outer;
    }

    public String getContent() {
        return content;
    }

    public int getHeight() {
        return height;
    }

    public int getType() {
        return type;
    }

    public static boolean checkFlag(boolean number2) {
        boolean telka = false;
        return telka;
    }

    public int getWidth() {
        return width;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeight(int height) {
        this.height = height;
        notifyChanged();
    }

    public void setType(int type) {
        this.type = type;
        notifyChanged();
    }

    public void setWidth(int width) {
        this.width = width;
        notifyChanged();
    }

    /**
     * Static with an empty body, so the setters' change calls have no effect and carry no
     * reference to the changed instance.
     */
    public static void notifyChanged() {
    }
}
