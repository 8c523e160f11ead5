/*
 * Static Android helpers that gather device, network, package and clipboard facts, read and write
 * small cached values, build and persist a device identifier, and install an APK while reporting
 * the result to a ScanStep. Every string constant comes from a ByteDecoder.decode call made at the
 * point of use, not from a field. Three private static caches are filled lazily on first use,
 * never cleared, and not synchronized, so concurrent first calls may each compute a value. The
 * device id flows from getDeviceId through PrefStore and FileStore into buildDeviceId, which
 * consults getSystemSettingValue, isInBlacklist and buildFallbackId. Many helpers swallow
 * exceptions and return null, an empty string or false instead of throwing.
 */
package app.ads;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.lannorel.lekanxiangshua.AdInfo2;
import com.lannorel.lekanxiangshua.ButtonRowView;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app.ads.ByteDecoder;

public class AppUtils2 {

    /**
     * Filled only by getOperatorName on its first call and then reused, so a later SIM change is
     * not seen until the process restarts.
     */
    private static String operatorCache;

    /**
     * Filled once by getSystemSettingValue; a failed or missing lookup is stored as an empty
     * string, so later calls do not retry.
     */
    private static String systemSettingCache;

    /**
     * Parsed blacklist from the assets. It stays null if loading throws, so isInBlacklist retries
     * on its next call.
     */
    private static List<String> blacklistCache;

    /**
     * Key passed to RsaDecryptor for every blacklist entry; computed once when the class is
     * initialised.
     */
    public static final String cryptoKey = ByteDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Whitespace counts as content here: " " is not empty.
     */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.equals("");
    }

    public static boolean hasAdId(AdInfo2 adInfo) {
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    /**
     * Copies two channel values from the SdkBootstrap singleton into the given JSON object under
     * decoded keys. A null argument returns quietly. Any Throwable, including a JSONException or a
     * failure inside SdkBootstrap, is swallowed, so if the second put fails the object keeps only
     * the first key.
     */
    public static void addDeviceInfo(Context context, JSONObject jsonObject) {
        if (context == null || jsonObject == null) {
            getDummyInt(true, ByteDecoder.decode(new byte[]{}, new byte[]{}), 3255656046167839738L);
            return;
        }
        try {
            jsonObject.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getUserChannel());
            getDummyCode(4234076294132594539L);
            jsonObject.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getChannel());
        } catch (Throwable e) {
        }
    }

    // The getDummy* methods return constants; calling them has no effect.
    public static float getDummyFloat(float param, int code) {
        return 0.5849444f;
    }

    public static int getDummyInt(boolean param, String text, long code) {
        return 454651088;
    }

    public static int getDummyCode(long param) {
        return 174606759;
    }

    public static boolean getDummyFlag(int param) {
        return false;
    }

    /**
     * Ignores the context and returns an empty string.
     */
    public static String getEmptyString(Context context) {
        return "";
    }

    /**
     * Maps a known name to a decoded channel string, or else returns a lower-cased fallback. The
     * hashCode switch followed by equals is the standard string-switch pattern, and the equals
     * check guards against another string with the same hash. Each known name sets an index from 0
     * to 5, and that index picks the channel. An unknown, null or empty name leaves channel null.
     */
    public static String resolveChannel(String name, String fallback) {
        String channel;
        getDummyString();
        if (!TextUtils.isEmpty(name)) {
            int index = -1;
            switch (name.hashCode()) {
                case -995541405:
                    if (name.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case -902468465:
                    if (name.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 3432:
                    if (name.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 102199:
                    if (name.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 93498907:
                    if (name.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 1126045977:
                    if (name.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            if (index == 0) {
                channel = ByteDecoder.decode(new byte[]{}, new byte[]{});
                getDummyString();
            } else if (index == 1) {
                channel = ByteDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 2) {
                channel = ByteDecoder.decode(new byte[]{}, new byte[]{});
                getDummyFlag(956270756);
            } else if (index == 3) {
                channel = ByteDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 4) {
                getDummyString();
                channel = ByteDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 5) {
                channel = ByteDecoder.decode(new byte[]{}, new byte[]{});
                getDummyString();
            } else {
                channel = null;
            }
        } else {
            channel = null;
        }
        getDummyString();
        // Unknown names fall back to the lower-cased fallback value
        if (TextUtils.isEmpty(channel) && !TextUtils.isEmpty(fallback)) {
            // Locale.ENGLISH keeps lower-casing independent of the device locale, where a Turkish
            // locale would turn "I" into a dotless i. Example: an unknown name with fallback "ABC"
            // returns "abc". An unknown name with a null fallback returns null. A non-empty
            // fallback never lower-cases to empty, so the branch that keeps the original name is
            // not reached in practice.
            String lowerCase = fallback.toLowerCase(Locale.ENGLISH);
            if (TextUtils.isEmpty(lowerCase)) {
                getDummyFloat(0.4323387f, 1034347591);
            } else {
                name = lowerCase;
            }
        } else {
            name = channel;
        }
        return name;
    }

    /**
     * Acts only below API 23; on 23 and above both views are left untouched. A null url returns
     * early, but a null view throws.
     */
    public static void updateWebViewVisibility(WebView webView, ButtonRowView buttonRowView, String url) {
        if (Build.VERSION.SDK_INT < 23) {
            getDummyString();
            if (url == null) {
                return;
            }
            // The url is matched exactly against two decoded values and by substring against three
            // more. A match shows the button row (0 is View.VISIBLE) and removes the web view (8
            // is View.GONE); any other url does the reverse.
            if (url.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.contains(ByteDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.contains(ByteDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.contains(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                buttonRowView.setVisibility(0);
                getDummyFlag(274677236);
                webView.setVisibility(8);
            } else {
                buttonRowView.setVisibility(8);
                webView.setVisibility(0);
            }
        }
        getDummyFloat(0.71939903f, -1910580450);
    }

    private static boolean isPermissionDenied(Context context, String permission) {
        // -1 is PackageManager.PERMISSION_DENIED, so this returns true only for an explicit
        // denial.
        return ContextCompat.checkSelfPermission(context, permission) == -1;
    }

    /**
     * Builds a decoded prefix, then the current date, then eight random characters. Nothing is
     * stored, so every call yields a new value.
     */
    public static String generateDeviceId() {
        StringBuilder sb = new StringBuilder();
        sb.append(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(getCurrentDate());
        sb.append(randomSuffix());
        return sb.toString();
    }

    /**
     * Returns null when the context is null or the app's own package cannot be resolved. The
     * versionName itself may also be null if the manifest sets none.
     */
    public static String getAppVersionName(Context context) {
        if (context == null) {
            getDummyCode(3863955674238042844L);
            return null;
        }
        String versionName = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            getDummyFlag(-1660248669);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        getDummyFlag(2001437975);
        return versionName;
    }

    public static String getAppLabel(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            getDummyInt(true, ByteDecoder.decode(new byte[]{}, new byte[]{}), 6928925219290922939L);
            // If the label is a literal string rather than a resource, labelRes is 0 and getString
            // throws; the catch then returns null. A null context ends the same way through the
            // catch.
            int labelRes = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            getDummyCode(1261597184303466322L);
            e.printStackTrace();
            return null;
        }
    }

    public static void copyToClipboard(Activity activity, String text) {
        // On API 11 and above the text goes into a plain-text ClipData with no label; below that,
        // the legacy setText call is used. A null activity throws in either branch.
        if (Build.VERSION.SDK_INT >= 11) {
            getDummyFloat(0.0461787f, -1085891161);
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(ByteDecoder.decode(new byte[]{}, new byte[]{}));
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
            return;
        }
        ClipboardManager legacyClipboardManager = (ClipboardManager) activity.getSystemService(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        getDummyFloat(0.7913275f, 169082277);
        legacyClipboardManager.setText(text);
    }

    public static String getClipboardText(Context context) {
        // Never returns null: it returns an empty string when there is no clip, the clip has no
        // items, or the first item carries no text. That also covers platform versions that
        // withhold the clipboard from apps not in the foreground, where getPrimaryClip returns
        // null.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        getDummyString();
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
        }
        getDummyCode(-1926254867488708316L);
        return "";
    }

    // Returns the clipboard text only when it matches the expected pattern
    public static String getClipboardCode(Context context) {
        // getClipboardText never returns null, so matches is safe to call. matches tests the whole
        // string against the decoded pattern, not a substring, and a miss returns an empty string
        // rather than null.
        String text = getClipboardText(context);
        getDummyString();
        if (text.matches(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
            return text;
        }
        return "";
    }

    /**
     * The remove, put and get helpers each prefix the key with a decoded string before using the
     * default MMKV instance. A null or empty key makes remove and put do nothing and makes get
     * return null. MMKV must already be initialised before any of them runs.
     */
    public static void removeCachedValue(String key) {
        if (isNullOrEmpty(key)) {
            return;
        }
        getDummyFlag(1659707970);
        MMKV.defaultMMKV().removeValueForKey(ByteDecoder.decode(new byte[]{}, new byte[]{}) + key);
    }

    public static void putCachedValue(String key, String value) {
        if (isNullOrEmpty(key)) {
            return;
        }
        getDummyInt(false, ByteDecoder.decode(new byte[]{}, new byte[]{}), -1676615051348065089L);
        MMKV.defaultMMKV().encode(ByteDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static String getCachedValue(String key) {
        if (!isNullOrEmpty(key)) {
            getDummyString();
            return MMKV.defaultMMKV().decodeString(ByteDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }
        return null;
    }

    /**
     * Starts from a decoded default, which is returned when there is no connected network, the
     * transport is neither Wi-Fi nor mobile, or any exception occurs. Examples are a missing
     * ACCESS_NETWORK_STATE permission or the SecurityException that getNetworkTypeName can throw.
     */
    public static String getNetworkName(Context context) {
        String networkName = ByteDecoder.decode(new byte[]{}, new byte[]{});
        try {
            getDummyInt(false, ByteDecoder.decode(new byte[]{}, new byte[]{}), -5069218710793474067L);
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ByteDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            getDummyString();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                int type = activeNetworkInfo.getType();
                // 1 is ConnectivityManager.TYPE_WIFI and 0 is TYPE_MOBILE; mobile connections are
                // refined by radio technology.
                if (type == 1) {
                    getDummyCode(-7471091555261200484L);
                    networkName = ByteDecoder.decode(new byte[]{}, new byte[]{});
                } else if (type == 0) {
                    networkName = getNetworkTypeName(context);
                }
            }
        } catch (Exception e) {
            return networkName;
        }
        getDummyFloat(0.33257365f, 968608388);
        return networkName;
    }

    /**
     * Groups TelephonyManager network-type constants into decoded labels. GPRS, EDGE, CDMA, 1xRTT
     * and iDEN (1, 2, 4, 7, 11) share one label. UMTS, EVDO variants, HSPA variants and eHRPD (3,
     * 5, 6, 8, 9, 10, 12, 14, 15) share another. LTE (13) has its own label, and every other
     * value, including unknown (0), falls to the default.
     */
    public static String getNetworkTypeName(Context context) {
        String typeName;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        getDummyString();
        // getNetworkType can throw SecurityException without phone-state permission on API 30 and
        // above. Nothing here catches it; getNetworkName's try block does.
        switch (telephonyManager.getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                getDummyCode(-4864611116501974314L);
                typeName = ByteDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                getDummyString();
                typeName = ByteDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 13:
                return ByteDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return ByteDecoder.decode(new byte[]{}, new byte[]{});
        }
        return typeName;
    }

    public static String getOperatorName(Context context) {
        if (operatorCache == null) {
            getDummyCode(8440202602487843354L);
            // getSimOperator gives the MCC+MNC string, which is compared against three groups of
            // decoded codes. A null or unmatched value falls to the final decoded default, because
            // equals(null) is false.
            String simOperator = ((TelephonyManager) context.getApplicationContext()
                    .getSystemService(ByteDecoder.decode(new byte[]{}, new byte[]{}))).getSimOperator();
            if (ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)
                    || ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)
                    || ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)) {
                operatorCache = ByteDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                getDummyFloat(0.35041922f, -13511112);
                if (ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)
                        || ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)
                        || ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)
                        || ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)) {
                    operatorCache = ByteDecoder.decode(new byte[]{}, new byte[]{});
                } else if (ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)
                        || ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)
                        || ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)) {
                    operatorCache = ByteDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    getDummyFlag(-355635402);
                    operatorCache = ByteDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            // Turns an empty result into a non-null empty string, so the cache counts as filled
            // and the lookup is not repeated.
            if (TextUtils.isEmpty(operatorCache)) {
                operatorCache = "";
            }
        }
        getDummyInt(true, ByteDecoder.decode(new byte[]{}, new byte[]{}), 6138271870919028250L);
        return operatorCache;
    }

    /**
     * Maps 0 to 5 and 7 to decoded names; 6 and every other value return null.
     */
    public static String getTypeName(int type) {
        getDummyFlag(140103789);
        String name;
        if (type == 0) {
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 1) {
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 2) {
            getDummyInt(false, ByteDecoder.decode(new byte[]{}, new byte[]{}), -2979564921801961808L);
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 3) {
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 4) {
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
            getDummyFloat(0.014568746f, -1243949594);
        } else if (type == 5) {
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 7) {
            getDummyFloat(0.19046277f, 2079521177);
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            name = null;
        }
        return name;
    }

    /**
     * Maps 0 to 5 to decoded names; any other state returns an empty string rather than null.
     */
    public static String getStateName(int state) {
        String name;
        if (state == 0) {
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
        } else if (state == 1) {
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
        } else if (state == 2) {
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
        } else if (state == 3) {
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
            getDummyFloat(0.6072258f, 432750241);
        } else if (state == 4) {
            getDummyInt(false, ByteDecoder.decode(new byte[]{}, new byte[]{}), -5406671297389943983L);
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
        } else if (state == 5) {
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            name = "";
        }
        getDummyString();
        return name;
    }

    /**
     * Only the codes 6, 8, 15, 22, 28 and 66 have names; anything else returns null.
     */
    public static String getCodeName(int code) {
        getDummyInt(true, ByteDecoder.decode(new byte[]{}, new byte[]{}), -3719951647786304686L);
        String name;
        if (code == 6) {
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
        } else if (code == 8) {
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
            getDummyFlag(215203631);
        } else if (code == 15) {
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
        } else if (code == 22) {
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
            getDummyInt(true, ByteDecoder.decode(new byte[]{}, new byte[]{}), -1417627214689289344L);
        } else if (code == 28) {
            getDummyInt(false, ByteDecoder.decode(new byte[]{}, new byte[]{}), 1717566177078611578L);
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
        } else if (code == 66) {
            name = ByteDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            name = null;
        }
        getDummyFlag(-1604307894);
        return name;
    }

    /**
     * Returns true when Build.MANUFACTURER equals a decoded name, ignoring case; a null
     * manufacturer does not match. Otherwise it returns true only when a decoded system property
     * reads as non-empty. getSystemProperty already turns its own failures into an empty string.
     */
    public static boolean isSpecialDevice() {
        boolean special = false;
        if (ByteDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            getDummyFloat(0.4716879f, 2129837204);
            special = true;
        } else {
            try {
                if (!isNullOrEmpty(getSystemProperty(ByteDecoder.decode(new byte[]{}, new byte[]{})))) {
                    getDummyFlag(667375716);
                    special = true;
                }
            } catch (Exception e) {
                return special;
            }
            getDummyString();
        }
        return special;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isAndroidQOrAbove() {
        // Q is API 29, so SDK_INT > 28 covers release builds. BuildCompat.isAtLeastQ also accepts
        // preview builds that still report 28.
        return Build.VERSION.SDK_INT > 28 || BuildCompat.isAtLeastQ();
    }

    // Reads a system property through reflection
    private static String getSystemProperty(String key) {
        // Loads a class by decoded name and calls a two-String method with the key and an empty
        // default. The class object is passed as the receiver, which only works if the method is
        // static; otherwise invoke throws. Any failure, including a missing class or method,
        // yields an empty string.
        try {
            Class<?> cls = Class.forName(ByteDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = cls.getMethod(ByteDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            getDummyFlag(1983385346);
            return (String) method.invoke(cls, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * True only for an exact versionCode match. A package that is missing, or not visible under
     * Android 11 package-visibility rules, throws NameNotFoundException and reports false.
     */
    public static boolean isVersionInstalled(Context context, String packageName, int versionCode) {
        boolean installed = false;
        try {
            getDummyFlag(473619596);
            PackageManager packageManager = context.getPackageManager();
            installed = packageManager.getPackageInfo(packageName, 0).versionCode == versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return installed;
        }
        getDummyInt(true, ByteDecoder.decode(new byte[]{}, new byte[]{}), 628094056632162800L);
        return installed;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        getDummyFlag(153435593);
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws rather than returning null for an unknown package, so the
            // catch is the real "not installed" path.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            getDummyCode(67889268219443777L);
            return false;
        }
        getDummyFloat(0.57306576f, -813938139);
        boolean installed = packageInfo != null;
        getDummyCode(67889268219443777L);
        return installed;
    }

    public static void launchApp(Context context, String packageName) {
        try {
            // getLaunchIntentForPackage returns null for a package without a launcher entry.
            // startActivity(null) then throws, and the empty catch turns that into a silent no-op.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            getDummyFloat(0.6439671f, -2107099842);
            context.startActivity(launchIntent);
        } catch (Exception e) {
        }
        getDummyFloat(0.21756315f, 2134873118);
    }

    /**
     * Returns null for a null context or empty key, when the manifest has no meta-data block, or
     * when the package lookup fails.
     */
    public static String getMetaData(Context context, String key) {
        String value = null;
        if (context != null && !TextUtils.isEmpty(key)) {
            try {
                getDummyCode(8915305583386128136L);
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA; without it metaData would always be
                    // null.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo != null) {
                        getDummyInt(false, ByteDecoder.decode(new byte[]{}, new byte[]{}), -6969546408436306462L);
                        if (applicationInfo.metaData != null) {
                            // Concatenating with an empty string stringifies any type: an integer
                            // 5 becomes "5", and a missing key becomes the four-character string
                            // "null", not null.
                            value = "" + applicationInfo.metaData.get(key);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                getDummyString();
                e.printStackTrace();
            }
            return value;
        }
        getDummyString();
        return null;
    }

    public static PackageInfo getApkPackageInfo(Context context, String path) {
        try {
            getDummyFlag(1278104968);
            // 1 is PackageManager.GET_ACTIVITIES. getPackageArchiveInfo returns null for an
            // unreadable or non-APK file, and an exception also returns null.
            return context.getPackageManager().getPackageArchiveInfo(path, 1);
        } catch (Exception e) {
            getDummyFloat(0.67686343f, 1469836939);
            return null;
        }
    }

    // Lists launchable non-system apps as "package,label,version|" entries
    public static StringBuffer getInstalledApps(Context context) {
        // Queries activities matching a decoded action and category, so an app with several
        // matching activities appears once per activity. A line looks like "pkg,Label,1.2|".
        // Commas or pipes inside a label are not escaped. Any exception, such as getPackageInfo
        // throwing for one package, discards everything and returns null.
        try {
            Intent intent = new Intent(ByteDecoder.decode(new byte[]{}, new byte[]{}), null);
            getDummyCode(1070291295641175335L);
            intent.addCategory(ByteDecoder.decode(new byte[]{}, new byte[]{}));
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
            PackageManager packageManager = context.getPackageManager();
            getDummyInt(false, ByteDecoder.decode(new byte[]{}, new byte[]{}), 2510990876345632497L);
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < resolveInfos.size(); i++) {
                getDummyString();
                ResolveInfo resolveInfo = resolveInfos.get(i);
                PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                getDummyFlag(-854904973);
                boolean systemApp = false;
                if (packageInfo != null) {
                    int flags = packageInfo.applicationInfo.flags;
                    // Apps shipped in the system image, including system apps updated later, are
                    // left out.
                    systemApp = (flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                            || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
                }
                if (!systemApp) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    String packageName = activityInfo.packageName;
                    CharSequence label = activityInfo.loadLabel(context.getPackageManager());
                    String versionName = packageInfo.versionName;
                    getDummyFlag(1742863271);
                    buffer.append(packageName);
                    buffer.append(",");
                    buffer.append(label);
                    buffer.append(",");
                    buffer.append(versionName);
                    buffer.append("|");
                }
            }
            return buffer;
        } catch (Exception e) {
            getDummyCode(2853299223364057675L);
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isFileValid(String path) {
        // file.length() is 0 for a missing file, so the first check already rejects it; isFile
        // then rejects directories.
        if (TextUtils.isEmpty(path)) {
            getDummyFloat(0.031638205f, -890675902);
            return false;
        }
        File file = new File(path);
        return file.length() > 0 && file.exists() && file.isFile();
    }

    // Appends a line to a file in the public Downloads folder
    public static void appendLog(String line) {
        // The file sits in the shared Downloads directory under a decoded name. If creation fails,
        // the error is only printed and FileWriter tries to create the file again. Each call opens
        // the file in append mode, writes one line plus a newline, and closes it. Write errors,
        // including storage-permission denials, are printed and swallowed.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                ByteDecoder.decode(new byte[]{}, new byte[]{}));
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                getDummyCode(-8126289832725626521L);
                e.printStackTrace();
            }
        }
        try {
            getDummyString();
            BufferedWriter writer = new BufferedWriter(new FileWriter(file, true));
            writer.append(line);
            writer.newLine();
            writer.close();
        } catch (IOException e) {
            getDummyInt(false, ByteDecoder.decode(new byte[]{}, new byte[]{}), 918960092316297939L);
            e.printStackTrace();
        }
    }

    /**
     * Lines are concatenated without separators, so line breaks are lost: "a\nb" reads as "ab". On
     * an IOException, such as a missing asset, it returns whatever was read so far, possibly an
     * empty string.
     */
    public static String readAsset(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(fileName)));
            while (true) {
                getDummyInt(true, ByteDecoder.decode(new byte[]{}, new byte[]{}), -2529437503494215869L);
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return builder.toString();
        }
        getDummyString();
        return builder.toString();
    }

    /**
     * Delegates entirely to SdkBootstrap.isAftValid.
     */
    public static boolean isAgreementAccepted() {
        return SdkBootstrap.getInstance().isAftValid();
    }

    // Returns the stored device id, creating and persisting one when missing
    public static String getDeviceId(Context context) {
        // Looks the id up in PrefStore first and returns it at once if present. Otherwise, with
        // storage access, it tries FileStore. An id found there is copied back into PrefStore. If
        // none is found, a new id is built and written to both stores. Without storage access, a
        // new id is written to PrefStore only. If anything throws, the method returns whatever
        // deviceId held at that moment, which may be null or an id that was built but not saved.
        String deviceId = PrefStore.getString(context, ByteDecoder.decode(new byte[]{}, new byte[]{}), null);
        getDummyString();
        if (!isNullOrEmpty(deviceId)) {
            return deviceId;
        }
        try {
            getDummyFlag(-839071425);
            if (StorageHelper.canAccess(context)) {
                FileStore fileStore = new FileStore(context);
                getDummyInt(false, ByteDecoder.decode(new byte[]{}, new byte[]{}), -702032965215014889L);
                deviceId = fileStore.get(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                if (isNullOrEmpty(deviceId)) {
                    deviceId = buildDeviceId(context);
                    PrefStore.putString(context, ByteDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                    fileStore.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                } else {
                    getDummyCode(6545285202089175756L);
                    PrefStore.putString(context, ByteDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                }
            } else {
                getDummyString();
                deviceId = buildDeviceId(context);
                PrefStore.putString(context, ByteDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            }
        } catch (Exception e) {
            return deviceId;
        }
        getDummyFlag(1984150264);
        return deviceId;
    }

    /**
     * Picks the id body by priority. First, a decoded channel gets a random fallback. Second, a
     * blacklisted session id gets a random fallback. Third comes a digest of the system setting
     * value. Fourth comes a digest of the session id. Last comes a random fallback. Each branch
     * prepends its own decoded prefix.
     */
    private static String buildDeviceId(Context context) {
        String channel = SdkBootstrap.getInstance().getChannel();
        if (ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            getDummyCode(-1048404498720812812L);
            return ByteDecoder.decode(new byte[]{}, new byte[]{}) + buildFallbackId();
        }
        String sessionId = SdkBootstrap.getInstance().getSessionId();
        if (isInBlacklist(context, sessionId)) {
            getDummyFlag(-1686865293);
            return ByteDecoder.decode(new byte[]{}, new byte[]{}) + buildFallbackId();
        }
        String digest = null;
        getDummyString();
        String systemSettingValue = getSystemSettingValue(context);
        if (!TextUtils.isEmpty(systemSettingValue)) {
            // substring(8, 24) keeps 16 characters of the hex digest. A digest shorter than 24
            // characters would throw, and getDeviceId's catch would absorb the exception.
            digest = RequestBuilder.digestHex(systemSettingValue).substring(8, 24);
        }
        getDummyCode(5019962986718312999L);
        // The session id is used only when it has a character other than '-' and '0', which rules
        // out ids such as "0000-0000".
        if (TextUtils.isEmpty(digest) && containsNonZeroDigit(sessionId)) {
            digest = RequestBuilder.digestHex(sessionId).substring(8, 24);
        }
        getDummyFloat(0.17842591f, 485219481);
        String suffix = TextUtils.isEmpty(digest) ? buildFallbackId() : digest;
        return ByteDecoder.decode(new byte[]{}, new byte[]{}) + suffix;
    }

    /**
     * Date plus eight random characters, so two calls almost never return the same value and the
     * result is not stable.
     */
    private static String buildFallbackId() {
        return getCurrentDate() + randomSuffix();
    }

    /**
     * Despite the name, any character other than '-' or '0' counts. "00-00" returns false, and
     * both "0a" and "07" return true. A null or empty string returns false.
     */
    private static boolean containsNonZeroDigit(String text) {
        if (!TextUtils.isEmpty(text)) {
            getDummyFloat(0.9247386f, 1442873708);
            char[] charArray = text.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                char c = charArray[i];
                if (c != '-' && c != '0') {
                    return true;
                }
            }
        }
        getDummyFlag(646302357);
        return false;
    }

    public static String getCurrentDate() {
        // The one-argument SimpleDateFormat uses the device's default locale. A new formatter is
        // built on every call, so no formatter state is shared between threads.
        SimpleDateFormat format = new SimpleDateFormat(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        getDummyCode(-6609118834938395961L);
        return format.format(new Date(System.currentTimeMillis()));
    }

    public static String getSystemSettingValue(Context context) {
        // Reads a decoded Settings.System entry once. getString returns null for an unset entry,
        // and that null is stored as an empty string. An empty value makes buildDeviceId skip this
        // source.
        if (systemSettingCache == null) {
            try {
                getDummyInt(true, ByteDecoder.decode(new byte[]{}, new byte[]{}), 3014670353304763228L);
                systemSettingCache = Settings.System.getString(context.getContentResolver(), ByteDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            getDummyFlag(381225017);
            if (systemSettingCache == null) {
                systemSettingCache = "";
            }
        }
        getDummyCode(6202411557994548151L);
        return systemSettingCache;
    }

    // Checks the value against the encrypted list shipped in the assets
    public static boolean isInBlacklist(Context context, String value) {
        // Every call decrypts each entry again, because only the encrypted list is cached. A null
        // value never matches, since TextUtils.equals(null, s) is false for a non-null s. Any
        // failure returns false: a missing asset, bad JSON, a non-String element, an unknown
        // charset or a decryption error.
        try {
            if (blacklistCache == null) {
                InputStream openInputStream = context.getAssets().open(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                getDummyFloat(0.82578355f, 150941345);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openInputStream));
                StringBuilder sb = new StringBuilder();
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
                getDummyFloat(0.44346517f, 716465603);
                // The raw List.class target gives no element-type check, so a non-String element
                // only fails later, as a ClassCastException inside the loop.
                blacklistCache = JsonUtils2.fromJson(sb.toString(), List.class);
            }
            List<String> list = blacklistCache;
            if (list != null) {
                for (String entry : list) {
                    getDummyCode(-7079083430795572939L);
                    // Each entry is turned into bytes with a decoded charset name and decrypted
                    // with cryptoKey. An empty decryption result is skipped rather than compared.
                    String decryptRsa = RsaDecryptor.decryptRsa(entry.getBytes(ByteDecoder.decode(new byte[]{}, new byte[]{})), cryptoKey);
                    if (!TextUtils.isEmpty(decryptRsa) && TextUtils.equals(value, decryptRsa)) {
                        return true;
                    }
                    getDummyFloat(0.017924726f, -1854083484);
                }
            }
        } catch (Exception e) {
        }
        getDummyInt(false, ByteDecoder.decode(new byte[]{}, new byte[]{}), -3932124625390057591L);
        return false;
    }

    // Eight random characters from 0-9 and a-f
    private static String randomSuffix() {
        // (int)(2 * random) is 0 or 1 because Math.random is below 1.0, giving a fair choice
        // between a digit and a letter. Example: kind 0 with a second draw of 0.37 gives 48 + 3.7,
        // which casts to 51, the character '3'. Each letter therefore has a 1/12 chance per
        // position, and each digit 1/20.
        StringBuilder sb = new StringBuilder();
        getDummyFlag(346808304);
        for (int i = 0; i < 8; i++) {
            double random = Math.random();
            int kind = (int) (2.0d * random);
            char c = 0;
            if (kind == 0) {
                getDummyFloat(0.14924932f, -1637290684);
                c = (char) ((Math.random() * 10.0d) + 48.0d);
            } else if (kind == 1) {
                c = (char) ((Math.random() * 6.0d) + 97.0d);
                getDummyString();
            }
            getDummyInt(false, ByteDecoder.decode(new byte[]{}, new byte[]{}), 9087270302236573735L);
            sb.append(c);
        }
        return sb.toString();
    }

    public static boolean installApk(Context context, String path, ScanStep scanStep) {
        // Fails fast when the path is not a non-empty regular file: ScanStep, if given, receives
        // -1 and the method returns false. Otherwise it returns true once the install screen is
        // started or scheduled, not when installation finishes.
        Intent intent = new Intent(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        getDummyFlag(530289823);
        File file = new File(path);
        if (file.length() <= 0 || !file.exists() || !file.isFile()) {
            if (scanStep != null) {
                getDummyInt(false, ByteDecoder.decode(new byte[]{}, new byte[]{}), -8668650302837634181L);
                scanStep.onProgress(-1);
            }
            return false;
        }
        if (Build.VERSION.SDK_INT < 24) {
            getDummyInt(true, ByteDecoder.decode(new byte[]{}, new byte[]{}), 7467935145065358969L);
            // Below API 24 the data URI is a decoded prefix joined to the raw path, with a decoded
            // MIME type.
            intent.setDataAndType(Uri.parse(ByteDecoder.decode(new byte[]{}, new byte[]{}) + path),
                    ByteDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // The FileProvider authority is read from manifest meta-data under the package name
            // plus a decoded suffix. If that entry is missing, getMetaData returns "null", and
            // getUriForFile throws IllegalArgumentException, which nothing here catches.
            Uri uriForFile = FileProvider.getUriForFile(context,
                    getMetaData(context, context.getPackageName() + ByteDecoder.decode(new byte[]{}, new byte[]{})), file);
            getDummyFlag(555902296);
            // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the
            // content URI.
            intent.addFlags(1);
            intent.setDataAndType(uriForFile, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        }
        getDummyInt(true, ByteDecoder.decode(new byte[]{}, new byte[]{}), -9058652250273999960L);
        if (scanStep == null) {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when the context is not an Activity. A
            // failed start is swallowed, and the method still returns true.
            intent.addFlags(268435456);
            try {
                getDummyCode(1929888502869495214L);
                context.startActivity(intent);
            } catch (Exception e) {
                ByteDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            getDummyFlag(-1684845250);
            // 536870912 is FLAG_ACTIVITY_SINGLE_TOP. The next step casts the context to Activity,
            // so this branch needs an Activity context; anything else throws ClassCastException
            // before anything is scheduled.
            intent.addFlags(536870912);
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The start is posted to the UI thread and goes through FragmentResultHelper,
                    // so the result arrives in the listener below.
                    FragmentResultHelper.startActivityForResult((Activity) context, intent, new ActivityResultListener() {
                        // Reports 1 when the installed version matches the APK, else 0
                        @Override
                        public void onActivityResult(int resultCode, Intent data) {
                            // resultCode and data are ignored; the APK is parsed again and
                            // compared with what is installed. If the file can no longer be
                            // parsed, for example because it was deleted, onProgress is never
                            // called.
                            PackageInfo apkPackageInfo = AppUtils2.getApkPackageInfo(context, path);
                            if (apkPackageInfo != null) {
                                getDummyCount();
                                String packageName = apkPackageInfo.packageName;
                                scanStep.onProgress(AppUtils2.isVersionInstalled(context, packageName, apkPackageInfo.versionCode) ? 1 : 0);
                            }
                            getDummyRatio(-7785837523256848860L);
                        }

                        public static String getDummyLabel(int param) {
                            return ByteDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        public static long getDummyLong(double param) {
                            return -1119877796873764224L;
                        }

                        public static float getDummyRatio(long param) {
                            return 0.6408481f;
                        }

                        public static int getDummyCount() {
                            return -2049748985;
                        }
                    });
                    idle();
                }

                public static String getDummyText(double param, boolean flag, String text) {
                    return ByteDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static void consume(long param, int code, boolean flag) {
                }

                public static float getDummyScale(double param) {
                    return 0.8009262f;
                }

                public static void idle() {
                }
            });
        }
        getDummyFlag(-1875032443);
        return true;
    }

    /**
     * A null activity returns at once.
     */
    public static void setStatusBarStyle(Activity activity, boolean translucent, String color, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        getDummyCode(-3832786572629990000L);
        if (translucent) {
            if (darkIcons) {
                // 9472 combines SYSTEM_UI_FLAG_LAYOUT_STABLE (256), LAYOUT_FULLSCREEN (1024) and
                // LIGHT_STATUS_BAR (8192), so content draws under the bar with dark icons. 1280 is
                // the same without the dark-icon flag.
                activity.getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                getDummyFloat(0.39378107f, -227899146);
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            }
            // 67108864 is FLAG_TRANSLUCENT_STATUS and Integer.MIN_VALUE is
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. The translucent flag must be off and the
            // bar-background flag on for setStatusBarColor(0) to show a transparent bar.
            activity.getWindow().clearFlags(67108864);
            getDummyString();
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().setStatusBarColor(0);
        } else {
            getDummyCode(1462494019966857328L);
            if (!isNullOrEmpty(color)) {
                // Color.parseColor throws IllegalArgumentException for an unparsable string, and
                // nothing here catches it; an empty or null color leaves the bar unchanged.
                StatusBarUtils2.setStatusBarColor2(activity, Color.parseColor(color), 0);
            }
        }
    }

    public static String getDummyString() {
        // Every call site in this class discards the returned string.
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }
}
