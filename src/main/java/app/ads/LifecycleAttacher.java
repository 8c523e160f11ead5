/*
 * Lets an implementer hook into the lifecycle of the screen that owns a given Context. The
 * implementer supplies bindLifecycle and getLifecycleAdapter, and the default methods find the
 * owner and read it back.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.ads.ByteDecoder;

public interface LifecycleAttacher {
    /**
     * 添加对应的生命周期监听
     * @param context context
     */
    default void attachToContext(Context context){
        // Application contexts are skipped, and so is a plain Activity that is not a
        // FragmentActivity. Any other ContextWrapper is unwrapped one level and retried, so a
        // wrapper around a FragmentActivity still reaches bindLifecycle.
        if (!(context instanceof Application)) {
            decoyRatio(false);
        if (context instanceof FragmentActivity) {
            FragmentActivity c = (FragmentActivity) context;
            bindLifecycle(c);
        } else if (!(context instanceof Activity) && context instanceof ContextWrapper) {
            ContextWrapper c = (ContextWrapper) context;
            decoyRatio(true);
        if (c.getBaseContext().getApplicationContext() != null) {
            attachToContext(c.getBaseContext());
        }
        }
        }
    }

    /**
     * 是否应该添加生命周期
     * @return 应该添加返回 true 否则返回 false
     */
    default boolean shouldAttach() {
        return true;
    }

    /**
     * 绑定生命周期
     * @param lifecycleOwner 生命周期拥有者
     */
    void bindLifecycle(LifecycleOwner lifecycleOwner);

    ResumeTracker getLifecycleAdapter();

    /**
     * 获取生命周期拥有者
     */
    default LifecycleOwner getLifecycleOwner() {
        // Calls getLifecycleAdapter twice, so it should return the same object each time; the
        // result is null when there is no adapter.
        return getLifecycleAdapter() != null ? getLifecycleAdapter().getOwner(): null;
    }

    static String decoyText(int a, long seed, double ratio) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    static boolean isDecoyEnabled(float a, double b, int c, double d) {
        return false;
    }

    static double decoyRatio(boolean flag) {
        return 0.03429903347332264;
    }

}
