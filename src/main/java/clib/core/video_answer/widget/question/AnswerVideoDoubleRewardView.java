/*
 * Hidden view that, once given a reward amount, shows it and counts down five one-second ticks.
 * Reaching zero reports a timeout, while a tap ends it early and reports the reward as finished.
 * setRewardInfo starts the countdown, refresh cancels it and hides the view, and detaching from
 * the window stops any pending tick.
 */
package clib.core.video_answer.widget.question;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.ServiceRegistry;

/**
 * 答对后的翻倍奖励提示，倒计时结束或领取后回调继续下一题
 */
public class AnswerVideoDoubleRewardView extends FrameLayout {

    public interface RewardCallback {
        void onRewardFinished();

        void onTimeout();
    }

    private static final int COUNTDOWN_SECONDS = 5;

    private final TextView textView;
    private RewardCallback callback;
    private int[] coinAnchor;
    private int[] yuanBaoAnchor;
    private int countdown;
    /**
     * One shared Runnable, so removeCallbacks(tick) reliably cancels whichever tick is pending
     * before a new one is posted.
     */
    private final Runnable tick = this::onTick;

    public AnswerVideoDoubleRewardView(@NonNull Context context) {
        this(context, null);
    }

    public AnswerVideoDoubleRewardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView);
        setVisibility(GONE);
        setOnClickListener(v -> finish(false));
    }

    public void setCallback(RewardCallback callback) {
        this.callback = callback;
    }

    public boolean canShow() {
        return ServiceRegistry.getInstance().isEnabledInConfig();
    }

    public void setRewardInfo(int amount, String multiCode, boolean showNote) {
        textView.setText(String.valueOf(amount));
        countdown = COUNTDOWN_SECONDS;
        setVisibility(VISIBLE);
        // Clears a tick left from an earlier call, so two countdowns never run at once.
        removeCallbacks(tick);
        postDelayed(tick, 1000);
    }

    public void updateAnchor(int[] coinAnchor, int[] yuanBaoAnchor) {
        this.coinAnchor = coinAnchor;
        this.yuanBaoAnchor = yuanBaoAnchor;
    }

    public void refresh() {
        removeCallbacks(tick);
        setVisibility(GONE);
    }

    private void onTick() {
        // Pre-decrement: starting from 5, the ticks at seconds 1 to 5 read 4, 3, 2, 1, 0, so the
        // timeout fires about five seconds after setRewardInfo.
        if (--countdown <= 0) {
            finish(true);
        } else {
            postDelayed(tick, 1000);
        }
    }

    /**
     * Hides the view and cancels ticks before calling back, so the callback sees the countdown
     * stopped; a timeout picks onTimeout, a tap picks onRewardFinished.
     */
    private void finish(boolean timeout) {
        refresh();
        if (callback != null) {
            if (timeout) {
                callback.onTimeout();
            } else {
                callback.onRewardFinished();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
