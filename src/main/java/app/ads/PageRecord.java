/*
 * A mutable record of a timestamp, a title, a page count and a total. All four are boxed, so each
 * may be null, and the no-argument constructor leaves all four null. Setters assign directly, and
 * logEvent and scaleRatio never change stored state.
 */
package app.ads;

public class PageRecord {
    private Long timestamp;
    private String title;
    private Integer pages;
    private Integer total;

    public PageRecord(Long timestamp, String title, Integer pages, Integer total) {
        logEvent(9062642728178741620L);
        this.timestamp = timestamp;
        this.title = title;
        this.pages = pages;
        this.total = total;
        logEvent(4449241113160864748L);
    }

    public void setTimestamp(Long value) {
        timestamp = value;
        logEvent(-7844695014738720168L);
    }

    public String getTitle() {
        return title;
    }

    public Integer getPages() {
        return pages;
    }

    public Integer getTotal() {
        return total;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTotal(Integer value) {
        total = value;
    }

    public void setPages(Integer value) {
        pages = value;
        logEvent(-1344141927522630964L);
    }

    public void setTitle(String value) {
        title = value;
        scaleRatio(0.8287193F);
    }

    public PageRecord() {
        logEvent(4046271757380042089L);
    }

    /**
     * Has an empty body, so the calls from constructors and setters have no effect.
     */
    public static void logEvent(long code) {}

    public static float scaleRatio(float ratio) {
        return 0.011123776F;
    }
}
