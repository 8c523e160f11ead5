package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder2;

public class AdConfig implements Serializable {

    private String adType;
    private boolean onOff;

    public AdConfig() {
        this.onOff = true;
    }

    public String getAdType() {
        return adType;
    }

    public boolean isOnOff() {
        return onOff;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + onOff +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType +
                "'}";
    }
}
