/*
 * Holds one card's scheduling counters: turn, times, interval, due and slide. Each is an int that
 * stays 0 until its setter is called, and the class also keeps a fixed link to the owning
 * CardScheduleBean. The setters only store values; none checks ranges or relates one counter to
 * another, so callers own any consistency between them.
 */
package com.lannorel.lekanxiangshua;

import codec.StringDecoder2;

public class CardSchedule {
    private int turn;
    private int times;
    private int interval;
    private int due;
    private int slide;
    /**
     * Set once at construction and never reassigned. It is null if the caller passes null.
     */
    public final CardScheduleBean owner;

    public CardSchedule(CardScheduleBean owner) {
        this.owner = owner;
    }

    public int getDue() {
        return due;
    }

    public int getInterval() {
        return interval;
    }

    public int getSlide() {
        return slide;
    }

    public int getTimes() {
        return times;
    }

    public int getTurn() {
        return turn;
    }

    /**
     * Any int is accepted, including negatives. The trailing helper call does not change the
     * stored value.
     */
    public void setDue(int due) {
        this.due = due;
        scheduleFactor(-6512505905717152842L, -784937303304935798L, 6073837749559979301L, false);
    }

    public void setInterval(int interval) {
        this.interval = interval;
        logUpdate(-8446738540904275617L, 0.341799530292033, 1182350156);
    }

    public void setSlide(int slide) {
        this.slide = slide;
    }

    public void setTimes(int times) {
        this.times = times;
        normalizeKey(StringDecoder2.decodeBytes(new byte[]{}, new byte[]{}));
    }

    public void setTurn(int turn) {
        this.turn = turn;
        scheduleFactor(-3991871671873431928L, 550484204535665992L, 3127895745754572072L, false);
    }

    public static String normalizeKey(String key) {
        return StringDecoder2.decodeBytes(new byte[]{}, new byte[]{});
    }

    public static boolean checkRange(float startCode, long length) {
        return false;
    }

    public static float scheduleFactor(long lastHash, long updateTimes, long stamp, boolean enabled) {
        return 0.2854259F;
    }

    public static void logUpdate(long updateTimes, double currentHash, int stamp) {
    }
}
