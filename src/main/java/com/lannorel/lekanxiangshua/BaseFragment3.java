/*
 * Base fragment that inflates a layout, pads its top for the status bar and runs a serial task
 * queue that only runs while the page is visible. onResume, onPause, onHiddenChanged and
 * setUserVisibleHint all go through updateVisibility. When the page becomes visible, it drains the
 * queue and replays one deferred loading request. A task added with enqueueTask starts 300 ms
 * later and must call scheduleTaskRun when done; that call removes it and starts the next task.
 * When isLoadingEnabled is true, draining also waits for a JsBridgeManager ready signal and
 * requires its login state.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import codec.StringDecoder2;

import util.DensityUtils;

import app.ads.ActivityResources;
import common.BaseDialog;
import app.ads.JsBridgeManager;
import app.ads.ScreenUtils;
import app.ads.TextBinder;

public abstract class BaseFragment3 extends Fragment implements TextBinder {

    /**
     * Set in onCreateView and cleared in onDestroy; findView returns null while this is unset.
     */
    public View rootView;
    /**
     * Created in onCreateView; being weak, it does not keep the fragment alive for whoever holds
     * it.
     */
    public WeakReference<BaseFragment3> selfRef;
    /**
     * Created in onCreateView on the calling thread's looper. Queue steps post through it, so
     * enqueueTask needs the view to exist first. onDestroyView removes all its pending callbacks.
     */
    public Handler handler;
    /**
     * 列表刷新组件
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * Created by createLoadingDialog on the first visible showLoading and reused afterwards.
     */
    private LoadingDialogFragment loadingDialog;

    /**
     * The head task stays in this list while it runs; only finishCurrentTask removes it.
     */
    private List<Runnable> pendingTasks;
    /**
     * Holds at most one loading request recorded while hidden: showLoading replaces it and
     * hideLoading clears it.
     */
    private List<Runnable> deferredTasks;

    /**
     * Starts false, so nothing queued runs until the page is first reported visible.
     */
    public boolean isUserVisible;
    /**
     * Null means runRetryAction does nothing.
     */
    private Runnable retryAction;

    /**
     * 队列任务执行状态，0-空闲，1-忙碌
     */
    private int runState;

    /**
     * 配置框架布局id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Receives the saved-state bundle from onCreateView, not getArguments(), and is called before
     * initView.
     */
    public abstract void initArguments(Bundle bundle);

    /**
     * 视图创建后初始化界面，子类按需覆盖
     */
    public void initView(Bundle bundle) {
    }

    /** Whether a double tap on this page's tab reloads it; pages say no by overriding. */
    public boolean canDoubleClickRefresh() {
        return true;
    }

    /**
     * 是否注册EventBus接收事件
     */
    public boolean isRegisterEventBus() {
        return false;
    }

    // Whether the page wants dark navigation bar buttons over a light bar.
    public boolean isLightNavigationBar() {
        return true;
    }

    // Whether the page waits to be shown before it loads; pages that load at once answer false.
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * 是否需要监听全局data/data加载状态
     */
    public boolean isLoadingEnabled() {
        return false;
    }

    /**
     * Both this and isInsetSupported must return true for applyContentInset to pad the top.
     */
    @Deprecated
    public boolean isInsetEnabled() {
        return true;
    }

    public boolean isInsetSupported() {
        return true;
    }

    /**
     * The lists exist from construction, so a hidden showLoading can record its request before
     * onCreateView.
     */
    public BaseFragment3() {
        traceCall(-5341663527786310862L, true);
        pendingTasks = new ArrayList<>();
        deferredTasks = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        noOp();
        // Must come after inflation, since it looks up views in rootView.
        applyContentInset();
        handler = new Handler();
        selfRef = new WeakReference<>(this);
        initArguments(savedInstanceState);
        initView(savedInstanceState);
        // The isRegistered check prevents registering twice when the view is recreated; EventBus
        // throws on a second register of the same subscriber.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1138253830645076947L, -864136443);

        // Ties the ready-signal subscription to the view lifecycle, so it ends with the view.
        observeLoadingState();

        return rootView;
    }

    /**
     * 处理全屏的状态下方布局和导航栏不适配的情况
     */
    private void applyContentInset() {
        if (isInsetEnabled() && isInsetSupported()) {
            traceCall(-8682490165579962831L, true);
            applyTopPadding(findContentView());
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters whenever registered, whatever isRegisterEventBus now returns.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        noOp();
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        // Dismisses the dialog and drops any deferred loading request before the view goes.
        hideLoading();
        JsBridgeManager.getInstance().unobserve(getViewLifecycleOwner());
        noOp();
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, including
            // queued task starts and finishes.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden true means not visible, so the flag is inverted.
        updateVisibility(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        traceCall(489933321339340126L, false);
        updateVisibility(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        traceCall(8042961522442836881L, false);
        updateVisibility(true);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        traceCall(8557497699752192098L, false);
        updateVisibility(visible);
    }

    private void updateVisibility(boolean visible) {
        // Only a real change passes on, so repeated onResume or setUserVisibleHint calls do not
        // redrain the queue.
        if (isUserVisible != visible) {
            isUserVisible = visible;
            logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 607529031329827684L, -1231234204);
            setVisibleState(isUserVisible);
        }
    }

    /**
     * Public entry that forces the state; unlike updateVisibility, it does not check for a change.
     */
    public void setVisibleState(boolean visible) {
        isUserVisible = visible;
        if (visible) {
            /**
             * 检查队列任务
             */
            drainTaskQueue();
            traceCall(5853151863964689671L, false);
            // Runs only the first deferred entry, then clears the list so it is not replayed on
            // the next show.
            if (deferredTasks.size() > 0) {
                deferredTasks.get(0).run();
                deferredTasks.clear();
            }
        }
        noOp();
    }

    public void observeLoadingState() {
        if (isLoadingEnabled()) {
            traceCall(-7251822662355789313L, false);
            JsBridgeManager.getInstance().observe(getViewLifecycleOwner(), this::onReadyChanged);
        }
        noOp();
    }

    /**
     * Acts once: the first true value unsubscribes and drains the queue, while false or null are
     * ignored.
     */
    private void onReadyChanged(Boolean isLoading) {
        if (isLoading != null && isLoading) {
            noOp();
            JsBridgeManager.getInstance().unobserve(getViewLifecycleOwner());
            /**
             * 开始执行任务队列
             */
            drainTaskQueue();
        }
    }


    public void drainTaskQueue() {
        // An empty queue also resets runState to idle.
        if (pendingTasks.isEmpty()) {
            /**
             * 没有任务执行，释放队列资源
             */
            runState = 0;
            logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -8114480855099135486L, -481331758);
            return;
        }
        // While a task is marked running, later calls do nothing. Example: enqueueTask(a) then
        // enqueueTask(b) posts a single start; b starts only after a calls scheduleTaskRun.
        if (runState == 0) {
            /**
             * 当前空闲，延迟执行队首任务
             */
            runState = 1;
            traceCall(-8011803712933022889L, false);
            handler.postDelayed(this::runPendingTask, 300);
        }
    }

    private void runPendingTask() {
        // Checked again when the delay expires, since visibility or login may have changed in the
        // 300 ms.
        if (canRunTask()) {
            try {
                // The head runs but is not removed. If it throws, runState returns to idle and the
                // same task stays first, so the next drain runs it again.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                runState = 0;
                return;
            }
            traceCall(-8845688698802261127L, false);
        }
    }

    private boolean canRunTask() {
        // Blocks when the page is hidden, the queue is empty, or loading is monitored and the
        // bridge reports no login. Each case resets runState, so a later drain can try again.
        if (!isUserVisible || pendingTasks.isEmpty() || (isLoadingEnabled() && !JsBridgeManager.getInstance().isLoggedIn())) {
            /**
             * 不允许执行任务，释放任务队列
             */
            traceCall(-2810778342534506166L, true);
            runState = 0;
            return false;
        }
        return true;
    }

    public void scheduleTaskRun() {
        // A running task calls this when it finishes; 100 ms later the head is removed and the
        // next task starts.
        handler.postDelayed(this::finishCurrentTask, 100);
    }

    private void finishCurrentTask() {
        // Ignored unless a task is marked running, so an extra call cannot drop a task that has
        // not started.
        if (runState == 1) {
            logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6853962410146057103L, 2126877985);
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 8491657508684724082L, 379782644);
            runState = 0;
            // Example: with queue [a, b], a finishes, a is removed, runState becomes 0, and b is
            // posted to start 300 ms later.
            drainTaskQueue();
        }
    }

    /**
     * The handler must exist, since draining posts through it.
     */
    public void enqueueTask(Runnable action) {
        pendingTasks.add(action);
        drainTaskQueue();
    }

    public void clearViewAnimation(View view) {
        // cancel stops the running animation and clearAnimation detaches it from the view.
        if (view != null && view.getAnimation() != null) {
            noOp();
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public void debugLog(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
        traceCall(-63798817631147084L, true);
    }

    public <T extends View> T findView(@IdRes int id) {
        // Returns null before onCreateView and after onDestroy. The cast to T is unchecked, so a
        // wrong type fails at the caller.
        return rootView != null ? rootView.findViewById(id) : null;
    }

    public <T extends View> T findViewById(@IdRes int id) {
        // Searches only this fragment's root view.
        return findView(id);
    }

    @Override
    public <T extends View> T findViewById2(int viewId) {
        return findView(viewId);
    }

    public void setText(@IdRes int id, CharSequence text) {
        setText2(id, text);
    }

    public int getStatusBarHeight() {
        int insetTop = ScreenUtils.getSafeTopInset(getActivity());
        noOp();
        // A zero inset becomes 20 dp converted to pixels.
        return insetTop == 0 ? DensityUtils.dpToPx(20.0F) : insetTop;
    }

    /**
     * API 33 added the typed getter; older versions use the untyped one with an unchecked cast.
     * Returns null when there are no arguments.
     */
    public <T extends Serializable> T getSerializableArg(String key, Class<T> valueType) {
        if (this.getArguments() == null) {
            return null;
        } else {
            noOp();
            return Build.VERSION.SDK_INT >= 33 ? this.getArguments().getSerializable(key, valueType) : (T) this.getArguments().getSerializable(key);
        }
    }

    /**
     * Same version split as getSerializableArg; also returns null when there are no arguments.
     */
    public <T extends Parcelable> T getParcelableArg(String key, Class<T> valueType) {
        if (this.getArguments() == null) {
            return null;
        } else {
            if (Build.VERSION.SDK_INT >= 33) {
                traceCall(8947268857986802307L, false);
                return this.getArguments().getParcelable(key, valueType);
            } else {
                return this.getArguments().getParcelable(key);
            }
        }
    }

    public <T extends Parcelable> ArrayList<T> getParcelableListArg(String key, Class<T> clazz) {
        if (this.getArguments() == null) {
            return null;
        } else {
            noOp();
            // Same version split; returns null when there are no arguments.
            return Build.VERSION.SDK_INT >= 33 ? this.getArguments().getParcelableArrayList(key, clazz) : this.getArguments().getParcelableArrayList(key);
        }
    }

    @Override
    public Resources getResources2() {
        return getResources();
    }

    @ColorInt
    public int getColorCompat(@ColorRes int colorId) {
        // Passes the activity theme so themed colours resolve; with no activity, the theme is
        // null.
        return getResources().getColor(colorId, getActivity() == null ? null : getActivity().getTheme());
    }

    public String getClassName() {
        return getClass().getName();
    }

    public Context getSafeContext() {
        // Prefers the application context, which outlives the activity, and falls back to
        // getContext when there is no activity.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public View findContentView() {
        // Lookup order is the content view, then the toolbar, then rootView itself.
        View contentView = findView(ActivityResources.ActivityIdRes.contentId);
        traceCall(6217770323012875879L, false);
        if (contentView == null) {
            contentView = findView(ActivityResources.ActivityIdRes.toolbarId);
        }
        return contentView == null ? rootView : contentView;
    }

    public LoadingDialogFragment createLoadingDialog() {
        // Subclasses may override this to supply another dialog; by default it is a ListFragment3.
        return new ListFragment3();
    }

    public void showDefaultLoading() {
        showLoading(null);
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 8005255206422460261L, 32539049);
    }

    private void showLoadingDeferred(String text) {
        showLoading(text);
    }

    public void showLoading(String text) {
        if (!isUserVisible) {
            /**
             * 当前Fragment不可见，延迟展示loading
             */
            noOp();
            deferredTasks.clear();
            // Clearing first keeps only the latest request, and the text is captured for replay
            // when the page becomes visible.
            deferredTasks.add(() -> showLoadingDeferred(text));
            return;
        }
        noOp();
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
        }
        // The same dialog instance is reused across calls.
        loadingDialog.show(getChildFragmentManager(), text);
    }

    public void hideLoading() {
        /**
         * 清理可能存在的延迟加载任务
         */
        deferredTasks.clear();
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6201050625143554650L, -1526872111);
        // The isAdded check skips a dialog that was never shown or is already removed.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    public void dismissDialog(BaseDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 369250714528865496L, -848828467);
            dialog.dismiss();
        }
    }

    public void runRetryAction() {
        if (retryAction != null) {
            logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -3167970727371043558L, 1499952637);
            retryAction.run();
        }
    }

    public void setRetryAction(Runnable action) {
        retryAction = action;
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 4094545296162940227L, -1116419052);
    }

    public void initRefreshLayout() {
        refreshLayout = findView(ActivityResources.ActivityIdRes.refreshId);
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 5475599669921984488L, -80751633);
        if (refreshLayout != null) {
            // Starts disabled; stopRefreshing enables it after the first load.
            refreshLayout.setEnabled(false);
            noOp();
            refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
        noOp();
    }

    public void startRefreshing() {
        // Needs initRefreshLayout to have found the layout; unlike stopRefreshing, this has no
        // null check.
        refreshLayout.measure(0, 0);
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -5660499006080625376L, -107972628);
        refreshLayout.setRefreshing(true);
    }

    public void stopRefreshing() {
        if (refreshLayout != null) {
            noOp();
            refreshLayout.setEnabled(true);
            refreshLayout.setRefreshing(false);
        }
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId, @ColorInt int iconColor) {
        // The cast requires the view with the toolbar id to be a TitleBar; any other type throws
        // ClassCastException.
        TitleBar toolbar = (TitleBar) findView(ActivityResources.ActivityIdRes.toolbarId);
        noOp();
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuId, iconColor);
        }
    }

    public void setToolbarMenuItemListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        TitleBar toolbar = (TitleBar) findView(ActivityResources.ActivityIdRes.toolbarId);
        noOp();
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuId);
        }
    }

    public TitleBar setToolbarTitle(String title, boolean backAble, @DrawableRes int backIcon) {
        TitleBar toolbar = (TitleBar) findView(ActivityResources.ActivityIdRes.toolbarId);
        traceCall(1147052903809518299L, true);
        if (toolbar != null) {
            TextView titleTv = toolbar.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }
            if (backAble) {
                logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 7035785469328907035L, 1342295785);
                // The back icon hands navigation to the activity's onBackPressed.
                toolbar.setNavigation(backIcon, this::onBackClick);
            }
        }
        return toolbar;
    }

    private void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    /**
     * The cast below requires rootView to be a ViewGroup.
     */
    public void removeRootChild(View view) {
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 332053088859168912L, 448341678);
    }

    public boolean isActivityGone() {
        // If any check holds, the hosting activity can no longer be used for UI work.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    @Deprecated
    public boolean isActivityGoneCompat() {
        return isActivityGone();
    }

    public void applyTopPadding(View view) {
        if (view == null) {
            return;
        }
        noOp();
        if (view instanceof Guideline) {
            Guideline guideLine = (Guideline) view;
            // Example: a 24 px status bar with guideBegin 56 gives 80. If guideBegin is -1
            // (unset), the result is 24.
            int paddingTop = getStatusBarHeight();
            if (guideLine.getLayoutParams() != null && guideLine.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                traceCall(-7418178105837883641L, true);
                int end = ((ConstraintLayout.LayoutParams) guideLine.getLayoutParams()).guideBegin;
                if (-1 != end) {
                    paddingTop += end;
                }
            }
            noOp();
            guideLine.setGuidelineBegin(paddingTop);
        } else {
            // Other views keep their top padding and gain the status bar height on top of it, so a
            // second call adds it again.
            view.setPadding(view.getPaddingStart(), view.getPaddingTop() + getStatusBarHeight(), view.getPaddingEnd(), view.getPaddingBottom());
        }
    }

    /**
     * traceCall, logEvent and noOp ignore their arguments and return fixed values or do nothing.
     */
    public static float traceCall(long seed, boolean byRef) {
        return 0.73987883f;
    }

    public static long logEvent(String tag, long seed, int depth) {
        return -4536592224020844199L;
    }

    public static void noOp() {
    }
}
