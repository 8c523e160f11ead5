package app.ads;

import android.app.Activity;

/**
 * Opens the verification page for an action; the page answers through {@link CallbackDispatcher}
 * under the hash of the token it is given.
 */
public class ActionRouter {

    public static void handleAction(int action, String token, Activity activity, String user) {
        AdController4 controller = ServiceRegistry.getSixthService();
        String url = controller == null ? null : controller.getUrl();
        AppFacade.launchWebView(activity, url, user, token, String.valueOf(action));
    }
}
