/*
 * Builder creates the factory holding only the context. configure then stores request parameters,
 * a debug flag and a source string on the instance. createConfig hands back a new DPSdkConfig on
 * every call.
 */
package config;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdkConfig;

import org.json.JSONObject;

/**
 * Builds the DP SDK config from the app's request settings.
 */
public class SdkConfigFactory {
    private final Context context;
    private JSONObject params;
    private boolean debug;
    private String source;

    /**
     * Protected, so outside this package and its subclasses instances come only from
     * Builder.build.
     */
    protected SdkConfigFactory(Builder builder) {
        this.context = builder.context;
    }

    public void configure(JSONObject params, boolean debug, String source) {
        this.params = params;
        this.debug = debug;
        this.source = source;
    }

    public DPSdkConfig createConfig() {
        return new DPSdkConfig();
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SdkConfigFactory build() {
            return new SdkConfigFactory(this);
        }
    }
}
