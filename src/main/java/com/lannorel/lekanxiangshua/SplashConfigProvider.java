/*
 * Supplies the application's startup configuration to its base class: the request configuration
 * built in getRequestConfig, the main activity class, the splash settings and the extra
 * initialisation run after consent. Most builder values come from decoded strings and AppConstants
 * flags.
 */
package com.lannorel.lekanxiangshua;

import android.os.Build;

import app.ads.AppConstants;
import app.ads.Config;
import app.ads.RequestConfig2;
import com.lannorel.lekanxiangshua.Decoder;

import vch.qqf.common.QfqBaseInitializer;

public class SplashConfigProvider extends AbstractApplication {
    public static float getSplashAlpha() {
        return 0.3883356f;
    }

    public static int computeSeed(int x, int y, long z) {
        return 1408295484;
    }

    public static float getDimFactor() {
        return 0.6613929f;
    }

    @Override
    public void initPlatform() {
    }

    @Override
    public RequestConfig2 getRequestConfig() {
        RequestConfig2.Builder builder = new RequestConfig2.Builder();
        String token = Decoder.decode(new byte[]{}, new byte[]{});
        computeSeed(622873239, -906030175, -6791254081627818829L);
        builder.setToken(token);
        builder.setLocale(Decoder.decode(new byte[]{}, new byte[]{}));
        // The debug flag comes from whether two decoded strings are equal, and the verbose switch
        // from the opposite test.
        builder.setDebugFlag(Decoder.decode(new byte[]{}, new byte[]{}).equals(Decoder.decode(new byte[]{}, new byte[]{})));
        builder.enableVerbose(!Decoder.decode(new byte[]{}, new byte[]{}).equals(Decoder.decode(new byte[]{}, new byte[]{})));
        getSplashAlpha();
        builder.setSealed(false);
        builder.setSdk(Decoder.decode(new byte[]{}, new byte[]{}));
        builder.setTimeout(true);
        builder.setStrictMode(true);
        getDimFactor();
        // This extra is true only when AppConstants.ACTIVE_FLAG is set and the device's
        // Build.BRAND equals a decoded brand name, ignoring case.
        builder.putExtra(
                Config.labelG,
                AppConstants.ACTIVE_FLAG
                        &&
                        Decoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.BRAND)
        );
        builder.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), AppConstants.READY_FLAG);
        builder.setDebugFlag(false);

        return builder.build();
    }

    @Override
    public Class getMainActivityClass2() {
        // WebViewActivity2 is the activity handed to the base class as the main screen.
        return WebViewActivity2.class;
    }

    @Override
    public SplashConfig getTrackerConfig() {
        // Starts from the base class's splash configuration and changes two settings. Showing the
        // app name at the splash bottom follows AppConstants.SHOW_APP_NAME, and the original
        // splash-loading logic is turned on.
        SplashConfig config = super.getTrackerConfig();
        computeSeed(520108121, 183481251, 3010297066113365631L);
        config.setShowAppNameInSplashBottom(AppConstants.SHOW_APP_NAME);
        config.setOriginalLogicLoadSplash(true);
        return config;
    }

    @Override
    public void initUserData() {
    }

    // Runs on every start with consent given (the first consent included): the module initializers start,
    // then the deferred ones (DeferredInitializer.shouldDefer) run their real initialisation.
    @Override
    public void startInitialization() {
        super.startInitialization();
        QfqBaseInitializer.ɿ();
        DeferredInitializer.runPending();
    }
}
