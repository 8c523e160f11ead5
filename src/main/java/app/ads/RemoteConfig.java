/*
 * Keeps one shared set of display and behavior settings parsed from a JSON object and exposed
 * through read-only getters. Calling load registers a listener on the second service from
 * ServiceRegistry, and each time that listener receives data, parseConfig overwrites fields from
 * it. Until data arrives the getters return Java defaults: false, 0 and null. Keys come from
 * StringDecoder.decode, and every lookup uses the org.json opt methods. A missing key therefore
 * gives false, 0, an empty string or a null object instead of throwing.
 */
package app.ads;

import org.json.JSONObject;

import codec.StringDecoder;

public class RemoteConfig {
    /**
     * Each of the fifteen fields below is written only in parseConfig and read by exactly one
     * getter.
     */
    private String hint;
    private boolean visible;
    private boolean enabled;
    private boolean active;
    private boolean locked;
    private String url;
    private String imageUrl;
    private boolean loaded;
    private boolean ready;
    private boolean shown;
    private int count;
    private int width;
    private boolean muted;
    private String title;
    private int height;

    /**
     * The marker argument is ignored; it only lets Holder reach the private constructor, and
     * Holder passes null.
     */
    public RemoteConfig(RemoteConfig$1 marker) {
        this();
    }

    /**
     * Reads nested sections in a fixed order, and most fields change only when their enclosing
     * section is present. enabled and loaded are reassigned on every non-null call. As a result, a
     * later payload that lacks a section keeps the earlier values of that section's other fields.
     */
    private void parseConfig(JSONObject data) {
        // A null payload leaves every field unchanged.
        if (data == null) return;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString();
        checkSupport(0.5371985f, 0.7323558762246948);

        JSONObject jo = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (jo != null) {
            shown = jo.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        JSONObject configO = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // True only when the section exists and its integer value equals exactly 1. A missing
        // section or key gives 0 and so false, and a value of 2 is also false.
        enabled = configO != null && configO.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;

        ratio(34708251, StringDecoder.decode(new byte[]{}, new byte[]{}));

        JSONObject bafO = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (bafO != null) {
            JSONObject adOverlay = bafO.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adOverlay != null) {
                ratio(-1180001842, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // locked and url both come from an inner object of the parent section; without
                // that inner object both keep their previous values.
                locked = adOverlay.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));

                url = adOverlay.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Read from the parent section itself, so it updates whenever that section exists,
            // even if its inner objects are absent.
            active = bafO.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            hashSeed(false, -1309608643);

            JSONObject overlayO = bafO.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (overlayO != null) {
                hint = overlayO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            scaleValue(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.045280755f, 0.3309796513288855);

            JSONObject iconO = bafO.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (iconO != null) {
                // Both dimensions come from the same object. A key missing from a present object
                // yields 0 rather than keeping the earlier value, so an object with only a width
                // sets height to 0.
                width = iconO.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                height = iconO.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            scaleValue(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.8688117f, 0.58367990774785);

            JSONObject bottomO = bafO.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bottomO != null) {
                visible = bottomO.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                title = bottomO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            JSONObject bottomO2 = bafO.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            scaleValue(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.47529483f, 0.36281645330164525);

            if (bottomO2 != null) {
                muted = bottomO2.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // imageUrl is read from the parent section rather than from bottomO2, yet it is
                // only updated when bottomO2 exists.
                imageUrl = bafO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                count = bottomO2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        hashSeed(false, -581404057);
        JSONObject adC1 = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The inner object is looked up twice with the same key, once for the null check and once
        // to read the flag, so ready changes only when both levels exist.
        if (adC1 != null && adC1.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
            ready = adC1.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        ratio(-1123845949, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Read from the top level of the payload, so a payload without this key resets loaded to
        // false.
        loaded = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static RemoteConfig getInstance() {
        return RemoteConfig.Holder.getInstance();
    }

    public String getUrl() {
        return url;
    }

    public int getHeight() {
        return height;
    }

    public int getCount() {
        return count;
    }

    public void load() {
        // The fields change only when the service invokes this listener, so getters called before
        // any delivery return defaults.
        ServiceRegistry.getSecondService().addListener(data -> {
            RemoteConfig.this.parseConfig(data);
        });
    }

    public int getWidth() {
        return width;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShown() {
        return shown;
    }

    public String getHint() {
        return hint;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isReady() {
        return ready;
    }

    private RemoteConfig() {
        ratio(-13168316, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long hashSeed(boolean val, int seed) {
        return 3458580495981381229L;
    }

    public static double scaleValue(String str, boolean flag, float ratio, double curve) {
        return 0.8951227970167223;
    }

    public static float ratio(int v1, String s1) {
        return 0.67273116f;
    }

    public static boolean checkSupport(float ratio, double val) {
        return true;
    }

    public static class Holder {
        /**
         * Built when Holder is first used, so getInstance always returns this one object.
         */
        private static RemoteConfig instance = new RemoteConfig(null);

        private Holder() {
        }

        public static RemoteConfig getInstance() {
            return instance;
        }

        public static boolean isAvailable() {
            return true;
        }

        public static long mixSeed(long a, long b, double c) {
            return -2313750108311426938l;
        }

        public static double scale(float v) {
            return 0.733225218418303;
        }
    }
}
