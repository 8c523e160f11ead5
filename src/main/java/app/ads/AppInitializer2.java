/*
 * Starts the SDK. initialize hands a non-null Application to SdkFacade2.preload, and the remaining
 * static helpers return fixed results.
 */
package app.ads;

import android.app.Application;

import stringcodec.StringDecoder2;

public class AppInitializer2 {

    public static void initialize(Application application) {
        // A null Application skips preloading. checkConfig runs, its result is ignored, and the
        // method returns without touching SdkFacade2.
        if (application == null) {
            checkConfig(0.1034812473313016, 0.74467343F, StringDecoder2.decode(new byte[]{},new byte[]{}),0.07370916587840515);
            return;
        }
        SdkFacade2.preload(application);
    }

    public static String describe(boolean description) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static double getRatio(boolean gap) { return 0.8784786675405024; }

    public static void reportProgress(int sizeOfTg, double current) { }

    public static boolean checkConfig(double status, float progress, String time, double time0) { return true; }
}
