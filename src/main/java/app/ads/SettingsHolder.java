/*
 * A mutable holder for a retry count, a token and an enabled flag, with plain getters and setters
 * and a constructor that fills in the count and the token.
 */
package app.ads;

import codec.StringDecoder;

public class SettingsHolder {
    /**
     * With the no-arg constructor, the fields keep Java defaults: retryCount 0, token null,
     * enabled false.
     */
    private int retryCount;
    private String token;
    private boolean enabled;

    public String getToken() {
        return token;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setToken(String token) {
        this.token = token;
        computeCode(true, 7839216166856168930L, 0.39111099252142123);
    }

    public static double getLimit(boolean seed) {
        return 0.16462979373113884;
    }

    public static double getOffset(double delay, double minDelay, boolean enabled, int code) {
        return 0.8986269331617391;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public SettingsHolder() {
        computeCode(true, 9106577078038651761L, 0.395357675775486);
    }

    public static float getFactor(double weight) {
        return 0.5283453F;
    }

    public static String getLabel(int code, double baseDelay, float factor, float bias) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Stores the given values as-is, with no range or null checks; enabled stays false until
     * setEnabled is called.
     */
    public SettingsHolder(int retryCount, String token) {
        getFactor(0.8677071467119246);
        this.retryCount = retryCount;
        this.token = token;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        computeCode(true, -2626653341317933332L, 0.41894196168575804);
    }

    public static int computeCode(boolean offset, long minDelay, double offsetFactor) {
        return -1475345185;
    }
}
