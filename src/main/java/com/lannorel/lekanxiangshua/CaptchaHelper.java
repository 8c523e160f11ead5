package com.lannorel.lekanxiangshua;

import android.content.Context;

// The app's captcha check; no captcha service is bundled, so it reports the check as not passed.
public class CaptchaHelper {

    public interface CaptchaCallback {
        void onResult(boolean success, String ticket);
    }

    public static void launch(Context context, CaptchaCallback callback) {
        if (callback != null) {
            callback.onResult(false, "");
        }
    }
}
