/*
 * Base screen for the app's activities, sharing one window and lifecycle setup. onCreate runs
 * fixed steps around super.onCreate: transition overrides, status bar flags and color,
 * orientation, then the layout from getLayoutResId, background, status bar inset, toolbar and
 * finally the subclass's initViews. A one-at-a-time task queue runs each posted Runnable 300 ms
 * after scheduling. It waits while paused, and the task must call completeTask to let the next one
 * run. Dialog requests made while paused are held and replayed in onResume. Subclasses change
 * behavior by overriding the many boolean and resource hooks.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import annotations.StateParam;

import app.ads.AppResources;
import app.ads.WindowUtils;
import app.ads.Decryptor;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.annotation.ColorInt;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.lannorel.lekanxiangshua.Decoder;
import app.ads.ActivityResources;
import common.BaseDialog;
import app.ads.DrawableUtils2;
import app.ads.ScreenUtils;
import app.ads.TextBinder;
import StringCodec.StringDecoder;
/**
 * 基础 Activity
 */

public abstract class BaseActivity extends AppCompatActivity implements TextBinder {
    /**
     * Set in onCreate to this activity, like activityRef and legacyActivityRef; null until then.
     */
    public WeakReference<BaseActivity> weakSelf;
    /**
     * Bound to the main looper; its pending callbacks are removed in onDestroy.
     */
    public Handler mainHandler;

    /**
     * 取消锁定方向
     *
     * @return 是否成功
     */
    private boolean unlockOrientation() {
        // Reaches a private Activity field by reflection, casts it to ActivityInfo and clears the
        // fixed orientation. Returns false if any reflective step throws.
        try {
            Field field = Activity.class.getDeclaredField(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            logStep(true);
            field.setAccessible(true);
            ((ActivityInfo) field.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            logStep(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            logStep(false);
        }
        return false;
    }

    /**
     * Any reflection failure yields false, so the activity is then treated as not translucent.
     */
    private boolean isTranslucent() {
        boolean result = false;
        try {
            logStep(true);
            // Looks up a public static field of a class found by name and reads it as a styleable
            // int array, which is then resolved against this activity's theme.
            Field field = Class.forName(Decryptor.decrypt(new byte[]{}, new byte[]{})).getField(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            TypedArray typedArray = obtainStyledAttributes((int[]) field.get(null));
            Method method = ActivityInfo.class.getMethod(Decryptor.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            logStep(false);
            // The method is invoked statically (null receiver) with the theme's TypedArray, and
            // its boolean result is the answer.
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        logStep(false);
        return result;
    }

    @Override
    public void finish() {
        // The transition override must come after super.finish so it replaces the exit animation
        // chosen by that call.
        super.finish();

        traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), -517417599);
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        logStep(false);
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    public boolean shouldOverrideTransition() {
        return false;
    }

    @Override
    public void onCreate(@Nullable @StateParam Bundle savedInstanceState) {
        if (shouldOverrideTransition()) {
            logStep(true);
            overridePendingTransition(0, 0);
        }
        if (hasCustomTransition()) {
            checkState(0.18793333F, true, true);
            overridePendingTransition(0, 0);
        }
        Window window = getWindow();
        if (window != null) {
            try {
                checkState(0.81676126F, false, false);
                View decorView = window.getDecorView();

                // Layout flags let content draw behind the status bar while keeping the bar
                // visible; applyStatusBarInset later pushes content down by the bar's height.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//确保 status bar 仍然显示
            } catch (Exception e) {
                // ignored
            }
            // Clearing the translucent flag and adding the system-bar-background flag are both
            // needed for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            markPoint(-258670624, false);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        //8.0 系统上透明 Activity 改为清除固定方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            checkState(0.91839147F, false, true);
            // On API 26 only, a translucent or floating activity gets its fixed orientation
            // cleared by reflection instead of asking for one.
            unlockOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            // Asks for getDefaultOrientation (portrait unless overridden) only when the current
            // configuration differs from it.
            setRequestedOrientation(getDefaultOrientation());
        }
        markPoint(-314496003, true);
        super.onCreate(savedInstanceState);

        // A screen that redirects finishes right after super.onCreate and skips the handlers, the
        // layout and initViews; onDestroy tolerates the null handlers this leaves.
        if (isRedirectNeeded()) {
            finish();
            return;
        }
        traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), -1466754529);
        this.weakSelf = new WeakReference<>(this);
        this.mainHandler = new Handler(getMainLooper());
        legacyActivityRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);
        // Created before initViews so subclasses can call postTask or completeTask from there.
        handler = new Handler();
        markPoint(765014300, false);

        // Everything below needs this layout, since the background, inset and toolbar steps all
        // look views up by id.
        setContentView(getLayoutResId());

        applyWindowBackground();
        checkState(0.7644155F, false, true);

        // Runs once per creation; a second call would add the status bar height again.
        applyStatusBarInset();

        initToolbar();

        initViews(savedInstanceState);
        markPoint(-1805408332, true);
    }

    @Override
    public void onDestroy() {
        // Dropping pending callbacks stops a queued runNextTask or dequeueTask from running on a
        // destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), -1423063207);

        releaseResources();
        super.onDestroy();
    }

    public static void logStep(boolean logContext) {
    }

    /**
     * The orientation onCreate enforces; subclasses override it to allow others.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int getBackgroundColor() {
        // Resolved through the overridden getResources, so font scale handling applies here too.
        return getResources().getColor(AppResources.Colors.background);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent window the request is never passed to super, so the
        // orientation stays as it was.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            logStep(true);
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            super.setRequestedOrientation(requestedOrientation);
            logStep(true);
        }
    }

    /**
     * Throws if no view with resId exists, since the lookup result is used without a null check.
     */
    public TextView bindText(@IdRes int resId, CharSequence text) {
        TextView view = findViewById(resId);
        view.setText(text);
        logStep(true);
        return view;
    }

    public boolean isGone() {
        // Same test as isFinishingOrDestroyed.
        return isFinishing() || isDestroyed();
    }

    public WeakReference<BaseActivity> activityRef;

    @Deprecated
    public WeakReference<BaseActivity> legacyActivityRef;


    /**
     * Starts true in the constructor, so tasks and dialogs requested before the first onResume
     * wait for it.
     */
    public boolean paused;

    /**
     * 0 means idle and 1 means the head task is scheduled or running; only dequeueTask advances
     * from 1 once the task completes.
     */
    private int queueState;

    /**
     * Head element is the current task; it stays in the list until dequeueTask removes it.
     */
    private List<Runnable> taskQueue;

    /**
     * Holds at most one action: the latest dialog request made while paused.
     */
    private List<Runnable> deferredTasks;

    public Handler handler;
    private LoadingDialogFragment loadingDialog;
    private NavigationToolbar toolbar;

    public BaseActivity() {
        traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), -1777747625);

        // Set here rather than in onResume's absence so the queue cannot fire before the activity
        // is shown.
        this.paused = true;
        this.taskQueue = new ArrayList<>();
        this.deferredTasks = new ArrayList<>();
    }

    private void runNextTask() {
        if (canDispatchTask()) {
            try {
                traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), 266221652);
                // Runs the head task without removing it; it is removed only when the task calls
                // completeTask. A throwing task resets the state to idle but stays at the head, so
                // the next dispatch retries it.
                taskQueue.get(0).run();
            } catch (Exception e) {
                queueState = 0;
            }
        }
    }

    private boolean canDispatchTask() {
        // If the activity paused during the 300 ms delay, the state returns to idle and onResume
        // reschedules the same head task.
        if (paused || taskQueue.isEmpty()) {
            checkState(0.43926102F, false, true);
            queueState = 0;
            return false;
        }
        return true;
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void onNavigationIconClick(View v) {
        onBackPressed();
    }

    private void showDialogNow(String tag) {
        showDialog(tag);
    }

    private void dequeueTask() {

        // The state check ignores completeTask calls that arrive when no task is in flight.
        // Example: post A and B; A runs after 300 ms and calls completeTask; 100 ms later A is
        // removed and B is scheduled 300 ms after that.
        if (queueState == 1) {
            traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), -930219686);

            if (taskQueue.size() > 0) {
                try {
                    taskQueue.remove(0);
                    checkState(0.72819763F, true, false);
                } catch (Exception e) {
                    // ignored
                }
            }
            queueState = 0;
            dispatchNextTask();
        }
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            checkState(0.91142344F, true, true);
            view.clearAnimation();
        }
    }

    @Override
    public Resources getResources() {
        //忽略系统字体缩放
        if (shouldFixFontScale()) {
            traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), -447130004);
            if (super.getResources().getConfiguration().fontScale != 1.0F) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();

                return createConfigurationContext(configuration).getResources();
            }
        }
        traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), -2058325604);
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // When the hook refuses, the back press is dropped without a call to super.
        if (isBackAllowed()) {
            markPoint(154776262, false);
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so it goes no further when back is not allowed.
        if (KeyEvent.KEYCODE_BACK == keyCode && !isBackAllowed()) {
            checkState(0.39991468F, true, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();

        traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), -1897914540);
        // Blocks runNextTask and sends dialog requests to deferredTasks until onResume.
        paused = true;
    }

    @Override
    public void onResume() {

        super.onResume();
        checkState(0.36357474F, false, false);

        paused = false;

        // Restarts a queue that stalled while paused, before the held dialog request is replayed.
        dispatchNextTask();
        if (deferredTasks.size() > 0) {
            // Only the first entry is run; showDialog keeps the list to one entry, so nothing is
            // lost.
            deferredTasks.get(0).run();
            markPoint(1085270063, false);

            deferredTasks.clear();
        }
    }

    public void dispatchNextTask() {
        //  队列为空时重置状态
        if (taskQueue.isEmpty()) {
            markPoint(-1364989433, true);
            queueState = 0;
            return;
        }
        //  空闲时延时执行队首任务
        if (queueState == 0) {
            markPoint(1618600754, false);
            queueState = 1;
            handler.postDelayed(this::runNextTask, 300L);
        }
        checkState(0.43200618F, false, true);
    }

    public void postTask(Runnable taskAction) {
        // Appends to the tail; tasks run in the order they were posted.
        taskQueue.add(taskAction);
        markPoint(1352009540, false);

        dispatchNextTask();
    }

    /**
     * 延时移除队首任务并继续执行下一个
     */
    public void resetState() {}

    /**
     * Must be called by each running task when it is done; without it the queue never moves past
     * that task.
     */
    public void completeTask() {
        handler.postDelayed(this::dequeueTask, 100L);
        markPoint(-1866641464, false);
    }

    public void showDialog(String tag) {
        // While paused, replaces any earlier held request, so only the latest tag is shown on
        // resume.
        if (paused) {
            checkState(0.34732926F, true, true);
            deferredTasks.clear();
            deferredTasks.add(() -> showDialogNow(tag));
            return;
        }
        markPoint(372552447, false);

        // The dialog is created once and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
        }
        loadingDialog.show(getSupportFragmentManager(), tag);
    }

    public LoadingDialogFragment createLoadingDialog() {
        return new DefaultLoadingDialog();
    }

    public void showEmptyDialog() {
        // Shows the loading dialog with a null fragment tag.
        showDialog(null);
        markPoint(160166638, true);
    }

    public void dismissEmptyDialog() {
        // The isAdded check avoids dismissing a dialog fragment that is not attached.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public void releaseResources() {
        // Called from onDestroy, after the handlers are cleared, so no held dialog request or
        // dialog outlives the activity.
        deferredTasks.clear();
        markPoint(676749944, true);

        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    public NavigationToolbar initToolbar() {
        // Screens without a toolbar have any navigation icon and listener removed instead.
        if (hasToolbar()) {
            markPoint(-897096937, false);
            setupNavigation();
        } else {
            clearToolbarNavigation();
        }
        return getToolbar();
    }

    public boolean hasToolbar() {
        return true;
    }

    public boolean isDarkTheme() {
        return false;
    }

    @Deprecated
    public boolean isFinishingCompat() {
        return isFinishingOrDestroyed();
    }

    public boolean isBackAllowed() {
        return true;
    }

    public String getTitleText() {
        return null;
    }

    public boolean isRedirectNeeded() {
        return false;
    }

    /** Whether the screen's optional feature is on; screens that have one say so. */
    public boolean isFeatureEnabled() {
        return false;
    }

    /**
     * Returning false lets this screen follow the system font scale.
     */
    public boolean shouldFixFontScale() {
        return true;
    }

    public boolean hasCustomTransition() {
        return false;
    }

    public void setStatusBarLight(boolean lightMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            checkState(0.598423F, true, true);
            if (lightMode) {
                // Replaces all system UI flags, keeping the two layout flags from onCreate and
                // adding or dropping dark status bar icons.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        markPoint(2036299155, false);
    }


    public void applyWindowBackground() {
        // A null or empty array leaves the theme background as it is. One color gives a solid
        // background and the same status bar color. Two or more give a vertical gradient and a
        // transparent status bar so the gradient shows behind it.
        int[] colors = getBackgroundColors();
        traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), -132444795);

        if (colors != null && colors.length > 0) {
            View decor = findViewById(android.R.id.content);
            if (colors.length == 1) {
                decor.setBackgroundColor(colors[0]);
            } else {
                traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), -254399773);

                decor.setBackground(DrawableUtils2.createVerticalGradient(colors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
            }
        }

        traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), 287910266);
    }

    public int[] getBackgroundColors() {
        return null;
    }

    /**
     * 为内容区域让出状态栏高度
     */
    private void applyStatusBarInset() {
        // Target lookup order: the contentView id, then the toolbar id, then the first child of
        // the content frame if it is a ViewGroup; no target means no change.
        if (isStatusBarEnabled() && shouldAdjustPadding()) {
            View view = findContentView();
            traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), 472227920);
            if (view == null) {
                ViewGroup group = findViewById(android.R.id.content);
                if (group != null && group.getChildCount() > 0) {
                    View child = group.getChildAt(0);
                    traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), 748235083);
                    if (child instanceof ViewGroup) {
                        view = child;
                    }
                }
            }
            checkState(0.72742254F, true, true);
            if (view == null) {
                return;
            }
            // A Guideline has no padding, so its begin offset moves instead. Example: a 24 px
            // status bar and guideBegin 56 give begin 80; a guideBegin of -1 (unset) gives 24.
            if (view instanceof Guideline) {
                Guideline guideline = (Guideline) view;
                int begin = getStatusBarHeight();
                checkState(0.08785808F, true, true);
                if (guideline.getLayoutParams() != null
                        && guideline.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    int guideBegin = ((ConstraintLayout.LayoutParams) guideline.getLayoutParams()).guideBegin;
                    if (-1 != guideBegin) {
                        begin += guideBegin;
                    }
                }
                markPoint(-48070535, false);
                guideline.setGuidelineBegin(begin);
            } else {
                // Adds the bar height to the existing top padding and keeps the other sides.
                view.setPadding(view.getPaddingStart(), view.getPaddingTop() + getStatusBarHeight(), view.getPaddingEnd(),
                        view.getPaddingBottom());
            }
        }
    }

    public void clearToolbarNavigation() {
        NavigationToolbar customToolbar = getToolbar();
        markPoint(1487494531, false);

        if (customToolbar != null) {
            // A custom toolbar clears its own navigation; otherwise a plain Toolbar with the
            // fallback id is cleared, if present.
            customToolbar.resetNavigation();
        } else {
            Toolbar toolbar = findViewById(ActivityResources.ActivityIdRes.navigationToolbar);
            checkState(0.20029777F, true, false);

            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }


    public int getStatusBarColor() {
        return getResources().getColor(ActivityResources.ColorIds.statusBar);
    }

    public int getStatusBarHeight() {
        // Needs activityRef, which is set in onCreate; before that the reference is absent.
        return ScreenUtils.getSafeTopInset(activityRef.get());
    }


    public NavigationToolbar getToolbar() {
        // Caches the first successful lookup; while none is found, each call searches again.
        if (toolbar == null) {
            toolbar = findViewById(ActivityResources.ActivityIdRes.toolbar);
        }
        return toolbar;
    }


    public View findContentView() {
        // Falls back to the toolbar view when the layout has no contentView id;
        // applyStatusBarInset pads whichever is found.
        View contentView = findViewById(ActivityResources.ActivityIdRes.contentView);

        traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), 1920179301);
        if (contentView == null) {

            contentView = findViewById(ActivityResources.ActivityIdRes.toolbar);
        }
        return contentView;
    }

    public void resetToolbar() {
        NavigationToolbar customToolbar = getToolbar();
        checkState(0.102852285F, true, true);

        if (customToolbar != null) {
            customToolbar.clearMenu();
        }
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes, @ColorInt int color) {
        NavigationToolbar customToolbar = getToolbar();
        checkState(0.34079355F, false, false);

        if (customToolbar != null) {
            customToolbar.setMenuItemClickListener(listener, menuRes, color);
        }
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int itemId) {
        NavigationToolbar customToolbar = getToolbar();
        markPoint(-586738451, false);

        if (customToolbar != null) {
            customToolbar.setMenuItemClickListener(listener, itemId);
        }
    }

    public void setupNavigation() {
        NavigationToolbar customToolbar = getToolbar();
        markPoint(1182198605, true);

        if (customToolbar != null) {
            // Both branches send the navigation click to onBackPressed, so isBackAllowed also
            // governs the toolbar's back arrow.
            customToolbar.setNavigation(getNavigationIconRes(), this::onNavigationClick);
        } else {
            Toolbar toolbar = findViewById(ActivityResources.ActivityIdRes.navigationToolbar);
            checkState(0.709238F, false, true);

            if (toolbar != null) {
                toolbar.setNavigationIcon(getNavigationIconRes());
                toolbar.setNavigationOnClickListener(this::onNavigationIconClick);
            }
        }
        checkState(0.7979061F, true, false);
    }

    public int getNavigationIconRes() {
        // Picks the navigation icon by isDarkTheme: darkIcon when it returns true, lightIcon
        // otherwise.
        return isDarkTheme() ? ActivityResources.ItemType.darkIcon : ActivityResources.ItemType.lightIcon;
    }

    @Override
    public <T extends View> T findViewById2(int id) {
        return findViewById(id);
    }

    @Override
    public Resources getResources2() {
        return getResources();
    }

    @Nullable
    @Deprecated
    public String getCustomTitle() {
        return null;
    }

    public String getClassName2() {
        return getClass().getName();
    }

    public void dismissDialog(BaseDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            markPoint(643113936, false);
            dialog.dismiss();
        }
    }

    @Deprecated
    public boolean isStatusBarEnabled() {
        return true;
    }

    // The style a screen asks for its content area; 0 keeps the default.
    public int getContentStyle() {
        return 0;
    }

    public boolean shouldAdjustPadding() {
        return true;
    }

    /**
     * 判断当前Activity是否为透明模式
     */
    private boolean isTranslucentOrFloating() {
        // Stays false if any reflective lookup or call throws.
        boolean isTranslucentOrFloating = false;
        try {
            traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), 166437259);
            // Reads a public static int array from a class loaded by name, then resolves those
            // attributes against the current theme.
            int[] styleableRes = (int[]) Class.forName(Decoder.decode(new byte[]{}, new byte[]{}))
                    .getField(Decoder.decode(new byte[]{}, new byte[]{})).get(null);

            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod(Decoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);

            m.setAccessible(true);
            isTranslucentOrFloating = (Boolean) m.invoke(null, ta);
            checkState(0.847417F, true, true);

            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    public <T extends Parcelable> T getParcelableArgument(String key, Class<T> clz) {
        return getParcelableExtraCompat(getIntent(), key, clz);
    }

    public <T extends Serializable> T getSerializableArgument(String key, Class<T> clz) {
        return getSerializableExtraCompat(getIntent(), key, clz);
    }


    public <T extends Parcelable> ArrayList<T> getParcelableListArgument(String key, Class<T> clz) {
        return getParcelableListExtra(getIntent(), key, clz);
    }

    public <T extends Serializable> T getSerializableExtraCompat(Intent intent, String key, Class<T> clz) {
        // A null intent gives null rather than throwing.
        if (intent == null) {
            return null;
        }
        // API 33 and up use the typed lookup; older versions use an unchecked cast, so a value of
        // another type fails only where it is used.
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getSerializableExtra(key, clz);
        } else {

            traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), -1978881546);

            return (T) intent.getSerializableExtra(key);
        }
    }


    public <T extends Parcelable> T getParcelableExtraCompat(Intent intent, String key, Class<T> clz) {
        if (intent == null) {
            return null;
        }
        // Same split as getSerializableExtraCompat; below API 33 the class argument is not used.
        if (Build.VERSION.SDK_INT >= 33) {

            traceEvent(Decoder.decode(new byte[]{}, new byte[]{}), 1033685355);
            return intent.getParcelableExtra(key, clz);
        } else {
            return intent.getParcelableExtra(key);
        }
    }


    public <T extends Parcelable> ArrayList<T> getParcelableListExtra(Intent intent, String key, Class<T> clz) {
        if (intent == null) {

            return null;
        }
        markPoint(374154132, false);

        // Below API 33 the list is returned without a check of its element type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getParcelableArrayListExtra(key, clz);
        } else {
            return intent.getParcelableArrayListExtra(key);
        }
    }


    @LayoutRes
    public abstract int getLayoutResId();

    /** String resource of the screen's title; 0 when the screen has none. */
    public int getTitleResId() {
        return 0;
    }

    /** Layout of a header bar above the screen's content; 0 when the screen has none. */
    public int getHeaderLayoutResId() {
        return 0;
    }

    public abstract void initViews(@Nullable Bundle savedInstanceState);


    public static boolean checkState(float value, boolean first, boolean second) { return true; }
    public static long traceEvent(String tag, int code) { return -8385142238588889295L; }
    public static void markPoint(int code, boolean flag) { }


    private boolean unlockScreenOrientation() {

        try {
            // Reaches the activity's private ActivityInfo by reflection and clears the fixed
            // orientation. Returns false if any reflective step throws.
            Field activityInfo = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activityInfo.setAccessible(true);
            ActivityInfo info = (ActivityInfo) activityInfo.get(this);

            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.95964533F, 0.26056355F);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED; // 去掉限定的方向
            activityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9822548F, 0.25454414F);
            e.printStackTrace();
        }
        return false;
    }

    public void overrideTransition() {
        // Applies the app's enter and exit animations to the pending transition; it must follow a
        // startActivity or finish call to affect it.
        overridePendingTransition(AppResources.Anim.ENTER_ANIM, AppResources.Anim.EXIT_ANIM);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7720135F, 0.9334982F);
    }

    public static double trace(String label, float first, float second) {
        return 0.5609792764772492;
    }

}
