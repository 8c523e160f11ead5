/*
 * Static entry points that forward to AdManager2 for initialization, callback registration and the
 * ad components it hands out. preload works differently: it marks privacy as accepted on the
 * SdkFacade from ServiceRegistry, and does nothing when the registry returns none.
 */
package app.ads;

import android.app.Application;

public class SdkFacade2 {

    public static void preload(Application application) {
        SdkFacade facade = ServiceRegistry.getNinthService();
        if (facade != null) {
            facade.setPrivacyAccepted(true);
        }
    }

    public static void initialize(Application application, RequestConfig requestInfo, StatsReporter listener) {
        AdManager2.initialize(application, requestInfo, listener);
    }

    public static void registerCallback(StatsReporter listener) {
        AdManager2.registerCallback(listener);
    }

    public static AdProvider getSettings() {
        return AdManager2.getSettings();
    }

    public static UserApi getTracker() {
        return AdManager2.getTracker();
    }

    public static ActivityNotifier getNetwork() {
        return AdManager2.getNetwork();
    }

    public static AdListener getRepository() {
        return AdManager2.getRepository();
    }

    public static AdController2 getStorage() {
        return AdManager2.getStorage();
    }
}
