package answer.video.ui;

import android.app.Activity;
import android.content.Intent;

import com.lannorel.lekanxiangshua.LoginActivity;

import app.ads.ServiceRegistry;

/**
 * Sends a user who is not signed in to the sign-in screen.
 */
public class AccountGate {

    public static class Session {
        private static final Session INSTANCE = new Session();

        public static Session getInstance() {
            return INSTANCE;
        }

        public void requireLogin(Activity activity) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (ServiceRegistry.getSeventhService() != null && ServiceRegistry.getSeventhService().isLoggedIn()) {
                return;
            }
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }
}
