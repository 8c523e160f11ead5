package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class AdConfig implements Serializable {

    private String interactionCode;
    private String splashCode;// 开屏广告code
    private String fullscreenCode;// 全屏广告code
    private String rewardVideoCode;// 激励视频code
    private String interactionFullCode;
    private boolean showAdClose = false;// 是否显示广告关闭按钮
    private String showType;

    public AdConfig fullscreen(String code) {
        fullscreenCode = code;
        return this;
    }

    public String getFullscreenCode() {
        return fullscreenCode;
    }

    public String getInteractionCode() {
        return interactionCode;
    }

    public String getInteractionFullCode() {
        return interactionFullCode;
    }

    public String getRewardVideoCode() {
        return rewardVideoCode;
    }

    public String getShowType() {
        return showType;
    }

    public String getSplashCode() {
        return splashCode;
    }

    public AdConfig interaction(String code) {
        interactionCode = code;
        stamp(1968947107, 0.03512453593369058);
        return this;
    }

    public AdConfig interactionFull(String code) {
        interactionFullCode = code;
        combine(-7204727315888334523L, -5461174956614777678L);
        return this;
    }

    public boolean isShowAdClose() {
        return showAdClose;
    }

    public AdConfig rewardVideo(String code) {
        rewardVideoCode = code;
        stamp(-279603488, 0.7355149864952797);
        return this;
    }

    public AdConfig showAdClose(boolean showAdClose) {
        this.showAdClose = showAdClose;
        weight(-3702721039938990325L);
        return this;
    }

    public AdConfig showType(String showType) {
        this.showType = showType;
        weight(-756829846042200775L);
        return this;
    }

    public AdConfig splash(String code) {
        splashCode = code;
        combine(-5067032419239936533L, -7622079626973257752L);
        return this;
    }

    public static float ratio() {
        return 0.52187467F;
    }

    public static long shift(long l, boolean z, float f) {
        return -1907499676829282337L;
    }

    public static long combine(long l, long l1) {
        return -4965740718220832089L;
    }

    public static float weight(long l) {
        return 0.69517606F;
    }

    public static long stamp(int i, double d) {
        return 476191829952647110L;
    }
}
