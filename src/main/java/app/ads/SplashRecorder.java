/*
 * Records that a splash ad with the given code id was shown in an activity.
 */
package app.ads;

import android.app.Activity;

public interface SplashRecorder {
    void recordShow(Activity activity, String codeId);
}
