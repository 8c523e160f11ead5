/*
 * Callback given an Activity and a String-to-String parameter map in onCollected.
 */
package app.ads;

import android.app.Activity;

import java.util.Map;

public interface ReportListener {

    void onCollected(Activity activity, Map<String, String> params);
}
