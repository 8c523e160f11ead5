/*
 * Holds a set of integer and boolean settings, such as ecpm, limits, counts and click intervals,
 * behind plain getters and setters. Several setters also call one of the static note helpers and
 * discard its result. Each helper ignores its arguments and either returns a constant or does
 * nothing, so the field assignment is the only effect of any setter.
 */
package com.lannorel.lekanxiangshua;

import StringCodec.StringDecoder2;

public class aletir {

    /**
     * No constructor assigns these fields, so every int starts at 0 and every boolean at false
     * until its setter is called.
     */
    private int ecpm;
    private int limit;
    private int ctr;
    private int ctrDisplayCount;
    private int displayCount;

    private int splashLimit;
    private int feedLimit;
    private boolean showExitNow;

    private boolean enablePhoneCheck;
    private int multiClickCount;
    private int clickManyTimesInterval;

    public int getMultiAdCount() {
        return multiAdCount;
    }

    public void setMultiAdCount(int multiAdCount) {
        this.multiAdCount = multiAdCount;
        noteRatio(0.794790188608344, false, 0.024870753F);
    }

    /**
     * Declared between its accessors and the ecpmDuration ones, but it is an ordinary instance
     * field like the others.
     */
    private int multiAdCount;


    public int getEcpmDuration() {
        return ecpmDuration;
    }

    public void setEcpmDuration(int ecpmDuration) {
        this.ecpmDuration = ecpmDuration;
        noteTiming(true, 2048039885, 0.3903882F, true);
    }

    private int ecpmDuration;

    public int getEcpmCount() {
        return ecpmCount;
    }

    public void setEcpmCount(int ecpmCount) {
        this.ecpmCount = ecpmCount;
        noteRatio(0.21159369567165076, true, 0.2419107F);
    }
    private int ecpmCount;

    public int getEcpm() {
        return ecpm;
    }

    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
        noteValue(0.02058873540998407, 0.6138557F, -882789527, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
        noteTiming(false, -1938418774, 0.7153602F, false);
    }

    public int getCtr() {
        return ctr;
    }

    /**
     * setCtr, setDisplayCount and setFeedLimit only assign their fields and call no helper.
     */
    public void setCtr(int ctr) {
        this.ctr = ctr;
    }

    public int getCtrDisplayCount() {
        return ctrDisplayCount;
    }

    public void setCtrDisplayCount(int ctrDisplayCount) {
        this.ctrDisplayCount = ctrDisplayCount;
        noteCounter(0.8151176F, true, -320186460898417506L, 0.9597787F);
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public int getSplashLimit() {
        return splashLimit;
    }

    public void setSplashLimit(int splashLimit) {
        this.splashLimit = splashLimit;
        noteValue(0.2480281314308196, 0.7271612F, -514918597, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }

    public int getFeedLimit() {
        return feedLimit;
    }

    public void setFeedLimit(int feedLimit) {
        this.feedLimit = feedLimit;
    }

    public boolean isShowExitNow() {
        return showExitNow;
    }

    public void setShowExitNow(boolean showExitNow) {
        this.showExitNow = showExitNow;
        noteFlag(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }

    public boolean isEnablePhoneCheck() {
        return enablePhoneCheck;
    }

    public void setEnablePhoneCheck(boolean enablePhoneCheck) {
        this.enablePhoneCheck = enablePhoneCheck;
        noteValue(0.7780158814477295, 0.40044218F, -874929439, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }

    public int getMultiClickCount() {
        return multiClickCount;
    }

    public void setMultiClickCount(int multiClickCount) {
        this.multiClickCount = multiClickCount;
        noteTiming(true, -1403053617, 0.87025476F, true);
    }

    public int getClickManyTimesInterval() {
        return clickManyTimesInterval;
    }

    public void setClickManyTimesInterval(int clickManyTimesInterval) {
        this.clickManyTimesInterval = clickManyTimesInterval;
        noteTiming(true, -436125934, 0.46093225F, true);
    }

    /**
     * Returns the same value for any label. setShowExitNow calls it with a decoded string and
     * drops the result.
     */
    public static float noteFlag(String label) {
        return 0.84239817F;
    }

    public static float noteRatio(double value, boolean flag, float fraction) {
        return 0.20869648F;
    }

    /**
     * Returns a fixed long for any input. It is called from four setters, none of which uses the
     * result.
     */
    public static long noteTiming(boolean first, int code, float fraction, boolean second) {
        return 7653734793264964692L;
    }

    /**
     * Has an empty body, so the call from setCtrDisplayCount does nothing.
     */
    public static void noteCounter(float first, boolean flag, long stamp, float second) {
    }

    /**
     * Returns a fixed int regardless of its four arguments.
     */
    public static int noteValue(double value, float fraction, int code, String label) {
        return 755985338;
    }
}
