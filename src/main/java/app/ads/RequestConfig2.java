/*
 * Holds request settings in mutable fields, filled one by one or through the nested Builder, and
 * turns them into a RequestConfig in build(Context). Builder.build copies its fields onto a new
 * RequestConfig2 through the setters, often into fields with different names, so check that
 * mapping before renaming anything. resolveId and resolveLocale prefer live values from AppFacade
 * and fall back to stored fields, and build feeds both into the RequestConfig builder. The first
 * client built is kept and returned again on later calls. The static helpers log, mark, init and
 * computeWeight ignore their arguments, so the calls spread through the setters do not alter any
 * field.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder2;
import util.PrefsHelper;

public class RequestConfig2 {
    private String extra;
    private String appName;
    private String host;
    private boolean strict;
    private boolean flavor;
    private boolean verbose;
    private String logging;
    private boolean sealed;
    private boolean tracked;
    private boolean active;
    private boolean enabled;
    private String locale;
    private String region;

    private String label;
    private String sdk;
    private String version;
    private String pageId;
    private String appVersion;
    private String token;
    private String path;
    private String signature;
    private JSONObject json;
    private String fallbackId;
    /**
     * Read by both wasReady and isReady, and written by setReady, which Builder.build feeds from
     * its strict field.
     */
    private boolean ready;
    private boolean retry;
    private boolean debug;
    /**
     * Result of build(Context). Once it is set, build returns this same object instead of making a
     * new one, unless setClient replaces it first.
     */
    private RequestConfig client;
    private boolean loginFlow;

    /**
     * flavor starts true while every other boolean starts false. Builder.build overwrites it with
     * the Builder's sealed value, which also defaults to true.
     */
    public RequestConfig2() {
        init();
        flavor = true;
    }

    public String getLabel() {
        return label;
    }

    public void setExtra(String extra) {
        this.extra = extra;
        computeWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.826763258410359);
    }


    /**
     * Returns appName, which setHostName writes, not the host field. host is read only through
     * getHostAddress.
     */
    public String getHost() {
        return appName;
    }

    public void setHostName(String hostName) {
        this.appName = hostName;
        log(-3901169135629998134L, 8385317454527170516L);
    }


    /**
     * The first argument goes to enabled and the second to debug. setEnabled can later overwrite
     * enabled on its own.
     */
    public void setEnabledDebug(boolean enable, boolean isDebug) {
        this.debug = isDebug;
        this.enabled = enable;
        log(2848427535582405767L, -4008088863371405093L);
    }

    public boolean isVerbose() {
        return verbose;
    }

    public void setVerbose(boolean debug) {
        this.verbose = debug;
        computeWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.20858291623347647);
    }

    public boolean getDebugFlag() {
        return debug;
    }

    public void setRetry(boolean debug) {
        this.retry = debug;
        log(1130619765640271453L, 7099579728389554183L);
    }

    public void setLogging(String logging) {
        this.logging = logging;
        mark(0.14328998F, false, 0.6681273648991005);

    }

    public String getLogging() {
        return logging;
    }


    /**
     * Stores into sealed, which isLoaded reads back. It is separate from the flavor flag that
     * Builder.build fills from its own sealed field.
     */
    public void setSealed(boolean loaded) {
        this.sealed = loaded;
        log(795998123930497362L, -6855916846993407317L);
    }

    public boolean isLoaded() {
        return sealed;
    }

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    public boolean isTracked() {
        return tracked;
    }

    public void setActive(boolean active) {
        this.active = active;
        mark(0.74715006F, false, 0.7914588045736798);

    }

    public boolean isActive() {
        return active;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * pageId is read through getPageIdValue, and build(Context) passes it to the RequestConfig
     * builder as its path.
     */
    public void setPageId(String appName) {
        this.pageId = appName;
        mark(0.37944376F, true, 0.28168156131301614);
    }

    public void setFlavor(boolean flavor) {
        this.flavor = flavor;
    }

    public boolean isFlavor() {
        return flavor;
    }

    public void setFallbackId(String id) {
        this.fallbackId = id;
        mark(0.58851874F, true, 0.9570827127604628);
    }
    /**
     * host is read back through getHostAddress and path through getRegion.
     */
    public void setHostAndPath(String hostName, String path) {
        this.host = hostName;
        init();
        this.path = path;
    }

    public String getHostAddress() {
        return host;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so fallbackId is used in either case.
     * fallbackId may itself be null, and isInList relies on a null id matching nothing.
     */
    public String resolveId() {
        String id = AppFacade.getUserName();
        log(4318753858049418056L, -8954583692780629190L);

        return TextUtils.isEmpty(id) ? fallbackId : id;
    }

    public void setVersion(String version) {
        this.version = version;
        computeWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6328372542642167);
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        init();
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setToken(String token) {
        this.token = token;
        log(-7481839245356594170L, -6296148334834104386L);
    }

    public String getToken() {
        return token;
    }

    /** True while a WeChat sign-in is part of the login flow (not a later account binding). */
    public boolean isLoginFlow() {
        return loginFlow;
    }

    /**
     * Same pattern as resolveId. A non-empty AppFacade region wins, and otherwise the stored
     * locale is returned, which may be null.
     */
    public String resolveLocale() {
        String locale = AppFacade.getRegion();
        log(1334406583818802441L, 4316517415958511325L);

        return TextUtils.isEmpty(locale) ? this.locale : locale;
    }


    public void setLocale(String locale) {
        this.locale = locale;
        log(-9040714055999343080L, 4762483812758699404L);
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        log(4276408085662575707L, 8885477340143142976L);
    }


    public boolean wasReady() {
        return ready;
    }


    public void setSignature(String signature) {
        this.signature = signature;
        log(-1544582430059732179L, 1838519077675737675L);
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Builder.build fills this from its debugFlag field, which enableVerbose sets.
     */
    public void setStrict(boolean strict) {
        this.strict = strict;
        init();
    }

    /**
     * Returns strict, the value set by setStrict, not logging. build(Context) passes it to the
     * RequestConfig builder's debug option.
     */
    public boolean isLogging() {
        return strict;
    }

    /**
     * This String overload writes region, and getFlavor(String getter) reads it back. It does not
     * touch the boolean flavor flag that the other setFlavor overload and isFlavor use.
     */
    public void setFlavor(String region) {
        this.region = region;
        log(7824985879344569626L, 9025781646884180024L);
    }

    public String getFlavor() {
        return region;
    }

    public String getLocale() {
        return locale;
    }

    /**
     * Returns path, which only setHostAndPath writes. Through Builder.build that is the version
     * argument given to Builder.setRegion.
     */
    public String getRegion() {
        return path;
    }

    public String getVersion() {
        return version;
    }

    public boolean isRetry() {
        return retry;
    }

    public String getPageIdValue() {
        return pageId;
    }

    public String getSdk() {
        return sdk;
    }


    public void setJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }

    /**
     * label is read by getLabel and sdk by getSdk. Builder.build passes its host and hostPath
     * fields here.
     */
    public void setLabelAndSdk(String label, String sdk) {
        this.label = label;
        computeWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.48121992962838656);
        this.sdk = sdk;
    }
    public boolean isReady() {
        return ready;
    }

    public void setClient(RequestConfig client) {
        this.client = client;
        computeWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.34155516037372824);

    }

    /**
     * Returns false when no JSON is stored. Otherwise optBoolean returns the value under the
     * decoded key, or false when that key is missing or not a boolean.
     */
    public boolean isEmptyJson() {
        JSONObject json = getJson();
        if (json == null) {
            return false;
        }
        log(-1064734472728653024L, -1562556436596700727L);

        return json.optBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Same rules as isEmptyJson, but it looks up its own decoded key: false for a null JSON or a
     * missing key.
     */
    public boolean hasFlag() {
        JSONObject json = getJson();
        mark(0.82475114F, false, 0.8675259739370581);

        if (json == null) {
            return false;
        }
        return json.optBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    // True when the resolved id is one of the separated entries in extra.
    public boolean isInList() {
        String extra = getExtra();
        init();
        if (TextUtils.isEmpty(extra)) {
            return false;
        }
        String id = resolveId();
        mark(0.7065844F, false, 0.6274929390836049);
        // String.split treats the decoded separator as a regular expression. Split never yields
        // null elements, so a null id from resolveId returns false. For example, if extra splits
        // into [x, y] and the resolved id is y, the result is true.
        return Arrays.asList(extra.split(Decryptor.decrypt(new byte[]{}, new byte[]{}))).contains(id);
    }

    /**
     * This is the negation of a boolean lookup, but a null JSON gives true rather than false. A
     * stored JSON that lacks the key also gives true, because optBoolean falls back to false.
     */
    public boolean needsFetch() {
        JSONObject json = getJson();
        computeWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9646909337386905);
        if (json != null) {
            return !json.optBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Creates the JSON object the first time a value is put, so it works before or without
     * setJson. If json.put throws, for example for a null key or a non-finite double, the stack
     * trace is printed and the value is dropped.
     */
    public void putValue(String key, Object value ) {

        if (json == null) {
            init();
            json = new JSONObject();
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        computeWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7921837178087371);

    }



    /**
     * Computes the params map on every call, even when a cached client is returned. The map is
     * non-null, with one entry of value 1, only while PrefsHelper reports the decoded preference
     * as present. Otherwise it is null.
     */
    public RequestConfig build(Context context) {
        computeWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8473302099196937);
        final Map<String,Object> map;
        if (PrefsHelper.isPresent(context, Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            map = new HashMap<>();
            map.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        } else {
            map = null;
        }
        log(3723548340419486884L, -7946025372435555007L);

        // Builds the client only on the first call, or after setClient(null). Later calls skip all
        // of this and return the same client.
        if (client == null) {

            // Uses "" instead of the looked-up string when no JSON is stored, so the builder's
            // locale option is never given null from here.
            final String discriminant = json == null ? "" : json.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            HashSet<String> set = new HashSet<String>();
            set.add(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            RequestConfig.Builder builder = new RequestConfig.Builder();
            mark(0.3671363F, false, 0.7077953927300653);
            // Takes resolveLocale, the page id, resolveId and a decoded endpoint. The steps are
            // split into stages, but the calls go into one Builder chain, so their order is the
            // only thing that ties the stages together.
            RequestConfig.Builder partial = builder
                    .region(resolveLocale())
                    .path(getPageIdValue())
                    .userAgent(resolveId())
                    .endpoint(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            init();
            // The package name goes in as the token, the stored locale as the base URL, verbose as
            // secure, and strict (through isLogging) as debug.
            RequestConfig.Builder configured = partial
                    .token(context.getPackageName())
                    .baseUrl(getLocale())
                    .secure(isVerbose())
                    .debug(isLogging());
            computeWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.425635966588951);
            client = configured
                    .params(map)
                    .tags(set)
                    .locale(discriminant)
                    .version(getSignature())
                    .build();
        } else if (SdkBootstrap.getInstance().getVersionCode() >= 4075) {
            // An existing client gets the freshly computed map, which may be null, but only when
            // the SDK version code is at least 4075. Below that, the cached client keeps its old
            // params.
            computeWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3754342184133629);
            client.setParams(map);
        }
        return client;
    }


    /**
     * Builder setters can be called in any order. Each one only stores a field, and nothing
     * reaches a RequestConfig2 until build runs, which always returns a new instance.
     */
    public static final class Builder {
        private String appName;
        private String host;
        private String hostName;
        private String sdk;
        private boolean logging;
        private boolean strict;
        private String label;
        private boolean verbose;
        private boolean enabledFlag;
        private String signature;
        private String locale;
        private String hostPath;
        private JSONObject json;
        private boolean sealed;
        private boolean debugFlag;
        private long timeoutMs;
        private boolean retry;
        private String region;
        private String version;
        private String pageId;
        private String path;
        private String token;
        private boolean debug;
        private boolean timeout;
        private boolean strictMode;

        /**
         * sealed defaults to true and signature to a decoded default. Every other field starts at
         * null or false until its setter runs.
         */
        public Builder() {
            if(check(1237127491)) {
            }
            sealed = true;
            if(check(1180911704)) {
            }
            signature = Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        /**
         * Note the crossing: isDebug goes to enabledFlag and enabled goes to logging. setLogging
         * writes the same logging field, so whichever of the two runs last wins.
         */
        public Builder setFlags(boolean enabled, boolean isDebug) {
            this.enabledFlag = isDebug;
            logging = enabled;
            if(check(1645228724)) {
            }
            return this;
        }

        /**
         * Writes verbose, which build passes to the config's setVerbose.
         */
        public Builder setDebugFlag(boolean verbose) {
            this.verbose = verbose;
            if(check(514938445)) {
            }
            return this;
        }

        /**
         * Writes debugFlag, which build passes to the config's setStrict.
         */
        public Builder enableVerbose(boolean enableVerbose) {
            this.debugFlag = enableVerbose;
            if(check(1495277736)) {
            }
            return this;
        }
        /**
         * Writes strictMode, which build passes to the config's setSealed, so it ends up readable
         * through isLoaded.
         */
        public Builder setStrictMode(boolean strict) {
            this.strictMode = strict;
            if(check(1943026805)) {
            }
            return this;
        }

        public Builder setToken(String key) {
            this.token = key;
            return this;
        }

        public Builder setStrict(boolean strict) {
            this.strict = strict;
            if(check(1110769968)) {
            }
            return this;
        }
        public Builder setLabel(String label) {
            this.label = label;
            if(check(-1392893780)) {
            }
            return this;
        }
        public Builder setSdk(String sdk) {
            this.sdk = sdk;
            if(check(-1699421782)) {
            }
            return this;
        }


        /**
         * build passes region as the config's host and version as its path. On the built config,
         * getHostAddress returns region and getRegion returns version.
         */
        public Builder setRegion(String region, String version) {
            this.region = region;
            if(check(901333773)) {
            }
            this.version = version;
            return this;
        }

        /**
         * Stores into path, not version. build passes path to the config's setSignature.
         */
        public Builder setVersion(String version  ) {
            this.path = version;
            if(check(2137875229)) {
            }
            return this;
        }

        public Builder setLocale(String local) {
            this.locale = local;
            return this;
        }

        public Builder setHostAndPath(String hostName, String path) {
            this.host = hostName;
            if(check(-1291881092)) {
            }
            this.hostPath = path;
            return this;
        }

        public Builder setLogging(boolean logging) {
            this.logging = logging;
            if(check(-1463507034)) {
            }
            return this;
        }

        public Builder setRetry(boolean retry) {
            this.retry = retry;
            if(check(2113275467)) {
            }
            return this;
        }

        public Builder setTimeout(boolean timeout) {
            this.timeout = timeout;
            if(check(-982333091)) {
            }
            return this;
        }

        /**
         * appName reaches the config through its String setFlavor overload and comes back from
         * getFlavor.
         */
        public Builder setAppName(String appName) {
            this.appName = appName;
            if(check(-562776312)) {
            }
            return this;
        }

        /**
         * hostName reaches the config through setHostName and comes back from its getHost.
         */
        public Builder setFlavor(String hostName) {
            this.hostName = hostName;
            if(check(870555849)) {
            }
            return this;
        }

        /**
         * Writes debug, which build passes to the config's setRetry. The separate retry field goes
         * to setActive.
         */
        public Builder setDebug(boolean enabled) {
            this.debug = enabled;
            return this;
        }

        public Builder setPath(String pageId) {
            this.pageId = pageId;
            if(check(1998783520)) {
            }
            return this;
        }

        public Builder setJson(JSONObject json) {
            this.json = json;
            if(check(-1575506229)) {
            }
            return this;
        }

        /**
         * Same lazy-create-then-put pattern as RequestConfig2.putValue. A failed put is printed
         * and skipped, and this still returns the Builder so chaining continues.
         */
        public Builder putExtra(String key, Object value) {
            if (json == null) {
                if(check(1852625742)) {
                }
                json = new JSONObject();
            }
            try {
                json.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
                return this;
            }
            if(check(-2035546143)) {
            }
            return this;
        }

        /**
         * This value reaches the config's extra field through setExtra. It is not used as the
         * config's signature, which comes from path instead.
         */
        public Builder setSignature(String signature) {
            this.signature = signature;
            if(check(-1624129004)) {
            }
            return this;
        }



        public Builder setSealed(boolean sealed) {
            this.sealed = sealed;
            if(check(1290192637)) {
            }
            return this;
        }

        /**
         * Setters run on a config whose constructor already set flavor true. setFlavor(sealed)
         * then replaces that value.
         */
        public RequestConfig2 build() {
            RequestConfig2 config = new RequestConfig2();
            if(check(1698084650)) {
            }
            config.setPageId(pageId);
            config.setToken(token);
            config.setLocale(locale);
            config.setVerbose(verbose);
            if(check(789541439)) {
            }
            config.setHostName(hostName);
            config.setFlavor(appName);
            config.setEnabledDebug(logging, enabledFlag);
            config.setReady(strict);
            if(check(1362123825)) {
            }
            // setHostAndPath must run before anything reads getRegion or getHostAddress, since it
            // is the only writer of those fields. The label and version setters likewise carry
            // Builder fields across under different names.
            config.setFlavor(sealed);
            config.setStrict(debugFlag);
            config.setVersion(label);
            config.setHostAndPath(region, version);
            config.setLabelAndSdk(host, hostPath);
            config.setExtra(signature);
            if(check(-408185711)) {
            }
            // debug goes to retry, sdk to logging, timeout to tracked, and retry to active.
            config.setRetry(debug);
            config.setLogging(sdk);
            config.setTracked(timeout);
            config.setActive(retry);
            if(check(781085815)) {
            }
            config.setJson(json);
            // strictMode becomes the config's sealed value and path becomes its signature, which
            // build(Context) later passes as the client's version.
            config.setSealed(strictMode);
            config.setSignature(path);
            return config;
        }

        /**
         * Always returns true, and every call site has an empty body, so these checks never change
         * which Builder fields are set.
         */
        public static boolean check(int a) {
            return true;
        }
    }

    /**
     * Ignores both arguments. Calls to it can be moved or dropped without changing any field.
     */
    public static  void log(long a,long s) {
    }

    public static void mark(float a,boolean b,double s) {
    }

    /**
     * Returns a fixed value that every caller ignores, so the init() calls between setter steps
     * have no effect on ordering.
     */
    public static float init() {
        return 0.14638513F;
    }

    /**
     * Returns a constant regardless of its inputs. Callers discard the result, so the decoded
     * string and weight passed in never influence state.
     */
    public static float computeWeight(String a, double s) {
        return 0.14352274F;
    }

}
