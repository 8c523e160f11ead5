/*
 * An app widget provider that fills the widget layout with five buttons. Each button opens
 * LaunchRedirectActivity through a PendingIntent whose extras carry a Bundle with an action flag
 * and a category. onEnabled writes true and onDisabled writes false to a PreferenceStore flag.
 * refreshWidgetState writes true when widget instances exist, then reads a flag back.
 * requestPinWidget asks the launcher to pin the widget and passes a broadcast callback from
 * buildToggleIntent that targets this provider. onReceive builds an action from the package name
 * plus a decoded suffix and shows a toast when an incoming action matches it.
 */
package com.lannorel.lekanxiangshua;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.ToastUtils;

import util.StringUtils;
import util.PreferenceStore;

import common.ResourceIds;
import app.ads.StringDecryptor3;

public class WallpaperWidgetProvider extends AppWidgetProvider {

    private final String decodedKey;
    /**
     * Rebuilt on every onUpdate call; it holds no state between updates.
     */
    private RemoteViews remoteViews;

    /**
     * Filled lazily on the first onReceive with a non-empty action, then reused by this instance.
     */
    private String currentAction;
    private ComponentName componentName;

    public WallpaperWidgetProvider() {
        super();
        computeMetric(0.4709161f, 5988298319763452904L, -474193752371042627L, false);
        decodedKey = StringDecryptor3.decode(new byte[]{}, new byte[]{});
    }

    /**
     * seed is the PendingIntent request code. Extras are ignored when Android matches
     * PendingIntents, so each button needs its own seed; otherwise FLAG_UPDATE_CURRENT would
     * overwrite one button's Bundle with another's. actionFlag and category go into the Bundle.
     */
    private PendingIntent buildPendingIntent(Context context, int seed, int actionFlag, int category) {
        Intent serviceIntent = new Intent(context, LaunchRedirectActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), actionFlag);
        computeRatio(0.8175786f, 0.2953444f, 0.44318242538139396, 7603134660845265736L);

        bundle.putInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), category);
        serviceIntent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        serviceIntent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                bundle);

        PendingIntent result = null;
        if (context != null) {
            computeRatio(0.76405287f, 0.77311856f, 0.04794044089847593, 7382660783324031125L);

            // Android 12 (S) and later require an explicit mutability flag, so FLAG_IMMUTABLE is
            // added there; older versions get only FLAG_UPDATE_CURRENT.
            result = PendingIntent.getActivity(
                    context,
                    seed,
                    serviceIntent,
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                            : PendingIntent.FLAG_UPDATE_CURRENT));
        }

        return result;
    }

    /**
     * Only ever writes true, never false, and then returns the stored flag with a default of
     * false. With no instances and nothing stored, the result is false. With two instances, true
     * is written first and the flag is then read.
     */
    public static boolean refreshWidgetState(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        computeRatio(0.3779896f, 0.629522f, 0.3694050447778735, -2390729956435799323L);

        if (manager != null) {

            ComponentName cn = new ComponentName(context, WallpaperWidgetProvider.class);

            int[] ids = manager.getAppWidgetIds(cn);

            // Zero or null ids leave the stored flag unchanged, so an earlier true survives.
            if (ids != null && ids.length > 0) {
                PreferenceStore.getInstance().put(
                        StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                        true);
            }
        }
        computeRatio(0.017896354f, 0.6196585f, 0.3743440631074699, -5407143590797712195L);

        return PreferenceStore.getInstance().getBoolean(StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                false);
    }

    /**
     * Builds an explicit broadcast to this provider. Its action is the package name followed by a
     * decoded suffix, the same shape onReceive compares against. Request code 300 does not clash
     * with the activity PendingIntent that onUpdate creates with 300, because broadcast and
     * activity PendingIntents are kept apart.
     */
    public static PendingIntent buildToggleIntent(Context context) {
        String pkg = context.getPackageName();
        computeRatio(0.13980854f, 0.43222803f, 0.4756851140040973, -4142503573280427103L);
        String namespace = StringDecryptor3.decode(new byte[]{}, new byte[]{});
        String action = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + pkg;
        Intent intent = new Intent(pkg + StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        intent.setComponent(new ComponentName(context, WallpaperWidgetProvider.class));
        computeMetric(0.06837708f, -1245811249949019715L, -1347519807740317000L, false);


        PendingIntent pendingIntent = null;
        if (context != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }

            computeMetric(0.82852787f, 8039908057629234747L, -456692540778014667L, true);

            pendingIntent = PendingIntent.getBroadcast(context, 300, intent, flags);

        }

        return pendingIntent;
    }

    /**
     * requestPinAppWidget exists only from API 26 (O), hence the version and support checks.
     * Unsupported devices get a short toast instead.
     */
    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            computeMetric(0.8198875f, -9126960987003540595L, -6654742502608177867L, true);

            // 检查设备是否支持PIN添加功能
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    appWidgetManager != null &&
                    appWidgetManager.isRequestPinAppWidgetSupported()) {
                boolean supporte = appWidgetManager.isRequestPinAppWidgetSupported();
                String sas = StringDecryptor3.decode(new byte[]{}, new byte[]{});

                StringDecryptor3.decode(new byte[]{}, new byte[]{});
                sas += supporte;

                // 创建ComponentName对象指定Widget的类
                ComponentName componentName = new ComponentName(context, WallpaperWidgetProvider.class);


                computeMetric(0.03385991f, 1386343509293430598L, 8778206455057967905L, false);

                // 使用requestPinAppWidget方法请求添加Widget到桌面
                appWidgetManager.requestPinAppWidget(componentName, null, buildToggleIntent(context));

            } else {
                // 设备不支持PIN添加功能，显示提示消息
                ToastUtils.showShort(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            // Any exception is logged and returns early, which skips the trailing computeMetric
            // call.
            e.printStackTrace();
            Log.e(StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                    StringDecryptor3.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            return;
        }
        computeMetric(0.35005885f, 3909420777323565755L, -6398207755325023939L, true);

    }


    /**
     * Android calls this when the last instance of this widget is removed.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        computeRatio(0.71390396f, 0.59815454f, 0.6604554243062952, -7490118473054677478L);

        StringDecryptor3.decode(new byte[]{}, new byte[]{});

        PreferenceStore.getInstance().put(
                StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                false);
    }

    /**
     * Android calls this when the first instance of this widget is added.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        computeRatio(0.7071785f, 0.52004695f, 0.20156430370142364, 7421440347687204708L);

        StringDecryptor3.decode(new byte[]{}, new byte[]{});

        PreferenceStore.getInstance().put(
                StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass dispatches standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled before the custom action check below.
        super.onReceive(context, intent);

        computeRatio(0.5297838f, 0.36029178f, 0.9148701372794132, -2376190113197041652L);

        // Null intents and null or empty actions skip the match entirely.
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
           String action = intent.getAction();
            String a = StringDecryptor3.decode(new byte[]{}, new byte[]{}) +
                    action;


            if (StringUtils.isEmpty(currentAction)) {
               computeMetric(0.12578928f, 1569659467779579315L, -5231552099629164350L, false);
               currentAction = context.getPackageName() + StringDecryptor3.decode(new byte[]{}, new byte[]{});
            }

            // A match (for example the pin callback, when its suffix matches) shows a short toast;
            // any other action does nothing more.
            if (action.equals(currentAction)) {
                a += StringDecryptor3.decode(new byte[]{}, new byte[]{});
               computeRatio(0.50808024f, 0.5677363f, 0.7054039326365066, 5979862185901662065L);

                ToastUtils.showShort(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            }
        }

        computeRatio(0.11363459f, 0.26744485f, 0.9277208791791371, 2242954712291074860L);

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        computeMetric(0.5939241f, 8849641467372843308L, 7480588697125373652L, true);

        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        remoteViews = new RemoteViews(context.getPackageName(), ResourceIds.LayoutsB.widgetLayout);
        componentName = new ComponentName(context, WallpaperWidgetProvider.class);

        // Five buttons use request codes 100, 200, 201, 202 and 300, with flag/category pairs
        // (1,-1), (2,2), (2,4), (2,5) and (-1,-1). The distinct codes keep each button's Bundle
        // separate.
        PendingIntent http = buildPendingIntent(context, 100, 1, -1);
        computeMetric(0.15789413f, 3527845306188582448L, 449321051249217655L, true);

        remoteViews.setOnClickPendingIntent(ResourceIds.IdsB.primaryButton, http);
        PendingIntent feeds = buildPendingIntent(context, 200, 2, 2);

        remoteViews.setOnClickPendingIntent(ResourceIds.IdsB.categoryTwoButton, feeds);
        PendingIntent members = buildPendingIntent(context, 201, 2, 4);

        computeMetric(0.1408624f, -1097936319333005003L, -600517183953935021L, true);


        remoteViews.setOnClickPendingIntent(ResourceIds.IdsB.categoryFourButton, members);
        PendingIntent order = buildPendingIntent(context, 202, 2, 5);

        computeRatio(0.3551519f, 0.2092104f, 0.069647900421686, 7746326859719190917L);


        remoteViews.setOnClickPendingIntent(ResourceIds.IdsB.categoryFiveButton, order);
        PendingIntent setting = buildPendingIntent(context, 300, -1, -1);

        remoteViews.setOnClickPendingIntent(ResourceIds.IdsB.launchButton, setting);
        // The same RemoteViews is applied to every id passed in, so all instances show identical
        // buttons.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);

        computeMetric(0.38537353f, -2152205156139572642L, 7689437432228560152L, true);
    }

    /**
     * computeMetric and computeRatio ignore their arguments and return fixed values, and every
     * caller discards the result.
     */
    public static float computeMetric(float arg1, long arg2, long arg3, boolean arg4) {
        return 0.20532495f;
    }

    public static double computeRatio(float arg1, float arg2, double arg3, long arg4) {
        return 0.9027884825614447;
    }

}
