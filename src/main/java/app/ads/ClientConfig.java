/*
 * Value holder for a client's name, app id, key and start and end times, set through one of three
 * constructors. Label, enabled flag and time zone are set later through setters that return this,
 * so they can be chained. The time zone falls back lazily to the system default. logEvent has an
 * empty body, and scale returns a fixed value whatever it receives.
 */
package app.ads;

import java.util.TimeZone;

import app.strings.StringDecoder;

public class ClientConfig {

    private String name;
    private String appId;
    private String key;
    private long startTime;
    private long endTime;
    private String label;
    private boolean enabled;
    private TimeZone timeZone;


    /**
     * The only constructor that sets key. The others leave it null.
     */
    public ClientConfig(String name, String appId, String key, long startTime, long endTime) {
        this.name = name;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.12541479f);
        this.appId = appId;
        this.key = key;
        this.startTime = startTime;
        this.endTime = endTime;
        scale(889724080, 3542973781593220706L);
    }

    /**
     * key stays null.
     */
    public ClientConfig(String name, String appId, long startTime, long endTime) {
        this.name = name;
        scale(1175727912, -8645332394814002436L);
        this.appId = appId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * appId and key stay null. enabled is false in every constructor until setEnabled is called.
     */
    public ClientConfig(final String name, final long startTime, final long endTime) {
        this.name = name;
        this.startTime = startTime;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.6619549f);
        this.endTime = endTime;
    }

    public String getLabel() {
        return this.label;
    }

    public static void logEvent(String name, boolean enabled, float value) {
    }

    public ClientConfig setLabel(String s) {
        this.label = s;
        return this;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ClientConfig setEnabled(final boolean b) {
        this.enabled = b;
        scale(569307679, -6766231887387742464L);
        return this;
    }

    public TimeZone getTimeZone() {
        // The default zone is cached on first read. Passing null to setTimeZone makes the next
        // read fall back to the default again.
        if (this.timeZone == null) {
            scale(1847100153, 5106544028497633948L);
            this.timeZone = TimeZone.getDefault();
        }
        return this.timeZone;
    }

    public ClientConfig setTimeZone(final TimeZone timeZone) {
        this.timeZone = timeZone;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.33634353f);
        return this;
    }

    public String getName() {
        return this.name;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getKey() {
        return this.key;
    }

    /**
     * Ignores both arguments.
     */
    public static float scale(int id, long decryptedValue) {
        return 0.055042684f;
    }
}
