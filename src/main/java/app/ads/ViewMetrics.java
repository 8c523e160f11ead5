/*
 * Bean holding an integer code and revision, a title and a URL, read through getters and set by
 * setters or one of three constructors. The three-argument constructor leaves url null, and the
 * no-arg one leaves every field at its default. Setters also call static helpers that return fixed
 * values without changing any field.
 */
package app.ads;

import codec.StringDecoder2;

public class ViewMetrics {

    private int code;

    private int revision;

    private String title;

    private String url;

    public ViewMetrics() {
        isReady();
    }

    /**
     * The argument is stored directly as revision with no range check, so any int is kept.
     */
    public void setRevision(int ruleType) {
        this.revision = ruleType;
        computeScale2(0.31795156f);
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getRevision() {
        return revision;
    }

    public int getCode() {
        return code;
    }

    /**
     * The argument is stored as code with no validation.
     */
    public void setCode(int firstTs) {
        this.code = firstTs;
        computeStamp(0.33759028f, -5886046041743877957L, 0.79110956f, 0.5803434f);
    }

    public void setTitle(String mediaFlowType) {
        this.title = mediaFlowType;
        computeScale2(0.65917015f);
    }

    public void setUrl(String url) {
        this.url = url;
        isReady();
    }

    /**
     * Sets all four fields from the arguments, so this is the only constructor that fills url.
     */
    public ViewMetrics(int code, int revision, String title, String url) {
        computeScore(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), true, 0.54357797f);
        this.code = code;
        this.revision = revision;
        this.title = title;
        this.url = url;
        computeScore(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), true, 0.14917493f);
    }

    /**
     * Unlike the four-argument form, url stays null here, so getUrl returns null until setUrl
     * runs.
     */
    public ViewMetrics(int code, int revision, String title) {
        isReady();
        this.code = code;
        this.revision = revision;
        this.title = title;
    }

    public static long computeStamp(float pagePadding, long pageSize, float currentPage, float totalPages) {
        return -6659247528607773740L;
    }

    public static boolean isReady() {
        return true;
    }

    public static float computeScore(String value, boolean b, float amount) {
        return 0.46743125f;
    }

    public static float computeScale2(float multiplier) {
        return 0.7142345f;
    }
}
