/*
 * Forwards debug messages straight to android.util.Log.d with the given tag.
 */
package app.ads;

import android.util.Log;

public class AdLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
