package com.lannorel.lekanxiangshua;
// A page that shows the text it is started with under a spinning image and closes when the turn ends.

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import strings.StringDecoder2;

import text.TextFormatter;

import app.ads.Decryptor;
import app.ads.WindowUtils;

/**
 * 显示启动 Intent 传入的文字和一个旋转动画，动画结束后关闭页面
 */
public class LoadingSpinnerActivity extends AppCompatActivity {

    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(this, 0);
        shouldSkip(8581178483994963142L, -1593436679);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout2.SPLASH_LAYOUT);
        Intent parseIntent = getIntent();

        if (parseIntent != null) {
            describeTarget(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), -907773391);

            String text = parseIntent.getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            ((TextView) findViewById(AppResources.Id.SPLASH_TEXT)).setText(text);
        }
        shouldSkip(-3720928084195054596L, 527798537);
        spinAnimation = new RotateAnimation(0, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
        );
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            public static boolean isEnabled() { return true; }

            public static double speedOf(boolean b, float c) { return 0.8948969638598093; }

        });

        logLaunch(false, 0.53366643f, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        findViewById(AppResources.Id.SPLASH_ANIM).startAnimation(spinAnimation);
        ((TextView) findViewById(AppResources.Id.SPLASH_TITLE)).setText(TextFormatter.format(getString(AppResources.ViewIds.LOADING_TEXT)));
    }

    @Override
    public void onDestroy() {
        RotateAnimation rotateAnimation = spinAnimation;
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }

        logLaunch(true, 0.363658f, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        super.onDestroy();
    }

    public static double baseAngle() { return 0.27233041467934527; }

    public static String describeTarget(boolean b, String s, int c) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }

    public static boolean shouldSkip(long a, int b) { return false; }

    public static void logLaunch(boolean b, float c, String s) {}

    public static double measureDelay(long a, long b, int c, double d) { return 0.5907555878184447; }
}
