/*
 * Serializable holder for one ad's settings: an id, a channel and a render type set by the
 * constructor, plus a module, module name, source and description filled in later by setters. The
 * static checkChannel and stamp helpers return fixed values, and every caller in this class
 * discards their results, so each getter returns exactly what was last stored.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder2;

public class AdInfo2 implements Serializable {
    private String channel;

    private int renderType;

    private String adId;

    private String adModule;
    private String adModuleName;
    private String source;

    private String desc;

    /**
     * Only adId, channel and renderType are set here; adModule, adModuleName, source and desc stay
     * null until their setters run.
     */
    public AdInfo2(String adId, String channel, int renderType) {
        checkChannel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    /**
     * Returns false for any argument, including null, and the result is ignored by the constructor
     * and setChannel.
     */
    public static boolean checkChannel(String ch) {
        return false;
    }

    public static long adIdStamp() {
        return 2392489213768239950L;
    }

    public static long computeRenderStamp(float scale, int base) {
        return 2622805689672921871L;
    }

    public static long sourceStamp(int offset) {
        return 3952984832652359252L;
    }

    //获取广告ID
    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    //获取广告模块名称
    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    /**
     * The adIdStamp call after the assignment has no effect on stored state; the same holds in
     * setAdModule and setAdModuleName.
     */
    public void setAdId(String adId) {
        this.adId = adId;
        adIdStamp();
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        adIdStamp();
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        adIdStamp();
    }

    public void setChannel(String channel) {
        this.channel = channel;
        checkChannel(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    /**
     * The value is stored as given, with no check; the following sourceStamp call changes nothing.
     */
    public void setSource(String s) {
        this.source = s;
        sourceStamp(-871993720);
    }
}
