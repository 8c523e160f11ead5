/*
 * Holds one film's data as a Serializable bean: a boxed id, a display name, a cover resource name
 * and content text. Each setter stores its argument unchanged with no validation, and each getter
 * returns the stored value.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import com.lannorel.lekanxiangshua.Decoder;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing members makes older serialized instances unreadable.
 */
public class FilmItem implements Serializable {
    private String content;

    private String coverResName;

    private String filmName;

    /**
     * Boxed Long, so it stays null until setId is called instead of defaulting to zero, and
     * callers that unbox it must handle null.
     */
    private Long id;

    public String getContent() {
        return content;
    }
    public String getCoverResName() {
        return coverResName;
    }
    public String getFilmName() {
        return filmName;
    }
    public Long getId() {
        return id;
    }
    public void setContent(String content) {
        this.content = content;
        computeScale(-5272489574041645399L, 0.9365806f);
    }
    public void setCoverResName(String coverResName) {
        this.coverResName = coverResName;
        logChange(Decoder.decrypt(new byte[]{}, new byte[]{}), Decoder.decrypt(new byte[]{}, new byte[]{}), true, 0.0013687015f);
    }
    public void setFilmName(String filmName) {
        this.filmName = filmName;
        logChange(Decoder.decrypt(new byte[]{}, new byte[]{}), Decoder.decrypt(new byte[]{}, new byte[]{}), true, 0.8314122f);
    }
    public void setId(Long id) {
        this.id = id;
    }

    public static boolean isActive(int seed, double strength, boolean flag) {
        return true;
    }

    public static double computeRatio(String text, boolean flag) {
        return 0.7535153573525;
    }

    public static double computeScale(long value, float shift) {
        return 0.3054785381352736;
    }

    public static long logChange(String first, String second, boolean flag, float shift) {
        return 7902099428930166577L;
    }

    public static String buildLabel(int seed, double ratio, double strength) {
        return Decoder.decrypt(new byte[]{}, new byte[]{});
    }
}
