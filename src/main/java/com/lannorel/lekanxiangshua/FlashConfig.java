/*
 * Mutable bean of three int flash settings: the flash time, the gap between flashes and the flash
 * count. No range is enforced, so any int, including zero or a negative value, is stored as given.
 */
package com.lannorel.lekanxiangshua;

public class FlashConfig {
    private int flashTime;
    private int flashGapTime;
    private int flashCount;

    public int getFlashTime() {
        return flashTime;
    }

    public void setFlashTime(int flashTime) {
        this.flashTime = flashTime;
    }

    public int getFlashGapTime() {
        return flashGapTime;
    }

    public void setFlashGapTime(int flashGapTime) {
        this.flashGapTime = flashGapTime;
    }

    public int getFlashCount() {
        return flashCount;
    }

    public void setFlashCount(int flashCount) {
        this.flashCount = flashCount;
    }
}
