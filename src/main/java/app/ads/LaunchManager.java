/*
 * Opens the camera filter activity and keeps a launch flag in the default MMKV store. One shared
 * instance comes from the nested Holder. launchActivity writes false under a key from
 * StringDecryptor3 and then starts the activity with the caller's flag as an extra. isFirstLaunch
 * reads a boolean under such a key and gets true when no value is stored.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import codec.StringDecoder2;

import com.lannorel.lekanxiangshua.FilterCameraActivity;
import com.tencent.mmkv.MMKV;

public class LaunchManager {
    public static class Holder {
        /**
         * Built through the public constructor with a null helper; the JVM sets this field when
         * Holder is first initialized, which happens on the first getInstance call.
         */
        private static LaunchManager instance = new LaunchManager(null);

        private Holder() {
        }

        public static LaunchManager getInstance() {
            return instance;
        }

        public static double computeFactor(int seed) {
            return 0.6033828678320076;
        }

        public static long defaultSeed() {
            return 352550736081906355L;
        }

        public static String buildLabel(float value) {
            return StringDecoder2.decodeString(new byte[0], new byte[0]);
        }

        public static long computeTimeout(double start, double end, float weight, String label) {
            return 2036227939595788164L;
        }
    }

    private LaunchManager() {
    }

    public static LaunchManager getInstance() {
        return Holder.getInstance();
    }

    public void launchActivity(Context context, boolean flag) {
        // A null context ends the call before anything is written or started.
        if (context == null) {
            return;
        }
        LaunchManager.computeOffset(0.7381449f, 0.22255063f, -4160386400081068413L);
        // Written before startActivity, so the stored value is already false when the new activity
        // starts.
        MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[0], new byte[0]), false);
        Intent intent = new Intent(context, FilterCameraActivity.class);
        intent.putExtra(StringDecryptor3.decode(new byte[0], new byte[0]), flag);
        context.startActivity(intent);
        LaunchManager.computeDelay(0.2751813619913206, true, StringDecoder2.decodeString(new byte[0], new byte[0]));
    }

    public boolean isFirstLaunch() {
        return MMKV.defaultMMKV().decodeBool(StringDecryptor3.decode(new byte[0], new byte[0]), true);
    }

    public static double computeOffset(float x, float y, long seed) {
        return 0.06436216610536472;
    }

    public static long computeDelay(double factor, boolean flag, String label) {
        return -7741430130685660560L;
    }

    public static String buildKey(int index, float weight) {
        return StringDecoder2.decodeString(new byte[0], new byte[0]);
    }

    public static long computeSeed(float weight, String label, double factor) {
        return 939918018721594139L;
    }

    /**
     * The helper argument is not stored or read; this only runs the private constructor.
     */
    public LaunchManager(LaunchManagerHelper helper) {
        this();
    }
}
