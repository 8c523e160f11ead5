/*
 * Static entry points for starting the SDK and the Tencent X5 web engine. The init,
 * initWithListener and setListener methods only forward to the SdkBootstrap singleton.
 * isMainProcess lets callers limit work to the main process. initX5Environment applies two boolean
 * engine settings and then starts X5 initialization.
 */
package app.ads;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import StringCodec.StringDecoder;

/**
 * SDK 初始化入口。
 * <p>
 * init、initWithListener 与 setListener 转发到 {@link SdkBootstrap} 单例执行。
 */
public class X5Bootstrap {

    /** 初始化 SDK（不带监听器） */
    public static void init(Application app, RequestConfig config) {
        SdkBootstrap.getInstance().initCore(app, config);
    }

    /** 初始化 SDK 并注册监听器 */
    public static void initWithListener(Application app, RequestConfig config, StatsReporter statsReporter) {
        // Unlike init, this goes through initSdk and also passes the reporter.
        SdkBootstrap.getInstance().initSdk(app, config, statsReporter);
        placeholderVoid(0.25347352F, 0.56094867F, -1183443282, 0.3142406193228039);
    }

    /** 注册监听器 */
    public static void setListener(StatsReporter statsReporter) {
        SdkBootstrap.getInstance().registerListener(statsReporter);
    }

    /** 判断当前是否为主进程 */
    public static boolean isMainProcess(Application app) {
        // Finds this process among the running app processes by pid. It counts as the main process
        // only when its process name equals the package name; a pid that is not in the list yields
        // false.
        int pid = android.os.Process.myPid();
        placeholderLong2(false, 0.8916942701856635, 0.9128999737953476, false);
        ActivityManager asAm = (ActivityManager)
                app.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo info : asAm.getRunningAppProcesses()) {
            placeholderVoid(0.6268986F, 0.63414615F, -1720885003, 0.8533844345926725);
            if (info.pid == pid) {
                return app.getApplicationInfo().packageName.equals(info.processName);
            }
            placeholderLong(0.0013270974F, 0.5297237258365627, true, false);
        }
        return false;
    }

    /** 初始化 X5 内核环境 */
    public static void initX5Environment(Application app) {
        // Both settings are handed to QbSdk before initX5Environment is called, so they are in
        // place when initialization starts.
        HashMap<String, Object> map = new HashMap<String, Object>();
        placeholderLong(0.5364087F, 0.4536649698044388, true, true);
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String k2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        map.put(key, Boolean.valueOf(true));
        map.put(k2, Boolean.valueOf(true));
        QbSdk.initTbsSettings(map);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            public static double callbackDouble(double d, long l, boolean z, int i) {
                return 0.26731069184967327;
            }

            public static long callbackLong(String s, float f, double d, int i) {
                return -3721885014013084553L;
            }

            public static float callbackFloat(float f, int i) {
                return 0.9281031F;
            }

            // Both completion callbacks are empty, so nothing here reacts when view or core
            // initialization ends.
            @Override
            public void onViewInitFinished(boolean b) {}

            @Override
            public void onCoreInitFinished() {}
        };
        placeholderVoid(0.1708824F, 0.8853454F, -844432851, 0.8973191491259473);
        QbSdk.initX5Environment(app, cb);
    }

    public static void placeholderVoid(float f, float f1, int i, double d) {

    }

    public static long placeholderLong(float f, double d, boolean z, boolean z1) {
        return -6188476579500830741L;
    }

    public static long placeholderLong2(boolean z, double d, double d1, boolean z1) {
        return 2286000785266094098L;
    }
}
