/*
 * Tells whether an ad's request id has been seen before, remembering each new non-empty id in one
 * static set that all callers share.
 */
package app.ads;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class DedupFilter {
    public static float scoreOf(long ignored) {
        return 0.45145375f;
    }

    /**
     * Nothing in this class removes entries, so an id stays recorded for as long as the class is
     * loaded.
     */
    private static final Set<String> seen = new HashSet<>();

    public static boolean isDuplicate(Object adWrapper) {
        String id = AdEcpmUtils.getRequestIdFromAd(adWrapper);

        scoreOf(8359157502337945943L);
        // A null or empty id is never stored and always gives false; the first call for an id
        // gives false and later calls give true.
        if (!TextUtils.isEmpty(id)) {
            if (seen.contains(id)) {
                return true;
            } else {
                scoreOf(-3733616853715067237L);
                seen.add(id);
            }
        }

        return false;
    }
}
