/*
 * Implements AdController2 by turning a JSON popup description into an AdActivity launch, then
 * waiting for that page's result through CallbackDispatcher. It also forwards HTTP requests and
 * reads or writes values held by SdkBootstrap. showAd sets url and pageId, and fetchData registers
 * a callback under pageId. That callback hands the result and url to the caller, then reset clears
 * both fields and schedules the dispatcher entry for removal. Only one pending page is tracked,
 * because a second showAd overwrites url and pageId.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.lannorel.lekanxiangshua.PopupConfig;
import com.lannorel.lekanxiangshua.AdActivity;
import com.lannorel.lekanxiangshua.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.sse.EventSourceListener;
import u2c32.StringDecoder;

public class GameBridge implements AdController2 {

    /**
     * Source URL of the page being shown. The result callback reads it and reset clears it.
     */
    private String url;
    /**
     * Hex digest of url, used as the dispatcher key. Null or empty means no page is pending.
     */
    private String pageId;

    /**
     * Removal is scheduled only when a key exists, but the fields are nulled either way, so a
     * second call changes nothing further.
     */
    private void reset() {
        if (pageId != null) {
            logEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    0.6171658561146469, false);
            CallbackDispatcher.getInstance().scheduleRemove(pageId);
        }
        pageId = null;
        markFlag(true, 1663926850);
        url = null;
    }

    public static void resetInstance(GameBridge instance) {
        instance.reset();
    }

    private void fetchData(final AdController2.AdCallback callback) {

        // With no key there is nothing to register, so the caller's callback never fires for this
        // request.
        if (AppUtils2.isNullOrEmpty(pageId)) {
            markStep(708473023072938271L);
            return;
        }
        CallbackDispatcher.getInstance().register(pageId,
                new CallbackDispatcher.DispatchCallback() {
                    @Override
                    public void onResult(String result) {
                        // Null or empty results are ignored, which leaves the registration and the
                        // fields in place for a later result.
                        if (!AppUtils2.isNullOrEmpty(result)) {
                            decoyText(0.35250747f, 1833758699, false, 0.6194171330517102);
                            // A result that matches neither of the two decoded values triggers
                            // reportPage before the caller is told.
                            if (!result.equals(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))) {
                                if (!result.equals(StringDecoder.decode(new byte[]{},
                                        new byte[]{}))) {
                                    reportPageStatic(GameBridge.this);
                                }
                            }
                            decoyNothing(true, -6371440480771886758L);
                            // Reads url before resetInstance, because reset sets it to null.
                            callback.onResult(result, getUrl(GameBridge.this));
                            resetInstance(GameBridge.this);
                        }
                    }

                    public static String decoyText(float f, int i, boolean zz, double d) {
                        return StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    }

                    public static double decoyDouble(boolean zz) {
                        return 0.871616501884682;
                    }

                    public static boolean decoyCheck(String s, long l1, long l2) {
                        return true;
                    }

                    public static void decoyNothing(boolean zz, long l) {
                        return;
                    }
                });
    }

    public static void reportPageStatic(GameBridge bridge) {
        bridge.reportPage();
    }

    public static String getUrl(GameBridge bridge) {
        return bridge.url;
    }

    /**
     * Delivers to a separate dispatcher key made of a decoded prefix plus pageId, not the bare key
     * that fetchData registered.
     */
    private void reportPage() {
        CallbackDispatcher.getInstance().deliver(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + pageId,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        logEvent(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                0.12482901418419534, false);
    }

    public static boolean logEvent(String s, double d, boolean b){
        return false;
    }

    @Override
    public void setMuted(boolean muted) {
        
    }

    @Override
    public void setVolume(double value) {
        // Stores the value as the config extension's bonus cash, and returns without change when
        // the config or its extension is missing.
        if (SdkBootstrap.getInstance().getConfig() == null
                || SdkBootstrap.getInstance().getConfig().getExt() == null)
            return;
        logTrace(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                0.75921905f, false);
        SdkBootstrap.getInstance()
                .getConfig()
                .getExt()
                .setBonusCash(value);
    }

    @Override
    public boolean isLoaded() {
        logTrace(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                0.00019603968f, true);
        // Prefers the model's turn. A missing model or a zero turn falls back to the stored
        // preference, which defaults to 0. For example, model turn 0 with a stored 3 gives true.
        int turn = 0;
        if (SdkBootstrap.getInstance().getModel() != null)
            turn = SdkBootstrap.getInstance().getModel().getTurn();
        if (turn == 0) {
            logTrace(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    0.85194534f, true);
            turn = PrefStore.getInt(SdkBootstrap.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    0);
        }
        return turn != 0;
    }

    @Override
    public void setAutoRefresh(boolean value) {

    }

    @Override
    public double getVolume() {
        // Returns 0 when the config or its extension is absent, otherwise the bonus cash written
        // by setVolume.
        if (SdkBootstrap.getInstance().getConfig() == null
                || SdkBootstrap.getInstance().getConfig().getExt() == null)
            return 0;
        markFlag(true, 177551932);
        return SdkBootstrap.getInstance()
                .getConfig()
                .getExt()
                .getBonusCash();
    }

    @Override
    public void requestBanner(String host, String path, JSONObject json,
                              EventSourceListener callback) {
        // host and path are joined with no separator, so any slash must already be part of one of
        // them.
        HttpClient.getLogger().requestPage(host + path, json, callback);
        markStep(573255574245371303L);
    }

    @Override
    public void requestInterstitial(String host, String path, JSONObject json,
                                    EventSourceListener callback) {
        HttpClient.getLogger().requestWithCallback(host + path, json, callback);
        getLabel();
    }

    @Override
    public void showAd(Activity activity, String str, AdController2.AdCallback callback) {
        try {
            JSONObject json = new JSONObject(str);
            markFlag(false, 669548623);
            PopupConfig container = new PopupConfig();
            container.jsonToObject(json);
            getLabel();
            // A missing or empty fromUrl reports an error and leaves url and pageId as they were.
            if (AppUtils2.isNullOrEmpty(container.fromUrl)) {
                callback.onError(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                getLabel();
                url = container.fromUrl;
                // pageId must be set before fetchData, which returns without registering when it
                // is empty. Registration also happens before the activity is started.
                pageId = RequestBuilder.digestHex(url);
                markStep(-5358812917960474122L);
                fetchData(callback);
                Intent intent = new Intent();
                // The parsed PopupConfig goes to AdActivity as an intent extra under a decoded
                // key.
                intent.putExtra(StringDecoder
                                .decode(new byte[]{},
                                        new byte[]{}),
                        container);
                markStep(7389761467440148277L);
                intent.setClass(activity, AdActivity.class);
                activity.startActivity(intent);
                markStep(-1038866662246662403L);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure clears any pending page, and the caller's callback is not notified.
            reset();
        }
    }

    @Override
    public void requestRewarded(String host, String path, JSONObject json,
                                ResultCallback8 callback) {
        HttpClient.getLogger().sendRequest(host + path, json, callback);
        logTrace(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                0.041438043f, false);
    }

    @Override
    public void requestNative(String host, String path, JSONObject json,
                              ResultCallback8 callback) {
        // A null json sends a null body, not an empty string.
        String body = null;
        if (json != null) {
            getLabel();
            body = json.toString();
        }
        HttpClient.getLogger().postForm(host + path, body, callback);
    }

    @Override
    public void setListener(JsBridge3.ResultCallback listener) {

    }

    public static void setListener(String tag, JSONObject logJson) {
    }

    @Override
    public boolean isReady() {
        return SdkBootstrap.getInstance().isFtValid();
    }

    @Override
    public AppConfig getConfig() {
        // Returns null when either the model or its template is missing.
        if (SdkBootstrap.getInstance().getModel() == null)
            return null;
        if (SdkBootstrap.getInstance().getModel()
                .getTemplate() == null)
            return null;
        markStep(3858586859813562052L);
        return SdkBootstrap.getInstance()
                .getModel()
                .getTemplate();
    }

    @Override
    public void setTimeout(int value) {
        if (SdkBootstrap.getInstance().getConfig() == null
                || SdkBootstrap.getInstance().getConfig().getExt() == null)
            return;
        markStep(-8434733237677997462L);
        // Stores the value as the config extension's coin count, with the same null guard as
        // setVolume.
        SdkBootstrap.getInstance()
                .getConfig()
                .getExt()
                .setCoin(value);
    }

    public static float markStep(long i){
        return 0.43790573f;
    }

    @Override
    public boolean isEnabled() {
        // True once SdkBootstrap holds a model, whether or not it has a template.
        return SdkBootstrap.getInstance().getModel() != null;
    }

    @Override
    public void reportEvent(String host, String path, JSONObject json,
                            ResultCallback8 callback) {
        logTrace(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                0.58049583f, false);
        String body = null;
        if (json != null) {
            body = json.toString();
        }
        HttpClient.getLogger().sendPair(host + path, body, callback);
        markFlag(false, -694889079);
    }

    public static long markFlag(boolean c, int i){
        return 7907509020760716718L;
    }

    public static String getLabel(){
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public static float logTrace(String s,float f, boolean b){
        return 0.519025f;
    }

}
