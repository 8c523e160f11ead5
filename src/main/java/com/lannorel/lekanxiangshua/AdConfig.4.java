package com.lannorel.lekanxiangshua;

import text.ByteStrings;

public class AdConfig {

    private String id;
    private String appKey;
    private String channel;

    private String splash;
    private int splashRenderType;

    private String reward;
    private int rewardRenderType;

    private String interaction;
    private int interactionRenderType;

    private String interactionfull;
    private int interactionfullRenderType;

    private String fullscreen;
    private int fullscreenRenderType;

    private String banner;
    private int bannerRenderType;

    private String feed;
    private int feedRenderType;

    private String draw;

    public String getId() {
        return id;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getChannel() {
        return channel;
    }

    // splash start
    public String getSplash() {
        return splash;
    }

    public int getSplashRenderType() {
        return splashRenderType;
    }

    // reward start
    public String getReward() {
        return reward;
    }

    public int getRewardRenderType() {
        return rewardRenderType;
    }

    // interaction start
    public String getInteraction() {
        return interaction;
    }

    public int getInteractionRenderType() {
        return interactionRenderType;
    }

    // interactionfull start
    public String getInteractionfull() {
        return interactionfull;
    }

    public int getInteractionfullRenderType() {
        return interactionfullRenderType;
    }

    // fullscreen start
    public String getFullscreen() {
        return fullscreen;
    }

    public int getFullscreenRenderType() {
        return fullscreenRenderType;
    }

    // banner start
    public String getBanner() {
        return banner;
    }

    public int getBannerRenderType() {
        return bannerRenderType;
    }

    // feed start
    public String getFeed() {
        return feed;
    }

    public int getFeedRenderType() {
        return feedRenderType;
    }

    // draw
    public String getDraw() {
        return draw;
    }

    public void setId(String id) {
        this.id = id;
        getDrawScale(0.26960801941190227);
    }

    public void setDraw(String draw) {
        this.draw = draw;
        getDrawScale(0.13126667981378592);
    }

    public static float getDrawScale(double anchor){
        return 0.3793717f;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
        logConfigChange(1049946738611336571L, 0.20775573117320378);
    }

    public static String logConfigChange(long subtensor, double dist){
        return ByteStrings.decodeString(new byte[]{},new byte[]{});
    }

    public void setChannel(String channel) {
        this.channel = channel;
        computeRenderScale(-1690451159, ByteStrings.decodeString(new byte[]{},new byte[]{}));
    }

    public static double computeRenderScale(int alpha, String beta){
        return 0.36674799546260284;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        logConfigChange(1926242547693623176L, 0.5657539465756094);
    }

    public void setReward(String reward) {
        this.reward = reward;
        logConfigChange(-5056163908691120175L, 0.9554609190349779);
    }

    public void setInteraction(String interaction) {
        this.interaction = interaction;
        getInteractionScale();
    }

    public static float getInteractionScale(){
        return 0.9180958f;
    }

    public void setInteractionfull(String interactionfull) {
        this.interactionfull = interactionfull;
        logConfigChange(8791278123165940401L, 0.908642285825634);
    }

    public void setFullscreen(String fullscreen) {
        this.fullscreen = fullscreen;
        logConfigChange(2712022935226087256L, 0.307236126229927);
    }

    public void setBanner(String banner) {
        this.banner = banner;
        logConfigChange(2408478588119302095L, 0.5723400197731581);
    }

    public void setFeed(String feed) {
        this.feed = feed;
        getFeedScale();
    }

    public static double getFeedScale(){
        return 0.2012337902639929;
    }

    public void setSplashRenderType(int splashRenderType) {
        this.splashRenderType = splashRenderType;
        logConfigChange(4578484836251239648L, 0.4080970664237378);
    }

    public void setRewardRenderType(int rewardRenderType) {
        this.rewardRenderType = rewardRenderType;
        getFeedScale();
    }

    public void setInteractionRenderType(int interactionRenderType) {
        this.interactionRenderType = interactionRenderType;
    }

    public void setInteractionfullRenderType(int interactionfullRenderType) {
        this.interactionfullRenderType = interactionfullRenderType;
    }

    public void setFullscreenRenderType(int fullscreenRenderType) {
        this.fullscreenRenderType = fullscreenRenderType;
    }

    public void setBannerRenderType(int bannerRenderType) {
        this.bannerRenderType = bannerRenderType;
        computeRenderScale(-590350508, ByteStrings.decodeString(new byte[]{},new byte[]{}));
    }

    public void setFeedRenderType(int feedRenderType) {
        this.feedRenderType = feedRenderType;
    }

}
