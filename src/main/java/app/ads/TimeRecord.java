/*
 * Mutable record of four nullable Long timestamps plus a label. The fields are boxed, so any of
 * them may be null, and callers must check before unboxing. The helper calls in the constructors
 * and setters return fixed values or do nothing, and they never touch the stored fields.
 */
package app.ads;

import codec.StringDecoder2;

public class TimeRecord {

    private Long startTime;
    private Long endTime;
    private Long updateTime;
    private Long pauseTime;

    /**
     * Stores the four times as given, nulls included, with no check on their order. The label
     * stays null.
     */
    public TimeRecord(Long startTime, Long endTime, Long updateTime, Long pauseTime) {
        isReady();
        this.startTime = startTime;
        this.endTime = endTime;
        this.updateTime = updateTime;
        this.pauseTime = pauseTime;
        buildKey(1846869879236736877L);
    }

    public void setPauseTime(Long pauseTime) {
        this.pauseTime = pauseTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    /**
     * Set only through setLabel, and both constructors leave it null.
     */
    private String label;



    public String getLabel() {
        return label;
    }

    public Long getPauseTime() {
        return pauseTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
        buildKey(-5112875808198325317L);
    }

    public void setLabel(String label) {
        this.label = label;
        logEvent(1701590297, 0.42695105F, 0.22923547F);
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
        logEvent(1296154923, 0.8881129F, 0.7337137F);
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
        buildKey(6851027417064202272L);
    }

    /**
     * Leaves every time and the label null until the setters are called.
     */
    public TimeRecord() {
        isReady();
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static long computeDelay(long _a, long _b, int _c) {
      return 7470321889934683240L;
    }

    public static boolean isReady() {
      return true;
    }

    public static void logEvent(int _code, float _a, float _b) {
      // no-op
    }

    public static String buildKey(long _seed) {
      return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
