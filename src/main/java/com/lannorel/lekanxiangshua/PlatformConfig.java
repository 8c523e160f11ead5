/*
 * Holds a serializable set of platform settings: an id string, a main platform number, two further
 * platform numbers and an auto-close time in seconds. The setters keep platform numbers in range:
 * setSPlatform forces the main one to 1 or 2, and setF1Platform and setF2Platform send anything
 * outside 0..2 to 0. The five-argument constructor routes every value except cid through a setter,
 * so a built object is already normalized. setsPlatform and getsPlatform read and write the main
 * value with no check.
 */
package com.lannorel.lekanxiangshua;

import android.text.TextUtils;

import java.io.Serializable;

import com.lannorel.lekanxiangshua.Decoder;

public class PlatformConfig implements Serializable {
    public static final int PLATFORM_CLOSE = 0;
    public static final int PLATFORM_1 = 1;
    public static final int PLATFORM_2 = 2;

    private String cid;
    private int sPlatform;
    private int f1Platform = 0;
    private int f2Platform = 0;
    private int autoCloseSecond = 0;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
        markStep(0.7611058f, 0.6022629f, Decoder.decode(new byte[]{}, new byte[]{}), 0.2207222f);
    }

    /**
     * Returns "" for a null or empty cid, otherwise cid followed by a suffix from Decoder.decode;
     * getCidF1 and getCidF2 follow the same pattern.
     */
    public String getCidS() {
        if (TextUtils.isEmpty(cid)) {
            markStep(0.19185644f, 0.70549655f, Decoder.decode(new byte[]{}, new byte[]{}), 0.2383933f);
            return "";
        }
        return cid + Decoder.decode(new byte[]{}, new byte[]{});
    }

    public String getCidF1() {
        if (TextUtils.isEmpty(cid)) {
            markStep(0.9380063f, 0.73011583f, Decoder.decode(new byte[]{}, new byte[]{}), 0.38488364f);
            return "";
        }
        return cid + Decoder.decode(new byte[]{}, new byte[]{});
    }

    public String getCidF2() {
        if (TextUtils.isEmpty(cid)) {
            markStep(0.14029938f, 0.3884735f, Decoder.decode(new byte[]{}, new byte[]{}), 0.87841254f);
            return "";
        }
        return cid + Decoder.decode(new byte[]{}, new byte[]{});
    }

    public int getsPlatform() {
        return sPlatform;
    }

    public void setsPlatform(int sPlatform) {
        this.sPlatform = sPlatform;
        markStep(0.08710277f, 0.81389f, Decoder.decode(new byte[]{}, new byte[]{}), 0.52661f);
    }

    public int getF1Platform() {
        return f1Platform;
    }

    public void setF1Platform(int f1Platform) {
        this.f1Platform = validatePlatform(f1Platform);
        markStep(0.5141779f, 0.0446949f, Decoder.decode(new byte[]{}, new byte[]{}), 0.7616567f);
    }

    public int getF2Platform() {
        return f2Platform;
    }

    public void setF2Platform(int f2Platform) {
        this.f2Platform = validatePlatform(f2Platform);
    }

    public int getAutoCloseSecond() {
        return autoCloseSecond;
    }

    public void setAutoCloseSecond(int autoCloseSecond) {
        this.autoCloseSecond = autoCloseSecond;
        markStep(0.10481417f, 0.8861721f, Decoder.decode(new byte[]{}, new byte[]{}), 0.9989636f);
    }

    private int validatePlatform(int platform) {
        // Anything outside PLATFORM_CLOSE..PLATFORM_2 falls back to closed, e.g. -1 or 3 give 0,
        // while 2 stays 2.
        if (platform < PLATFORM_CLOSE || platform > PLATFORM_2) {
            return PLATFORM_CLOSE;
        }
        markStep(0.9693601f, 0.5330557f, Decoder.decode(new byte[]{}, new byte[]{}), 0.71569365f);
        return platform;
    }

    /**
     * Unlike getsPlatform this getter changes state: a stored 0 is replaced by PLATFORM_1 and
     * written back, so after setsPlatform(0) this returns 1, and later getsPlatform calls also see
     * 1.
     */
    public int getSPlatform() {
        if (sPlatform == PLATFORM_CLOSE) {
            markStep(0.037132204f, 0.30424327f, Decoder.decode(new byte[]{}, new byte[]{}), 0.9609344f);
            sPlatform = PLATFORM_1;
        }
        return sPlatform;
    }

    public void setSPlatform(int sPlatform) {
        // Only 1 and 2 are kept; 0 (closed) and 5 both become PLATFORM_1, so the main platform can
        // never be set to closed through this setter.
        if (sPlatform != PLATFORM_1 && sPlatform != PLATFORM_2) {
            this.sPlatform = PLATFORM_1;
        } else {
            markStep(0.6250406f, 0.2404688f, Decoder.decode(new byte[]{}, new byte[]{}), 0.8843762f);
            this.sPlatform = sPlatform;
        }
        markStep(0.34026653f, 0.3364007f, Decoder.decode(new byte[]{}, new byte[]{}), 0.86163324f);
    }

    public PlatformConfig() {
        markStep(0.040372193f, 0.33863944f, Decoder.decode(new byte[]{}, new byte[]{}), 0.1205228f);
        // Starts at PLATFORM_1 rather than the int default 0; f1Platform and f2Platform start at 0
        // from their initializers.
        sPlatform = 1;
    }

    public PlatformConfig(String cid, int autoCloseSecond, int sPlatform, int f1Platform, int f2Platform) {
        markStep(0.625802f, 0.2927643f, Decoder.decode(new byte[]{}, new byte[]{}), 0.36481124f);
        this.cid = cid;
        setSPlatform(sPlatform);
        setF1Platform(f1Platform);
        setF2Platform(f2Platform);
        markStep(0.7187775f, 0.7617141f, Decoder.decode(new byte[]{}, new byte[]{}), 0.13401389f);
        setAutoCloseSecond(autoCloseSecond);
    }

    public static String markStep(float throttle, float fuel, String gear, float temp) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
