/*
 * Vertical card that fetches the user's check-in state and draws it as a header image above a row
 * of seven day cells. A network request runs in the constructor, and again when the view becomes
 * resumed after the server-given refresh time has passed, with requests throttled to one per 60
 * seconds. The response decides which of two cell types is built and which day is today. Today's
 * cell is kept for clickCurrentDay and for a guide tip posted while TabGuideView reports it has
 * not been shown. Resume tracking starts when bindLifecycle hands the view to a ResumeTracker.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import util.ListUtils;
import util.DensityUtils;

import app.ads.CheckinResponse;
import app.ads.DateUtil;
import app.ads.LifecycleAttacher;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import core.ResIds;
import app.ads.ResumeTracker;
import app.ads.ServiceRegistry;
import core.StringDecryptor;

/**
 * 签到控件，按周展示7天的签到状态
 */
public class SignInView extends LinearLayout implements LifecycleAttacher {
    /**
     * Zero-based index of today within the week, taken from response.todayIndex; cells with a
     * lower index are earlier days and cells with a higher index are later days.
     */
    private int currentDay;
    /**
     * Child of the day row at currentDay, or null when currentDay falls outside the row.
     */
    private View currentDayView;
    /**
     * Last resumed state reported by the tracker, so the view reacts only when that state changes.
     */
    private boolean visible = false;
    private ResumeTracker lifecycleAdapter; // 生命周期适配器

    public SignInView(Context context) {
        this(context, null);
    }

    public SignInView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every other constructor delegates here, so the card styling and the first data load apply
     * however the view is created in code.
     */
    public SignInView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setOrientation(VERTICAL);
        setBackgroundResource(ResIds.Drawables.bg_card_white_radius);
        setPadding(DensityUtils.dp(15), DensityUtils.dp(18), 0, DensityUtils.dp(25));

        // This sets lastFetchTime, so a resume within the next minute does not fetch again.
        loadSignInData();

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        attachToContext(getContext());
    }

    /**
     * Reacts only to transitions. On a change to resumed, it reloads when a refresh time is set
     * (greater than zero) and has been reached. Example: nextRefreshTime 5000 with elapsedRealtime
     * 6000 reloads, and nextRefreshTime 0 never reloads here.
     */
    private void updateVisibility(boolean isResumed) {
        if (isResumed == visible) {
            return;
        }
        visible = isResumed;
        if (isResumed) {
            if (SystemClock.elapsedRealtime() >= nextRefreshTime && nextRefreshTime > 0) {
                loadSignInData();
            }
        }
    }


    // 记录下一次时间刷新时间节点
    private long nextRefreshTime;

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // The first bind creates the tracker; later binds reattach the same tracker to the new
        // owner instead of creating another one.
        if (lifecycleAdapter == null) {
            lifecycleAdapter = new ResumeTracker(owner, this::updateVisibility);
        } else {
            lifecycleAdapter.attach(owner, this::updateVisibility);
        }
    }

    @Override
    public ResumeTracker getLifecycleAdapter() {
        return lifecycleAdapter;
    }

    /**
     * Appends a wrap-content image as the next child; renderWeek uses it for the header above the
     * day row.
     */
    private void addIconView(int drawableIds) {
        ImageView bgImageView = new ImageView(getContext());
        bgImageView.setImageResource(drawableIds);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(bgImageView, layoutParams);
    }

    /**
     * elapsedRealtime at the last request start, used to allow at most one request per 60000 ms.
     */
    private long lastFetchTime;


    private void loadSignInData() {
        // Layout editor previews make no request; the week is drawn with showLockBox true and no
        // list.
        if (isInEditMode()) {
            renderWeek(true, null);
            return;
        }

        // Example: a last fetch at 100000 ms and a current time of 130000 ms give 30000 < 60000,
        // so the call is dropped.
        if (SystemClock.elapsedRealtime() - lastFetchTime < 60000) {
            return;
        }
        // Stamped before the request is sent, so a failed request also blocks retries for a
        // minute.
        lastFetchTime = SystemClock.elapsedRealtime();

        PayRequest.of(ServiceRegistry.getSixthService().getAppContext(), StringDecryptor.decrypt(new byte[]{},new byte[]{})).request(new RemoteApi.ResponseCallback<CheckinResponse>() {
            @Override
            public void onSuccess(@Nullable CheckinResponse response) {
                // A missing or empty check-in list hides the whole card instead of drawing seven
                // unchecked days.
                if (response == null || ListUtils.isEmpty(response.checkinList)) {
                    setVisibility(GONE);
                    return;
                }
                // Clears the previous header and row, so a reload replaces them instead of
                // stacking a second week.
                removeAllViews();
                currentDay = response.todayIndex;

                // isFirstNp in extraInfo selects the cell type; a missing extraInfo counts as
                // false.
                renderWeek(response.extraInfo != null && response.extraInfo.isFirstNp, response.checkinList);
            }

            @Override
            public void onRaw(JSONObject json) {
                if (json != null) {
                    // The value is treated as a millisecond timestamp; zero or a missing value
                    // clears the refresh time.
                    long newNextTimestamp = json.optLong(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                    if (newNextTimestamp > 0) {
                        // The gap between the timestamp and the adjusted date is added to the
                        // current elapsedRealtime. This turns wall-clock time into the boot-based
                        // clock that updateVisibility compares against. Example: timestamp T,
                        // adjusted date T+3600000 and elapsedRealtime 50000 give nextRefreshTime
                        // 3650000.
                        Calendar nextRefreshDate = Calendar.getInstance();
                        nextRefreshDate.setTimeInMillis(newNextTimestamp);
                        DateUtil.setEndOfDay(nextRefreshDate);

                        // 换算成以开机时长为基准的刷新时间
                        nextRefreshTime = SystemClock.elapsedRealtime() + nextRefreshDate.getTimeInMillis() - newNextTimestamp;
                    } else {
                        nextRefreshTime = 0;
                    }
                }
            }

            @Override
            public Class<CheckinResponse> getResponseClass() {
                return CheckinResponse.class;
            }

            @Override
            public void onFailure(int code, String msg, JSONObject json) {
                // Failure hides the card; onSuccess does not change visibility back.
                setVisibility(GONE);
            }
        });
    }

    /**
     * Builds a cell for the non-lock layout. Days before currentDay show their status, today shows
     * its result, and later days show progress labelled with the one-based day number. Example:
     * with currentDay 2, position 4 calls showProgress(5, day).
     */
    private RewardVideoView createPastDayView(int position, boolean checkin, String day) {
        RewardVideoView item = new RewardVideoView(getContext());
        if (currentDay > position) {
            item.showStatus(checkin, day);
        } else if (currentDay == position) {
            item.showResult(checkin, day);
        } else {
            item.showProgress(position + 1, day);
        }
        return item;
    }

    private View anchorView; // 提现按钮，传给每天的子项用于定位

    public void setWithdrawAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    /**
     * Uses the same three-way split as createPastDayView for the lock layout. Each cell also
     * receives anchorView, so setWithdrawAnchorView must be called before rendering for the anchor
     * to reach the cells.
     */
    private RewardStatusView createCurrentDayView(int position, boolean checkin, String day) {
        RewardStatusView item = new RewardStatusView(getContext());
        if (currentDay > position) {
            item.showMessage(checkin, day);
        } else if (currentDay == position) {
            item.playRewardVideo(checkin, day);
        } else {
            item.showCountdown(position + 1, day);
        }
        item.setWithdrawAnchorView(anchorView);
        return item;
    }

    // 模拟点击当前天对应的View
    public void clickCurrentDay() {
        // Does nothing before the first render or when currentDay has no matching cell.
        if (currentDayView != null) {
            currentDayView.performClick();
        }
    }

    /**
     * Appends a header image and a seven-cell row without clearing existing children;
     * loadSignInData clears them first. A missing or short list marks the remaining days as not
     * checked in.
     */
    public void renderWeek(boolean showLockBox, List<CheckinResponse.CheckinItem> list) {

        addIconView(showLockBox ? ResIds.Drawables.jiesuo_info : ResIds.Drawables.bg_sign_in);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(0, DensityUtils.dp(24), 0, 0);

        // Zero width with weight 1 splits the row into seven equal columns.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        String[] weekDay = null;
        if (showLockBox) {
            weekDay = new String[]{};
            for (int i = 0; i < 7; i++) {
                layout.addView(createCurrentDayView(i, list != null && list.size() > i ? list.get(i).isCheckin : false, weekDay[i]), params);
            }
        } else {
            weekDay = new String[]{};
            for (int i = 0; i < 7; i++) {
                layout.addView(createPastDayView(i, list != null && list.size() > i ? list.get(i).isCheckin : false, weekDay[i]), params);
            }
        }
        addView(layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Must run after the row is filled; an index outside 0 to 6 yields null.
        currentDayView = layout.getChildAt(currentDay);
        if (!TabGuideView.hasShown()) {
            // Posted to the view's queue instead of run inline, so the tip runs after renderWeek
            // has returned.
            post(this::showDayTip);
        }
    }

    private void showDayTip() {
        // The context is cast to Activity, so the view must be created with an Activity context
        // whenever the tip is shown.
        TabGuideView.showIfNeeded((Activity) getContext(), this, currentDayView);
    }

}
