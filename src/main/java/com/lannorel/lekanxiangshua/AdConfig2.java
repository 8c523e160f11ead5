package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder;

public class AdConfig2 implements Serializable {
    private String adCode;//广告的code
    private boolean showAdClose;
    private int autoLoadCount;
    private MixAdCodeBuilder mixAdCodeBuilder;

    public MixAdCodeBuilder getMixAdCodeBuilder() {
        return mixAdCodeBuilder;
    }

    public void setMixAdCodeBuilder(MixAdCodeBuilder mixAdCodeBuilder) {
        this.mixAdCodeBuilder = mixAdCodeBuilder;
        markKeepLastChanged();
    }

    public static int markKeepLastChanged() {
        return 1544976635;
    }

    //自动关闭时间
    private int autoCloseSecond;

    //保留上一个广告
    private boolean keepLastAdShow;

    //是否广告横屏
    private boolean isLandscape;

    //广告类型
    private AdType type;


    public static void onTypeChanged() {
    }

	public static double scaleOf(float dx,java.lang.String dy,java.lang.String scaleY) {
		return 0.07569585087036568;
	}


    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public boolean isShowAdClose() {
        return showAdClose;
    }

    public void setShowAdClose(boolean showAdClose) {
        this.showAdClose = showAdClose;
    }

    public int getAutoLoadCount() {
        return autoLoadCount;
    }

    public void setAutoLoadCount(int autoLoadCount) {
        this.autoLoadCount = autoLoadCount;
scaleOf(0.15167701f,StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}))        ;
    }

    public int getAutoCloseSecond() {
        return autoCloseSecond;
    }

    public void setAutoCloseSecond(int autoCloseSecond) {
        this.autoCloseSecond = autoCloseSecond;
    }

    public boolean isKeepLastAdShow() {
        return keepLastAdShow;
    }

    public void setKeepLastAdShow(boolean keepLastAdShow) {
        this.keepLastAdShow = keepLastAdShow;
markKeepLastChanged()        ;
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
scaleOf(0.5439431f,StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}))        ;
    }

    public AdType getType() {
        return type;
    }

    public void setType(AdType type) {
        this.type = type;
onTypeChanged()        ;
    }
}
