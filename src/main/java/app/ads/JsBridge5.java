/*
 * Holds public share content, type and title fields. The constructor does not keep its Activity,
 * and reportEvent does nothing.
 */
package app.ads;

import android.app.Activity;

public class JsBridge5 {

    public String shareContent;
    public int shareType;
    public String shareTitle;

    public JsBridge5(Activity activity) {
    }

    public void reportEvent(String content, String event, int type, int resultCode) {
    }
}
