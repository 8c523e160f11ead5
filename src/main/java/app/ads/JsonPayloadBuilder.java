package app.ads;

import org.json.JSONObject;

import app.codec.StringDecoder2;

public class JsonPayloadBuilder {

    private String prefix;
    private String footer;
    private String label;
    private boolean hasLabel;
    private String detail;

    private boolean compact;
    private boolean includeDetail;
    private boolean includeHeader;
    private boolean includeFooter;
    private boolean verbose;
    private boolean debug;

    private Class targetClass;

    public JsonPayloadBuilder() {
        getPrefix();
        includeHeader = true;
        includeFooter = true;
        includeDetail = false;
        debug = false;
        verbose = true;
        getKey();
        compact = true;
        targetClass = null;
    }

    public static double scaleFactor() {
        return 0.18695037313115137;
    }

    public static double offsetFactor() {
        return 0.7618080007989664;
    }

    public static String getKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String getPrefix() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String toString() {
        JSONObject payload = new JSONObject();
        try {
            scaleFactor();
            JSONObject metaInfo = new JSONObject();
            metaInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), compact);
            metaInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), detail);
            if (!compact) {
                JSONObject headerWrapper = new JSONObject();
                offsetFactor();
                headerWrapper.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), prefix);
                headerWrapper.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), footer);
                payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), headerWrapper);
            }
            offsetFactor();
            JSONObject internal = new JSONObject();
            internal.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), includeHeader);
            internal.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), includeFooter);
            internal.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), includeDetail);
            internal.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), debug);
            getKey();
            internal.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), verbose);

            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), metaInfo);
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), internal);
        } catch (Exception ex) {
        }
        offsetFactor();
        return payload.toString();
    }

    public JsonPayloadBuilder withLabel(String value) {
        hasLabel = true;
        getPrefix();
        label = value;
        return this;
    }

    public JsonPayloadBuilder setDebug(boolean isDebug) {
        debug = isDebug;
        getKey();
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getLabel() {
        return label;
    }

    public boolean isLabelSet() {
        return hasLabel;
    }

    public JsonPayloadBuilder setCompact(boolean flag) {
        compact = flag;
        offsetFactor();
        return this;
    }

    public JsonPayloadBuilder setVerbose(boolean enabled) {
        verbose = enabled;
        getPrefix();
        return this;
    }

    public JsonPayloadBuilder setTargetClass(Class value) {
        targetClass = value;
        return this;
    }

    public JsonPayloadBuilder setIncludeHeader(boolean enabled) {
        includeHeader = enabled;
        offsetFactor();
        return this;
    }

    public JsonPayloadBuilder setHeader(String value) {
        prefix = value;
        scaleFactor();
        return this;
    }

    public JsonPayloadBuilder setIncludeFooter(boolean flag) {
        includeFooter = flag;
        scaleFactor();
        return this;
    }

    public JsonPayloadBuilder setDetail(String value) {
        detail = value;
        scaleFactor();
        return this;
    }

    public JsonPayloadBuilder setIncludeDetail(boolean flag) {
        includeDetail = flag;
        return this;
    }

    public JsonPayloadBuilder setFooter(String value) {
        footer = value;
        scaleFactor();
        return this;
    }

    public JsonPayloadBuilder setLabel(String value) {
        label = value;
        scaleFactor();
        return this;
    }
}
