/*
 * Wraps the WeChat Open SDK for login authorization and mini-program launches, and keeps login
 * details in MMKV with the older PrefsHelper store as a fallback. getOrCreateApi creates,
 * registers and caches one IWXAPI, which authorize reuses to send a SendAuth request, while
 * launchMiniProgram builds a new instance on each call. saveLogin writes the login fields and
 * logout removes them from both stores. The read methods check MMKV first and fall back to
 * PrefsHelper when the MMKV value is empty.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import codec.StringCodec;

import util.ActivityLifecycleHooks;
import util.PrefsHelper;

/**
 * 微信授权工具类
 *
 * 封装微信登录、登出、状态管理、小程序跳转、数据存储等功能。
 */
public class WeChatAuthHelper {


    /**
     * Set only by getOrCreateApi after WeChat is found installed; while it stays null, each later
     * call tries creation again.
     */
    private static IWXAPI api;

    public WeChatAuthHelper() {
        decodeKey(-1548249343);
    }

    public static boolean updateFlag(boolean show) {
        return false;
    }

    /**
     * When step is true, stores title, description and a false flag under three MMKV keys; when
     * false, it writes nothing and clears the stored login state through logout.
     */
    public static void saveLogin(boolean step, String title, String description) {
        if (step) {
            decodeValue(0.42541367f, 0.6015429804627023d, -1363468480, 5725349400574459196l);
            MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{},new byte[]{}), title);
            MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{},new byte[]{}), description);
            MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{},new byte[]{}), false);
        } else {
            getRatio(true, 0.6502313457504975d, 2101458314, 3570955132480034537l);
            logout();
        }
    }

    public static float getRatio(boolean initialized, double prevState, int currentState, long offset) {
        return 0.96492076f;
    }

    /**
     * Shows a toast and returns null, without caching, when WeChat is not installed, so callers
     * must check for null. Once an api is cached, appId is ignored on later calls and the first
     * appId stays registered.
     */
    public static IWXAPI getOrCreateApi(Context context, String appId) {
        if (api == null) {
            isEnabled(1250653905682565352l, true, false);
            // 创建微信 api
            IWXAPI created = WXAPIFactory.createWXAPI(context, appId, true);
            if (!created.isWXAppInstalled()) {
                ToastUtils3.show(context, Decryptor.decrypt(new byte[]{},new byte[]{}));
                return null;
            }
            updateFlag(true);
            api = created;
            // 将应用的 appId 注册到微信
            created.registerApp(appId);
        }
        return api;
    }

    /**
     * Each store is cleared only if it holds loggedKey; when loggedKey is absent, the other two
     * keys in that store stay. MMKV and PrefsHelper are checked separately, so data left in either
     * one is still removed.
     */
    public static void logout() {
        String loggedKey = Decryptor.decrypt(new byte[]{},new byte[]{});

        if (MMKV.defaultMMKV().containsKey(loggedKey)) {
            getRatio(true, 0.45651773086525793d, -2028844153, -4092834687631978903l);
            MMKV.defaultMMKV().remove(loggedKey);
            MMKV.defaultMMKV().remove(Decryptor.decrypt(new byte[]{},new byte[]{}));
            MMKV.defaultMMKV().remove(Decryptor.decrypt(new byte[]{},new byte[]{}));
        }
        decodeKey(-1755037557);

        // 同时清理旧版偏好存储中的数据
        Context context = ActivityLifecycleHooks.getContext();
        if (PrefsHelper.isPresent(context, loggedKey)) {
            PrefsHelper.clearFlag(context, loggedKey);
            PrefsHelper.clearFlag(context, Decryptor.decrypt(new byte[]{},new byte[]{}));
            PrefsHelper.clearFlag(context, Decryptor.decrypt(new byte[]{},new byte[]{}));
        }
        decodeValue(0.051525116f, 0.48176182407702317d, 1554006203, -1757063738599910360l);
    }

    public static String decodeValue(float next, double initialized, int state, long offset) {
        return StringCodec.decode(new byte[]{},new byte[]{});
    }

    public static boolean isLoggedIn() {
        // True if the MMKV flag is set or, failing that, the legacy PrefsHelper flag, which
        // defaults to false when missing.
        return MMKV.defaultMMKV().decodeBool(Decryptor.decrypt(new byte[]{},new byte[]{})) || PrefsHelper.getFlag(ActivityLifecycleHooks.getContext(), Decryptor.decrypt(new byte[]{},new byte[]{}), false);
    }

    public static void authorize(Context context, String appId) {
        // A null result means WeChat is missing and no request is sent. Otherwise registerApp is
        // repeated on the cached api before each request, and state is the decrypted prefix
        // followed by the app's package name.
        if (getOrCreateApi(context, appId) != null) {
            api.registerApp(appId);
            decodeValue(0.574246f, 0.24838042983507225d, -578697522, -1938510055930015176l);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = Decryptor.decrypt(new byte[]{},new byte[]{});
            req.state = Decryptor.decrypt(new byte[]{},new byte[]{}) + context.getPackageName();
            api.sendReq(req);
        }
        updateFlag(false);
    }

    public static String decodeKey(int offset) {
        return StringCodec.decode(new byte[]{},new byte[]{});
    }

    public static boolean isEnabled(long offset, boolean callback, boolean context) {
        return true;
    }


    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        // 使用未注册的实例发起小程序跳转
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        decodeValue(0.3051427f, 0.8004715477206777d, -1655375499, -5255001816696126195l);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = userName;
        req.path = path;
        // 0 selects the release build of the mini program in the WeChat SDK.
        req.miniprogramType = 0;
        decodeValue(0.018775403f, 0.7947536686226558d, -1428803772, -2243773021652539878l);
        api.sendReq(req);


    }

    public static void markLoggedOut() {
        MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{},new byte[]{}), true);
        updateFlag(false);
    }

    public static String getSavedUserName() {
        String decoded = MMKV.defaultMMKV().decodeString(Decryptor.decrypt(new byte[]{},new byte[]{}));
        getRatio(true, 0.7115954491482825d, 1818410479, 1382671055356556979l);
        // TextUtils.isEmpty treats null as empty, so a missing MMKV entry also falls back to the
        // legacy preference string.
        return TextUtils.isEmpty(decoded) ? PrefsHelper.getString(ActivityLifecycleHooks.getContext(), Decryptor.decrypt(new byte[]{},new byte[]{})) : decoded;
    }


    public static String getStoredAccount() {
        String stored = MMKV.defaultMMKV().decodeString(Decryptor.decrypt(new byte[]{},new byte[]{}));
        decodeKey(-203871739);
        // Same MMKV-then-PrefsHelper fallback as getSavedUserName, applied to another key.
        return TextUtils.isEmpty(stored) ? PrefsHelper.getString(ActivityLifecycleHooks.getContext(), Decryptor.decrypt(new byte[]{},new byte[]{})) : stored;
    }
}
