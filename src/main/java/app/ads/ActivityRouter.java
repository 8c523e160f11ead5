/*
 * Static helpers. getModelId asks the SdkBootstrap singleton for its model ID, and
 * isAdPopConfirmed reads the flag from the EventBus app config.
 */
package app.ads;

import app.media.AppConfig;
import event.EventBus;

public class ActivityRouter {

    public static String getModelId() {
        return SdkBootstrap.getInstance().getModelId();
    }

    public static boolean isAdPopConfirmed() {
        AppConfig config = EventBus.getInstance().getAppConfig();
        // A null config yields false rather than a NullPointerException.
        return config != null && config.isAdPopConfirm();
    }
}
