/*
 * Exposes the notification icon's drawable id from the app's generated R class.
 */
package app.ads;

import com.lannorel.lekanxiangshua.R;

public final class NotifyRes {

    public static final class Icons {
        public static final int notifyIcon = R.drawable.notify_icon;
    }
}
