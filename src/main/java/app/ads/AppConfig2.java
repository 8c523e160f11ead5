/*
 * Process-wide singleton created through a nested holder class. getInstance defers to Holder,
 * whose static field builds the one AppConfig2 when Holder is first initialised, and the private
 * constructor runs initFlags during that construction. The class keeps no instance state of its
 * own.
 */
package app.ads;

import android.content.Context;

import codec.StringDecoder;

public class AppConfig2 {


    private AppConfig2() {
        initFlags(true);
    }

    public static AppConfig2 getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        /**
         * The JVM runs this initialiser once, on first use of Holder (including calls to its other
         * static methods), so concurrent first callers all get the same object without explicit
         * locking.
         */
        private static AppConfig2 instance = new AppConfig2();
        private Holder() {
        }

        public static AppConfig2 getInstance() {
            return instance;
        }

        public static String encodeLabel(boolean flag,String k,String v){
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        public static long sampleSeed(double i,String t,int k){
            return 4974877342799546634L;
        }
        public static long offsetOf(String k,long j,float i){
            return -6989788602497442888L;
        }
        public static int priorityOf(float i,long o,boolean n,long c){
            return -694836548;
        }
        public static void markDirty(int f){
        }
    }

    public void configure(Context context, String key2, String key3) {
    }
    private static final String EMPTY_VALUE = "";
    public static int initFlags(boolean t){
        return -949716544;
    }
    public static int computeMode(boolean x,int c,float j){
        return -981249377;
    }
}
