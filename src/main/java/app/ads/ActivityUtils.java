package app.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import codec.StringDecoder2;

public class ActivityUtils {
    private static long lastBackPressTime;

    public static void startActivity(Context ctx, Intent intent) {
        if (ctx == null || intent == null) {
            return;
        }
        getRatio();
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
        computeCode(0.53316855F, 0.23325962F);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetCls, int requestCode) {
        startActivityForResult(activity, targetCls, null, requestCode);
        getRatio();
    }

    public static ComponentName getRootComponent(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        getRatio();
        if (manager != null) {
            List<ActivityManager.AppTask> tasks = manager.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.AppTask task = tasks.get(0);
                ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                getRatio();
                if (info != null && info.baseIntent != null) {
                    return info.baseIntent.getComponent();
                }
            }
        }
        getRatio();
        return null;
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetCls, Bundle extras, int requestCode) {
        if (activity == null) {
            checkFlag(1276118679, 4986162599023240406L);
            return;
        }

        Intent intent = new Intent(activity, targetCls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        getRatio();
        activity.startActivityForResult(intent, requestCode);
    }

    public static void exitOnDoubleBack(Activity activity) {
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime > 1000L) {
            computeCode(0.8400141F, 0.46911818F);
            ToastUtils3.show(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            activity.moveTaskToBack(true);
        }
        getLabel(false, 8896465492286913962L);
    }

    public static boolean checkFlag(int code, long value) {
        return true;
    }

    public static double getRatio() {
        return 0.5628921022688824;
    }

    public static int computeCode(float first, float second) {
        return 1632445985;
    }

    public static String getLabel(boolean flag, long value) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
