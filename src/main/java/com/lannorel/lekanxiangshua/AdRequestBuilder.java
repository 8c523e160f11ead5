/*
 * Collects the settings for one ad request through chained setters and copies them into a new
 * AdRequest when build() is called. Each setter stores one value on this builder and returns the
 * same builder, so calls can be chained in any order. Nothing is checked, and any field never set
 * keeps its Java default (null, 0 or false) when build() copies it. build() can be called more
 * than once, and each call makes a fresh AdRequest from the builder's current values, so changing
 * the builder afterwards leaves requests already built as they were.
 */
package com.lannorel.lekanxiangshua;

import StringCodec.StringDecoder2;

public class AdRequestBuilder {
    /**
     * 广告位ID
     */
    private String adCode;
    /**
     * 广告位宽度
     */
    private int adWidth;
    /**
     * 广告位高度
     */
    private int adHeight;

    /**
     * 用户ID
     */
    private String userId;
    /**
     * 行为ID
     */
    private String actionId;
    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 渠道
     */
    private String channel;

    /**
     * 请求广告的方向
     */
    private int orientation;

    /**
     * 交互类型
     */
    private int interactionType;
    /**
     * 展示类型
     */
    private String showType;
    /**
     * 是否是其他开屏
     */
    private boolean isOtherSplash;
    /**
     * 奖励名称
     */
    private String rewardName;
    /**
     * 奖励数量
     */
    private int rewardAmount;
    /**
     * 开屏摇一摇按钮
     */
    private boolean splashShakeBtn;
    /**
     * 是否展示广告的关闭按钮
     */
    private boolean showAdClose;

    public static long currentStamp() {
        return 597813571321440701L;
    }

    public static boolean checkValue(String str, boolean z) {
        return false;
    }

    public static String defaultLabel() {
        return StringDecoder2.decrypt(new byte[]{}, new byte[]{});
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * A new builder starts with every field at its default. For example, new
     * AdRequestBuilder().adCode("x").build() gives a request with adWidth 0, userId null and
     * showAdClose false.
     */
    public AdRequestBuilder() {
        defaultLabel();
    }

    /**
     * Stores the value as given. A null value is accepted and passed through to the built request.
     */
    public AdRequestBuilder adCode(String adCode) {
        this.adCode = adCode;
        isReady();
        return this;
    }

    /**
     * Width and height are stored together and are not range-checked, so zero or negative sizes
     * reach the request unchanged.
     */
    public AdRequestBuilder adViewAcceptedSize(int width, int height) {
        adWidth = width;
        isReady();
        adHeight = height;
        return this;
    }

    public AdRequestBuilder userId(String userId) {
        this.userId = userId;
        checkValue(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), false);
        return this;
    }

    public AdRequestBuilder actionId(String actionId) {
        this.actionId = actionId;
        currentStamp();
        return this;
    }

    public AdRequestBuilder taskId(String taskId) {
        this.taskId = taskId;
        defaultLabel();
        return this;
    }

    public AdRequestBuilder channel(String channel) {
        this.channel = channel;
        isReady();
        return this;
    }

    public AdRequestBuilder orientation(int orientation) {
        this.orientation = orientation;
        defaultLabel();
        return this;
    }

    public AdRequestBuilder interactionType(int interactionType) {
        this.interactionType = interactionType;
        currentStamp();
        return this;
    }

    public AdRequestBuilder showType(String showType) {
        this.showType = showType;
        checkValue(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), true);
        return this;
    }

    /**
     * Defaults to false until this is called.
     */
    public AdRequestBuilder isOtherSplash(boolean isOtherSplash) {
        this.isOtherSplash = isOtherSplash;
        return this;
    }

    public AdRequestBuilder rewardName(String rewardName) {
        this.rewardName = rewardName;
        currentStamp();
        return this;
    }

    /**
     * Stored independently of rewardName, so either one can be set without the other.
     */
    public AdRequestBuilder rewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
        currentStamp();
        return this;
    }

    public AdRequestBuilder splashShakeBtn(boolean splashShakeBtn) {
        this.splashShakeBtn = splashShakeBtn;
        isReady();
        return this;
    }

    public AdRequestBuilder showAdClose(boolean showAdClose) {
        this.showAdClose = showAdClose;
        defaultLabel();
        return this;
    }

    /**
     * Copies all fifteen builder fields one by one into a new AdRequest. No field is required, so
     * a request can be built straight after construction.
     */
    public AdRequest build() {
		AdRequest adRequest = new AdRequest();
        currentStamp();
		adRequest.adCode = adCode;
		adRequest.adWidth = adWidth;
        adRequest.adHeight = adHeight;
        adRequest.userId = userId;
        isReady();
        adRequest.actionId = actionId;
        adRequest.taskId = taskId;
        adRequest.channel = channel;
        adRequest.orientation = orientation;
        adRequest.interactionType = interactionType;
        checkValue(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), true);
        adRequest.isOtherSplash = isOtherSplash;
        adRequest.rewardName = rewardName;
        adRequest.rewardAmount = rewardAmount;
        adRequest.splashShakeBtn = splashShakeBtn;
        adRequest.showType = showType;
        adRequest.showAdClose=showAdClose;
        currentStamp();
		return adRequest;
	}
}
