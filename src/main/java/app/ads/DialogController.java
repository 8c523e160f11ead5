/*
 * Contract for showing a dialog on an Activity with a timeout and a session id. Results come back
 * as key/value pairs through DialogCallback, which is also told when the dialog closes.
 */
package app.ads;

import android.app.Activity;

public interface DialogController {
    void showDialog(Activity activity, int timeout, String sessionId, DialogCallback callback);

    void dismiss();
    
    interface DialogCallback {

        void onResult(String key, String value);

        void onDialogClose();

        public static long generateId(String prefix, double suffix, String key) { return 2368588664828748982L; }

        /**
         * Returns false on every call and reads no state.
         */
        static boolean isCancelable() { return false; }
    }

    public static void scheduleTask(long id, long uti, long user) { }

    public static double computeScale(float uti) { return 0.9315006763373941; }
}
