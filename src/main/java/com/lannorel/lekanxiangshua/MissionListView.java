/*
 * Shows a list of timed missions, runs a one-second countdown for the active one and reacts to
 * item taps according to each mission's status. Data enters through scheduleLoad, which asks
 * MoodTimeManager for the missions and hands them to the adapter, then updateSelection finds the
 * active mission and starts the tick loop on a Handler. Taps call MoodTimeManager to start, stop
 * or record a mission and then rebind the row, while a delayed ThreadUtils task syncs the clock
 * and rebinds every row once the day has changed. Detaching from the window dismisses dialogs,
 * clears pending ticks and refreshes, and removes the lifecycle observer.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import util.DensityUtils;
import util.ClipboardUtil;
import util.DateUtils2;

import common.BaseDialog;
import app.ads.ToastHelper;
import app.ads.MoodTimeManager;
import app.ads.StringDecryptor;
import app.ads.DateUtil;
import app.ads.TimedSession;
import app.ads.ResIds2;

public class MissionListView extends RecyclerView {
    /**
     * Created once in the constructor and never replaced, so the later adapter null checks only
     * guard calls made before it exists.
     */
    private BaseListAdapter<TimedSession, ItemViewHolder> adapter;
    /**
     * Adapter index of the row being ticked, or -1 when none; tickCountdown reads the item at this
     * index every second.
     */
    private int selectedPosition;
    /**
     * Type of the mission that is selected, or -1; updateSelection compares it with the active
     * mission id to tell whether the running row has changed.
     */
    private int selectedItemId;
    private Handler handler;
    /**
     * A single reused runnable, so removeCallbacks in cancelTick can cancel the one pending tick.
     */
    private Runnable tickRunnable;
    private Lifecycle lifecycle;
    private LifecycleObserver lifecycleObserver;

    private ThreadUtils.SimpleTask<Boolean> refreshTask;
    private BaseDialog loadingDialog;
    private BaseDialog resultDialog;
    /**
     * Time of the last load or day check; zero until applyItems runs, and refreshIfTimeChanged
     * does nothing while it is zero.
     */
    private long lastCheckTime;
    /**
     * Starts true and becomes false only in onAttachedToWindow, so results that arrive before
     * attaching or after detaching are dropped.
     */
    private boolean detached;
    private boolean loaded;

    public MissionListView(@NonNull Context context) {
        this(context, null);
    }

    public MissionListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MissionListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedPosition = -1;
        selectedItemId = -1;

        // Treated as detached until the window attaches, so applyItems ignores any load that
        // finishes too early.
        detached = true;
        loaded = true;

        setLayoutManager(new LinearLayoutManager(context));

        // Each row gets this spacing above and below, so two neighbouring rows end up twice this
        // far apart.
        int spacing = DensityUtils.dpToPx(5.0F);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                outRect.set(0, spacing, 0, spacing);
            }
        });

        adapter = new BaseListAdapter<TimedSession, ItemViewHolder>(ResIds2.LayoutIds.ITEM_LAYOUT) {

            // Formats the remaining seconds only for status 1 with time left; otherwise it shows
            // the tag. For example, 3725 seconds gives 1 hour, then 125 % 3600 = 125 leaves 2
            // minutes and 5 seconds, using the three-value format. 125 seconds gives 0 hours, so
            // the two-value format gets 2 and 5.
            private void bindCountdown(ItemViewHolder holder, TimedSession timedSession) {
                if (timedSession.getStatus() == 1) {
                    long remaining = timedSession.getRemainingSeconds();
                    if (remaining > 0) {
                        long hours = remaining >= 3600 ? remaining / 3600 : 0;
                        remaining = remaining % 3600;
                        long minutes = remaining / 60;
                        long m = remaining % 60;
                        if (hours > 0) {
                            holder.setText(ResIds2.ViewIds.TIME_TEXT, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hours, minutes, m));
                        } else {
                            holder.setText(ResIds2.ViewIds.TIME_TEXT, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), minutes, m));
                        }
                    } else {
                        holder.setText(ResIds2.ViewIds.TIME_TEXT, timedSession.tag);
                    }
                } else {
                    holder.setText(ResIds2.ViewIds.TIME_TEXT, timedSession.tag);
                }
                bindStatus(holder, timedSession);
            }

            // Each case sets text, color and background only when the shown text differs from the
            // wanted text, so the per-second rebinds from tickCountdown do not reset the
            // background over and over. Any status outside 0 to 3 leaves the view untouched.
            private void bindStatus(ItemViewHolder holder, TimedSession timedSession) {
                TextView statusView = (TextView) holder.getView(ResIds2.ViewIds.STATUS_TEXT);
                switch (timedSession.getStatus()) {
                    case 0:
                        if (timedSession.isRunning()) {
                            if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(statusView.getText())) {
                                statusView.setBackgroundResource(ResIds2.DrawableIds2.BG_DONE);
                                statusView.setTextColor(-770220);
                                statusView.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        } else if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(statusView.getText())) {
                            statusView.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            statusView.setTextColor(-1);
                            statusView.setBackgroundResource(ResIds2.DrawableIds2.BG_IDLE);
                        }
                        break;

                    case 1:
                        if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(statusView.getText())) {
                            statusView.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            statusView.setTextColor(-7045524);
                            statusView.setBackgroundResource(ResIds2.DrawableIds2.BG_COUNTING);
                        }
                        break;

                    case 2:
                        // For status 2 the label depends on isRunning, but the color and
                        // background are the same in both cases.
                        String text = timedSession.isRunning() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        if (!text.equals(statusView.getText())) {
                            statusView.setText(text);
                            statusView.setTextColor(-1);
                            statusView.setBackgroundResource(ResIds2.DrawableIds2.BG_ACTIVE);
                        }
                        break;

                    case 3:
                        if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(statusView.getText())) {
                            statusView.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            statusView.setTextColor(-1);
                            statusView.setBackgroundResource(ResIds2.DrawableIds2.BG_ACTIVE);
                        }
                        break;

                    default:
                        break;
                }
            }

            // The action depends on the status at tap time. Status 0 starts the mission and the
            // ticking, 1 stops it, 2 stamps the start time and creates a record, and 3 only shows
            // the result.
            private void onItemClick(TimedSession timedSession, ItemViewHolder holder, int position) {
                switch (timedSession.getStatus()) {
                    case 0:
                        // only one mission may run at a time
                        if (MoodTimeManager.getInstance().getActiveMissionId() >= 0) {
                            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            return;
                        }

                        MoodTimeManager.getInstance().startMission(timedSession);

                        bindStatus(holder, timedSession);

                        // Uses the position captured when the row was bound, so the tick follows
                        // this row's index.
                        startTickAt(position);

                        break;

                    case 1:
                        // Records this row as selected before stopping, so the next
                        // updateSelection can compare the stored type with the new active id.
                        setSelectedPosition(MissionListView.this, position);
                        setSelectedItemId(MissionListView.this, timedSession.type);

                        MoodTimeManager.getInstance().stopMission(timedSession);

                        bindStatus(holder, timedSession);

                        break;

                    case 2:
                        timedSession.startTime = MoodTimeManager.getInstance().getCurrentTime();
                        // A null record means creation failed; the toast replaces the dialog and
                        // the row is not rebound.
                        timedSession.listener = MoodTimeManager.getInstance().createMissionRecord(timedSession);
                        if (timedSession.listener == null) {
                            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            showResultDialog(timedSession);
                            bindStatus(holder, timedSession);
                        }
                        break;

                    case 3:
                        showResultDialog(timedSession);
                        break;
                }
            }

            // Used for running rows. For a status 0 row the window is counted in minutes from the
            // start of today. With total 480 and mode 1020, start is startOfDay plus 8 hours and
            // end is startOfDay plus 17 hours, both ends included. Outside that window the loading
            // dialog is shown instead.
            private void onExpiredClick(TimedSession timedSession, ItemViewHolder holder) {
                if (timedSession.getStatus() == 0) {
                    long currentTime = MoodTimeManager.getInstance().getCurrentTime();
                    long startOfDay = DateUtils2.startOfDay(currentTime);
                    long start = startOfDay + timedSession.total * 60000;
                    long end = startOfDay + timedSession.mode * 60000;

                    // only allowed inside today's time window of the session
                    if (currentTime >= start && currentTime <= end) {
                        timedSession.startTime = currentTime;
                        timedSession.listener = MoodTimeManager.getInstance().createMissionRecord(timedSession);
                        if (timedSession.listener == null) {
                            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            showResultDialog(timedSession);

                            bindStatus(holder, timedSession);
                        }
                    } else {
                        showLoadingDialog();
                    }
                } else {
                    showResultDialog(timedSession);
                }
            }


            // Partial rebind path. It assumes payloads has at least one element and checks only
            // the first: one key means a countdown rebind, any other value means a status rebind.
            @Override
            public void convertPayloads(@NonNull ItemViewHolder holder, int position, TimedSession timedSession, @NonNull List<Object> payloads) {
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(payloads.get(0))) {
                    bindCountdown(holder, timedSession);
                } else {
                    bindStatus(holder, timedSession);
                }
            }

            // A full bind is what fixes the click action. Running rows go to onExpiredClick and
            // the others to onItemClick, and the position is captured as it was at this bind.
            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, TimedSession timedSession) {
                holder.setText(ResIds2.ViewIds.TITLE_TEXT, timedSession.title);
                if (timedSession.isIdle()) {
                    bindCountdown(holder, timedSession);
                } else {
                    holder.setText(ResIds2.ViewIds.TIME_TEXT, timedSession.tag);
                }
                bindStatus(holder, timedSession);

                if (timedSession.isRunning()) {
                    holder.setItemClickAction(() -> this.onExpiredClick(timedSession, holder));
                } else {
                    holder.setItemClickAction(() -> this.onItemClick(timedSession, holder, position));
                }
            }
        };

        setAdapter(adapter);
    }

    // static access to the private state and actions of a view
    public static void openLoadingDialog(MissionListView view) {
        view.showLoadingDialog();
    }

    public static void refreshIfDayChanged(MissionListView view) {
        view.refreshIfTimeChanged();
    }

    public static void stopRefresh(MissionListView view) {
        view.cancelRefresh();
    }

    public static int setSelectedItemId(MissionListView view, int selectedItemId) {
        view.selectedItemId = selectedItemId;
        return selectedItemId;
    }

    public static int setSelectedPosition(MissionListView view, int position) {
        view.selectedPosition = position;
        return position;
    }

    public static void openResultDialog(MissionListView view, TimedSession timedSession) {
        view.showResultDialog(timedSession);
    }

    public static void stopTick(MissionListView view) {
        view.cancelTick();
    }

    public static void refreshSelection(MissionListView view) {
        view.updateSelection();
    }

    public static void beginTick(MissionListView view, int position) {
        view.startTickAt(position);
    }

    public static boolean setLoaded(MissionListView view, boolean loaded) {
        view.loaded = loaded;
        return loaded;
    }

    public static void startRefresh(MissionListView view) {
        view.scheduleRefresh();
    }

    // Set while the page is in the background (its observer stops ticks and refreshes then).
    public static void setPausedFor(MissionListView view, boolean paused) {
        view.paused = paused;
    }

    private boolean paused;

    public static boolean isLoaded(MissionListView view) {
        return view.loaded;
    }

    /**
     * Posting defers the load until the view's message queue runs it, rather than running it
     * inside the caller.
     */
    public void scheduleLoad(final int limit, final LifecycleOwner owner) {
        post(() -> loadItems(limit, owner));
    }

    private void loadItems(final int limit, final LifecycleOwner owner) {
        MoodTimeManager.getInstance().loadMissions(items -> applyItems(limit, owner, items));
    }

    /**
     * An empty or null result is ignored, so the list keeps whatever it showed before. A non-zero
     * limit caps the list: 12 items with limit 5 submits only the first 5, and limit 0 submits all
     * of them.
     */
    private void applyItems(final int limit, final LifecycleOwner owner, List<TimedSession> items) {
        if (detached) return;
        if (items == null || items.isEmpty()) return;
        lastCheckTime = MoodTimeManager.getInstance().getCurrentTime();
        if (limit != 0 && items.size() > limit) {
            adapter.submitList(items.subList(0, limit));
        } else {
            adapter.submitList(items);
        }
        updateSelection();

        // A new observer is created and added on every successful apply; only the latest one is
        // kept in the field for removal on detach.
        lifecycle = owner != null ? owner.getLifecycle() : null;
        if (lifecycle != null) {
            lifecycleObserver = new ListLifecycleObserver(this);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * The view's context must be an Activity, or the cast fails. A new dialog is built on each
     * call and only the latest is kept, so only that one is dismissed on detach.
     */
    private void showResultDialog(TimedSession timedSession) {
        resultDialog = new BaseDialog((Activity) getContext()) {
            @Override
            public int getLayoutId() {
                return ResIds2.LayoutIds.DIALOG_RESULT;
            }

            @Override
            public void onViewsReady() {
                messageView.setText(timedSession.getLabel());
            }

            @Override
            public void onDismissed() {
                // Closing the dialog copies the label to the clipboard and confirms it with a
                // toast.
                ClipboardUtil.copy(timedSession.getLabel());
                ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNegativeAction() {
            }
        };
        resultDialog.show();
    }

    private void showLoadingDialog() {
        // Built once and then reused, so repeated calls show the same dialog instance again.
        if (loadingDialog == null) {
            loadingDialog = new BaseDialog((Activity) getContext()) {
                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.DIALOG_LOADING;
                }

                @Override
                public void onViewsReady() {

                }

                @Override
                public void onDismissed() {

                }

                @Override
                public void onNegativeAction() {

                }
            };
        }
        loadingDialog.show();
    }

    // find the running mission and start the timer
    private void updateSelection() {
        int activeId = MoodTimeManager.getInstance().getActiveMissionId();
        if (activeId <= 0 && selectedItemId >= 0) {
            resetSelection();
        } else if (activeId >= 0) {
            if (selectedItemId != activeId) {
                // another mission became active
                resetSelection();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (activeId == adapter.getItem(i).type) {
                        selectedPosition = i;
                        selectedItemId = activeId;
                        startTickAt(i);
                        break;
                    }
                }
            } else {
                // already running
                cancelTick();
                startTickAt(selectedPosition);
            }
        }
    }

    /**
     * Stops the tick first so no pending tick rebinds a row after the selection is cleared.
     */
    private void resetSelection() {
        cancelTick();

        // rebind the previously running holder
        if (!detached && selectedPosition >= 0 && adapter != null) {
            adapter.notifyItemChanged(selectedPosition, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        selectedItemId = -1;
        selectedPosition = -1;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so the first call decides which thread
     * runs all ticks. The runnable is posted at once, so the first rebind happens without a
     * one-second delay.
     */
    private void startTickAt(int position) {
        selectedPosition = position;

        if (handler == null) {
            handler = new Handler();
        }
        if (tickRunnable == null) {
            tickRunnable = this::tickCountdown;
        }
        handler.post(tickRunnable);
    }

    /**
     * Rebinds the countdown every second while time is left. When it reaches zero it finishes the
     * mission, clears both selection fields and stops reposting, which ends the loop.
     */
    private void tickCountdown() {
        adapter.notifyItemChanged(selectedPosition, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (adapter.getItem(selectedPosition).getRemainingSeconds() > 0) {
            handler.postDelayed(tickRunnable, 1000);
        } else {
            // countdown over
            MoodTimeManager.getInstance().finishMission(adapter.getItem(selectedPosition));
            selectedPosition = selectedItemId = -1;
        }
    }

    private void cancelTick() {
        if (handler != null && tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Set first so the resetSelection below skips its notifyItemChanged on a detached list.
        detached = true;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.dismiss();
        }
        if (handler != null && tickRunnable != null) {
            // Clears every message and callback on this handler, not just the tick runnable.
            handler.removeCallbacksAndMessages(null);
        }
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
        resetSelection();
        cancelRefresh();
        super.onDetachedFromWindow();
    }

    /**
     * Does nothing if the list is detached or empty, or if the check time was never set. Otherwise
     * it rebinds every row only when the current time falls on a different day from the last
     * check, and moves the check time forward.
     */
    private void refreshIfTimeChanged() {
        if (detached || adapter == null || adapter.getItemCount() == 0 || lastCheckTime == 0) return;

        long now = MoodTimeManager.getInstance().getCurrentTime();
        if (DateUtil.isSameDay(lastCheckTime, now)) return;
        lastCheckTime = now;

        adapter.notifyDataSetChanged();
    }

    /**
     * Any pending refresh is cancelled first, so only one delayed task is ever kept in
     * refreshTask. The delay is the time until reset, capped at 300 seconds: 7200 becomes 300, and
     * 120 stays 120.
     */
    private void scheduleRefresh() {
        cancelRefresh();
        refreshIfTimeChanged();

        // wait at most five minutes
        long delay = MoodTimeManager.getInstance().getSecondsUntilReset();
        if (delay >= 300) {
            delay = 300;
        }

        refreshTask = new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // Runs on a ThreadUtils worker after the delay. While loaded is false it schedules
                // the next refresh from this background thread, so the cycle repeats until loaded
                // is set.
                MoodTimeManager.getInstance().syncClock();
                if (!loaded) {
                    scheduleRefresh();
                }
                // The Boolean result is never read; onSuccess only repeats the day check after the
                // clock sync.
                return null;
            }

            @Override
            public void onSuccess(Boolean result) {
                refreshIfTimeChanged();
            }
        };
        ThreadUtils.executeBySingleWithDelay(refreshTask, delay, TimeUnit.SECONDS);
    }

    /**
     * Cancelling a task that has already run or was cancelled earlier goes through the same call;
     * the field is not cleared afterwards.
     */
    private void cancelRefresh() {
        if (refreshTask != null) {
            ThreadUtils.cancel(refreshTask);
        }
    }
}
