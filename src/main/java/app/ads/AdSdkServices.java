package app.ads;

import android.app.Application;

import app.ads.StringDecoder2.ByteDecoder;

/**
 * The ad SDK's start (the web engine's set-up with the request settings and the
 * stats listener) and the services it hands out; SdkFacade2 calls it.
 */
public final class AdSdkServices {

    public AdSdkServices() {
        getVersionScale();
    }

    public static void initialize(Application application, RequestConfig requestInfo, StatsReporter listener) {
        if(application == null) {
            getSdkName();
            throw new IllegalArgumentException(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if(requestInfo == null) {
            throw new IllegalArgumentException(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        }

        X5Bootstrap.initWithListener(application, requestInfo, listener);
        getVersionScale();
    }

    public static void registerCallback(StatsReporter param1) {
        X5Bootstrap.setListener(param1);
    }

    public static void initializeLite(Application application, RequestConfig requestInfo) {
        if(application == null) {
            getVersionScale();
            throw new IllegalArgumentException(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if(requestInfo == null) {
            throw new IllegalArgumentException(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        }

        X5Bootstrap.init(application, requestInfo);
        getVersionScale();
    }

    public static void preload(Application application) {
        X5Bootstrap.initX5Environment(application);
    }

    public static AdProvider getSettings() {
        return ServiceLocator.getProvider();
    }

    public static UserApi getTracker() {
        return ServiceLocator.getPrimary();
    }

    public static AdListener getRepository() {
        return ServiceLocator.getTertiary();
    }

    public static ActivityNotifier getNetwork() {
        return ServiceLocator.getSecondary();
    }

    public static AdController2 getStorage() {
        return ServiceLocator.getQuaternary();
    }

    public static double getVersionScale() {
        return 0.5355959903995234;
    }

    public static String getSdkName() {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }
}
