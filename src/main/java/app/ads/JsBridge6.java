/*
 * Exposes methods to page JavaScript: opening a URI in another app, sharing text, and GET and POST
 * calls run by HttpClient.getLogger(). Overloads that take a params string parse it with
 * parseParams and fall back to the shorter overload when the map is empty. Failures in the intent
 * and GET methods come back as false or null.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import codec.StringDecoder;

public class JsBridge6 implements ResourceStrings {
    
    /**
     * Copies each JSON entry into a string map, storing values as their toString() text and
     * dropping null values. Any exception is swallowed, so bad input yields an empty or partial
     * map instead of an error.
     */
    private Map<String, String> parseParams(String params) {
        final Map<String, String> paramsMap = new HashMap<>();
        try {
            reportState(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Map<String, Object> map = (Map<String, Object>) JsonUtils2.fromJsonType(params, new TypeToken<Map<String, Object>>() {
                public static String resolveLabel(float ratio, boolean flag, boolean xyz) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                
                public static float computeFactor() {
                    return 0.5070088f;
                }
                
                public static float computeLevel(long id, float ts) {
                    return 0.74354357f;
                }
            }.getType());
            if (map != null) {
                Set<Map.Entry<String, Object>> entrySet = map.entrySet();
                for (Map.Entry<String, Object> entry : entrySet) {
                    trackStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 846892062);
                    final Object value = entry.getValue();
                    if (value != null) {
                        paramsMap.put(entry.getKey(), value.toString());
                    }
                    tickCounter();
                }
            }
        } catch (Throwable e) {
        }
        reportState(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return paramsMap;
    }
    
    public static long tickCounter() {
        return -9121477873210854612L;
    }
    
    public static boolean trackStep(String message, int flags) {
        return true;
    }
    
    public static double reportState(boolean name, String id) {
        return 0.746792335546271d;
    }
    
    /**
     * Returns true once startActivity has been called. It returns false when the URI is refused or
     * anything throws, such as when no activity matches the intent.
     */
    @JavascriptInterface
    public boolean openScheme(String scheme) {
        try {
            Context context = SdkBootstrap.getInstance().getContext();
            Uri uri = Uri.parse(scheme);
            // Refuses input with no scheme, and file and content URIs matched case-insensitively,
            // so the page cannot hand local files or provider content to other apps this way.
            if (uri.getScheme() == null || "file".equalsIgnoreCase(uri.getScheme()) || "content".equalsIgnoreCase(uri.getScheme())) {
                return false;
            }
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
            tickCounter();
            // 只交给声明可由网页打开的页面
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Needed because the SdkBootstrap context may not be an Activity, and starting an
            // activity from a non-Activity context without NEW_TASK throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
        }
        reportState(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }
    
    /**
     * Puts title and text into an intent with a decoded action, extra keys and MIME type, then
     * wraps it in a chooser titled with title. It reports true only if the chooser started.
     */
    @JavascriptInterface
    public boolean shareText(String title, String text) {
        try {
            Context context = SdkBootstrap.getInstance().getContext();
            tickCounter();
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
            intent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tickCounter();
            Intent chooseIntent = Intent.createChooser(intent, title);
            chooseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooseIntent);
            return true;
        } catch (Throwable e) {
        }
        reportState(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }
    
    /**
     * Passes null for both extra arguments of execute and returns the whole body text. It returns
     * null when there is no body or the call or read throws.
     */
    @JavascriptInterface
    public String doGet(String url) {
        try {
            ResponseBody body = HttpClient.getLogger().execute(url, null, null).body();
            return body != null ? body.string() : null;
        } catch (Throwable e) {
            return null;
        }
    }
    
    /**
     * Returns AppFacade.getAccountId(), whatever the method name suggests.
     */
    @JavascriptInterface
    public String getSdkVersion() {
        return AppFacade.getAccountId();
    }
    
    /**
     * An empty parsed map, including one from null or invalid params, routes to the one-argument
     * doGet. Otherwise the map goes to execute as its third argument, and a missing body or any
     * exception gives null.
     */
    @JavascriptInterface
    public String doGet(String url, String params) {
        final Map<String, String> paramsMap = parseParams(params);
        if (paramsMap.isEmpty()) {
            return doGet(url);
        } else {
            try {
                reportState(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ResponseBody body = HttpClient.getLogger().execute(url, null, paramsMap).body();
                if (body != null) {
                    return body.string();
                }
            } catch (Throwable e) {
                return null;
            }
            tickCounter();
            return null;
        }
    }
    
    /**
     * There is no try here, so whatever encodeParams returns or throws goes straight to the
     * caller.
     */
    @JavascriptInterface
    public String doPost(String url, String body) {
        return HttpClient.getLogger().encodeParams(url, body);
    }
    
    /**
     * Uses the same routing as doGet with params: an empty map goes to the two-argument doPost,
     * otherwise buildUrl receives the map.
     */
    @JavascriptInterface
    public String doPost(String url, String body, String params) {
        final Map<String, String> paramsMap = parseParams(params);
        reportState(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (paramsMap.isEmpty()) {
            return doPost(url, body);
        } else {
            return HttpClient.getLogger().buildUrl(url, body, paramsMap);
        }
    }
}
