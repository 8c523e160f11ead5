package com.lannorel.lekanxiangshua;

import StringCodec.StringDecoder2;

public class AdInfo {
    private int cacheAdType;
    private String cacheAdCode;
    private int showAdType;
    private String realShowAdCodeId;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{})
                + showAdType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + realShowAdCodeId + "'"
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheAdCode + "'"
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheAdType + "}";
    }
}
