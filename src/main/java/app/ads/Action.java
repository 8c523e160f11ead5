/*
 * Declares a no-argument callback, run(); the static helpers ignore their arguments and return
 * fixed values or do nothing.
 */
package app.ads;

public interface Action {
    void run();

    public static boolean fillerBoolean(float value){
        return false;
    }
    public static long fillerLong(float expr,double key){
        return 4378194823263999211l;
    }
    public static void noOp(){

    }
    public static double fillerDouble(long value,float code){
        return 0.43320471971656127;
    }
}
