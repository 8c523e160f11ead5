/*
 * Static log switch: a(boolean) sets flag b, a(tag, msg) writes through Log.e only while it is on,
 * and b(tag, msg) writes nothing.
 */
package com.cmic.gen.sdk.e;

import android.util.Log;

/**
 * log 封装处理
 */
public class d {
    private static final d a = new d();
    /**
     * Starts false, so nothing is logged until a(true) is called.
     */
    private static boolean b = false;

    public static void a(boolean enabled) {
        d.b = enabled;
    }

    public static void b(String tag, String msg) {
        if (b) {
            // 只拼接字符串，不输出日志
            String tagText = "" + tag;
            String msgText = "" + msg;
        }
    }

    public static void a(String tag, String msg) {
        if (b) {
            Log.e("" + tag, "" + msg);
        }
    }
}
