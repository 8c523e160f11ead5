/*
 * Serializable model of one photo template: ids, several image URLs, a JSON path, width and
 * height, a mode as a number and as text, free and VIP flags, a usage count and a creation time.
 * The getters return fields exactly as stored, and each setter assigns its field. Several setters
 * then also call recordValue or recordRatio; those calls leave the object's state unchanged and
 * their results are discarded.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder2;

/**
 * 模型
 */
public class PhotoTemplate implements Serializable {

    private int id;
    private String sampleImgUrl;
    private String jsonPath;
    private String gifImgUrl;
    private String referenceImgUrl;
    /**
     * Width and height are plain ints with no range checks, so zero or negative values are stored
     * as given.
     */
    private int width;
    private int height;
    /**
     * mode and modeStr are set independently; changing one does not update the other.
     */
    private int mode;
    private String modeStr;
    private int lora;
    private int photoStickerGroup;
    private int modelId;
    /**
     * Kept as the text it was given; nothing here parses or validates it.
     */
    private String createTime;
    /**
     * Free and VIP are separate flags, so nothing here stops both being true or both being false.
     */
    private boolean isFree;
    private boolean isVip;
    /**
     * setUsageCount overwrites the whole value; there is no increment here.
     */
    private int usageCount;


    public String getCreateTime() {
        return createTime;
    }

    public String getGifImgUrl() {
        return gifImgUrl;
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

    public int getLora() {
        return lora;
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

    public int getPhotoStickerGroup() {
        return photoStickerGroup;
    }

    public String getReferenceImgUrl() {
        return referenceImgUrl;
    }

    public String getSampleImgUrl() {
        return sampleImgUrl;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public int getWidth() {
        return width;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setGifImgUrl(String gifImgUrl) {
        this.gifImgUrl = gifImgUrl;
        // Runs after the assignment, so the new URL is already stored, and the call's return value
        // is ignored.
        recordValue(-1418347182274954589L, 0.003992202803434708d, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
    }

    public void setHeight(int height) {
        this.height = height;
        recordValue(814032107140615775L, 0.5621780108880918d, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
        recordRatio(1580506184434103788L);
    }

    public void setLora(int lora) {
        this.lora = lora;
        recordRatio(6516918982004937090L);
    }

    public void setMode(int mode) {
        this.mode = mode;
        recordRatio(1105601844397251332L);
    }

    public void setModeStr(String modeStr) {
        this.modeStr = modeStr;
        recordValue(2968638756795900538L, 0.262576752591848d, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setPhotoStickerGroup(int photoStickerGroup) {
        this.photoStickerGroup = photoStickerGroup;
        recordValue(977410194356510290L, 0.11047419304281914d, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
    }

    public void setReferenceImgUrl(String referenceImgUrl) {
        this.referenceImgUrl = referenceImgUrl;
        recordRatio(-74349523947149132L);
    }

    public void setSampleImgUrl(String sampleImgUrl) {
        this.sampleImgUrl = sampleImgUrl;
        recordValue(-7952721556718287858L, 0.8730859154914984d, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
        recordValue(-4528037350194156515L, 0.020258056583318473d, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
    }

    public void setVip(boolean vip) {
        isVip = vip;
        recordValue(33493034084041719L, 0.5473910200065428d, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
    }

    public void setWidth(int width) {
        this.width = width;
        recordRatio(6029281587249852554L);
    }

    /**
     * Ignores all three arguments and returns the same fixed double on every call.
     */
    public static double recordValue(long j, double score, String id) {
        return 0.11923040127654472d;
    }

    /**
     * Also ignores its argument and returns a fixed float.
     */
    public static float recordRatio(long j) {
        return 0.5140889f;
    }
}
