package util;

import android.app.Activity;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

public class ActivityLifecycleHooks {

    public static class ActivityLifecycleAdapter extends Utils.ActivityLifecycleCallbacks {

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            onDestroyed(activity);
        }

        public void onDestroyed(@NonNull Activity activity) {
        }
    }

    public interface LifecycleCallback {
        void onActivityReady(Activity activity);

        void onActivityHidden(Activity activity);
    }

    public static Application getInstance() {
        return Utils.getApp();
    }

    public static Application getApp() {
        return Utils.getApp();
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}
