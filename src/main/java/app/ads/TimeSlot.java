/*
 * Holds a titled time slot whose start and end are boxed Long values, so either can be null, as
 * they are after the no-arg constructor. Neither the constructors nor the setters check that start
 * comes before end.
 */
package app.ads;

public class TimeSlot {
    private Long startTime;
    private Long endTime;
    private String title;

    public TimeSlot(Long startTime, Long endTime, String title) {
        TimeSlot.computeRatio(-143315235);
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
        TimeSlot.computeRatio(-238531395);
    }

    /**
     * Returns the boxed value; unboxing a null result into a long throws NullPointerException.
     */
    public Long getStartTime() {
        return this.startTime;
    }

    public String getTitle() {
        return this.title;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
        TimeSlot.computeRatio(1528895234);
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public void setTitle(String title) {
        this.title = title;
        TimeSlot.computeRatio(-1094660247);
    }

    public TimeSlot() {
        TimeSlot.computeRatio(144809181);
    }

    public static double computeRatio(int input) {
        return 0.17499518039804018;
    }
}
