/*
 * Connects a Tencent X5 WebView page to native code by exchanging JSON messages in both
 * directions. Outgoing messages from call or send are serialized, escaped and wrapped in a script
 * template, then evaluated on the WebView's thread. When a callback is given, it is stored under a
 * fresh id until the page replies. Incoming messages arrive through the postMessage JavaScript
 * interface, and handleMessage routes each one either to a stored callback (a reply) or to a
 * handler from nativeHandlers (a request), whose answer goes back through respond. loadBootstrap
 * injects an asset script, retrying until it evaluates to a non-blank value, and loads page
 * content read from a second asset.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import StringCodec.StringDecoder;

/**
 * 桥接层：封装 WebView 与 JS 之间的双向通信
 */
@SuppressLint("SetJavaScriptEnabled")
public class JsBridge4 {

    /**
     * Incremented before each id is built, so the first id ends in 1 and the next in 2. It lives
     * as long as the bridge, so ids are not reused.
     */
    private Integer callbackId = 0;
    public TextCallback consoleListener;
    public Context context;
    /**
     * Maps an outgoing id to the callback waiting for the page's reply. An entry is removed once
     * the reply arrives.
     */
    public HashMap<String, ResultCallback6> callbacks;
    /**
     * Maps handler names from page requests to native handlers. A name with no entry makes
     * handleMessage print an error and drop the request.
     */
    public HashMap<String, RequestHandler> nativeHandlers;
    private final WebView webView;

    /**
     * evaluateJavascript is asynchronous, so the page load below starts before reloadIfBlank sees
     * the script's value. A blank value reposts this whole method, which loads the page again as
     * well.
     */
    public void loadBootstrap() {
        String bootstrap = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholderString2(-869938218111155850L, 0.23030901F, true, -1771157149);
        webView.evaluateJavascript(bootstrap, value -> reloadIfBlank(value));

        String html = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholderString2(2327539689666985169L, 0.04132104F, true, -860710956);
        // The asset's own text, placed after a decoded prefix, is what gets passed to loadUrl.
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + html);
    }

    public JsBridge4(Context context, WebView webView) {
        placeholderBoolean(0.11425656F, -1119324373);
        this.context = context;
        this.webView = webView;
        callbacks = new HashMap<>();
        nativeHandlers = new HashMap<>();
        // JavaScript must be enabled here, because the page reaches native code only through the
        // interfaces registered next.
        webView.getSettings().setJavaScriptEnabled(true); // 打开JS
        // The same object is exposed under two names. Only the @JavascriptInterface methods
        // receiveConsole and postMessage can be called from the page.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholderString2(-1014000336852462260L, 0.41510838F, true, -2066852891);
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads the asset line by line. readLine strips line terminators and the lines are appended
     * with no separator, so the returned text has no line breaks. Any failure, such as a missing
     * asset, is printed and yields an empty string.
     */
    private String readAsset(Context context, String filename) {
        String code = "";
        try {
            InputStreamReader read = new InputStreamReader(context.getResources().getAssets().open(filename));
            placeholderString(397887966, 0.14680779F);
            BufferedReader bufferedReader = new BufferedReader(read);
            StringBuilder builder = new StringBuilder();
            String thisLine;
            while ((thisLine = bufferedReader.readLine()) != null) {
                builder.append(thisLine);
            }
            placeholderBoolean(0.3543173F, -1345278084);
            code = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            placeholderString(55446834, 0.16073102F);
        }
        return code;
    }

    /**
     * Turns a message map into a script. Backslashes, double and single quotes and control
     * characters in the JSON text are replaced so the text can sit inside a string literal of the
     * format template. Evaluation is then posted to the WebView's thread instead of running on the
     * caller's thread.
     */
    private void dispatchToPage(Map<String, Object> message) {
        JSONObject jsonObject = new JSONObject(message);
        placeholderString(1346443607, 0.010509193F);
        String jsonMessage = jsonObject.toString().replace("\\", StringDecoder.decode(new byte[]{}, new byte[]{})).replace("\"", StringDecoder.decode(new byte[]{}, new byte[]{})).replace("'", StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholderBoolean(0.5405066F, 2033776996);
        String finalJsonString = jsonMessage.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholderString2(-4511814698009932956L, 0.7616421F, true, -1614021466);
        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), finalJsonString);
        webView.post(() -> evaluate(script));
    }

    /**
     * Page messages are JSON objects. One that carries an id is a reply to an earlier call or
     * send; one without an id is a request for a native handler.
     */
    private void handleMessage(String message) throws Throwable {
        if (message == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            TypeToken<Map<String, Object>> typeToken = new TypeToken<Map<String, Object>>() {
                private static boolean placeholderBoolean3(long l) {
                    return false;
                }

                private static boolean placeholderBoolean2(double d, double d1) {
                    return false;
                }

                private static double placeholderDouble2(int i, long l, int i1) {
                    return 0.6800321156777548;
                }

                private static long placeholderLong6(String s) {
                    return 6882924378134392681L;
                }

                private static float placeholderFloat3(double d, int i) {
                    return 0.72425056F;
                }
            };
            placeholderString(-199765748, 0.32933885F);
            Map<String, Object> jsonObj = (Map<String, Object>) JsonUtils2.fromJsonType(message, typeToken.getType());
            String id = (String) jsonObj.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The id is removed even when no callback is stored for it, so a second reply with the
            // same id finds nothing and is ignored.
            if (id != null) {
                ResultCallback6 callback = callbacks.get(id);
                Map<String, Object> data = (Map<String, Object>) jsonObj.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                placeholderString(-295415110, 0.37207437F);
                if (callback != null) {
                    callback.call(data);
                }
                callbacks.remove(id);
                placeholderBoolean(0.9806854F, 1371257950);
            } else {
                String consumed = (String) jsonObj.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ResultCallback6 responder;
                // When the request names a reply target, the handler's answer is sent back to the
                // page under that name; otherwise the answer is only printed.
                if (consumed != null) {
                    responder = data -> {
                        respond(consumed, data);
                    };
                } else {
                    placeholderString(316629076, 0.93957686F);
                    responder = data -> {
                        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    };
                }
                String handler = (String) jsonObj.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                RequestHandler jh = nativeHandlers.get(handler);
                placeholderString2(7099742924761373153L, 0.8753143F, false, 1167358323);
                if (jh == null) {
                    String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handler);
                    System.out.println(error);
                    return;
                } else {

                    // Request parameters arrive Base64-encoded, matching what send produces. The
                    // decoded bytes are read with the platform default charset and parsed into a
                    // map.
                    String json = new String(Base64.decode((String) jsonObj.get(StringDecoder.decode(new byte[]{}, new byte[]{})), 0));
                    Map<String, Object> data = (Map<String, Object>) JsonUtils2.fromJsonType(json, new TypeToken<Map<String, Object>>() {
                        public static float placeholderFloat4() {
                            return 0.39825606F;
                        }

                        public static int placeholderInt3() {
                            return 1478519843;
                        }

                        public static String placeholderString4(float f, String s, float f1) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        public static String placeholderString5(float f, boolean z) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                    }.getType());
                    jh.handleRequest(data, responder);
                }
            }
            placeholderString2(6301114125295082799L, 0.16007358F, false, -515602900);
        }
    }

    /**
     * An empty result, or one equal to a decoded marker, counts as a failed bootstrap and triggers
     * a retry after 200 ms. There is no limit on retries.
     */
    private void reloadIfBlank(String value) {
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            placeholderString(-1103292080, 0.57925355F);
            webView.postDelayed(this::loadBootstrap, 200L);
        }
    }

    /**
     * Wraps a handler's answer together with the reply target named in the page request, and sends
     * it through the same escaping path as outgoing calls.
     */
    private void respond(String handlerName, Map data) {
        HashMap<String, Object> resp = new HashMap<>();

        placeholderString2(-7055065604723295612L, 0.99134207F, false, 1106739);
        resp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
        resp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        dispatchToPage(resp);
    }

    /**
     * Runs on the WebView's thread, posted there by dispatchToPage. Any error from evaluation is
     * swallowed after an empty line is printed.
     */
    private void evaluate(final String script) {
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable ex) {
            System.out.println();
            return;
        }
        placeholderString(201443696, 0.34234565F);
    }

    /**
     * A second registration under the same name replaces the earlier handler.
     */
    public void registerHandler(String name, RequestHandler handler) {
        nativeHandlers.put(name, handler);
        placeholderString2(2347402884939129461L, 0.1462884F, true, 112509833);
    }

    /**
     * Unlike send, params are placed in the message as a nested map, not as Base64 text. When a
     * callback is given, its id is added so handleMessage can match the page's reply.
     */
    public void call(String name, Map<String, Object> params, ResultCallback6 callback) {
        HashMap<String, Object> message = new HashMap<>();
        placeholderString(-946789096, 0.26786554F);
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        if (params != null) {
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        }
        placeholderString2(-7688696161944924544L, 0.90440756F, false, 1828228366);
        if (callback != null) {
            this.callbackId++;
            String id = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.callbackId;
            callbacks.put(id, callback);
            placeholderBoolean(0.09712505F, 476951657);
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        }
        dispatchToPage(message);
    }

    public void setConsoleListener(TextCallback listener) {
        consoleListener = listener;
        placeholderBoolean(0.106107235F, -1381137890);
    }

    /**
     * Params are serialized to JSON and Base64-encoded from UTF-8 bytes. If the JSON string is
     * empty, the params field is left out.
     */
    public void send(String name, Map<String, Object> params, ResultCallback6 callback) {
        Map<String, Object> message = new HashMap<>();
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        if (params != null) {
            placeholderString2(-7007800412660068066L, 0.54238045F, false, -31028252);
            String json = JsonUtils2.toJson(params);
            if (!TextUtils.isEmpty(json)) {
                message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), 0));
            }
        }
        if (callback != null) {
            placeholderBoolean(0.7400253F, 1125810103);
            this.callbackId++;
            String id = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.callbackId;
            callbacks.put(id, callback);
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        }
        placeholderString(-413872643, 0.4913267F);
        dispatchToPage(message);
    }

    @JavascriptInterface
    public void receiveConsole(String text) {
        if (consoleListener != null) {
            placeholderString(385586527, 0.13897848F);
            consoleListener.append(text);
        }
    }

    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        handleMessage(message);
        placeholderBoolean(0.31727213F, 716369584);
    }

    public static String placeholderString(int i, float f) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String placeholderString2(long l, float f, boolean z, int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean placeholderBoolean(float f, int i) {
        return false;
    }

    /**
     * After removal, page requests for this name take the not-found branch in handleMessage.
     */
    public void unregisterHandler(String name) {
        nativeHandlers.remove(name);
        placeholderBoolean(0.6927274F, 597307814);
    }
}
