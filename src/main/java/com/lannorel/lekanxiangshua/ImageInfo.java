/*
 * Serializable holder for one image's original path, WebP path, width and height. Each setter
 * first stores its value and then calls recordChange. recordChange returns a fixed number for any
 * input, and the setters ignore it, so a setter's only effect is the field write.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/**
 * No field is transient, so standard Java serialization writes all four fields.
 */
public class ImageInfo implements Serializable {
    private String originalPath;
    private String webpPath;
    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getWebpPath() {
        return webpPath;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
        recordChange(422451360, -350989019, 0.7135804f);
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
        recordChange(323605109, 978078752, 0.65075624f);
    }

    public void setWebpPath(String webpPath) {
        this.webpPath = webpPath;
        recordChange(1302672732, -1489987550, 0.9672287f);
    }

    public void setWidth(int width) {
        this.width = width;
        recordChange(-1512714104, -1205367089, 0.64425623f);
    }

    /**
     * The arguments are not read. Every call returns the same constant.
     */
    public static double recordChange(int code, int flags, float weight) {
        return 0.7106629137451884;
    }

}
