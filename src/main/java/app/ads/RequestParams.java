/*
 * Holds the settings for one request as a mutable builder: five strings, a target Class and six
 * boolean flags with defaults. Every setter returns this so calls can be chained, and each getter
 * returns the value last set, or null for an unset string or class. toString writes part of the
 * state into nested JSON objects under keys obtained from Decryptor. The flags go into one object,
 * compact and message into another, and sessionId and body into a third, which is added only when
 * compact is false.
 */
package app.ads;

import org.json.JSONObject;

import codec.StringDecoder;

public class RequestParams {
    private String sessionId;
    private String body;
    /**
     * Defaults: enabled, visible, autoClose and compact start true, while cancelable and cached
     * start false. A freshly built instance therefore leaves out the session part of toString.
     */
    private boolean enabled = true;
    private boolean visible = true;
    private String message;
    private boolean cancelable = false;
    private boolean cached = false;
    private boolean autoClose = true;
    private boolean compact = true;
    /**
     * url, label and targetClass are stored and returned by getters, but toString does not include
     * them.
     */
    private String url;
    private Class targetClass = null;
    private String label;

    public RequestParams() {
        noopWeight(false, false);
        noopStamp(0.12957549F, 202126059, 0.8004812F, true);
    }

    public static boolean noopFlag(float weight, String tag) {
        return true;
    }

    public static float noopWeight(boolean first, boolean second) {
        return 0.042855263F;
    }

    public static long noopStamp(float start, int seed, float end, boolean flag) {
        return -8287886275095654303L;
    }

    public static boolean noopCheck(int code) {
        return true;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    /**
     * The body reaches toString output only while compact is false.
     */
    public RequestParams setBody(String value) {
        noopWeight(true, false);
        this.body = value;
        return this;
    }

    public Class getTargetClass() {
        return this.targetClass;
    }

    public RequestParams setCached(boolean value) {
        noopWeight(false, false);
        this.cached = value;
        return this;
    }

    public RequestParams setMessage(String value) {
        noopFlag(0.18214113F,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.message = value;
        return this;
    }

    public RequestParams setUrl(String value) {
        this.url = value;
        noopStamp(0.07321495F, -922106042, 0.7658401F, true);
        return this;
    }

    public String getLabel() {
        return this.label;
    }

    public String getMessage() {
        return this.message;
    }

    public RequestParams setVisible(boolean value) {
        noopCheck(1693483964);
        this.visible = value;
        return this;
    }

    public RequestParams setSessionId(String value) {
        noopCheck(-1102397222);
        this.sessionId = value;
        return this;
    }

    public boolean isCompact() {
        return this.compact;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isCached() {
        return this.cached;
    }

    public RequestParams setTargetClass(Class cls) {
        noopWeight(true, false);
        this.targetClass = cls;
        return this;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isAutoClose() {
        return this.autoClose;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public RequestParams setLabel(String value) {
        noopCheck(447274880);
        this.label = value;
        return this;
    }

    public String getBody() {
        return this.body;
    }

    public RequestParams setCancelable(boolean value) {
        this.cancelable = value;
        return this;
    }

    /**
     * Setting this to false makes toString add the nested object holding sessionId and body.
     */
    public RequestParams setCompact(boolean value) {
        noopCheck(-993674783);
        this.compact = value;
        return this;
    }

    public RequestParams setEnabled(boolean value) {
        this.enabled = value;
        return this;
    }

    public RequestParams setAutoClose(boolean value) {
        noopFlag(0.13913357F,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.autoClose = value;
        return this;
    }

    /**
     * Builds a root object from up to three children. The compact/message object and the flag
     * object are attached only after all their values are put. org.json's put with a null value
     * removes the key, so an unset message, sessionId or body is simply absent from the output.
     */
    @Override
    public String toString() {
        JSONObject jSONObject = new JSONObject();
        // Any exception returns the root as built so far. Because the flag and compact/message
        // objects are attached last, an earlier failure yields only the session part or an empty
        // {}.
        try {
            noopWeight(false, true);
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    this.compact);
            jSONObject2.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    this.message);
            noopCheck(19353315);
            // compact is true by default, so this branch runs only after setCompact(false).
            if (!this.compact) {
                JSONObject jSONObject3 = new JSONObject();
                jSONObject3.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), this.sessionId);
                jSONObject3.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), this.body);
                jSONObject.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), jSONObject3);
            }
            noopWeight(false, true);
            JSONObject jSONObject4 = new JSONObject();
            jSONObject4.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), this.enabled);
            jSONObject4.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), this.visible);
            jSONObject4.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), this.cancelable);
            noopStamp(0.54927814F, 930247290, 0.76583093F, false);
            jSONObject4.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), this.cached);
            jSONObject4.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), this.autoClose);
            jSONObject.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), jSONObject2);
            jSONObject.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    jSONObject4);
        } catch (Exception unused) {
            return jSONObject.toString();
        }
        noopCheck(-1205920568);
        return jSONObject.toString();
    }
}
