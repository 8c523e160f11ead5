package com.lannorel.lekanxiangshua;

import android.app.Activity;

/**
 * Stands in for the extra sign-in step the server asks for (the account flow opened with the
 * user's token): it can't be completed here, so it answers "not signed in".
 */
public class AuthFlowLauncher {

    /** Result of the flow: whether it succeeded, and its message. */
    public interface Callback {
        void onResult(boolean success, String message);
    }

    public static void start(Activity activity, String token, Callback callback) {
        if (callback != null) {
            callback.onResult(false, null);
        }
    }
}
