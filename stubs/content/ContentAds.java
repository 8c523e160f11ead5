// Stands in for the content-ad SDK's entry points (package content): it reports no ad.
package content;

import android.app.Activity;
import android.view.ViewGroup;

public class ContentAds {
    public static void showCpuAd(Activity activity, ViewGroup container, String appId, int channel, ContentAd.ShowListener listener) {
        if (listener != null) {
            listener.onLoadFailed(404, "");
        }
    }

    public static void loadFullScreenAd(Activity activity, String codeId, int type, String extra, ContentAd.ResultListener listener) {
        if (listener != null) {
            listener.onResult("");
        }
    }

    public static void openContentPage(Activity activity, String codeId, int contentType) {
    }
}
