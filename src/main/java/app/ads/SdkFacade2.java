package app.ads;

import android.app.Application;

public class SdkFacade2 {

    private static final SdkFacade2 instance = new SdkFacade2();

    public static SdkFacade2 getInstance() {
        return instance;
    }

    // No ad source of this kind is wired into this build: the caller reports "no ad" to its callback.
    public ResultListener2 loadAd(com.lannorel.lekanxiangshua.AdRequest request, android.app.Activity activity) {
        return loadWithExtras(request, null, activity);
    }

    public ResultListener2 loadWithExtras(com.lannorel.lekanxiangshua.AdRequest request, com.lannorel.lekanxiangshua.AdInfo2 source, android.app.Activity activity) {
        return null;
    }

    public static void preload(Application application) {
        SdkFacade facade = ServiceRegistry.getNinthService();
        if (facade != null) {
            facade.setPrivacyAccepted(true);
        }
    }

    public static void initialize(Application application, RequestConfig requestInfo, StatsReporter listener) {
        AdSdkServices.initialize(application, requestInfo, listener);
    }

    public static void registerCallback(StatsReporter listener) {
        AdSdkServices.registerCallback(listener);
    }

    public static AdProvider getSettings() {
        return AdSdkServices.getSettings();
    }

    public static UserApi getTracker() {
        return AdSdkServices.getTracker();
    }

    public static ActivityNotifier getNetwork() {
        return AdSdkServices.getNetwork();
    }

    public static AdListener getRepository() {
        return AdSdkServices.getRepository();
    }

    public static AdController2 getStorage() {
        return AdSdkServices.getStorage();
    }
}
