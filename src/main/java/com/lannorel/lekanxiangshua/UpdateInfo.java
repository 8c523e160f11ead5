/*
 * Serializable record describing an app update: the apk, content text, version string and the
 * ignore and must ints. Each setter assigns its field and then calls a static notify helper. Those
 * helpers ignore their arguments and return constants, so the field is the only state a setter
 * changes.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/**
 * Every field is a String or an int, so Java serialization covers the whole object, for example
 * when it is passed as an Intent extra.
 */
public class UpdateInfo implements Serializable {
    private String apk;
    private String content;
    private int ignore;
    private int must;
    private String version;

    public String getApk() {
        return this.apk;
    }

    public String getContent() {
        return this.content;
    }

    public int getIgnore() {
        return this.ignore;
    }

    public int getMust() {
        return this.must;
    }

    public String getVersion() {
        return this.version;
    }

    public void setApk(String str) {
        this.apk = str;
        notifyApkChanged();
    }

    public void setContent(String str) {
        this.content = str;
        notifyValueChanged(0.06284404F);
    }

    public void setIgnore(int i) {
        this.ignore = i;
        notifyValueChanged(0.43385756F);
    }

    public void setMust(int i) {
        this.must = i;
        notifyFlagChanged(true);
    }

    public void setVersion(String str) {
        this.version = str;
        notifyFlagChanged(false);
    }

    public static int notifyValueChanged(float f) {
        return -1855650023;
    }

    public static float notifyFlagChanged(boolean z) {
        return 0.88111997F;
    }

    public static double notifyApkChanged() {
        return 0.989774556311422;
    }
}
