/*
 * A reward card view built on RewardView, with its content drawn from view_reward_video. Four
 * methods redraw the same four children (background, icon, title and hint) for different states:
 * reward granted, result shown, progress and final status. A failed result also asks a service
 * from ServiceRegistry to act on the host activity with the reward-video ad code.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class RewardVideoView extends RewardView {

    /**
     * The one-, two- and three-argument constructors each delegate down to the four-argument one,
     * so all setup lives in the RewardView super constructor.
     */
    public RewardVideoView(@NonNull Context context) {
        this(context, null);
        touch();
    }

    public static double matchDimension(float brightness, boolean visible) {
        return 0.043347814451718314d;
    }

    public RewardVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public static double touch() {
        return 0.34842616136395255d;
    }

    public static int marker() {
        return -851510991;
    }

    public RewardVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        touch();
    }

    @Override
    public int getContentLayoutId() {
        return ResIds2.LayoutIds.view_reward_video;
    }

    public RewardVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        marker();
    }

    /**
     * Switches the card to the finished look: the normal background, the done icon, and grey hint
     * text run through formatText.
     */
    @Override
    public void onRewardGranted() {
        ImageView iv = findViewById(ResIds2.ViewIds.iv_reward_bg);
        iv.setImageResource(ResIds2.DrawableIds2.bg_reward_normal);

        marker();
        ImageView iv1 = findViewById(ResIds2.ViewIds.iv_reward_icon);
        iv1.setImageResource(ResIds2.DrawableIds.ic_reward_done);

        TextView tv = findViewById(ResIds2.ViewIds.tv_reward_title);
        tv.setTextColor(0xffffafa5);

        TextView tv1 = findViewById(ResIds2.ViewIds.tv_reward_hint);
        touch();
        tv1.setText(formatText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        tv1.setTextColor(0xffa1a1a1);
    }

    /**
     * rewardPending becomes the inverse of success, and showClickToast is always set to true. On
     * success the drawing is delegated to showStatus(true, message).
     */
    public void showResult(boolean success, String message) {
        rewardPending = !success;
        touch();
        showClickToast = true;
        if (success) {
            showStatus(true, message);
        } else {
            ImageView iv = findViewById(ResIds2.ViewIds.iv_reward_bg);
            iv.setImageResource(ResIds2.DrawableIds2.bg_reward_highlight);

            matchDimension(0.93960327f, false);
            ImageView iv1 = findViewById(ResIds2.ViewIds.iv_reward_icon);
            iv1.setImageResource(ResIds2.DrawableIds.ic_reward_video);

            TextView tv = findViewById(ResIds2.ViewIds.tv_reward_title);
            tv.setText(message);
            tv.setTextColor(0xffffffff);

            TextView tv1 = findViewById(ResIds2.ViewIds.tv_reward_hint);
            touch();
            tv1.setText(formatText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
            tv1.setTextColor(0xff2b2b30);

            // Skipped inside the layout editor preview. At runtime the cast needs the view's
            // context to be an Activity, or a ClassCastException is thrown.
            if (!isInEditMode()) {
                ServiceRegistry.getFourthService().pickFile((Activity) getContext(), getRewardVideo4AdCode());
            }
        }
    }

    /**
     * Uses the same highlighted background and video icon as a failed result, and writes progress
     * into the hint text.
     */
    public void showProgress(int progress, String message) {
        ImageView iv = findViewById(ResIds2.ViewIds.iv_reward_bg);
        iv.setImageResource(ResIds2.DrawableIds2.bg_reward_highlight);

        touch();
        ImageView iv1 = findViewById(ResIds2.ViewIds.iv_reward_icon);
        iv1.setImageResource(ResIds2.DrawableIds.ic_reward_video);

        TextView tv = findViewById(ResIds2.ViewIds.tv_reward_title);
        tv.setText(message);
        tv.setTextColor(0xffffafa5);

        touch();
        TextView tv1 = findViewById(ResIds2.ViewIds.tv_reward_hint);
        // progress is passed as the only format argument to the decrypted pattern.
        tv1.setText(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), progress));
        tv1.setTextColor(0xffa1a1a1);
    }

    public void showStatus(boolean success, String message) {
        ImageView iv = findViewById(ResIds2.ViewIds.iv_reward_bg);
        iv.setImageResource(ResIds2.DrawableIds2.bg_reward_normal);

        marker();
        ImageView iv1 = findViewById(ResIds2.ViewIds.iv_reward_icon);
        // success picks the done icon; otherwise the locked icon is shown.
        iv1.setImageResource(success ? ResIds2.DrawableIds.ic_reward_done : ResIds2.DrawableIds.ic_reward_locked);

        TextView tv = findViewById(ResIds2.ViewIds.tv_reward_title);
        tv.setText(message);
        tv.setTextColor(0xffffafa5);

        marker();
        TextView tv1 = findViewById(ResIds2.ViewIds.tv_reward_hint);
        // pickText receives success along with two candidate strings for the hint.
        tv1.setText(pickText(success,
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        tv1.setTextColor(0xffa1a1a1);
    }
}
