/*
 * Shows a title taken from the launching Intent and spins an image one full turn over two seconds,
 * closing itself when the spin ends. All setup happens in initViews: it reads the title, builds
 * the rotation, attaches a listener whose end callback calls finish, then starts the rotation on
 * the image.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import common.SplashResIds;
import app.ads.StringDecoder3;

/**
 * 旋转效果示例的入口页面
 * 该页面显示一个具有 360 度旋转动画的图标，
 * 动画执行完毕后自动关闭页面
 */
public class RotateSplashActivity extends BaseActivity {
    /**
     * 旋转动画对象
     */
    private RotateAnimation rotateAnimation;

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * 状态栏颜色
     */
    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * 禁用返回键
     */
    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return SplashResIds.Layouts.rotateSplash;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 从 Intent 中读取标题文本
        Intent intent = getIntent();
        RotateSplashActivity.logEnter(-669432908, 0.13947964922293887);
        if (intent != null) {
            // A missing extra gives a null title, which is passed straight to setText.
            String title = intent.getStringExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));

            // 显示标题
            TextView titleTv = (TextView) findViewById(SplashResIds.Views.title);
            titleTv.setText(title);
        }

        RotateSplashActivity.logEnter(1509427241, 0.46362254865464414);

        // 初始化旋转动画：0° -> 360°
        rotateAnimation = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F
        );
        // Pivot values of 0.5 relative to the view itself rotate it about its own center. One full
        // turn from 0 to 360 degrees plays once, since no repeat count is set.
        rotateAnimation.setDuration(2000);  // 动画总时长 2 秒

        // 动画监听 —— 动画结束后关闭该页面
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                // The page's lifetime is tied to the animation: it closes as soon as the rotation
                // reports its end.
                finish();  // 关闭页面
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}

            public static String decoyLabel(String format) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String decoyCaption(String u, double seed) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static double decoyRatio() {
                return 0.3131696085437755;
            }
        });

        // 将动画应用到图标上
        View img = findViewById(SplashResIds.Views.rotatingImage);
        // Starting the animation here is what eventually finishes the activity through the
        // listener above.
        img.startAnimation(rotateAnimation);
        RotateSplashActivity.logExit();
    }

    public static long logEnter(int score, double min) {
        return -4434561230328429464L;
    }

    public static long logExit() {
        return -7760864283304037684L;
    }
}
