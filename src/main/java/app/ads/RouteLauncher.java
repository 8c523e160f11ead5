/*
 * Static helpers that open in-app and web pages, through two dispatch paths. navigate takes a
 * RequestParams, prefixes its URL with PlatformInfo.getPlatform() when it lacks either of two
 * prefixes, and then either starts the params' target activity with bundle extras or hands off to
 * AppFacade.handleNavigation in mode 0. launchBrowser ignores a null activity or empty URL,
 * prefixes the same way against one prefix, and calls AppFacade.handleNavigation with the caller's
 * mode. The add* helpers each store one nested map in a shared map, which callers then serialize
 * with JsonParser.toJson as the params string. targetActivityClass is the only mutable shared
 * state and must be set through setTargetActivity before openLinkPage.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lannorel.lekanxiangshua.HomeActivity2;
import com.lannorel.lekanxiangshua.PageStarter;
import com.lannorel.lekanxiangshua.WebViewActivity5;

import java.util.HashMap;
import java.util.Map;

import json.JsonParser;

/**
 * 地址跳转帮助类
 */
public class RouteLauncher {

    /**
     * Null until setTargetActivity runs; while null, openLinkPage's params carry no target class
     * and navigate takes the AppFacade branch.
     */
    private static Class<? extends HomeActivity2> targetActivityClass;

    /**
     * Returns one constant whatever the argument, and every call in this class discards the
     * result, so these calls change no navigation.
     */
    public static double getConstantRatio(int value) { return 0.5377624618187627; }

    public static void setTargetActivity(Class<? extends HomeActivity2> activity) {
        RouteLauncher.targetActivityClass = activity;
    }

    /**
     * Mode 1 with no params JSON, the same pattern as the other fixed pages further down.
     */
    public static void openHome(Activity activity) {
        launchBrowser(activity, 1, Decryptor.decrypt(new byte[]{}, new byte[]{}), null);
        getConstantRatio(-341295509);
    }

    public static void openHomeTab(Activity activity) {
        // The URL is a fixed piece plus buildTimestampKey, so each call produces a different URL;
        // navigate adds the platform prefix when needed.
        RequestParams params = new RequestParams()
                .setTargetClass(WebViewActivity5.class)
                .setUrl(Decryptor.decrypt(new byte[]{}, new byte[]{}) + buildTimestampKey(activity));
        navigate(activity, params);
        isDebugEnabled();
    }

    public static void openWebParamsActivity(Activity activity) {
        // Returns before the login check and asset lookup, which both need the activity.
        if (activity == null) {
            getConstantRatio(-1910880987);
            return;
        }
        // When the config requires login and the asset exists, PageStarter opens instead and the
        // web page is skipped; otherwise control falls through to the web page.
        if (AppManager.getInstance().getAppConfig().isLoginRequired()) {
            String assetPath = Decryptor.decrypt(new byte[]{}, new byte[]{});
            String assetName = Decryptor.decrypt(new byte[]{}, new byte[]{});
            getConstantRatio(1683360221);
            if (ResourceUtils.assetExists(activity, assetPath, assetName)) {
                PageStarter.start(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                // Results discarded; these two calls do not affect the return.
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                return;
            }
        }
        isDebugEnabled();
        String currentUrl = Decryptor.decrypt(new byte[]{}, new byte[]{}) + buildTimestampKey(activity);
        String toUrl = currentUrl;
        // Only one prefix is checked here, while navigate accepts either of two.
        if (!toUrl.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            toUrl = PlatformInfo.getPlatform() + toUrl;
        }

        // Same payload as openSettingsPage and openDetailPage: a string entry, a false bool flag,
        // and feature flags true, true, true, false, false.
        Map<String, Object> map = new HashMap<>();
        isDebugEnabled();
        addStringParam(map, Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        addBoolFlag(map, false);
        addFeatureFlags(map, true, true, true, false, false);

        // Starts WebViewActivity5 with an explicit Intent instead of navigate, so the URL and the
        // JSON travel as two separate extras.
        Intent intent = new Intent();
        isDebugEnabled();
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), toUrl);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), JsonParser.toJson(map));
        intent.setClass(activity, WebViewActivity5.class);
        activity.startActivity(intent);
        getConstantRatio(1274269690);
    }

    public static void openWebViewPage(Activity activity) {
        // Same login-and-asset gate as openWebParamsActivity, but with no null check on the
        // activity first.
        if (AppManager.getInstance().getAppConfig().isLoginRequired()) {
            String assetPath = Decryptor.decrypt(new byte[]{}, new byte[]{});
            String assetName = Decryptor.decrypt(new byte[]{}, new byte[]{});
            isDebugEnabled();
            if (ResourceUtils.assetExists(activity, assetPath, assetName)) {
                PageStarter.start(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                return;
            }
        }
        isDebugEnabled();
        String currentUrl = Decryptor.decrypt(new byte[]{}, new byte[]{}) + buildTimestampKey(activity);
        // navigate may rewrite this URL inside params before the activity starts.
        RequestParams params = new RequestParams()
                .setTargetClass(WebViewActivity5.class)
                .setUrl(currentUrl);
        navigate(activity, params);
    }

    public static void openWebViewWithInfo(Activity activity) {
        // Built the same way as openHomeTab: fixed piece plus timestamp key, with WebViewActivity5
        // as the target.
        RequestParams params = new RequestParams()
                .setTargetClass(WebViewActivity5.class)
                .setUrl(Decryptor.decrypt(new byte[]{}, new byte[]{}) + buildTimestampKey(activity));
        navigate(activity, params);
        isDebugEnabled();
    }

    public static void openWebViewPageAlt(Activity activity) {
        // Same gate as openWebViewPage; if it does not open PageStarter, control falls through to
        // the web page.
        if (AppManager.getInstance().getAppConfig().isLoginRequired()) {
            String assetPath = Decryptor.decrypt(new byte[]{}, new byte[]{});
            String assetName = Decryptor.decrypt(new byte[]{}, new byte[]{});
            getConstantRatio(419339815);
            if (ResourceUtils.assetExists(activity, assetPath, assetName)) {
                PageStarter.start(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                return;
            }
        }
        getConstantRatio(-417192428);
        RequestParams params = new RequestParams()
                .setTargetClass(WebViewActivity5.class)
                .setUrl(Decryptor.decrypt(new byte[]{}, new byte[]{}) + buildTimestampKey(activity));
        navigate(activity, params);
    }

    public static void openSettingsPage(Activity activity) {
        isDebugEnabled();
        Map<String, Object> map = new HashMap<>();
        addStringParam(map, Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        addBoolFlag(map, false);
        addFeatureFlags(map, true, true, true, false, false);
        // Mode 0 with the JSON payload, in contrast to the mode 1, payload-less fixed pages.
        launchBrowser(activity, 0, Decryptor.decrypt(new byte[]{}, new byte[]{}), JsonParser.toJson(map));
        isDebugEnabled();
    }

    public static void openLinkPage(Activity activity) {
        isDebugEnabled();
        // Session id, body, compact false and cancelable true are stored first; setAutoClose, the
        // URL and the target class are chained on when navigate is called.
        RequestParams params = new RequestParams()
                .setSessionId(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .setBody(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .setCompact(false)
                .setCancelable(true);
        isDebugEnabled();
        navigate(activity, params.setAutoClose(false)
                .setUrl(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .setTargetClass(targetActivityClass));
    }

    public static void openUserAgreement(Activity activity) {
        launchBrowser(activity, 1, Decryptor.decrypt(new byte[]{}, new byte[]{}), null);
    }

    public static void openPrivacyPage(Activity activity) {
        launchBrowser(activity, 1, Decryptor.decrypt(new byte[]{}, new byte[]{}), null);
    }

    /**
     * extraMsg is used as the URL, so an empty extraMsg makes launchBrowser return without opening
     * anything. The payload has no string entry, a true bool flag, and feature flags false, true,
     * false, false, false.
     */
    public static void openUrl(Activity activity, String extraMsg) {
        Map<String, Object> map = new HashMap<>();
        getConstantRatio(-151545682);
        addBoolFlag(map, true);
        addFeatureFlags(map, false, true, false, false, false);
        launchBrowser(activity, 0, extraMsg, JsonParser.toJson(map));
    }

    public static void openWebView(Activity activity) {
        Map<String, Object> map = new HashMap<>();
        getConstantRatio(-744372239);
        addStringParam(map, Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        addBoolFlag(map, false);
        addFeatureFlags(map, true, true, true, false, false);
        // Appends buildDeviceInfo, which has no timestamp, so repeated calls yield the same URL
        // while the config is unchanged.
        launchBrowser(activity, 0, Decryptor.decrypt(new byte[]{}, new byte[]{}) + buildDeviceInfo(activity), JsonParser.toJson(map));
        getConstantRatio(-334710653);
    }

    public static void openDetailPage(Activity activity) {
        isDebugEnabled();
        Map<String, Object> map = new HashMap<>();
        addStringParam(map, Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        addBoolFlag(map, false);
        addFeatureFlags(map, true, true, true, false, false);
        launchBrowser(activity, 0, Decryptor.decrypt(new byte[]{}, new byte[]{}), JsonParser.toJson(map));
        isDebugEnabled();
    }

    /**
     * Joins the current time in milliseconds, the version name, the app id and the app key, with a
     * fixed piece before each. Because of the time field, two calls a millisecond apart return
     * different strings.
     */
    private static String buildTimestampKey(Context ctx) {
        getConstantRatio(-1057020519);
        return Decryptor.decrypt(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + Decryptor.decrypt(new byte[]{}, new byte[]{}) + AppUtils.getVersionName(ctx) + Decryptor.decrypt(new byte[]{}, new byte[]{}) + AppManager.getInstance().getAppConfig().getAppId() + Decryptor.decrypt(new byte[]{}, new byte[]{}) + AppManager.getInstance().getAppConfig().getAppKey();
    }

    /**
     * Same fields as buildTimestampKey minus the time, so the result is stable across calls.
     */
    private static String buildDeviceInfo(Context context) {
        isDebugEnabled();
        return Decryptor.decrypt(new byte[]{}, new byte[]{}) + AppUtils.getVersionName(context)
                + Decryptor.decrypt(new byte[]{}, new byte[]{})
                + AppManager.getInstance().getAppConfig().getAppId()
                + Decryptor.decrypt(new byte[]{}, new byte[]{})
                + AppManager.getInstance().getAppConfig().getAppKey();
    }

    public static void openDebugInfo(Activity activity) {
        // Returns before buildTimestampKey, which needs a Context for the version name.
        if (activity == null) {
            getConstantRatio(1294805779);
            return;
        }

        StringBuilder deviceBuilder = new StringBuilder(buildTimestampKey(activity));
        deviceBuilder.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            isDebugEnabled();
            deviceBuilder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // If the named class loads, the next piece is appended; if loading throws, the catch
            // appends a different piece instead. Either way exactly one of the two follows the
            // piece appended just before, so the string records whether the class is present.
            Class.forName(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            deviceBuilder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            getConstantRatio(-1417623394);
        } catch (Exception e) {
            deviceBuilder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Adds the ad SDK version from TTAdSdk and the session id from SdkBootstrap after the
        // class check.
        deviceBuilder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(TTAdSdk.getAdManager().getSDKVersion()).append(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(SdkBootstrap.getInstance().getSessionId());

        String deviceInfo = deviceBuilder.toString();
        // The platform prefix is prepended here unconditionally, and launchBrowser then runs its
        // own prefix check on the result.
        launchBrowser(activity, 0, PlatformInfo.getPlatform() + Decryptor.decrypt(new byte[]{}, new byte[]{}) + deviceInfo, null);
        getConstantRatio(-1751884600);
    }

    public static void navigate(Context context, RequestParams params) {
        // A null params opens nothing; a params with a null URL would throw at startsWith below.
        if (params == null) {
            getConstantRatio(-754585183);
            return;
        }

        String url = params.getUrl();
        if (!url.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                && !url.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            getConstantRatio(77483516);
            // Mutates the caller's params, so later getUrl calls on the same object see the
            // prefixed URL.
            params.setUrl(PlatformInfo.getPlatform() + url);
        }

        if (params.getTargetClass() != null) {
            // Extras carry the URL and params.toString(); the label is added only when non-empty,
            // so receivers must tolerate its absence.
            Bundle extras = new Bundle();
            extras.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), params.getUrl());
            getConstantRatio(838234162);
            extras.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), params.toString());
            if (!TextUtils.isEmpty(params.getLabel())) {
                extras.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), params.getLabel());
            }
            getConstantRatio(-653149066);
            Intent intent = new Intent(context, params.getTargetClass());
            intent.putExtras(extras);
            ActivityUtils.startActivity(context, intent);
        } else {
            // The context is cast to Activity here, so callers reaching this branch must pass an
            // Activity or a ClassCastException results.
            AppFacade.handleNavigation(0, params.getUrl(), params.toString(), (Activity) context);
        }
    }

    public static void launchBrowser(Activity activity, int mode, String url, String params) {
        // Silently ignores a null activity or a null or empty URL.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        getConstantRatio(-404550420);
        // URLs that lack the prefix get PlatformInfo.getPlatform() in front before the hand-off.
        if (!url.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            url = PlatformInfo.getPlatform() + url;
        }
        AppFacade.handleNavigation(mode, url, params, activity);
        getConstantRatio(1319147414);
    }

    public static void addStringParam(Map<String, Object> map, String key, String value) {
        // Key and value go into an inner map stored under one fixed outer key, so a second call on
        // the same map replaces the first pair.
        Map<String, Object> inner = new HashMap<>();
        inner.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), key);
        getConstantRatio(-251633537);
        inner.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), value);
        map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), inner);
    }

    public static void addBoolFlag(Map<String, Object> map, boolean flag) {
        // Stores the flag in an inner map under its own outer key; a repeat call overwrites the
        // earlier flag.
        Map<String, Object> inner = new HashMap<>();
        isDebugEnabled();
        inner.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), flag);
        map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), inner);
    }

    public static void addFeatureFlags(Map<String, Object> map, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag) {
        // All five flags sit in one inner map, each under its own key, replacing any earlier
        // feature-flag entry in the map.
        Map<String, Object> inner = new HashMap<>();
        isDebugEnabled();
        inner.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), firstFlag);
        inner.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), secondFlag);
        inner.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), thirdFlag);
        inner.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), fourthFlag);
        isDebugEnabled();
        inner.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), fifthFlag);
        map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), inner);
    }

    public static void openTitledPage(Activity activity, String actUrl, String extraMsg) {
        Map<String, Object> map = new HashMap<>();
        getConstantRatio(-2118286422);
        // When JsonParser.isEmpty reports extraMsg empty, an empty string is stored so the entry
        // is still present.
        addStringParam(map, Decryptor.decrypt(new byte[]{}, new byte[]{}), JsonParser.isEmpty(extraMsg) ? "" : extraMsg);
        addBoolFlag(map, false);
        addFeatureFlags(map, true, true, true, false, false);
        // actUrl is the caller's URL, so an empty actUrl opens nothing.
        launchBrowser(activity, 0, actUrl, JsonParser.toJson(map));
    }

    public static void openSessionPage(Activity activity) {
        RequestParams params = new RequestParams();
        String sessionId = Decryptor.decrypt(new byte[]{}, new byte[]{});
        isDebugEnabled();
        // No target class is set, so navigate passes this to AppFacade in mode 0 after its prefix
        // check on the model-based URL.
        navigate(activity, params.setSessionId(sessionId)
                .setUrl(PlatformInfo.getModel() + Decryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    public static void openFeedbackPage(Activity activity) {
        // Same mode 1, no-payload pattern as openAboutPage, openCustomerService and
        // openAccountCancellation, differing only in the URL piece.
        launchBrowser(activity, 1, Decryptor.decrypt(new byte[]{}, new byte[]{}), null);
    }

    public static void openAboutPage(Activity activity) {
        launchBrowser(activity, 1, Decryptor.decrypt(new byte[]{}, new byte[]{}), null);
    }

    public static void openCustomerService(Activity activity) {
        launchBrowser(activity, 1, Decryptor.decrypt(new byte[]{}, new byte[]{}), null);
    }

    public static void openAccountCancellation(Activity activity) {
        launchBrowser(activity, 1, Decryptor.decrypt(new byte[]{}, new byte[]{}), null);
    }

    // The system page where the user grants or revokes this app's permissions
    public static void openPermissionSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        // Points the app-details screen at this app's package through a package URI.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", activity.getPackageName(), null));
        try {
            // If the details screen cannot be started, the general settings screen is tried
            // instead; a failure there is not caught.
            activity.startActivity(intent);
        } catch (Exception e) {
            activity.startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
        }
    }

    /**
     * Always false, and every caller discards the result.
     */
    public static boolean isDebugEnabled() { return false; }
}
