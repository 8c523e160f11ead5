/*
 * Holds one ad result as plain fields: ad code, numeric ad type, channel and second channel, code
 * id, eCPM kept as text, request id, and a nested AdInfo for a mixed result. Getters return the
 * fields as stored. Setters store the given value and then call one of the static helpers at the
 * bottom, discarding the helper's return value. toString renders every field on one line. No field
 * is checked or defaulted, so unset strings and the nested result read back as null and adType
 * reads back as 0.
 */
package com.lannorel.lekanxiangshua;

import com.lannorel.lekanxiangshua.ByteStrings;

public class AdInfo5 {
    private String adCode;
    private int adType;
    private String channel;
    private String codeId;
    /**
     * Stored as a String rather than a number, so callers must parse it themselves before
     * comparing or summing values.
     */
    private String ecpm;
    /**
     * Nested result of the same shape; toString embeds its own toString, or the text null when it
     * is unset.
     */
    private AdInfo mixAdResult;
    private String requestId;
    private String secondChannel;

    public String getAdCode() {
        return this.adCode;
    }

    public int getAdType() {
        return this.adType;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public AdInfo getMixAdResult() {
        return this.mixAdResult;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getSecondChannel() {
        return this.secondChannel;
    }

    public void setAdCode(String str) {
        this.adCode = str;
        emptyTag(0.56581191887658d, true);
    }

    public void setAdType(int i) {
        this.adType = i;
        emptyTag(0.017202378425658638d, false);
    }

    public void setChannel(String str) {
        this.channel = str;
        checkChannel(false, false);
    }

    public void setCodeId(String str) {
        this.codeId = str;
        generateId(631230966, -4821139242460540332L);
    }

    public void setEcpm(String str) {
        this.ecpm = str;
        recordChange(-266934989, -6475805573500245598L);
    }

    public void setMixAdResult(AdInfo adInfo) {
        this.mixAdResult = adInfo;
    }

    public void setRequestId(String str) {
        this.requestId = str;
        recordChange(450440475, 8147666385705512751L);
    }

    public void setSecondChannel(String str) {
        this.secondChannel = str;
        generateId(2084046596, 4138815079911834527L);
    }

    @Override
    public String toString() {
        // Quotes follow the string fields but not adType or the nested result, and the output
        // closes with a brace; a null field prints as null rather than failing.
        return ByteStrings.decode(new byte[]{}, new byte[]{}) + this.requestId + "'"
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.codeId + "'"
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.ecpm + "'"
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.channel
                + "'" + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.secondChannel + "'"
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.adType
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.adCode
                + "'" + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.mixAdResult + "}";
    }

    public static void recordChange(int record, long change) {
    }

    public static boolean checkChannel(boolean status, boolean check) {
        return true;
    }

    public static float baseScale() {
        return 0.7277363f;
    }

    public static String emptyTag(double value, boolean empty) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public static long generateId(int random, long offset) {
        return 8203724735464186993L;
    }
}
