/*
 * Holds a pending request's owner id, retry count, length in milliseconds and label, with plain
 * getters and setters and two constructors. The static helpers return constants or do nothing, so
 * calling them from the constructors and from setOwnerId leaves the fields exactly as set.
 */
package app.ads;

public class PendingRequest {
    /**
     * A boxed Long, so the owner id can be null.
     */
    private Long ownerId;
    private int retries;
    private long lengthMillis;
    private String label;

    public int getRetries() {
        return retries;
    }

    public void setOwnerId(Long v) {
        this.ownerId = v;
        currentTime();
    }

    public String getLabel() {
        return label;
    }

    public long getLengthMillis() {
        return lengthMillis;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setRetries(int v) {
        this.retries = v;
    } //重试次数

    public void setLengthMillis(long millis) {
        lengthMillis = millis;
    }

    public void setLabel(String v) {
        this.label = v;
    } //标签

    /**
     * The fields are assigned in order between the two isExpired calls. Those calls return false
     * and change nothing.
     */
    public PendingRequest(Long id, int retries, long lengthMillis, String label) {
        isExpired(-8118945586668823281L);
        this.ownerId = id;
        this.retries = retries;
        this.lengthMillis = lengthMillis;
        this.label = label;
        isExpired(-7187658392261210905L);
    }

    /**
     * Leaves every field at its default: null owner and label, zero retries and zero length.
     */
    public PendingRequest() {
        currentTime();
    }

    public static void reset() {
    }

    public static boolean isExpired(long timestamp) {
        return false;
    }

    public static long currentTime() {
        return -4379521995055225584L;
    }

	public static int computeCode(boolean flag, long id, String name) {
		return 1600076876;
	}
}
