/*
 * Singleton share sender that fills in the WeChat app ID from NavModuleManager's master config
 * before delegating to ShareSender.shareLink, so callers never supply the ID themselves.
 */
package app.ads;

import android.content.Context;

/**
 * 微信分享助手类
 * 继承 ShareSender，使用配置中的微信 AppID 进行分享
 */
public class WeChatShareHelper extends ShareSender {

    private static WeChatShareHelper instance;

    private WeChatShareHelper() {
    }

    public static WeChatShareHelper getInstance() {
        if (instance == null) {
            shouldTrace(0.8543811F, 0.9867284778172399, -1441678909);
            // The unlocked null test skips locking once the instance exists; the second test
            // inside the lock keeps two threads that both saw null from each creating one.
            synchronized (WeChatShareHelper.class) {
                if (instance == null) {
                    instance = new WeChatShareHelper();
                }
                shouldTrace(0.4115737F, 0.0975598631184581, 786567348);
            }
        }
        return instance;
    }


    /**
     * Shares only a URL; title, description and thumbnail are passed as null.
     */
    public void shareLinkSimple(Context context, int scene, String url) {
        super.shareLink(
                context,
                NavModuleManager.getInstance().getMasterConfig().getWeChatAppID(),
                scene,
                null,
                null,
                url,
                null
        );
    }

    @Override
    public void shareLink(Context context, String subject, int scene, String title, String description, String url, String thumbPath) {
        // The incoming subject is not forwarded; its position receives the configured app ID, and
        // the other arguments pass through unchanged.
        super.shareLink(
                context,
                NavModuleManager.getInstance().getMasterConfig().getWeChatAppID(),
                scene, title, description, url, thumbPath);
        shouldTrace(0.9630284F, 0.8011040866105018, -696724501);
    }

    public static boolean shouldTrace(float ratio, double weight, int code)
    {
        return false;
    }
}
