/*
 * Exposes native actions to JavaScript running in a WebView: showing reward and interaction ads,
 * binding or sharing with a social platform, downloading media, switching tabs, and reading the
 * clipboard and device details. Most entry points post their work through runOnActivity, which
 * runs it on the UI thread only while the host activity is alive. Results go back to the page as
 * script strings through callJs, which hands them to the callback's emit, while ad outcomes go to
 * callback.logFormatted. State shared across calls is the cached device-info JSON, the active
 * MediaDownloader that download listeners cancel and clear, and one reusable permission dialog.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.lannorel.lekanxiangshua.AdConfig;
import com.lannorel.lekanxiangshua.AdHelper;
import com.lannorel.lekanxiangshua.DeviceInfoActivity;
import com.lannorel.lekanxiangshua.LoginActivity;
import com.lannorel.lekanxiangshua.PermissionGrantDialog;
import com.lannorel.lekanxiangshua.AnswerGuideFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder2;

import util.ClipboardUtil;

import util.CryptoUtil;
import util.DensityUtils;
import json.JsonParser;
import text.TextFormatter;

import navigation.Navigator;

/**
 * The type parameter lets the host supply its own Logger subtype; that object receives scripts for
 * the page, ad results and the close, clear and attach requests sent from the page.
 */
public abstract class AdJsBridge2<T extends Logger> extends WebBridge2 {
    /**
     * Filled by the first getDeviceInfo call and returned unchanged afterwards, since nothing in
     * this class clears it; values such as screen size keep their first-read values for the
     * bridge's lifetime.
     */
    private String deviceInfoCache;
    /**
     * Holds a downloader only when downloadApk takes the MediaDownloader branch; the listener
     * built in saveNetMedia2 cancels it and sets it back to null on both cancel and result.
     */
    private MediaDownloader downloader;
    /**
     * Created on first need and reused; each new request replaces its result listener, so only the
     * most recent download request is resumed when the user answers.
     */
    private PermissionGrantDialog permissionFragment; // 权限对话框
    private final String source;
    public T callback;


    /**
     * Activity-hosted bridge: no fragment is given to the parent, so the fragment-first lookups in
     * getActivity, getContext and isActivityGone fall through to the activity reference.
     */
    public AdJsBridge2(Activity activity, T t) {
        super(activity);
        fillerFlag(0.85057366f);
        callback = t;
        source = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * The fragment's activity is read here, once, so a fragment that is not yet attached yields a
     * null activity for the parent.
     */
    public AdJsBridge2(Fragment fragment, T t) {
        super(fragment.getActivity(), fragment);
        fillerLong(0.913202733101978, 0.19724435f, 0.1920169f);
        source = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        callback = t;
        getDefaultString();
    }

    public static String getDefaultString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long fillerLong(double v, float f, float f1) {
        return -2302832856652538011L;
    }

    public static boolean fillerFlag(float v) {
        return false;
    }

    public static void fillerVoid(double v) {
    }

    public static float fillerFloat(float v, boolean b, String v1) {
        return 0.9249709f;
    }

    /**
     * Builds a custom-layout reward config in which the headline gets type, the alternate text
     * gets mixKey, the label gets title and the button text gets subtitle, then hands it to the
     * third service. newLoadMixVideoAd supplies its activityName as title and its title as
     * subtitle.
     */
    private void showMixVideoAd(String type, String mixKey, String title, String subtitle, Activity activity) {
        AdConfigBuilder builder = new AdConfigBuilder(activity);
        fillerVoid(0.3621291824302686);
        AdConfigBuilder labelled = builder.setCustomLayout(true).setHeadline(type).setAlternateText(mixKey);
        fillerLong(0.15536052206413753, 0.7104142f, 0.6301983f);
        labelled.setLabel(title).setButtonText(subtitle);
        // 调用第三方服务，传入构建器和回调监听器
        ServiceRegistry.getThirdService().onAdLoaded(builder, new AdListeners.RewardVideoListener() {
            // Per-listener storage that carries the message from onRewardMessage over to
            // onRewardStart.
            public String message;

            // 保存消息
            @Override
            public void onRewardMessage(String message) {
                this.message = message;
                decodeLabel(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), -689101845);
            }

            // 将结果连同保存的消息交给回调
            @Override
            public void onRewardStart(boolean isSuccess, String msg, int code) {
                // If onRewardStart fires before any onRewardMessage, the stored message is still
                // null and is forwarded as null.
                AdJsBridge2.this.callback.logFormatted(isSuccess, msg, message, code);
            }

            public static double blendRatio(float f, float f1, double d, float f2) {
                return 0.4090949887423836;
            }

            public static boolean isStale(long l, double d) {
                return false;
            }

            public static float weightOf(int i, long l, boolean z) {
                return 0.3022709F;
            }

            public static void logScale(float f) {
            }

            public static String decodeLabel(boolean z, String s, int i) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            // Only onRewardStart reports to the callback; the final reward result is not passed
            // on.
            @Override
            public void onRewardResult(boolean result, String message) {

            }
        });
    }

    /**
     * The flag chooses between a MediaDownloader instance, which is kept in the downloader field
     * so the listener can cancel it later, and the static ImageDownloader, which leaves no handle
     * behind; both report to the same listener.
     */
    private void downloadApk(Context context, boolean z, String str, ListCallback<String> listCallback) {
        if (z) {
            fillerVoid(0.8045730467853169);
            MediaDownloader mediaDownloader = new MediaDownloader(context);
            this.downloader = mediaDownloader;
            mediaDownloader.download(str, null, false, listCallback);
        } else {
            ImageDownloader.download(context, str, null, listCallback);
        }
        fillerFlag(0.8172914f);
    }

    /**
     * Reorders its arguments: the class name passed in first becomes the third argument of
     * showToastAndCallback.
     */
    private void notifyBindResult(String str, boolean isSuccess, String str2) {
        showToastAndCallback(isSuccess, str2, str);
    }

    /**
     * The last flag is the dialog's grant result; when it is false nothing is downloaded and the
     * listener is never called, so the page gets no callJs reply for that request.
     */
    private void downloadIfPermitted(Activity activity, boolean z, String str, ListCallback<String> listCallback, boolean z2) {

        if (z2) {
            downloadApk(activity, z, str, listCallback);
        }
        fillerVoid(0.7841212880560609);
    }


    /**
     * Reports back to the page and stops when the fifth service is missing or type is empty.
     * Otherwise it matches type against two decoded names by hash and then equals. A match (index
     * 0 or 1) goes through bindPlatform with auto-bind on and a decoded class name, so its result
     * reaches the page by way of showToastAndCallback. Any other type (index -1) calls requestBind
     * directly, and its result goes to sendBindResult.
     */
    private void handleAuthPlatform(String type, Activity activity) {
        if (ServiceRegistry.getFifthService() == null) {
            // 第五服务为空，处理服务未定义的情况
            getDefaultString();
            callJs(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // 判断 type 是否为空
        boolean empty = TextUtils.isEmpty(type);
        int index = 0;
        if (empty) {
            callJs(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));    // 告知检测不到 type
            fillerFloat(0.30246454F, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Trace of the match: hash 118509 plus an equal string leaves index 0; hash -791770330
        // plus an equal string gives 1; every other case gives -1. Equals is checked because
        // different strings can share a hash.
        int hashCode = type.hashCode();
        if (hashCode != -791770330) {
            if (hashCode != 118509 || !type.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                index = -1;
            }
        } else if (type.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            index = 1;
        } else {
            index = -1;
        }
        if (index != 0 && index != 1) {
            // 调用认证回调处理平台认证
            ServiceRegistry.getFifthService().requestBind(activity, type, (isSuccess, message) -> sendBindResult(isSuccess, message));
        } else {
            // 通过绑定平台处理
            fillerLong(0.8992932022297845, 0.8994491f, 0.07410669f);
            bindPlatform(activity, type, true, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        fillerLong(0.401452402615325, 0.07740611f, 0.38974214f);
    }

    /**
     * Simpler variant of showMixVideoAd that only sets title and subtitle; unlike that method, it
     * checks the callback for null before reporting.
     */
    private void loadMixVideoAd(String domain, String mixKey, Activity activity) {
        AdCallback adCallback = ServiceRegistry.getThirdService();
        fillerVoid(0.32430998480357576);
        adCallback.onAdLoaded(new AdConfigBuilder(activity).setTitleAndSubtitle(domain, mixKey), new AdListeners.RewardVideoListener() {

            // Filled by onRewardMessage and read by onRewardStart; stays null if no message has
            // arrived yet.
            private String message;

            public static long hashOf(String out, long v, boolean y) {
                return 1727317535850857696L;
            }

            public static void touch(long out, boolean y) {
            }

            @Override
            public void onRewardStart(boolean b, String platform, int errorCode) {
                if (callback != null) {
                    hashOf(StringDecoder2.decode(new byte[]{}, new byte[]{}), -5713412306806822701L, true);
                    callback.logFormatted(b, platform, message, errorCode);
                }
            }

            @Override
            public void onRewardResult(boolean successful, String bind) {
            }

            @Override
            public void onRewardMessage(String msgRes) {
                this.message = msgRes;
                touch(6891989135181506545L, true);
            }
        });
    }

    /**
     * Treats str as an AdItem JSON when its trimmed form starts with a decoded prefix. When the
     * prefix is absent, or parsing yields null, the whole string becomes the adType of a new item.
     * In every case closeAdvert is forced to true before the item is attached, so this path always
     * asks the callback to close a view.
     */
    private void loadAdvertView(String str, Activity activity) {
        AdItem adItem;
        if (str.trim().startsWith(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            adItem = JsonParser.parse(str, AdItem.class);
        } else {
            adItem = null;
        }
        fillerVoid(0.6809445959148778);
        if (adItem == null) {
            adItem = new AdItem();
            adItem.adType = str;
        }
        fillerFlag(0.34281176f);
        adItem.closeAdvert = true;
        callback.attach(adItem);
    }

    /**
     * Auto-binds the decoded platform with a null class name; showToastAndCallback then sees an
     * empty class name and sends the page the 1 or 0 success script.
     */
    private void bindWechatAction(Activity activity) {
        bindPlatform(activity, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), true, null);
    }

    /**
     * The activity argument is not used; navigation uses getActivity(), which prefers the
     * fragment's activity.
     */
    private void openWebModule(int type, String title, String content, Activity activity) {
        AppFacade.handleNavigation(type, title, content, getActivity());
    }

    /**
     * Fills a decoded script template with one of two decoded status words, chosen by isSuccess,
     * followed by the service's message.
     */
    private void sendBindResult(boolean isSuccess, String str) {
        callJs(String.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), isSuccess ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), str));
    }

    /**
     * Asks the callback to close; called when the page registers for back presses.
     */
    private void notifyBackPressed(Activity activity) {
        Logger logger = this.callback;
        if (logger != null) {
            logger.close();
        }
    }

    /**
     * Same argument order as notifyBindResult, used for the share path of bindPlatform.
     */
    private void notifyAuthResult(String str, boolean isSuccess, String str2) {
        showToastAndCallback(isSuccess, str2, str);
    }

    /**
     * Maps a tab name to a screen: index 0 opens login, 1 opens DeviceInfoActivity, 2 to 6 all
     * start the AnswerGuideFragment intent, and any other name is passed to the Navigator. Null or
     * empty input does nothing. Any exception is caught and dropped, so the page is never told
     * that a tab failed to open.
     */
    private void openTab(String tab, Activity activity) {
        String key = tab;
        try {
            if (TextUtils.isEmpty(tab)) {
                return;
            }
            fillerFlag(0.97924036f);
            int index = 0;
            // When tab ends with a decoded suffix, the matching key becomes TextFormatter's
            // rendering of the tab's bytes in the platform default charset; otherwise the key is
            // tab itself.
            if (tab.endsWith(StringFogDecryptor.decrypt(new byte[]{(byte) 0xb7, (byte) 0xc8, (byte) 0x82, (byte) 0xc2, (byte) 0x80, (byte) 0xc2, (byte) 0x82, (byte) 0xd2}, new byte[]{}))) {
                key = TextFormatter.format(tab.getBytes());
            }
            fillerLong(0.7866960051290045, 0.9219697f, 0.99420965f);

            // Hash-then-equals lookup: a key whose hash matches a case but whose text differs
            // still ends up at -1.
            switch (key.hashCode()) {
                case -1763256326:
                    index = key.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) ? 3 : -1;
                    break;
                case -1729616831:
                    index = key.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) ? 2 : -1;
                    break;
                case -1122074687:
                    index = key.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) ? 6 : -1;
                    break;
                case -1022525463:
                    index = key.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) ? 4 : -1;
                    break;
                case -2957875:
                    index = key.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) ? 0 : -1;
                    break;
                case 235515850:
                    index = key.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) ? 1 : -1;
                    break;
                case 1883798567:
                    index = key.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) ? 5 : -1;
                    break;
                default:
                    index = -1;
                    break;
            }

            switch (index) {
                case 0:
                    // 打开登录页面
                    openLoginPage();
                    fillerFlag(0.32313377f);
                    break;
                case 1:
                    startActivity(new Intent(this.getContext(), DeviceInfoActivity.class));
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    fillerLong(0.07544432086653108, 0.6585659f, 0.24344254f);
                    startActivity(new Intent(this.getContext(), AnswerGuideFragment.class));
                    break;
                // The fallback passes the original tab, not the possibly reformatted key, so a
                // suffixed name that matches no case reaches the Navigator unchanged.
                default:
                    // 如果都不匹配，交给导航器处理
                    Navigator.getInstance().open(tab);
                    break;
            }

        } catch (Exception e) {
            fillerVoid(0.2930652453029864);
        }
    }

    /**
     * url is only echoed back to the page to identify the request, while str is what actually gets
     * downloaded; z selects the downloader. Below API 29 the download waits for a permission check
     * and may wait for the dialog, while from API 29 on it starts at once.
     */
    private void saveNetMedia2(String url, boolean z, String str, Activity activity) {
        ListCallback<String> listCallback = new ListCallback<String>() {
            @Override
            public void onCancel() {
                // 如果下载器不为空，取消下载
                if (getDownloader(AdJsBridge2.this) != null) {
                    tagFor(false, 0.2594676102273069, 4368012587669925620L, -2374006161104241169L);
                    getDownloader(AdJsBridge2.this).cancel();
                    setDownloader(AdJsBridge2.this, null);
                }
                // 调用 JS 方法通知取消操作
                callJs(JsonParser.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), url, ""));
                count();
            }

            @Override
            public void onResult(ArrayList<String> arrayList) {
                // 如果下载器不为空，取消下载
                if (getDownloader(AdJsBridge2.this) != null) {
                    wrap(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    getDownloader(AdJsBridge2.this).cancel();
                    setDownloader(AdJsBridge2.this, null);
                }
                // 调用 JS 方法通知下载结果
                callJs(JsonParser.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), url, arrayList.get(0)));
            }

            public static void pad(double y, boolean z) {
            }

            public static String tagFor(boolean t, double y, long seed, long retval) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static int level() {
                return -1882513873;
            }

            public static int count() {
                return 575666250;
            }

            public static String wrap(String out) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        };
        // 检查 Android 版本
        if (Build.VERSION.SDK_INT < 29) {
            // Android 10 以前：检查权限
            String[] permissions = {};
            getDefaultString();
            if (!PermissionUtils.isGranted(permissions)) {
                if (permissionFragment == null) {
                    getDefaultString();
                    permissionFragment = new PermissionGrantDialog();
                }
                // The listener is set before showing, and the dialog is reused, so an answer to an
                // older still-open dialog resumes the newest request's arguments.
                permissionFragment.setResultListener(granted -> downloadIfPermitted(activity, z, str, listCallback, granted));
                fillerFloat(0.64024824f, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                FragmentManager fragmentManager = null;
                // 从 FragmentActivity 获取
                if (activity instanceof FragmentActivity) {
                    fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                }
                // 显示对话框（防重复显示）
                if (fragmentManager != null && !fragmentManager.isDestroyed() && !permissionFragment.isAdded()) {
                    permissionFragment.showDialog(fragmentManager);
                }
            } else {
                // 权限已授予，直接下载
                downloadApk(activity, z, str, listCallback);
            }
        } else {
            // Android 10 及以上：直接下载
            downloadApk(activity, z, str, listCallback);
        }
        fillerLong(0.8809197539208429, 0.3499083f, 0.39052123f);
    }

    /**
     * Attaches the item as parsed; closeAdvert keeps whatever value the JSON gave it.
     */
    private void finishLoad(AdItem adItem, Activity activity) {
        callback.attach(adItem);
    }

    /**
     * Static accessor that lets the anonymous listener in saveNetMedia2 read the field.
     */
    public static MediaDownloader getDownloader(AdJsBridge2 adJsBridge2) {
        return adJsBridge2.downloader;
    }

    /**
     * Returns the value just stored, so a call can be used as an expression.
     */
    public static MediaDownloader setDownloader(AdJsBridge2 adJsBridge2, MediaDownloader o) {
        adJsBridge2.downloader = o;
        return o;
    }

    /**
     * The three ints become timeout, retry limit and gravity, and gravity also picks which single
     * text becomes the headline. From loadAutoAd("a","b","c","d","e", 3, 5000, 2), the timeout is
     * 5000, the retry limit is 2 and the gravity is 3, so the headline is "c" (main). Gravity -1
     * instead sets a full custom layout from all five texts. The values 1, 4, 5 and 7 pick
     * description, highlight, tag and key. Any other value leaves the headline unset.
     */
    private void loadAutoAdInternal(final int i, final int i2, final int ii2, String highlight, String tag, String main, String key, String description, Activity activity) {
        AdConfigBuilder adConfigBuilder = new AdConfigBuilder(activity);
        fillerFloat(0.09799725f, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        adConfigBuilder.setTimeout(i);
        adConfigBuilder.setRetryLimit(i2);
        adConfigBuilder.setGravity(ii2);
        switch (ii2) {
            case -1: {
                AdConfigBuilder customBuilder = adConfigBuilder.setCustomLayout(true);
                fillerFlag(0.68566036f);
                AdConfigBuilder labelled = customBuilder.setHeadline(highlight).setSubtitle(tag).setDescription(main).setLabel(key);
                fillerVoid(0.26430408566112207);
                labelled.setButtonText(description);
                break;
            }
            case 1:
                adConfigBuilder.setHeadline(description);
                fillerFlag(0.7741961f);
                break;
            case 3:
                adConfigBuilder.setHeadline(main);
                break;
            case 4:
                adConfigBuilder.setHeadline(highlight);
                break;
            case 5:
                fillerFlag(0.2204451f);
                adConfigBuilder.setHeadline(tag);
                break;
            case 7:
                adConfigBuilder.setHeadline(key);
                break;
            default:
                break;
        }
        fillerFlag(0.41649705f);
        ServiceRegistry.getThirdService().handleRewardRequest(adConfigBuilder, new AdListeners.AdEventListener() {
            // These fields hold the latest onAdState values; the initializer makes them null, null
            // and -1 so that a status arriving first still has something to report.
            public String lastText;
            public String lastValue;
            public int lastCode;

            {
                decodeKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                lastText = null;
                lastValue = null;
                lastCode = -1;
            }

            public static float scoreBase() {
                return 0.41206944F;
            }

            public static String decodeKey(String s) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdState(boolean b, String type, String platform, int str) {
                this.lastText = type;
                scoreBase();
                this.lastValue = platform;
                this.lastCode = str;
            }

            // Reports success for any convert value except 2; for example, 0 gives true and 2
            // gives false, together with the last stored state.
            @Override
            public void onAdStatus(int convert, int healthCheck) {
                // 检查回调是否非空
                if (AdJsBridge2.this.callback != null) {
                    decodeKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // 发送结果到 callback
                    AdJsBridge2.this.callback.logFormatted(
                            convert != 2, lastText, lastValue, this.lastCode);
                }
            }
        });
        fillerFloat(0.8864392f, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Asks the callback to clear once the page says its back handling is done.
     */
    private void finishBackPressed(Activity activity) {
        Logger logger = this.callback;
        if (logger != null) {
            logger.clear();
        }
        fillerFlag(0.78566474f);
    }

    /**
     * Bad JSON falls back to a decoded platform name, auto-bind on and a null class name. With
     * valid JSON, a missing class-name key makes optString return an empty string rather than
     * null. Either way showToastAndCallback sees an empty name and sends the 1 or 0 script.
     */
    private void handleWechatBind(String jsonData, Activity activity) {
        String defaultToken = null;
        boolean defaultBindPhone = true;
        JSONObject jsonObject;
        try {
            fillerFloat(0.073751986f, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            jsonObject = new JSONObject(jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = null;
        }
        getDefaultString();
        bindPlatform(activity,
                (jsonObject != null) ? jsonObject.optString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                (jsonObject != null) ? jsonObject.optBoolean(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), true) : defaultBindPhone,
                (jsonObject != null) ? jsonObject.optString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) : defaultToken
        );
        fillerFlag(0.35099548f);
    }

    /**
     * Auto-bind off routes to the share path of bindPlatform with a null class name.
     */
    private void bindWechatOnlyAction(Activity activity) {
        bindPlatform(activity, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), false, null);
    }

    /**
     * Returns synchronously on the WebView's JavaScript bridge thread without going through
     * runOnActivity.
     */
    @JavascriptInterface
    public String aesEncrypt(String encrypt2) {
        return CryptoUtil.encrypt(encrypt2);
    }

    @JavascriptInterface
    public void bindAuthPlatform(String type) {
        runOnActivity(activity -> handleAuthPlatform(type, activity));
        fillerVoid(0.921041151160591);
    }

    /**
     * 微信绑定
     */
    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        runOnActivity(activity -> bindWechatAction(activity));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runOnActivity(activity -> bindWechatOnlyAction(activity));
        fillerVoid(0.22214283331512574);
    }

    @JavascriptInterface
    public void bindWechatV2(String jsonData) {
        runOnActivity(activity -> handleWechatBind(jsonData, activity));
    }

    /**
     * Like the other cache* methods, this calls NotifyHelper directly on the bridge thread with
     * getActivity(), which can be null once the host is gone.
     */
    @JavascriptInterface
    public void cacheFeed(String s) {
        NotifyHelper.showText(getActivity(), s);
        fillerVoid(0.29081840936807);
    }

    @JavascriptInterface
    public void cacheFullscreen(String s) {
        NotifyHelper.hideText(getActivity(), s);
    }

    @JavascriptInterface
    public void cacheInteraction(String s) {
        NotifyHelper.cancelText(getActivity(), s);
        fillerLong(0.16414432661561085, 0.49337423f, 0.87531865f);
    }

    /**
     * Applies hideMessage to the first string and hideText to the second.
     */
    @JavascriptInterface
    public void cacheMixVideo(String s, String s2) {
        NotifyHelper.hideMessage(getActivity(), s);
        getDefaultString();
        NotifyHelper.hideText(getActivity(), s2);
    }

    @JavascriptInterface
    public void cacheVideo(String s) {
        NotifyHelper.hideMessage(getActivity(), s);
    }

    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity(activity -> Registry.getProvider().preload(activity, true));
    }

    /**
     * Goes through loadAdvertView, so the item is always flagged closeAdvert.
     */
    @JavascriptInterface
    public void closeAdvertViewInPos(String str) {
        runOnActivity(activity -> loadAdvertView(str, activity));
        fillerFloat(0.6627917f, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void copyText(String text) {
        ClipboardUtil.copy(text);
        fillerLong(0.3258733936396986, 0.8175148f, 0.4607703f);
    }

    /**
     * Prefers the fragment's current activity, which changes if the fragment is re-attached, and
     * falls back to the stored activity.
     */
    public Activity getActivity() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().getActivity();
        }
        fillerVoid(0.8588906647527071);
        return this.activityRef.get();
    }

    /**
     * Returns an empty string when the bootstrap has no model yet.
     */
    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfig rawType = SdkBootstrap.getInstance().getModel();
        return rawType == null ? "" : rawType.getPlatform_str();
    }

    /**
     * In activity mode this returns the application context, which is enough for building explicit
     * intents because startActivity launches them from the activity itself.
     */
    public Context getContext() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().getContext();
        }
        fillerVoid(0.040741446944534854);
        return this.activityRef.get().getApplicationContext();
    }


    /**
     * An empty clipboard is returned as an empty string, never null.
     */
    @JavascriptInterface
    public String getCopyText() {
        CharSequence text = ClipboardUtil.getText();
        fillerFlag(0.83298564f);
        return text == null ? "" : text.toString();
    }

    /**
     * Builds a map of build fields, screen size and density, window height, full-screen state, app
     * id and name, user name, cached metadata and SDK version, serializes it to JSON once, and
     * then serves the cached string. Screen values are read from the activity reference, not the
     * fragment.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(this.deviceInfoCache)) {
            getDefaultString();
            return this.deviceInfoCache;
        }
        HashMap hashMap = new HashMap();
        hashMap.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
        getDefaultString();
        hashMap.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.BRAND);
        hashMap.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
        hashMap.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.DEVICE);
        hashMap.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.SUPPORTED_ABIS);
        fillerFlag(0.15588862f);
        hashMap.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), DensityUtils.getScreenWidth(this.activityRef.get()));
        hashMap.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), DensityUtils.getScreenHeight(this.activityRef.get()));
        hashMap.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), this.activityRef.get().getResources().getDisplayMetrics().density);
        hashMap.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), AppFacade.getWindowHeight(this.activityRef.get()));
        hashMap.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), AppFacade.isFullScreen(this.activityRef.get()));
        fillerLong(0.29522348116472985, 0.42614752f, 0.5726344f);
        hashMap.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), AppManager.getInstance().getAppConfig().getAppId());
        hashMap.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), AppManager.getInstance().getAppConfig().getAppName());
        hashMap.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), AppFacade.getUserName());
        hashMap.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), MetaDataReader.getCachedValue(getContext()));
        fillerLong(0.21181130904478485, 0.18166327f, 0.607663f);
        hashMap.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), AppManager.getInstance().getAppConfig().getSdkVersion());
        this.deviceInfoCache = JsonParser.toJson(hashMap);
        return this.deviceInfoCache;
    }

    /**
     * Returns the same AppFacade.getWindowHeight value that getDeviceInfo stores in its map.
     */
    @JavascriptInterface
    public int getNotchBarHeight() {
        return AppFacade.getWindowHeight(this.activityRef.get());
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AppFacade.getDaysSinceRegister();
    }

    /**
     * Parses and validates on the calling thread, posting only items that have both an adCode and
     * an adType; invalid input is dropped without any reply to the page.
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String str) {
        AdItem adItem = JsonParser.parse(str, AdItem.class);
        if (adItem == null || TextUtils.isEmpty(adItem.adCode) || TextUtils.isEmpty(adItem.adType)) {
            fillerFloat(0.5265401f, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        runOnActivity(activity -> finishLoad(adItem, activity));
    }

    /**
     * Reorders the arguments for loadAutoAdInternal: y is the timeout, width the retry limit, x
     * the gravity, and the five strings become highlight, tag, main, key and description in order.
     */
    @JavascriptInterface
    public void loadAutoAd(String domain, String mixKey, String title, String subtitle, String type, int x, int y, int width) {
        runOnActivity(activity -> loadAutoAdInternal(y, width, x, domain, mixKey, title, subtitle, type, activity));
        fillerVoid(0.11765062719782249);
    }

    /**
     * str must be a decimal integer or Integer.valueOf throws; str3 gives true only for "true" in
     * any letter case.
     */
    @JavascriptInterface
    public void loadIntAd(String str, String str2, String str3) {
        if (isActivityGone()) {
            return;
        }
        fillerVoid(0.6555344965146919);
        AdHelper.showInteractionAdSimple(getActivity(), Integer.valueOf(str), str2, Boolean.valueOf(str3));
    }

    /**
     * The second logout argument is true only when value equals a decoded constant.
     */
    @JavascriptInterface
    public void logout(String value) {
        if (isActivityGone()) {
            return;
        }
        fillerVoid(0.5475123642448904);
        AppManager.getInstance().logout(this.getActivity(),
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{
                }).equals(value));
    }

    @JavascriptInterface
    public void newLoadMixVideoAd(String domain, String mixKey, String urlAddress, String activityName, String title) {
        runOnActivity(activity -> showMixVideoAd(domain, mixKey, activityName, title, activity));
        fillerFlag(0.08782357f);
    }

    /**
     * Posted to the UI thread; the callback's clear happens only if the activity is still alive.
     */
    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnActivity(activity -> finishBackPressed(activity));
    }

    /**
     * Only key is used, and it is forwarded to switchTab.
     */
    @JavascriptInterface
    public void openActivity(String key, String value) {
        switchTab(key);
        fillerFloat(0.81682247f, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Opens the route only when the ninth service reports the decoded feature as enabled;
     * otherwise nothing happens and the page gets no reply.
     */
    @JavascriptInterface
    public void openDecibelMeter() {
        runOnActivity(activity -> {
            // 检查功能是否启用
            if (ServiceRegistry.getNinthService().isEnabled(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                fillerLong(0.7637343594985674, 0.07469487f, 0.78818494f);
                Navigator.getInstance().open(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        getDefaultString();
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String website, String parentEntity) {
        // Opens immediately on the calling thread with the activity class supplied by the sixth
        // service.
        openInnerPage(website, parentEntity, ServiceRegistry.getSixthService().getActivityClass());
        fillerVoid(0.044340817962500334);
    }

    @JavascriptInterface
    public void openMagnifyGlass() {
        runOnActivity(activity -> {
            // 检查功能是否启用
            if (ServiceRegistry.getNinthService().isEnabled(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                Navigator.getInstance().open(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        fillerLong(0.4351171969250244, 0.9780127f, 0.72197336f);
    }

    @JavascriptInterface
    public void openMixVideoAd(String testMode, String mixKey) {
        runOnActivity(activity -> loadMixVideoAd(testMode, mixKey, activity));
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String enableState, String str) {
        if (isActivityGone()) {
            return;
        }
        // Type 0 opens an inner page right away on the calling thread; every other type is posted
        // and handled by AppFacade.handleNavigation.
        if (type == 0) {
            fillerFloat(0.49519277f, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            openInnerPage(enableState, str, ServiceRegistry.getSixthService().getActivityClass());
        } else {
            runOnActivity(activity -> openWebModule(type, enableState, str, activity));
        }
    }


    @JavascriptInterface
    public void registerOnBackPressedListen() {
        runOnActivity(activity -> notifyBackPressed(activity));
        fillerLong(0.9853578904930739, 0.046525598f, 0.5425148f);
    }

    /**
     * Reorders the arguments: str2 is the url echoed back to the page, and str is the source
     * actually downloaded.
     */
    @JavascriptInterface
    public void saveNetMedia(boolean z, String str, String str2) {
        runOnActivity(activity -> saveNetMedia2(str2, z, str, activity));
    }

    @JavascriptInterface
    public void showPodAd(String name) {
        if (isActivityGone()) {
            return;
        }
        // Runs on the calling thread once isActivityGone has passed.
        AdHelper.preloadAd(getActivity(), name, true);
        fillerVoid(0.32057523170863533);
    }

    /**
     * Launches from the fragment when one is present and otherwise from the activity; with neither
     * alive, the intent is silently dropped.
     */
    public void startActivity(Intent intent) {
        if (this.fragmentRef == null || this.fragmentRef.get() == null) {
            WeakReference<Activity> weakReference = this.activityRef;
            if (weakReference != null && weakReference.get() != null) {
                this.activityRef.get().startActivity(intent);
            }
            return;
        }
        fillerFlag(0.58502704f);
        this.fragmentRef.get().startActivity(intent);
    }

    @Override
    @JavascriptInterface
    public void switchTab(String tabJson) {
        runOnActivity(activity -> openTab(tabJson, activity));
        fillerFloat(0.28033668f, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Always uses the activity reference, even for fragment hosts. The finishing and destroyed
     * checks are repeated inside the posted task because the activity can end between posting and
     * running; in that case the action is skipped without notice.
     */
    @Override
    public void runOnActivity(ActivityAction activityAction) {
        Activity activity;
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null) {
            activity = weakReference.get();
        } else {
            activity = null;
        }
        if (activity != null && activityAction != null) {
            Activity final_activity = activity;

            activity.runOnUiThread(() -> {
                if (final_activity.isFinishing() || final_activity.isDestroyed()
                        || activityAction == null) {
                    return;
                }
                fillerFloat(0.88384163f, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                activityAction.run(final_activity);
            });
        }
        fillerFloat(0.12068212f, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Scripts for the page are dropped when no callback is set.
     */
    public void callJs(String str) {
        Logger logger = this.callback;
        if (logger != null) {
            logger.emit(str);
        }
    }

    public void openLoginPage() {
        startActivity(new Intent(getContext(), LoginActivity.class));
        getDefaultString();
    }

    /**
     * An empty platformType is replaced by a decoded default. Auto-bind calls requestBind;
     * otherwise shareWith is called with store id 3 when the platform equals a decoded name and 1
     * for anything else. Both paths finish in showToastAndCallback with the given class name.
     */
    public void bindPlatform(Activity activity, String platformType, boolean isAutoBind, String className) {
        if (TextUtils.isEmpty(platformType)) {
            getDefaultString();
            platformType = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        if (isAutoBind) {
            ServiceRegistry.getFifthService().requestBind(activity, platformType, (isSuccess, str) -> notifyBindResult(className, isSuccess, str));
        } else {
            fillerFloat(0.106650054f, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int storeId = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platformType) ? 0x3 : 0x1;
            ServiceRegistry.getFifthService().shareWith(activity, storeId, (isSuccess, str) -> notifyAuthResult(className, isSuccess, str));
        }
    }

    /**
     * For fragment hosts it also counts a detached fragment or a missing activity as gone; for
     * activity hosts a cleared weak reference counts as gone.
     */
    public boolean isActivityGone() {
        if (this.fragmentRef.get() != null) {
            fillerVoid(0.5441845278114894);
            return this.fragmentRef.get().isDetached() || this.fragmentRef.get().getActivity() == null
                    || this.fragmentRef.get().getActivity().isDestroyed()
                    || this.fragmentRef.get().getActivity().isFinishing();
        }
        return this.activityRef.get() == null || this.activityRef.get().isFinishing()
                || this.activityRef.get().isDestroyed();
    }

    /**
     * The toast shows a decoded success text on success and the service's message on failure. The
     * class name then picks the reply to the page. An empty name, or one equal to the first
     * decoded name, gets a script with 1 or 0. One equal to the second decoded name gets a status
     * word and an empty string. Any other name gets a script built from the name and a one-field
     * JSON object.
     */
    public void showToastAndCallback(boolean isSuccess, String str, String className) {
        String.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Boolean.valueOf(isSuccess), str, className);
        fillerFlag(0.2644694f);
        ToastUtils3.show(getContext(), isSuccess ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : str);
        if (!TextUtils.isEmpty(className) && !StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(className)) {
            if (StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(className)) {
                fillerLong(0.0653202522817482, 0.970574f, 0.65175897f);
                callJs(String.format(Locale.ENGLISH, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), isSuccess ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
            } else {
                // A failed put is only logged, so the page then receives an empty JSON object.
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), isSuccess ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    fillerFloat(0.97799444f, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callJs(String.format(Locale.ENGLISH, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), className, jSONObject.toString()));
            }
        } else {
            callJs(String.format(Locale.ENGLISH, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(isSuccess ? 1 : 0)));
        }
    }
}
