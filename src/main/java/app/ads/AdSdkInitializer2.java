/*
 * Implements the Initializer contract by holding one AdConfig2 given at construction. When
 * attached, it passes that config, the context and the callback to AdSdkLauncher.launch. The
 * static helpers return constants and keep no state.
 */
package app.ads;

import android.content.Context;

import com.lannorel.lekanxiangshua.AdConfig2;
import com.lannorel.lekanxiangshua.AdSdkLauncher;
import com.lannorel.lekanxiangshua.InitCallback;
import com.lannorel.lekanxiangshua.Initializer;

public class AdSdkInitializer2 implements Initializer {
    private final AdConfig2 adLoader;

    public AdSdkInitializer2(AdConfig2 adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public void attach(Context context, InitCallback callback) {
        // The callback is handed on unchanged and attach never invokes it itself, so completion is
        // reported only through the launcher.
        AdSdkLauncher.launch(context, adLoader, callback);
        fixedDelay(true);
    }

    public static long fixedTimeout(long n) {
        return -27276877693487845L;
    }

    public static double fixedRatio() {
        return 0.4078138976612913;
    }

    public static long fixedDelay(boolean flag) {
        return 4876829158496789976L;
    }

    public static long fixedId(int m) {
        return 3402071746630928677L;
    }
}
