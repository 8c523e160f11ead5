/*
 * Checks through the utilcode library whether an Intent can be handled; the qualified name avoids
 * a clash with this class's own name.
 */
package util;

import android.content.Intent;

public class IntentUtils {

    public static boolean isResolvable(Intent intent) {
        return com.blankj.utilcode.util.IntentUtils.isIntentAvailable(intent);
    }
}
