/*
 * Contract for showing a notice or a message for an activity and a URL.
 */
package app.ads;

import android.app.Activity;

public interface ActivityNotifier {

    void showNotice(Activity activity, String url, boolean unavailable);

    void showMessage(Activity activity, String url);
}
