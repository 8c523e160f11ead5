/*
 * Holds one analytics record that is filled through chained setters, each returning this, and
 * turned into JSON by toString via Gson. Only mode and token have getters; the other fields are
 * read only through the JSON form.
 */
package app.ads;

import com.google.gson.Gson;

public class AnalyticsEvent {
    private String deviceId;
    private String sessionId;
    /**
     * Unset int fields serialize as 0 and unset booleans as false, because Gson always writes
     * primitives.
     */
    private int code;
    private int attempts;
    private int mode;
    private String token;
    private boolean verified;
    private boolean tracked;
    private String city;
    private String name;
    private boolean optedOut;
    private boolean reported;

    public AnalyticsEvent setDeviceId(String value) {
        deviceId = value;
        return this;
    }

    public AnalyticsEvent setSessionId(String value) {
        sessionId = value;
        return this;
    }

    public AnalyticsEvent setCode(int value) {
        code = value;
        return this;
    }

    public AnalyticsEvent setAttempts(int value) {
        attempts = value;
        return this;
    }

    public AnalyticsEvent setMode(int value) {
        mode = value;
        return this;
    }

    public int getMode() {
        return mode;
    }

    public AnalyticsEvent setToken(String value) {
        token = value;
        return this;
    }

    public String getToken() {
        return token;
    }

    public AnalyticsEvent setVerified(boolean value) {
        verified = value;
        return this;
    }

    public AnalyticsEvent setTracked(boolean value) {
        tracked = value;
        return this;
    }

    public AnalyticsEvent setCity(String value) {
        city = value;
        return this;
    }

    public AnalyticsEvent setName(String value) {
        name = value;
        return this;
    }

    public AnalyticsEvent setOptedOut(boolean value) {
        optedOut = value;
        return this;
    }

    public AnalyticsEvent setReported(boolean value) {
        reported = value;
        return this;
    }

    @Override
    public String toString() {
        // Gson reads the declared fields by reflection, so the JSON keys are the field names. Null
        // strings are left out by default, and a new Gson is built on every call.
        return new Gson().toJson(this);
    }
}
