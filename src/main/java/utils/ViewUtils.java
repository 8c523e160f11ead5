package utils;

import android.app.Activity;

/**
 * Stands in for the sign-in helper (account verification and one-tap phone sign-in) that the
 * account plugin calls: no sign-in service is reachable here, so every request answers
 * "not signed in" at once.
 */
public class ViewUtils {

    /** Result of a sign-in request: whether it succeeded, and the token or message. */
    public interface Callback {
        void onResult(boolean success, String message);
    }

    private static final ViewUtils INSTANCE = new ViewUtils();

    public static ViewUtils getInstance() {
        return INSTANCE;
    }

    /** Verifies the account {@code id} for the given type: not signed in. */
    public void verifyCode(Activity activity, String id, int type, Callback callback) {
        notSignedIn(callback);
    }

    /** Starts one-tap sign-in with the app's key: not signed in. */
    public void sendCode(Activity activity, String key, int type, Callback callback) {
        notSignedIn(callback);
    }

    /** Starts sign-in of the given type with the app's key: not signed in. */
    public void sendCodeWithType(Activity activity, String key, int type, Callback callback) {
        notSignedIn(callback);
    }

    private static void notSignedIn(Callback callback) {
        if (callback != null) {
            callback.onResult(false, null);
        }
    }
}
