package app.ads;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.lannorel.lekanxiangshua.LoginManager;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * The web page's share bridge: the page shares a link to WeChat and names its JS callback; the page's
 * ActionReceiver reports the share result and hands it to that callback.
 */
public class JsBridge5 {

    /** The shared link. */
    public String shareContent;
    /** The WeChat scene (ShareSender.SHARE_TYPE_SESSION for a friend, else the timeline). */
    public int shareType;
    /** The page's JS function that gets the share result. */
    public String shareTitle;

    private final WeakReference<Activity> activityRef;

    public JsBridge5(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @JavascriptInterface
    public void share(String url, int type, String callback) {
        shareContent = url;
        shareType = type;
        shareTitle = callback;
        Activity activity = activityRef.get();
        // WeChat's app id comes with the server's config: without it nothing can be sent.
        if (activity != null && NavModuleManager.getInstance().getMasterConfig() != null) {
            WeChatShareHelper.getInstance().shareLink(activity, LoginManager.getInstance().getAppId(activity), type,
                    null, null, url, null);
        }
    }

    public void reportEvent(String content, String event, int type, int resultCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content).put("type", type).put("code", resultCode);
        } catch (Exception ignored) {
        }
        SlsReporter.reportField(event, json);
    }
}
