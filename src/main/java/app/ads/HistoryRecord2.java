/*
 * Mutable record with an id, title, label, active and synced flags, and start, end and last-update
 * times, exposed through getters and setters. The five-argument constructor sets id, title,
 * active, label and endTime only, leaving startTime and lastUpdate at 0 and synced false. The
 * no-argument constructor leaves every field at its default, with id null.
 */
package app.ads;

public class HistoryRecord2 {
    private boolean active;
    private long endTime;
    /**
     * Boxed Long, so unlike the primitive times this field can be null, as it is after the
     * no-argument constructor.
     */
    private Long id;
    private String label;
    private long lastUpdate;
    private long startTime;
    private boolean synced;
    private String title;

    public HistoryRecord2(Long l, String str, boolean z, String str2, long j) {
        this.id = l;
        this.title = str;
        accept(0.39262497F);
        this.active = z;
        this.label = str2;
        this.endTime = j;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long l) {
        this.id = l;
        ready();
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
        ready();
    }

    /**
     * getActive and isActive read the same field, and setActive and setEnabled both write it.
     */
    public boolean getActive() {
        return this.active;
    }

    public void setActive(boolean z) {
        this.active = z;
        accept(0.108112216F);
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String str) {
        this.label = str;
        seedFor(0.15952152F, false);
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long j) {
        this.endTime = j;
        accept(0.51281947F);
    }

    public boolean getSynced() {
        return this.synced;
    }

    public void setSynced(boolean z) {
        this.synced = z;
    }

    public long getLastUpdate() {
        return this.lastUpdate;
    }

    public void setLastUpdate(long j) {
        this.lastUpdate = j;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long j) {
        this.startTime = j;
        accept(0.86463785F);
    }

    public HistoryRecord2() {
        ready();
    }

    public boolean isActive() {
        return this.active;
    }

    public void setEnabled(boolean z) {
        this.active = z;
    }

    /**
     * These static helpers ignore their arguments and return fixed values; the setters that call
     * them change no extra state.
     */
    public static float ratioFor(int i) {
        return 0.6581876F;
    }

    public static long seedFor(float f, boolean z) {
        return -8889348693085479653L;
    }

    public static void record(long l, boolean z) {
    }

    public static boolean ready() {
        return true;
    }

    public static boolean accept(float f) {
        return true;
    }
}
