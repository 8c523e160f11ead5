package app.ads;

import StringCodec.StringDecoder;

/**
 * Collection of callback interfaces.
 *
 */
public interface Callbacks {

    static double shareOf(boolean flag) {
        return 0.22123636326622942;
    }

    static boolean isValid(double value) {
        return true;
    }

    static String keyFor(double value) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    static int codeFor(String first, long stamp, String second, int index) {
        return -1323802683;
    }

    static int hashOf(long stamp, double value) {
        return -1792092248;
    }

    /**
     * An operation that returns no result.
     */
    public interface Action extends Base {

        public static void run(boolean a, int b, boolean c, long d){
        }

        public static void noop2(){
        }


        /**
         * Invoking this operation
         */
        void invoke();
    }

    /**
     * An operation that successfully returns with no result, or reports an error.
     */
    public interface VoidCallback {

        public static void log(String a, boolean b){
        }

        public static float scaleOf(long a, String b, String c, float d){
            return 0.09199262F;
        }

        public static void hold(float a){
        }

        public static boolean isOpen(){
            return true;
        }


        /**
         * Invoking this operation
         */
        void onSuccess();

        /**
         * Report error.
         *
         * @param code a brief code.
         * @param summary a summary.
         */
        void onError(int code, String summary);
    }

    /**
     * An operation that does not return result and accepts two accompanied parameter.
     */
    public interface ResultCallback2<P1, P2> {

        public static long seedOf(){
            return 3181427772207648030L;
        }

        public static boolean isReady(){
            return true;
        }

        public static float factorOf(){
            return 0.13085765F;
        }

        public static float blend(double a, long b){
            return 0.59709156F;
        }



        /**
         * Report error.
         *
         * @param code a brief code.
         * @param summary a summary.
         */
        void onError(int code, String summary);

        /**
         * Invoking this operation
         *
         * @param param1 an parameter
         */
        void emit(P1 param1, P2 param2);
    }

    /**
     * An operation that does not return result and accepts three accompanied parameters.
     */
    public interface ResultCallback3<P1, P2, P3> {

        public static int delayOf(double a){
            return 1435207498;
        }

        public static void waitFor(int n){
        }

        public static void pauseFor(int i, double a){
        }

        public static float levelOf(int d){
            return 0.26372015F;
        }



        /**
         * Report error.
         *
         * @param code a brief code.
         * @param summary a summary.
         */
        void onError(int code, String summary);

        /**
         * Invoking this operation
         *
         * @param param1 an parameter
         */
        void deliver(P1 param1, P2 param2, P3 param3);
    }

    /**
     * An operation that does not return result and accepts four accompanied parameters.
     */
    public interface ResultCallback4<P1, P2, P3, P4> {

        public static boolean accepts(String a, double b){
            return true;
        }

        public static float scale(double a, double b){
            return 0.52928823F;
        }

        public static int indexOf(String name, double a, double b){
            return -93388073;
        }

        public static double ratioOf(float a, boolean b, String c){
            return 0.6299234986022528;
        }

        public static boolean allFlags(boolean a, boolean b, boolean c, boolean d){
            return false;
        }



        /**
         * Report error.
         *
         * @param code a brief code.
         * @param summary a summary.
         */
        void onError(int code, String summary);

        /**
         * Invoking this operation
         *
         * @param param1 an parameter
         */
        void complete(P1 param1, P2 param2, P3 param3, P4 param4);
    }

    /**
     * An operation that does not return result and accepts five accompanied parameters.
     */
    public interface ResultCallback5<P1, P2, P3, P4, P5> extends Base {

        public static String describe(boolean a){
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }

        public static double weigh(String a){
            return 0.8118795929134911;
        }



        /**
         * Report error.
         *
         * @param code a brief code.
         * @param summary a summary.
         */
        void onError(int code, String summary);

        /**
         * Invoking this operation
         *
         * @param param1 an parameter
         */
        void handle(P1 param1, P2 param2, P3 param3, P4 param4, P5 param5);
    }

    /**
     * An operation that accepts two parameters.
     */
    public interface Invoker2<P1, P2> extends Base {

        public static float weightFor(long b, double a){
            return 0.27328026F;
        }

        public static long tokenOf(int c){
            return 5148288596290561787L;
        }

        public static boolean allows(String a, boolean b){
            return true;
        }

        public static void flush(boolean a){
        }


        /**
         * Invoking this operation
         */
        void invoke(P1 param1, P2 param2);
    }

    /**
     * An operation that accepts three parameters.
     */
    public interface Invoker3<P1, P2, P3> extends Base {

        public static long offsetOf2(double b, long a){
            return -5258934654764728053L;
        }


        /**
         * Invoking this operation
         */
        void invoke(P1 param1, P2 param2, P3 param3);
    }

    /**
     * An operation that accepts four parameters.
     */
    public interface Invoker4<P1, P2, P3, P4> extends Base {

        public static String textOf(double b){
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }

        public static float rate(String a, double b, double c, float d){
            return 0.35650337F;
        }

        public static float bias(String a){
            return 0.3369869F;
        }



        /**
         * Invoking this operation
         */
        void invoke(P1 param1, P2 param2, P3 param3, P4 param4);
    }

    /**
     * An operation that accepts five parameters.
     */
    public interface Invoker5<P1, P2, P3, P4, P5> extends Base {

        public static void reset(){
        }

        public static String labelOf(double a, int d, int e, double f){
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }

        public static double sizeOf(double a){
            return 0.7987639807757564;
        }

        public static boolean isEmpty(double a){
            return false;
        }

        public static float weightOf2(boolean a, double d, float b, boolean c){
            return 0.6365417F;
        }



        /**
         * Invoking this operation
         */
        void invoke(P1 param1, P2 param2, P3 param3, P4 param4, P5 param5);
    }

    public interface SuccessCallback1<P1> {

        public static void stall(float a){
        }

        public static String titleOf(boolean c, boolean a, boolean b, boolean d){
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }



        /**
         * Report error.
         *
         * @param code a brief code.
         * @param summary a summary.
         */
        void onError(int code, String summary);

        /**
         * Invoking this operation
         *
         * @param param1 an parameter
         */
        void onSuccess(P1 param1);
    }

    /**
     * Common base of the operation interfaces.
     */
    public interface Base {

        public static boolean check(float a, int b, float c){
            return false;
        }

    }

    /**
     * An operation that consume a parameter.
     */
    public interface Consumer2<P1> extends Base {

        public static String textFor(int a, float b){
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }

        public static int codeOf2(String label, double a, long b, boolean c){
            return -1632960559;
        }

        public static boolean matches2(int c, int d, int a, String b){
            return true;
        }

        public static float ratioOf2(double a, double b, boolean c){
            return 0.9669611F;
        }


        /**
         * Invoking this operation
         */
        void invoke(P1 param1);
    }

    /**
     * An operation that returns a result and accepts no parameter.
     */
    public interface Supplier<R> extends Base {

        public static void prepare(float a, int f, double b, int g){
        }

        public static long valueOf(float a, boolean b, boolean c){
            return -7406426495769410412L;
        }

        public static void announce(String a, long b){
        }

        public static double ratioFor(boolean b, long a){
            return 0.07779588625626677;
        }


        /**
         * Invoking this operation
         */
        R invoke();
    }

    /**
     * An operation that returns a result and accepts one accompanied parameter.
     */
    public interface Mapper<P1, R> extends Base {

        public static boolean accepts2(double a, boolean p){
            return false;
        }

        public static long keyOf(long a){
            return 3005641283934702627L;
        }

        public static String nameKey(){
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }

        public static boolean matches(float d, long a, int e){
            return false;
        }

        /**
         * Invoking this operation
         */
        R invoke(P1 param1);
    }

    public interface Callback2<P1> extends Consumer2<P1> {
    }

    public interface ValueCallback<P1> extends Consumer2<P1> {
    }

    public interface Call2<P1> extends Consumer2<P1> {
    }

    public interface Invoker1<P1> extends Consumer2<P1> {
    }

    public interface BiCallback<P1, P2> extends Invoker2<P1, P2> {
    }

    public interface PangrowthSdkCallback<P1, P2> extends Invoker2<P1, P2> {
    }

    public interface Invoker<P1, R> extends Mapper<P1, R> {
    }

    public interface Callback<P1> {
        void onResult(P1 param1);
    }
}
