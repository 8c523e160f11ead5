/*
 * Serializable holder for one generated-media entry: prompts, model and style settings, source and
 * target image or video paths, size, and the collect, free and VIP flags, all exposed through
 * plain getters and setters. It fits into MediaItem2 through three overrides. getUrl returns the
 * reference image URL, getIsMuteStatus always returns false, and getFileName derives a name from
 * targetVideo and caches it in fileName. Apart from that cache, no field depends on another, and
 * the setters can be called in any order.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder;

import util.StringUtils;

import app.ads.MediaItem2;

/**
 * Every declared field is a primitive or a String, so none of them needs to be transient for
 * serialization.
 */
public class ImageGenItem extends MediaItem2 implements Serializable {
    private int id;
    private String name;
    private String category;
    private int categoryCode;
    private String negativePrompt;
    private int modelId;
    private String styleName;
    private String prompt;
    private int steps;
    private String description;
    private String outPrompt;
    private String outNegativePrompt;
    private int seed;
    private double similarity;
    private boolean isCollect;
    private int mode;
    private String modeStr;
    private String referenceImgUrl;
    private String sampleImgUrl;
    private String targetImage;
    private String targetVideo;
    /**
     * Stored exactly as set, with no unit conversion or validation.
     */
    private int width,height;
    private String jsonPath;
    private String sourceImage;
    private boolean isFree;
    private boolean isVip;
    /**
     * Cache for getFileName. While it is null or empty, the next call derives the name again.
     */
    private String fileName;


    public ImageGenItem() {
        computeCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Starts as null so the first getFileName call does the derivation.
        fileName= null;
    }

    /**
     * Takes the part of targetVideo from its last '/' up to its last '.'. For "a/b/clip.mp4",
     * lastIndexOf("/") is 3 and lastIndexOf(".") is 8, so substring(3, 8) gives "/clip", and the
     * leading slash is kept. A null targetVideo, a path without '/' or '.', or a '.' that comes
     * before the last '/' all throw inside the try, and the method returns "".
     */
    @Override
    public String getFileName() {
        if (!StringUtils.isEmpty(fileName)) {
            return  fileName;
        }
        computeLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Set before parsing so that every exception path returns "" rather than null.
        fileName = "";
        try {
            int lastSuffix = this.targetVideo.lastIndexOf("/");
            int lastPointSuffix = this.targetVideo.lastIndexOf(".");
            fileName = this.targetVideo.substring(lastSuffix,lastPointSuffix);
        } catch (Exception e) {
            e.printStackTrace();
            return fileName;
        } catch (Throwable e) {
            return fileName;
        }
        computeLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return fileName;
    }

    @Override
    public boolean getIsMuteStatus() {
        return false;
    }

    @Override
    public String getUrl() {
        return referenceImgUrl;
    }

    public String getCategory() {
        return category;
    }

    public int getCategoryCode() {
        return categoryCode;
    }

    public String getDescription() {
        return description;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public int getMode() {
        return mode;
    }

    public String getModeStr() {
        return modeStr;
    }

    public int getModelId() {
        return modelId;
    }

    public String getName() {
        return name;
    }

    public String getNegativePrompt() {
        return negativePrompt;
    }

    public String getOutNegativePrompt() {
        return outNegativePrompt;
    }

    public String getOutPrompt() {
        return outPrompt;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getReferenceImgUrl() {
        return referenceImgUrl;
    }

    public String getSampleImgUrl() {
        return sampleImgUrl;
    }

    public int getSeed() {
        return seed;
    }

    public double getSimilarity() {
        return similarity;
    }

    public String getSourceImage() {
        return sourceImage;
    }

    public int getSteps() {
        return steps;
    }

    public String getStyleName() {
        return styleName;
    }

    public String getTargetImage() {
        return targetImage;
    }

    public String getTargetVideo() {
        return targetVideo;
    }

    public int getWidth() {
        return width;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setCategory(String category) {
        this.category = category;
        computeLabel(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setCategoryCode(int categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
        computeLabel(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setDescription(String description) {
        this.description = description;
        computeCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setFree(boolean free) {
        isFree = free;
        computeCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setHeight(int height) {
        this.height = height;
        computeLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setId(int id) {
        this.id = id;
        computeLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
        computeLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setMode(int mode) {
        this.mode = mode;
        computeLabel(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setModeStr(String modeStr) {
        this.modeStr = modeStr;
        computeCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setName(String name) {
        this.name = name;
        computeCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setNegativePrompt(String negativePrompt) {
        this.negativePrompt = negativePrompt;
    }

    public void setOutNegativePrompt(String outNegativePrompt) {
        this.outNegativePrompt = outNegativePrompt;
        computeCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setOutPrompt(String outPrompt) {
        this.outPrompt = outPrompt;
        computeCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
        computeCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setReferenceImgUrl(String referenceImgUrl) {
        this.referenceImgUrl = referenceImgUrl;
        computeLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setSampleImgUrl(String sampleImgUrl) {
        this.sampleImgUrl = sampleImgUrl;
    }

    public void setSeed(int seed) {
        this.seed = seed;
        computeCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setSimilarity(double similarity) {
        this.similarity = similarity;
        computeLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setSourceImage(String sourceImage) {
        this.sourceImage = sourceImage;
    }

    public void setSteps(int steps) {
        this.steps = steps;
        computeLabel(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
        computeLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setTargetImage(String targetImage) {
        this.targetImage = targetImage;
    }

    /**
     * Does not clear the cached fileName, so a name already derived from an earlier targetVideo is
     * still returned afterwards.
     */
    public void setTargetVideo(String targetVideo) {
        this.targetVideo = targetVideo;
        computeCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setVip(boolean vip) {
        isVip = vip;
        computeLabel(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setWidth(int width) {
        this.width = width;
        computeLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String computeLabel(boolean z, String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeCode(String s) {
        return -568795504;
    }
}
