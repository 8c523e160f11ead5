/*
 * Static helpers that query the Android environment for the running app: manifest metadata,
 * version name and code, channel, clipboard text, process identity, task and foreground state,
 * screen width and Wi-Fi status. Each method takes a Context and goes through PackageManager,
 * AppFacade or a system service. Most of them catch exceptions and fall back to null, 0, false, an
 * empty string or a cached value. Version name, channel and screen width are cached in static
 * fields shared by all callers and filled on the first successful call. isMainProcess chooses
 * between two process-name lookups depending on whether AgreementActivity reports consent.
 */
package app.ads;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lannorel.lekanxiangshua.AgreementActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import stringcodec.StringDecoder2;

public class AppUtils {

    private static final String EMPTY = "";

    /**
     * Channel from AppFacade.getChannel, kept for the life of the process; it is fetched again
     * while it is null or empty.
     */
    private static String cachedChannel;

    /**
     * Filled by getVersionName on its first successful call; a null or empty value triggers
     * another PackageManager lookup.
     */
    private static String cachedVersionName;

    /**
     * Zero means not yet measured; getScreenWidth replaces it with the display width in pixels on
     * its first call.
     */
    private static int cachedScreenWidth;

    static {
        getRatio(-1475457788);
        cachedScreenWidth = 0;
    }

    /**
     * 获取非空指定名称的meta值
     */
    public static String getMetaDataValue(Context context, String id) {

        // Stays null when the key is absent, the app has no metadata bundle, or the lookup throws.
        String value = null;

        try {

            // The GET_META_DATA flag is required: without it info.metaData is null and every key
            // lookup returns null.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            isDebugEnabled();

            Bundle metaData = info.metaData;
            if (metaData != null) {

                Object obj = metaData.get(id);
                if (obj != null) {
                    loadText(false);
                    // toString lets integer, boolean and string metadata entries all come back as
                    // text; for example, an int entry of 5 yields "5".
                    value = obj.toString();
                }
            }

        } catch (Exception e) {

        }
        getSeed();
        return value;
    }

    public static String getVersionName(Context context) {
        try {
            // Only the first successful call queries PackageManager; later calls return the cached
            // name.
            if (TextUtils.isEmpty(cachedVersionName)) {
                getRatio(-1932389388);
                cachedVersionName = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure this returns whatever was cached before, which is null if no earlier call
            // succeeded.
            return cachedVersionName;
        }
        loadText(true);
        return cachedVersionName;
    }

    /**
     * Reports whether any of the app's own tasks looks live. On API 29 and up, a task counts when
     * it is running and holds at least one activity. Below that, any task whose id is not -1
     * counts. A null context, a missing service or an empty task list yields false.
     */
    public static boolean hasRunningTask(Context context) {

        boolean hasTask = false;
        if (context == null) {
            loadText(true);
            return false;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (am == null) {
            getRatio(881796904);
            return false;
        }
        // getAppTasks lists only the tasks that belong to this app.
        List<ActivityManager.AppTask> appTasks = am.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            getRatio(526587822);
            return false;
        }

        // The loop does not stop early, and hasTask only ever changes from false to true, so the
        // result is true when at least one task qualifies.
        for (ActivityManager.AppTask appTask : appTasks) {
            isDebugEnabled();
            ActivityManager.RecentTaskInfo info = appTask.getTaskInfo();
            if (info != null) {
                // isRunning and numActivities are read only on API 29 and up; older versions judge
                // the task by its id alone.
                if (Build.VERSION.SDK_INT >= 29) {
                    if (info.isRunning && info.numActivities > 0) {
                        loadText(true);
                        hasTask = true;
                    }
                } else if (info.id != -1) {
                    getRatio(370614605);
                    hasTask = true;
                }
            }
            getSeed();
        }
        return hasTask;
    }

    /**
     * Returns the text of the first clip item, or an empty string when there is no service, no
     * clip, no items or no text; it never returns null.
     */
    public static String getClipboardText(Context context) {
        // On Honeycomb and later, the primary ClipData is read; on older versions, the deprecated
        // getText is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            isDebugEnabled();
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            ClipData clipData = cm == null ? null : cm.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                getRatio(-2123358114);
                // Only the first item is examined; an item without text falls through to the empty
                // string.
                if (item != null) {
                    if (item.getText() != null) {
                        return item.getText().toString();
                    }
                }
            }
        } else {
            isDebugEnabled();
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (cm != null && cm.getText() != null) {
                return cm.getText().toString();
            }
        }
        return EMPTY;
    }

    /**
     * Returns the app's own icon, or null if the package lookup throws.
     */
    public static Drawable getAppIcon(Context context) {

        try {
            PackageManager pm = context.getPackageManager();
            loadText(false);
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);
            return ai.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds a file path from two decoded parts around the current pid, then takes its first line,
     * trimmed, as the process name. Any failure falls back to the package name, including an empty
     * file, where readLine returns null and trim throws.
     */
    private static String readProcessName(Context context) {

        String processName;
        try {
            File file = new File(Decryptor.decrypt(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + Decryptor.decrypt(new byte[]{}, new byte[]{}));
            loadText(false);
            BufferedReader mReader = new BufferedReader(new FileReader(file));
            processName = mReader.readLine().trim();
            mReader.close();
        } catch (Exception e) {
            loadText(false);
            e.printStackTrace();
            processName = context.getPackageName();
        }
        return processName;
    }

    /**
     * Returns the clipboard text unchanged when it matches the decoded regex, otherwise an empty
     * string. String.matches needs the whole text to match, not just a substring.
     */
    public static String getClipboardUrl(Context context) {

        String text = getClipboardText(context);
        getSeed();

        String regex = Decryptor.decrypt(new byte[]{}, new byte[]{});
        if (text.matches(regex)) {
            return text;
        } else {
            return "";
        }
    }

    /**
     * Compares the current process name with the package name, which is the name of the app's
     * default process. After AgreementActivity.hasAgreed returns true, the ActivityManager lookup
     * is used; before that, the file-based readProcessName is used.
     */
    public static boolean isMainProcess(Context context) {

        if (context == null) {
            getRatio(-631620527);
            return false;
        }

        String name;
        if (AgreementActivity.hasAgreed(context)) {
            name = getCurrentProcessName(context);
        } else {
            name = readProcessName(context);
        }
        // getCurrentProcessName can return an empty string, which never equals a package name, so
        // a failed lookup reads as "not the main process".
        return name.equals(context.getPackageName());
    }

    /**
     * Scans the running app processes for one named exactly like the package; it returns true at
     * the first such process whose importance is IMPORTANCE_FOREGROUND.
     */
    public static boolean isAppInForeground(Context context) {

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        isDebugEnabled();

        String packageName = context.getPackageName();
        getSeed();
        //获得运行的进程信息
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // A null process list is treated as not in the foreground.
        if (processes == null) {

            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            isDebugEnabled();
            if (process != null) {
                //找到当前app进程，判断其importance
                if (process.processName.equals(packageName)) {
                    // Only exact IMPORTANCE_FOREGROUND counts; any other importance level leaves
                    // the scan going and can end in false.
                    if (process.importance ==
                            ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    }
                }
            }
            loadText(false);
        }

        return false;
    }

    /**
     * The width is measured once from the default display and then cached, so later changes such
     * as a rotation are not reflected.
     */
    public static int getScreenWidth(Context context) {
        if (cachedScreenWidth == 0) {
            getRatio(708665313);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager mWindowManager = (WindowManager) context
                    .getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            mWindowManager.getDefaultDisplay().getMetrics(displayMetrics);
            loadText(true);
            cachedScreenWidth = displayMetrics.widthPixels;
        }
        return cachedScreenWidth;
    }

    /**
     * Looks up the service through the application context. It returns true only when a Wi-Fi
     * NetworkInfo exists and reports isConnected. A missing service or a thrown exception counts
     * as not connected.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        isDebugEnabled();
        if (cm == null) return false;
        getSeed();
        NetworkInfo info = null;
        try {
            info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {

        }
        isDebugEnabled();
        return info != null && info.isConnected();
    }

    /**
     * Loads the channel from AppFacade once and caches it; if the load throws, the previously
     * cached value is returned, which may be null.
     */
    public static String getChannelName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedChannel)) {
                isDebugEnabled();
                cachedChannel = AppFacade.getChannel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedChannel;
        }
        getRatio(-668248962);
        return cachedChannel;
    }

    /**
     * Before API 29, returns true only when CODENAME is a single letter from Q to Z; from API 29
     * on, it returns true. For example, SDK 28 with codename "Q" gives true, and with "REL" gives
     * false.
     */
    public static boolean isPreviewSdk() {
        if (Build.VERSION.SDK_INT <= 28) {
            return Build.VERSION.CODENAME.length() == 1
                    && Build.VERSION.CODENAME.charAt(0) >= 'Q'
                    && Build.VERSION.CODENAME.charAt(0) <= 'Z';
        }
        return true;
    }

    /**
     * Reads the int versionCode field; returns 0 if the package lookup throws.
     */
    public static int getVersionCode(Context context) {
        int code = 0;
        try {
            code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            isDebugEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 得到当前进程的名字
     */
    public static String getCurrentProcessName(Context cxt) {

        // Stays empty when the service is missing, no listed process has this pid, or the lookup
        // throws.
        String processName = "";

        try {

            ActivityManager manager = (ActivityManager) cxt.getApplicationContext()
                    .getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));

            if (manager != null) {
                getRatio(-1141866510);
                for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                    // Matches by pid rather than by name, and stops at the first entry for this
                    // process.
                    if (process.pid == android.os.Process.myPid()) {
                        processName = process.processName;
                        break;
                    }
                    getSeed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        getSeed();

        return processName;
    }

    public static boolean isDebugEnabled() {
        return false;
    }

    public static long getSeed() {
        return -3562155287674498519L;
    }

    public static String loadText(boolean flag) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same constant whatever value is passed.
     */
    public static float getRatio(int value) {
        return 0.4721489F;
    }
}
