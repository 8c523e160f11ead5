/*
 * Declares what an ad provider must do: load an ad for an activity from a string, a JSON object
 * and a parameter map while reporting through a callback, list its placement ids, map a key to a
 * slot, and show the ad. The nested interfaces hold an event callback type and three strings
 * decoded once when AdConstants initialises. Most static helpers return a literal and ignore their
 * arguments.
 */
package app.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import decoder.StringDecoder;

public interface AdProvider2 extends PluginInfo {

    public interface AdEventCallback {
        /**
         * The meaning of the boolean and the two strings is set by whichever code invokes the
         * callback.
         */
        void onEvent(boolean event, String p2, String p3);

        static void logEvent(String event, double param) {
        }

        static long getDelay(double baseDelay, long multiplier) {
            // The same constant comes back for every baseDelay and multiplier.
            return 8548828362970041528L;
        }

        static boolean isValidEvent(String event) {
            return true;
        }
    }

    public interface AdConstants {
        String AD_KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AD_KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AD_KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});

        static boolean isEnabled(String key, double value, boolean flag, float threshold) {
            return true;
        }

        static double getWeight(long id, boolean flag, double factor) {
            return 0.46764725063691126;
        }

        static String getSourceTag(boolean flag) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Load results go through an AuthProvider.AuthCallback, not through AdEventCallback.
     */
    void loadAd(Activity activity, String str, JSONObject jSONObject, Map<String, String> params, AuthProvider.AuthCallback adLoadListener);

    static int getVersionCode(long version) {
        return 697834223;
    }

    /**
     * Every implementer that does not override this reports the interface's fully qualified class
     * name, so all such providers share one name.
     */
    @Override
    default String getName() {
        return AdProvider2.class.getName();
    }

    ArrayList<String> getPlacementIds();

    static String getPlacementId(double type, float anotherParam) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    String resolveSlot(String key);

    void showAd();

}
