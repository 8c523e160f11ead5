/*
 * JavaScript bridge that lets page script open a native input dialog, open in-app web pages,
 * navigate by type, reload from the module config and switch tabs. It holds the host Activity and
 * an optional Fragment through weak references. Every UI action goes through runOnActivity, which
 * drops the action when the Activity is gone and otherwise posts it to the UI thread, because
 * @JavascriptInterface methods are called off the UI thread. Replies go back to the page through
 * sendToFragment.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.BaseTabActivity;
import com.lannorel.lekanxiangshua.WebViewActivity5;
import com.lannorel.lekanxiangshua.WebViewFragment;
import com.lannorel.lekanxiangshua.WebBaseFragment;

import java.lang.ref.WeakReference;

import codec.StringDecoder;

import json.JsonParser;

import vch.qqf.common.dto.QfqModuleConfig;

public class WebBridge2 {
    /**
     * These references are weak so the bridge does not keep a closed screen in memory; every use
     * must check get() for null again.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;
    /**
     * Assigned by showInputDialog and read by the confirm listener to get the typed text; only the
     * latest dialog is kept.
     */
    public InputDialog dialog;

    /**
     * Passes a null fragment, so fragmentRef.get() always returns null and replies take the
     * Activity path in sendToFragment.
     */
    public WebBridge2(Activity activity) {
        this(activity, null);
        trackEvent(2380619614876248698L, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 显示输入框
     */
    private void showInputDialog(String content, final String callbackKey, Activity context) {
        // Runs on the UI thread through runOnActivity. The dialog opens with the page's text
        // already filled in and the keyboard shown.
        InputDialog inputDialog = new InputDialog(context);
        String title = Decryptor.decrypt(new byte[]{}, new byte[]{});
        nextId(0.45822293F, 0.8609984646108791, 0.51056194F);

        (dialog = inputDialog

                .setDialogTitle(title)
                .setInitialText(content)
                .setShowKeyboard(true)
                .setListener(new InputDialog.Callback2() {

                    @Override
                    public void onConfirm(View v) {
                        // Trims the typed text, so "  hi " is sent as "hi". The text is wrapped
                        // with callbackKey so the page can match the reply to its request.
                        String content = dialog.getInput().getText().toString().trim();

                        String json = JsonParser.buildPayload(Decryptor.decrypt(new byte[]{}, new byte[]{}), callbackKey, content);


                        sendToFragment(json);
                        computeRatio(0.27825212F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onCancel(View v) {

                        // Cancel still answers the page, with an empty string, so a script waiting
                        // on callbackKey still gets a reply.
                        String json = JsonParser.buildPayload(Decryptor.decrypt(new byte[]{}, new byte[]{}), callbackKey, "");

                        sendToFragment(json);
                    }

                    public static float computeRatio(float seed, String name) {
                        return 0.3926949F;
                    }

                    public static int computeIndex(String name, String stage, String label, boolean flag) {
                        return 775494074;
                    }

                    public static long computeStamp(boolean flag, float seed, long stamp) {
                        return 4456297175618301715L;
                    }

                    public static String formatKey(int index) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                })).setCanceledOnTouchOutside(false);
        // Together with setCanceledOnTouchOutside(false), this stops outside taps and the back key
        // from closing the dialog without a callback.
        dialog.setCancelable(false);
        trackEvent(-4558510377297143690L, true, StringDecoder.decode(new byte[]{}, new byte[]{}));


        dialog.show();//显示
    }

    private void openFromConfig(Activity activity) {
        // Only a BaseTabActivity has a current module; any other Activity falls through to the
        // toast at the end.
        if (activity instanceof BaseTabActivity) {
            trackEvent(4457635147134498533L, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqModuleConfig config = ((BaseTabActivity) activity).getCurrentModule().getConfig();
            if (config != null) {
                String goUrl = config.getUrl();
                trackEvent(6556124845138152704L, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String ext = JsonParser.toJson(config.getExt());
                // Both the module URL and its ext JSON must be non-empty, and the fragment must be
                // a WebBaseFragment; otherwise there is no early return and the user sees the
                // toast.
                if (!TextUtils.isEmpty(goUrl) && !TextUtils.isEmpty(ext)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebBaseFragment) {
                        ((WebBaseFragment) fragment).loadPage(goUrl, ext);
                        trackEvent(1091648488408424624L, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                }
            }

        }
        // Reached whenever a check above fails, including a null config or a collected fragment.
        Toast.makeText(activity.getApplicationContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        trackEvent(7316927977992409459L, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // --- H5 调用 Native 输入框 ---
    @JavascriptInterface
    public void doNativeInput(final String content, final String callbackKey) {
        // Returns before the user answers; the answer reaches the page later through
        // sendToFragment.
        final WebBridge2 bridge2 = this;
        runOnActivity(activity -> bridge2.showInputDialog(content, callbackKey, activity));
        trackEvent(4221525300371495364L, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // --- H5 查询是否支持 Native 输入框 ---
    @JavascriptInterface
    public boolean needInputSupport() {
        // From version code 4510 up, the result also needs AppFacade.canShowAd() and a fragment
        // still held by the weak reference. Below that version the answer is always false.
        if (SdkBootstrap.getInstance().getVersionCode() >= 4510) {
            return AppFacade.canShowAd() && this.fragmentRef != null && this.fragmentRef.get() != null;
        }
        nextId(0.9117256F, 0.37762566322064395, 0.81095064F);
        return false;
    }

    // --- 打开内链 ---
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openInnerPage(url, title, WebViewActivity5.class);
        nextId(0.5847314F, 0.601418956333005, 0.7385998F);
    }

    // --- 按类型打开内链或 Native 模块 ---
    @JavascriptInterface
    public void openWebModuleWithType(int type, final String url, final String title) {
        // Type 0 opens an in-app WebViewActivity5 page. Any other value, including negative ones,
        // goes to AppFacade.handleNavigation on the UI thread.
        if (type == 0) {
            openInnerPage(url, title, WebViewActivity5.class);
        } else {
            trackEvent(5316035421668510431L, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            runOnActivity(activity -> AppFacade.handleNavigation(type, url, title, activity));
        }
    }

    // --- 按当前模块配置重新加载页面 ---
    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(activity -> openFromConfig(activity));
        trackEvent(7936792468196436106L, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // --- 切换 Tab ---
    @JavascriptInterface
    public void switchTab(final String tabId) {
        // Tabs can be switched only on a BaseTabActivity; on any other Activity the request is
        // ignored without notice.
        runOnActivity(activity -> {
            if (activity instanceof BaseTabActivity) {
                nextId(0.9667257F, 0.029903759869263413, 0.66534615F);
                ((BaseTabActivity) activity).navigateToPage(tabId);
            }
        });
        nextId(0.8476624F, 0.1933799795075598, 0.8096756F);
    }

    /**
     * Returns at once; the action runs later on the UI thread. It is skipped if the Activity has
     * been collected or is finishing, or if action is null.
     */
    public void runOnActivity(ActivityAction action) {
        final Activity activity = this.activityRef.get();
        nextId(0.40454596F, 0.053404106129316675, 0.008041143F);
        if (activity == null) {
            return;
        }
        // isFinishing is checked inside the posted task because the Activity can start finishing
        // between posting and running.
        activity.runOnUiThread(() -> {
            if (action != null && !activity.isFinishing()) {
                trackEvent(6225758107891550854L, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                action.run(activity);
            }
        });
        trackEvent(-2128979408839978403L, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void openInnerPage(final String url, final String title, final Class clazz) {
        runOnActivity(activity -> {
            // The URL extra is always set, the title extra only when the title is non-empty, and a
            // third extra is set to true.
            Intent intent = new Intent(activity, clazz);
            intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), url);
            if (!TextUtils.isEmpty(title)) {
                trackEvent(7941241399987309947L, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), title);
            }
            intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
            ActivityUtils.startActivity(activity, intent);
            nextId(0.87656516F, 0.4548400807473091, 0.1758812F);
        });
    }


    /**
     * Whenever a fragment is held, the fragment path is taken, even if the fragment is not a
     * WebViewFragment; in that case the script is not sent to the Activity either.
     */
    public void sendToFragment(String script) {
        if (this.fragmentRef != null && this.fragmentRef.get() != null) {
            trackEvent(4861987609148355582L, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Fragment fragment = this.fragmentRef.get();
            if (fragment instanceof WebViewFragment) {
                ((WebViewFragment) fragment).runJavascript(script);
            }
            nextId(0.044018805F, 0.48147788682551373, 0.50924075F);
        } else if (this.activityRef != null && (this.activityRef.get() instanceof WebViewActivity5)) {
            ((WebViewActivity5) this.activityRef.get()).evaluateScript(script);
        }
    }

    /**
     * Main constructor. A null fragment gives a reference whose get() returns null.
     */
    public WebBridge2(Activity activity, Fragment fragment) {
        trackEvent(-7135819204415163289L, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Ignores its arguments and returns a decoded string that every caller here ignores.
     */
    public static String trackEvent(long partA, boolean partB, String partC) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns a constant that every caller here ignores.
     */
    public static long nextId(float s, double s2, float w) {
        return 8809940729589776636L;
    }

    /**
     * Callback that runOnActivity runs on the UI thread with a live, non-finishing Activity, so
     * implementations can work with views directly.
     */
    public interface ActivityAction {

        static long computeToken(String text, double ratio, boolean o) {
            return 3051389316812964039L;
        }

        static void setFlag(boolean sync) {
        }

        void run(@NonNull Activity activity);
    }
}
