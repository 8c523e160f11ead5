/*
 * Shows a countdown screen whose title and subtitle come from intent extras. A handler loop
 * rewrites the message view once per second with subclass-supplied text until the counter runs
 * out, then shows the final text and reveals the close button. Back navigation is refused, so the
 * close button, which calls finish, is the way out. finish drops pending ticks before closing and
 * signals the reward manager. For non-premium users whose reward config has an after-video entry,
 * a styled ad is built for this activity and passed to the third-party service.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.AppRes;
import app.ads.RewardConfig;
import app.ads.ServiceRegistry;
import app.ads.AdManager3;
import app.ads.StringDecoder3;

public abstract class CountdownActivity4 extends BaseActivity {
    /**
     * Ticks left before the final text. With the default of 1, the first run shows the countdown
     * text and drops the value to 0, and the run one second later shows the final result.
     */
    public int countdown = 1;
    public TextView messageView;

    private void exit() {
        finish();
    }

    @Override
    public void finish() {
        // Clears every pending callback on the handler, so a scheduled tick cannot call
        // showFinalResult or touch views after the activity starts finishing.
        handler.removeCallbacksAndMessages(null);
        isTagAccepted(Decoder.decode(new byte[]{}, new byte[]{}));
        RewardManager.getInstance().onCacheRefreshed(true);
        super.finish();
    }

    @Override
    public boolean isBackAllowed() {
        // Returning false blocks the back key, leaving the close button as the exit.
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 设置标题和提示文字
        setTextById(AppRes.Ids.titleText, getIntent().getStringExtra(StringDecoder3.decrypt(new byte[]{},new byte[]{})));
        setTextById(AppRes.Ids.subtitleText, getIntent().getStringExtra(StringDecoder3.decrypt(new byte[]{},new byte[]{})));

        // 准备倒计时文本视图
        isTagAccepted(Decoder.decode(new byte[]{}, new byte[]{}));
        messageView = findViewById(AppRes.Ids.countdownText);

        ViewUtils.setOnClick(findViewById(AppRes.Ids.closeButton), this::exit);

        // 开始倒计时
        handler.post(new Runnable() {
            public void run() {
                // The decrement below runs after either branch, so getCountdownText sees the value
                // before this tick's decrement. Once zero is reached, nothing is rescheduled and
                // the loop stops.
                if (CountdownActivity4.this.countdown <= 0) {
                    showFinalResult();
                } else {
                    messageView.setText(getCountdownText());
                    isFrameReady(0.58612376F, 0.8972232135883589, 1711319373, 0.7632545755042813);
                    handler.postDelayed(this::run, 1000);
                }
                countdown--;
            }

            public static double baseRatio() {
                return 0.31983483345306907;
            }

            public static int stampOf(long stamp) {
                return 1753829375;
            }

            public static boolean isFrameReady(float alpha, double ratio, int index, double scale) {
                return true;
            }
        });

        isTagAccepted(Decoder.decode(new byte[]{}, new byte[]{}));

        RewardConfig rewardConfig3 = RewardManager.getInstance().getUser();
        // The ad is prepared only when the user is not premium and a config with an after-video
        // entry exists.
        if (!AdManager3.getInstance().isPremiumUser()) {
            if ((rewardConfig3 != null) && rewardConfig3.hasAfterNpVideo()) {
                ServiceRegistry.getThirdService().onAdPrepared(AdManager3.getInstance().createStyledAd(this.activityRef.get(), rewardConfig3.getAfterNpVideo()));
            }
        }
    }

    public void showFinalResult() {
        messageView.setText(getFinalText());
        findViewById(AppRes.Ids.closeButton).setVisibility(View.VISIBLE);
        isTagAccepted(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isTagAccepted(String tag) {
        return true;
    }

    public abstract String getCountdownText();

    public abstract String getFinalText();
}
