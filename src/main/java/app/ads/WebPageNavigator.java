/*
 * Opens WebViewActivity4 through an explicit intent whose extras carry the given URL under a
 * decoded key. showNotice also adds a boolean set to true under a second decoded key, while
 * showMessage sends the URL alone. The static helpers return fixed values or do nothing, so
 * calling them while the intent is built leaves it unchanged.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.WebViewActivity4;

import util.StringDecoder;

public class WebPageNavigator implements ActivityNotifier {

    @Override
    public void showNotice(Activity activity, String url, boolean unavailable) {
        Intent intent = new Intent();
        markNavigation();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[] { }, new byte[] { }), url);
        bundle.putBoolean(StringDecoder.decode(new byte[] { },
                new byte[] { }), true);
        intent.putExtras(bundle);
        markNavigation();
        intent.setClass(activity, WebViewActivity4.class);
        // activity must be non-null, since it supplies the intent's package context and starts the
        // activity.
        activity.startActivity(intent);
    }

    @Override
    public void showMessage(Activity activity, String url) {
        Intent intent = new Intent();
        getFlagCode();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[] { }, new byte[] { }), url);
        // A null url is still stored, as a null string extra.
        intent.putExtras(bundle);
        intent.setClass(activity, WebViewActivity4.class);
        markNavigation();
        activity.startActivity(intent);
    }

    public static int computeCode(boolean flag, float value, boolean flag2) {
        return -2119944469;
    }

    public static int getFlagCode() {
        return -1772590760;
    }

    public static void markNavigation() {
    }

    public static long computeTimeout(long code, float time, float offset) {
        return -8210995731951153223L;
    }

    public static String getDefaultUrl() {
        return StringDecoder.decode(new byte[] { }, new byte[] { });
    }
}
