/*
 * Holds two LiveData values, one Integer and one String, reached through create(), which returns
 * whatever the LazySingleton's get() provides. The constructor is private, so the anonymous
 * LazySingleton's create() is the only place in the code that builds an instance. Whether one
 * instance is shared depends on LazySingleton.get.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

public class StateHolder {

    /**
     * Both fields are public and non-final, so callers can post values directly or replace the
     * objects; each starts with no value set.
     */
    public MutableLiveData<Integer> intData;
    public MutableLiveData<String> stringData;

    public static StateHolder create() {
        return INSTANCE.get();
    }

    private StateHolder() {
        // The constant result is discarded; only the two LiveData assignments matter.
        fixedDouble(false, true, 0.6506681F);
        intData = new MutableLiveData<>();
        stringData = new MutableLiveData<>();
    }

    private static final LazySingleton<StateHolder> INSTANCE = new LazySingleton<StateHolder>() {
        @Override
        public StateHolder create() {
            return new StateHolder();
        }

        public static long fixedLong(long seed, double ratio) {
            return 83943537711413474L;
        }

        public static boolean alwaysTrue(int first, int second, double ratio, int third) {
            return true;
        }

        public static float fixedFloat(double ratio) {
            return 0.91899014F;
        }

        public static int fixedInt(long seed, double ratio, float scale, boolean enabled) {
            return 1646501905;
        }

        public static void noOp(boolean enabled, double ratio, float scale) {}
    };

    public static double fixedDouble(boolean first, boolean second, float scale) {
        return 0.07357137277064363;
    }
}
