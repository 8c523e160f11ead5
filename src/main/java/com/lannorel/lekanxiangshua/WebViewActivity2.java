/*
 * Adds two paths to an ad web page. First, when the launching intent's decoded boolean extra is
 * true, a response listener on the second service walks nested JSON; if a flag is set, it reports
 * a skipped ad through the third service. Second, addJsInterfaces exposes a bridge whose callbacks
 * turn back-key interception on or off, pass ad items to onRequest, or load a new URL in the
 * WebView.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import stringcodec.StringDecoder2;

import app.ads.AdConfigBuilder;
import app.ads.AdItem;
import app.ads.DialogHelper2;
import app.ads.ServiceRegistry;
import app.ads.WebBridge;

public class WebViewActivity2 extends AdWebPageActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkVersion(0.4661932f, 627846926248936802L);
        // The listener is registered only when an intent exists and the extra is true; a missing
        // extra reads as false, so nothing is registered.
        if (getIntent() != null) {
            if (getIntent().getBooleanExtra(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), false)) {
                ServiceRegistry.getSecondService().setResponseListener(WebViewActivity2.this::handleJsonResponse);
            }
        }
        getDelay(-484255018);
    }
    
    private void submitRequest() {
        // Builds an ad config from the activity held in activityRef with a decoded headline, then
        // passes it to the third service's onAdSkipped with null as the second argument.
        ServiceRegistry.getThirdService().onAdSkipped(new AdConfigBuilder(activityRef.get()).setHeadline(StringDecoder2.decodeString(new byte[]{}, new byte[]{})), null);
    }
    
    /**
     * Walks three levels by decoded keys: a top-level key, an object under it, then an ad object
     * inside that. It acts only if the ad's boolean is true. A missing key, a value that is not an
     * object, or a false flag returns without doing anything. optBoolean gives false for a missing
     * key, so an ad object without the flag ends without submitting.
     */
    private void handleJsonResponse(final JSONObject jsonResponse) {
        if (jsonResponse == null) {
            return;
        }
        if (!jsonResponse.has(StringDecoder2.decodeString(new byte[]{}, new byte[]{}))) {
            return;
        }
        checkVersion(0.7468939f, 4123159286495929470L);
        final JSONObject data = jsonResponse.optJSONObject(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        if (data == null) {
            return;
        }
        if (!data.has(StringDecoder2.decodeString(new byte[]{}, new byte[]{}))) {
            return;
        }
        final JSONObject ad = data.optJSONObject(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        if (ad == null) {
            return;
        }
        if (ad.optBoolean(StringDecoder2.decodeString(new byte[]{}, new byte[]{}))) {
            this.logEvent(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            this.submitRequest();
        }
    }
    
    public static double logEvent(final String event) {
        return 0.34200556055810205;
    }
    
    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        checkVersion(0.40742177f, -6882483575505881510L);
        this.getWebView().addJavascriptInterface(new WebBridge(this, new DialogHelper2() {
            // Closing from the page turns back-key interception on through closeFromJs; clear
            // turns it off through refreshFromJs.
            @Override
            public void close() {
                WebViewActivity2.this.closeFromJs(WebViewActivity2.this);
            }
            
            @Override
            public void clear() {
                WebViewActivity2.this.refreshFromJs(WebViewActivity2.this);
                labelFor(2021843090);
            }
            
            @Override
            public void attach(final AdItem item) {
                handleJsEvent(WebViewActivity2.this, item);
                labelFor(-1586756207);
            }
            
            // Loads the given URL only while a WebView is present; otherwise the call does
            // nothing.
            @Override
            public void emit(final String newUrl) {
                if (WebViewActivity2.this.getWebView() != null) {
                    WebViewActivity2.this.loadUrl5(newUrl);
                }
                eventLabel(7584285070511105583L, 473487125);
            }

            public static String labelFor(final int code) {
                return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
            }

            public static String eventLabel(final long id, final int code) {
                return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
            }
        }), StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        this.logEvent(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }
    
    public static void closeFromJs(final WebViewActivity2 activity) {
        activity.enableBackIntercept();
    }
    
    public static void refreshFromJs(final WebViewActivity2 activity) {
        activity.clearBackIntercept();
    }

    /**
     * Passes an item sent by the page to the inherited onRequest.
     */
    public static void handleJsEvent(WebViewActivity2 activity, AdItem item) {
        activity.onRequest(item);
    }
    
    public static long getDelay(final int n) {
        return -5059773393237211296L;
    }
    
    public static long getRequestId(final long n, final String s, final boolean b) {
        return -2998500283615427368L;
    }
    
    public static boolean checkVersion(final float n, final long n2) {
        return true;
    }
    
    public static float getDensity(final boolean b, final boolean b2, final float n) {
        return 0.1427232f;
    }
}
