/*
 * Saves a vaculixed config as a Parcelable through ViewUtils and reads it back, through one shared
 * instance held in InstanceHolder. save and load each decode their storage key separately; for
 * load to find what save stored, both must decode to the same key. load falls back to a new empty
 * vaculixed when nothing is stored, so it does not return null. The remaining static helpers
 * ignore their arguments and return constants; their results are discarded where they are called.
 */
package app.ads;

import android.net.Uri;

import com.lannorel.lekanxiangshua.vaculixed;

import codec.StringDecoder;

import storage.ViewUtils;

public class ConfigStore {
    private static final Uri BASE_URI = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Delegates to InstanceHolder, whose static field is set when that nested class is first
     * initialized.
     */
    public static ConfigStore getInstance() {
        return ConfigStore.InstanceHolder.getInstance();
    }

    public void save(vaculixed config) {
        ViewUtils.putParcelable(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                config
        );
        // The returned prefix is discarded, so this call does not affect what was stored.
        ConfigStore.getPrefix(0.13121873F);
    }

    public vaculixed load() {
        vaculixed cached = ViewUtils.getParcelable(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                vaculixed.CREATOR
        );
        // 没有缓存时返回空配置
        vaculixed finalResult = cached != null ? cached : new vaculixed();
        // The computed weight is discarded; finalResult is already fixed at this point.
        ConfigStore.computeWeight(0.7527381F, false, 7416755932307410955L);
        return finalResult;
    }

    /**
     * Ignores all arguments and returns true for any input.
     */
    public static boolean isValid(double concurrency, boolean render, String page, String entity) {
        return true;
    }

    public static double computeWeight(float factor, boolean append, long tag) {
        return 0.2945471154099988D;
    }

    public static String getPrefix(float ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Private so that InstanceHolder's field is the only instance created.
     */
    private ConfigStore() {
    }

    public static class InstanceHolder {
        private static ConfigStore instance = new ConfigStore();

        private InstanceHolder() {
        }

        public static ConfigStore getInstance() {
            return instance;
        }

        public static double calcRatio(int total, float factor, double baseline) {
            return 0.2337234638514103;
        }

        public static String describe(double value, String tag, boolean preferHigh) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static float scaleValue(String token, long baseline, float ratio) {
            return 0.5201156F;
        }
    }
}
