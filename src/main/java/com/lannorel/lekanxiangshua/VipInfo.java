/*
 * Holds membership data read through Gson, mapping the isvip and surplus keys to isVip and
 * validTime, and reformats the stored time text for display.
 */
package com.lannorel.lekanxiangshua;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import util.StringUtils;
import util.DateUtils2;

import app.ads.StringDecryptor3;

/**
 * desc 会员信息
 */
public class VipInfo implements Serializable {

    /**
     * Has no SerializedName, so Gson matches it by the field name itself.
     */
    private String vipTime;

    @SerializedName("isvip")
    private boolean isVip;

    @SerializedName("surplus")
    private long validTime;

    /**
     * Parses vipTime with one pattern and formats it with another through DateUtils2. It returns
     * null for empty text, for a null parse result, or when any exception is caught, so callers
     * must handle null.
     */
    public String getFormatVipTime() {
        if (StringUtils.isEmpty(vipTime)) {
            return null;
        }

        try {
            SimpleDateFormat format = new SimpleDateFormat(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            Date data = format.parse(vipTime);
            if (data != null) {
                String date = DateUtils2.formatTime(data.getTime(), StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
                return date;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public long getValidTime() {
        return validTime;
    }

    public String getVipTime() {
        return vipTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    @Override
    public String toString() {
        return StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + vipTime + '\'' +
                StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + isVip +
                StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + validTime +
                '}';
    }
}
