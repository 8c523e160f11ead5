package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.ActivityUtils;

/**
 * 奖励动画页：奖励文字从图标位置（anchorX, anchorY）浮起并淡出，结束后关闭，配置了跳转页则打开它。
 */
public class RewardAnimationActivity extends BaseActivity {

    public static final String EXTRA_CONFIG = "popup_config";

    private PopupConfig config;

    public static void start(Context context, PopupConfig config) {
        if (context == null || config == null) {
            return;
        }
        Intent intent = new Intent(context, RewardAnimationActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reward_animation;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        config = (PopupConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) {
            finish();
            return;
        }
        TextView rewardText = findViewById(R.id.reward_anim_text);
        rewardText.setText(config.rewardStr);
        rewardText.setVisibility(View.INVISIBLE);
        rewardText.post(() -> play(rewardText));
    }

    private void play(TextView rewardText) {
        int[] origin = {0, 0};
        ((View) rewardText.getParent()).getLocationOnScreen(origin);
        rewardText.setX(Math.max(0, config.anchorX - origin[0] - rewardText.getWidth() / 2f));
        rewardText.setY(Math.max(0, config.anchorY - origin[1] - rewardText.getHeight() / 2f));
        rewardText.setVisibility(View.VISIBLE);
        rewardText.animate()
                .translationYBy(-rewardText.getHeight() * 3f)
                .alpha(0f)
                .setDuration(1200L)
                .withEndAction(this::onAnimationEnd)
                .start();
    }

    private void onAnimationEnd() {
        if (isFinishing()) {
            return;
        }
        if (config.jumpActivity != null) {
            startActivity(new Intent(this, config.jumpActivity));
        }
        finish();
    }
}
