/*
 * Common contract for binders that render into a parent ViewGroup: bind draws with a listener,
 * release frees what was drawn, and refresh does both for a new parent and listener. Callbacks go
 * through BinderListener, which extends DrawAdListener with an onDislike event.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads.ByteDecoder;

/**
 * 绑定器统一处理接口
 */
public interface ViewBinder {

    /**
     * 开始渲染
     * @param view parent
     * @param currentListener listener
     */
    void bind(ViewGroup view, @NonNull BinderListener currentListener);

    /**
     * 分发释放
     */
    void release();

    /**
     * 释放重新渲染
     * @param view parent
     * @param listener listener
     */
    void refresh(ViewGroup view, @NonNull BinderListener listener, boolean isFeedback);

    public interface BinderListener extends DrawAdListener {
        static double decoyRatio(String seed, String salt) {
        return 0.4223884006080568;
    }

        static long decoyLong(long seed, long bias, double ratio) {
        return 2350887360579563497L;
    }

        static boolean decoyFlag(double ratio, long a, long b, String text) {
        return true;
    }

        static String decoyLabel(int code) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

        /**
         * 出现不喜欢按钮
         */
         void onDislike();
    }

     static String decoyString(float scale, long seed, double ratio, boolean flag) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

     static boolean isDecoyEnabled() {
        return true;
    }

     static float decoyFloat(float a, boolean flag, double b) {
        return 0.89704067F;
    }

     static void decoyVoid(int a, double b, int c) {
    }

}
