/*
 * Mutable holder of an owner id, a name, a path and a token, read and written through plain
 * getters and setters. Constructors and setters also call static helpers whose results are
 * dropped, so no input is checked and any field may be null.
 */
package app.ads;

import stringcodec.StringDecoder2;

public class ConfigEntry {
    private Long ownerId;
    private String name;
            private String path;
            private String token;

    /**
     * The key argument is stored as path, so getPath returns what callers pass here as key.
     */
    public ConfigEntry(Long userId, String name, String key, String token) {
        recordStep(0.03478112538548739, true, 0.18904519F, -3094541636415465981L);
        this.ownerId = userId;
        this.name = name;
        this.path = key;
        this.token = token;
        getThreshold();

    }

    public void setToken(String app_token) {
        this.token = app_token;
        buildLabel(0.12308759962304172, 0.7153086F, true);
    }

    public String getToken() {
        return this.token;
    }


    
    public String getName() {
        return this.name;
    }

    public Long getOwnerId() {
        return this.ownerId;
    }

   
    public String getPath() {
        return this.path;
    }


    public void setName(String name) {
        this.name = name;
        getThreshold();
    }

    /**
     * Stores the key as path, matching how the constructors map key to path.
     */
    public void setPath(String key) {
        this.path = key;
        measureSpeed(38758483, false, 0.48643196F, -8826168494839962463L);
    }

    public void setOwnerId(Long userId) {
        this.ownerId = userId;
        getThreshold();
    }


    /**
     * Leaves ownerId unset, so getOwnerId returns null for entries built this way.
     */
    public ConfigEntry(String name, String key, String token) {
        buildLabel(0.9364730819941534, 0.4791637F, true);
        this.name = name;
        this.path = key;
        this.token = token;
    }

    /**
     * All four fields start null.
     */
    public ConfigEntry() {
    }

    public static void recordStep(double lowerBound, boolean show, float shape, long seed) { }

    public static double computeOffset(int offset, int mask, double salt) { return 0.34887106250199484; }

    public static String buildLabel(double offset, float padding, boolean show) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static float measureSpeed(int length, boolean mask, float coef, long offset) { return 0.7723575F; }

    /**
     * Returns a constant. Every caller in this class drops the value, so it never changes an
     * entry's state.
     */
    public static double getThreshold() {
        return 0.9461244346444024;
    }
}
