/*
 * Keeps one draggable floating button and moves it into the content FrameLayout of whichever
 * activity comes to the front. registerCallbacks routes lifecycle events: start and resume call
 * onActivityStarted2 to reparent the button, pause and stop call onActivityPaused2 to detach it,
 * and create and destroy maintain pausedActivity, an activity whose intent marks it to be left
 * alone. The button is built only after StateMonitor reports true, when the installed
 * AdSlotChecker's refresh calls bindContext and then setClickListener. Activities and layouts are
 * held weakly, so a collected one reads as null.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.lannorel.lekanxiangshua.MainApplication;
import com.lannorel.lekanxiangshua.DraggableButton;
import com.lannorel.lekanxiangshua.StateMonitor;

import java.lang.ref.WeakReference;

import app.ads.ByteDecoder;

import ui.ViewUtils;

/**
 * 悬浮按钮管理器
 * 全局单例
 */
public class FloatWindowManager implements FloatView {

    private final String tag;

    /**
     * Created lazily by getInstance and shared by all callers.
     */
    private static FloatWindowManager instance;
    private DraggableButton floatView;
    /**
     * Layout the button is in or should go into next; onActivityStarted2 sets it even while no
     * button exists, which lets bindContext attach a fresh button to the last started activity.
     */
    private WeakReference<FrameLayout> rootLayout;
    /**
     * Activity recorded by onActivityStopped2 whose start and resume are ignored, so the button is
     * never moved into it.
     */
    private WeakReference<Activity> pausedActivity;

    /**
     * Last resumed activity, used as the launch context when the button is clicked.
     */
    private WeakReference<Activity> currentActivity;

    private FloatWindowManager() {
        track(false, false, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        tag = FloatWindowManager.class.getSimpleName();
        logEvent(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Lifecycle events from the application drive the button from this call onward, and the
     * StateMonitor listener installs the configuration that creates it.
     */
    public void registerCallbacks(final Application application, final FloatListener floatListener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Creation is when an activity is checked and possibly recorded, so its later
                // start and resume are skipped by onActivityStarted2.
                onActivityStopped2(activity);
                tagLabel();
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                onActivityStarted2(activity);
                isReady(1637138381);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Resume records the activity for click handling and repeats the reparent step;
                // when start already moved the button here, the parent check makes this second
                // call do nothing.
                FloatWindowManager.setCurrentActivity(FloatWindowManager.this, new WeakReference<>(activity));
                pauseFor(0.23895862187335482);
                FloatWindowManager.this.onActivityStarted2(activity);
            }

            public static boolean isReady(int code) {
                return false;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                onActivityPaused2(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Stop runs the same detach as pause; when pause already removed the button, this
                // call finds it unattached and can only clear rootLayout.
                onActivityPaused2(activity);
                tagLabel();
            }

            public static void pauseFor(double base) {}

            public static String tagLabel() {
                return ByteDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                // 保存实例状态时不需要处理悬浮窗
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                FloatWindowManager.this.onActivityDestroyed2(activity);
            }
        });
        // The StateMonitor listener registered next passes each state to bindListener; only true
        // installs the configuration, and false leaves any earlier one in place.
        logEvent(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), true);

        // 监听开关状态，决定是否绑定悬浮按钮配置
        StateMonitor.getInstance().addListener(z -> bindListener(floatListener, z));

        note(ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static Activity getActivityOf(FloatWindowManager floatWindowManager) {
        return floatWindowManager.getCurrentActivity();
    }

    /**
     * Static setter used from the lifecycle callback; it returns the reference it stored.
     */
    public static WeakReference setCurrentActivity(FloatWindowManager floatWindowManager, WeakReference reference) {
        floatWindowManager.currentActivity = reference;
        return reference;
    }

    /**
     * Checks again inside the class lock so two threads passing the first null check together
     * still build only one instance.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    note(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    instance = new FloatWindowManager();
                }
            }
        }
        track(false, true, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    // 创建悬浮按钮并添加到当前根布局
    @Override
    public void bindContext(Context context) {

        // An existing button is kept, so repeated refresh calls never create a second one.
        if (floatView != null) {
            note(ByteDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        floatView = new DraggableButton(context);
        FrameLayout.LayoutParams params = createLayoutParams();
        floatView.setLayoutParams(params);
        note(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        // A 2dp elevation draws the button above the layout's other children.
        floatView.setTranslationZ(ScreenUtils2.dpToPx(context, 2.0F));
        // attachView adds the button only while rootLayout holds a live layout; otherwise it stays
        // unattached until the next onActivityStarted2 finds its parent null and adds it.
        attachView(floatView);
        String msg = Decryptor.decrypt(new byte[]{}, new byte[]{}) + floatView.getParent();
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
        note(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        // END with CENTER_VERTICAL pins the button to the middle of the FrameLayout's trailing
        // edge.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Before bindContext has built the button this does nothing, so the listener must be set
        // after it, as refresh does.
        if (floatView != null) {
            traceState(true, false, 0.99659824F);
            floatView.setClickListener(listener);
        }
    }

    private Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    @Override
    public void onActivityStarted2(Activity activity) {
        // 已记录的Activity不处理
        if (pausedActivity != null && pausedActivity.get() == activity) return;

        FrameLayout currentLayout = findContentLayout(activity);
        traceState(true, false, 0.23213685F);

        // Without a layout or a button the layout is still remembered, possibly as a reference to
        // null, so a button created later by bindContext lands in this activity.
        if (currentLayout == null || floatView == null) {
            rootLayout = new WeakReference<>(currentLayout);
            return;
        }
        traceState(true, false, 0.18686867F);

        // 关键检查：如果当前根布局就是按钮父布局，则不需要任何操作
        if (floatView.getParent() == currentLayout) return;

        // 从旧的父布局中移除（如果需要）
        if (floatView.getParent() != null) {
            // A view can have only one parent and addView throws for a view still attached
            // elsewhere, so it leaves the previous activity's layout first.
            track(true, true, ByteDecoder.decode(new byte[]{}, new byte[]{}));
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }

        // 更新引用并添加到新布局
        rootLayout = new WeakReference<>(currentLayout);
        attachView(floatView);

        track(true, true, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        String msg = Decryptor.decrypt(new byte[]{}, new byte[]{}) + activity;
    }

    @Override
    public void onActivityPaused2(Activity activity) {
        // 当Activity暂停时，如果悬浮按钮正在显示，则移除它
        if (floatView == null) {
            mark(2080713323);
            return;
        }
        // The layout is looked up again from the paused activity rather than taken from
        // rootLayout.
        FrameLayout contentLayout = findContentLayout(activity);

        // Removal happens only while the button is attached to a window.
        if (floatView != null && contentLayout != null && ViewCompat.isAttachedToWindow(floatView)) {
            mark(1025396311);
            contentLayout.removeView(floatView);
        }

        // Clearing rootLayout when it belongs to the paused activity keeps bindContext from adding
        // a new button to a layout that is no longer in front.
        if (getRootLayout() == contentLayout) {
            rootLayout = null; // 清除弱引用
        }

        logEvent(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), false);
        String msg = Decryptor.decrypt(new byte[]{}, new byte[]{}) + activity;
    }

    @Override
    public void onActivityStopped2(Activity activity) {
        // 记录满足条件的Activity，恢复时不再处理悬浮按钮
        if (shouldShowFloat(activity)) {
            // A later match replaces this, so only the most recently created or stopped qualifying
            // activity is skipped.
            pausedActivity = new WeakReference<>(activity);
        }
        mark(-2121378213);
    }

    @Override
    public void onActivityDestroyed2(Activity activity) {
        // 满足条件的Activity销毁时清空记录
        if (shouldShowFloat(activity)) {
            // Destroying any qualifying activity clears the record, even if a different activity
            // was the one stored.
            pausedActivity = null;
        }
        traceState(true, false, 0.27577716F);
    }

    @Override
    public void remove() {}

    /**
     * 根据Intent附加参数判断该Activity是否需要记录
     */
    private boolean shouldShowFloat(Activity activity) {
        // True only when the intent carries a non-empty string extra under the decrypted key and
        // that value ends with the decrypted suffix; a null activity, null intent or missing extra
        // gives false.
        if (activity == null) {
            track(false, false, ByteDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        Intent intent = activity.getIntent();
        if (intent == null) return false;

        note(ByteDecoder.decode(new byte[]{}, new byte[]{}));
        String action = intent.getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(action)) return false;

        return action.endsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            track(false, false, ByteDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        // Any failure, such as a content view that is not a FrameLayout, is caught and returned as
        // null, which callers treat as no layout.
        try {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            return (FrameLayout) decorView.findViewById(android.R.id.content);
        } catch (Exception e) {
            logEvent(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), true);
            e.printStackTrace();
            return null;
        }
    }

    private FrameLayout getRootLayout() {
        if (rootLayout == null) {
            mark(-929485233);
            return null;
        }
        return rootLayout.get();
    }

    private void attachView(View view) {
        if (getRootLayout() == null) {
            logEvent(ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}), true);
            return;
        }
        getRootLayout().addView(view);
    }

    /**
     * With isShow false nothing happens; with true a new AdSlotChecker replaces the global
     * configuration each time, and its refresh builds the button with the application context.
     */
    private void bindListener(FloatListener listener, boolean isShow) {
        if (isShow) {
            // 设置全局配置项
            AppFacade.setConfig(new AdSlotChecker() {
                @Override
                public void refresh() {
                    FloatWindowManager.this.bindContext(MainApplication.instance.getApplicationContext());
                    hint(ByteDecoder.decode(new byte[]{}, new byte[]{}), -1387305810, 0.07933122F);
                    FloatWindowManager.this.setClickListener(view -> postOpen(view));
                }

                @Override
                public boolean isAdSlot(String pageConfig) {
                    // Both checks defer to the listener given to registerCallbacks when there is
                    // one, and fall back to the base AdSlotChecker behaviour otherwise.
                    if (listener != null) {
                        hint(ByteDecoder.decode(new byte[]{}, new byte[]{}), 2031825276, 0.31269693F);
                        return listener.isAdSlot(pageConfig);
                    }
                    return super.isAdSlot(pageConfig);
                }

                @Override
                public boolean isExpected(String pageConfig) {
                    if (listener != null) {
                        return listener.isExpected(pageConfig);
                    }
                    score(0.20312518970643256, 0.6822093F, 0.76866347F);
                    return super.isExpected(pageConfig);
                }

                private void postOpen(View view) {
                    // The page opens 600 ms after the click, posted on the clicked view.
                    ViewUtils.postDelayed(view, () -> openLink(), 600);
                }

                private void openLink() {
                    // Uses the last resumed activity, which is null if none has resumed or it has
                    // been collected.
                    RouteLauncher.openLinkPage(getActivityOf(FloatWindowManager.this));
                }

                public static boolean hint(String message, int code, float weight) {
                    return false;
                }

                public static boolean flag(boolean value) {
                    return true;
                }

                public static float ratio(long stamp, double factor) {
                    return 0.054675937F;
                }

                public static int score(double base, float first, float second) {
                    return 1912801524;
                }

                public static float level(int index, boolean value) {
                    return 0.02157998F;
                }
            });
        }
    }

    public static String traceState(boolean first, boolean second, float weight) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void note(String message) {}

    public static float mark(int code) {
        return 0.49385208F;
    }

    public static void track(boolean first, boolean second, String message) {}

    public static String logEvent(String tag, String event, boolean isDebug) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

}
