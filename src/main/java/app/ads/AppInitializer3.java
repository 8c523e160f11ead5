/*
 * Registers, at most once per process, an activity lifecycle listener that passes each newly
 * created Activity to ActivityHandler.handle.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import com.lannorel.lekanxiangshua.ActivityHandler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 应用全局初始化类，负责注册Activity生命周期回调
 */
public class AppInitializer3 {
    // 使用AtomicBoolean确保初始化只进行一次，避免多线程环境下重复初始化
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    private AppInitializer3() {
        // 私有构造函数，防止外部实例化
    }

    /**
     * 初始化应用级别的Activity生命周期监听
     * 确保只初始化一次，线程安全
     *
     * @param context 上下文对象
     */
    public static void init(Context context) {
        // 使用原子操作确保只初始化一次
        if (initialized.getAndSet(true)) {
            // The flag is set before registration, so if the cast below throws because
            // getApplicationContext() is not an Application, later calls still return here and
            // nothing is ever registered.
            return;
        }

        // 获取Application实例，用于注册生命周期回调
        Application app = (Application) context.getApplicationContext();
        
        // 注册Activity生命周期回调
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleHook());
    }

    /**
     * 内部类，继承自ActivityLifecycleAdapter实现ActivityLifecycleCallbacks
     * 重写onActivityCreated方法以在Activity创建时调用ActivityHandler.handle
     */
    @VisibleForTesting
    public static class ActivityLifecycleHook extends ActivityLifecycleAdapter {
        /**
         * Only creation does any work; the save-state and stopped overrides below are empty, and
         * every other callback is inherited from ActivityLifecycleAdapter.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // 在Activity创建时交给ActivityHandler处理
            ActivityHandler.handle(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }
}
