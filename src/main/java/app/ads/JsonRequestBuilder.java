/*
 * Fluent holder for request settings: url, tag, title, source, scene id, debug and enabled flags,
 * and a JSONObject of parameters. Each setter stores its value and returns this, so calls can be
 * chained, while putExtra adds single entries to the params object and creates it on first use.
 * getParams returns that same object, so changes made to it afterwards are seen by the builder.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder2;

public class JsonRequestBuilder {
    private String url;
    private String tag;

    public String getTitle() {
        return title;
    }

    /**
     * Adds one key-value pair to params. A JSONException from put, which org.json raises for
     * example for a non-finite number, is printed and swallowed, so the builder is still returned
     * but without that entry. A repeated key replaces the earlier value.
     */
    public JsonRequestBuilder putExtra(String key, Object object) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            buildKey(-1172200804, -1798881252);
            params.put(key, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildKey(-194890586, -1760906735);
        return this;
    }

    /**
     * Null until setParams or the first putExtra.
     */
    private JSONObject params;

    private boolean debug;
    private boolean enabled;
    private String title;
    private String source;
    private String sceneId;




    public String getSource() {
        return source;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getUrl() {
        return url;
    }

    public JSONObject getParams() {
        return params;
    }

    public JsonRequestBuilder setDebug(boolean debug) {
        this.debug = debug;
        buildKey(954292425, -665055496);
        return this;
    }

    public JsonRequestBuilder setSceneId(String sceneId) {
        this.sceneId = sceneId;
        return this;
    }

    public JsonRequestBuilder setSource(String source) {
        this.source = source;
        buildKey(1012090692, 1478981517);
        return this;
    }

    public JsonRequestBuilder setTag(String tag) {
        this.tag = tag;
        buildKey(-1802574499, 1204151704);
        return this;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Replaces params wholesale; a later putExtra adds to this object, and passing null makes the
     * next putExtra start a fresh empty one.
     */
    public JsonRequestBuilder setParams(JSONObject params) {
        this.params = params;
        buildKey(1963558043, -268173124);
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public JsonRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public JsonRequestBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        buildKey(-389813842, 910573929);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public JsonRequestBuilder setTitle(String title) {
        this.title = title;
        buildKey(916531694, -131393103);
        return this;
    }

    /**
     * Ignores both ints and returns a decode result, which every setter discards.
     */
    public static String buildKey(int param1, int param2){
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
