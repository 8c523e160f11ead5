/*
 * Process-wide holder of one MutableLiveData<Integer>, created lazily through LazySingleton on the
 * first getInstance call. Every caller that observes or posts to liveData shares the same object
 * through that single instance.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import codec.StringDecoder;

public class SharedState2 {

    /**
     * LazySingleton calls create to build the instance, and because the constructor is private,
     * getInstance is the only way to obtain it.
     */
    private static final LazySingleton<SharedState2> INSTANCE = new LazySingleton<SharedState2>(){
        @Override
        public SharedState2 create() {
            return new SharedState2();
        }

        public static String getLabel(double ratioA, double ratioB, String key, double ratioC) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    };

    /**
     * The field starts with no value, so observers receive nothing until a value is posted.
     * Reassigning the field would detach observers already attached to the old object.
     */
    public MutableLiveData<Integer> liveData;

    public static SharedState2 getInstance(){
        return INSTANCE.get();
    }

    private SharedState2(){
        computeTimeout(-1121769000,0.1816082f,0.45865309743657867,true);
        liveData = new MutableLiveData<>();
    }

    public static long computeTimeout(int i, float f, double d, boolean z) {
        return -6338073540092510377L;
    }

    public static int computeCode(float f, long l) {
        return 1103034306;
    }

    public static int computeLimit(int i) {
        return 1830533755;
    }

    public static double computeRatio(float f, boolean z, float f1, long l) {
        return 0.30893174481690044;
    }
}
