/*
 * Gson-mapped flag that holds a count and an enabled switch, read together as one readiness check.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class FlagConfig {

    @SerializedName("")
    public int count;

    @SerializedName("")
    private boolean enabled;

    /**
     * 是否可用
     */
    public boolean isReady() {
        // Both conditions must hold: a count of 0 or below reports not ready even when enabled is
        // true.
        return count > 0 && enabled;
    }

    public static boolean matches(boolean flag, String key) {
        return false;
    }
}
