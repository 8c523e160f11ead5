package utils;

import app.ads.ConfigCache;

/** Whether the app's ad dialogs may show: not when ads are switched off or the region is blocked. */
public final class AdStatus {

    private AdStatus() {
    }

    public static boolean isDisabled() {
        return ConfigCache.isDisabled();
    }

    public static boolean isBlockedRegion() {
        // No region list is shipped with the app: no region is blocked.
        return false;
    }
}
