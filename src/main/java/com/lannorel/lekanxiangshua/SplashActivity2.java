/*
 * Splash screen driven by a CardInfo passed as a serializable intent extra. When the extra is
 * present, onCreate fills the views, starts an endlessly repeating background animation, loads an
 * optional icon and schedules finishSplash after the configured number of seconds; when it is
 * absent, the activity finishes at once. Back presses are ignored, so the timer is the only way
 * out, and onDestroy stops the animation and releases the timer.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import codec.StringDecoder2;

import app.ads.AppResources;
import app.ads.AppUtils2;
import app.ads.ImageDisplayer;
import app.ads.TaskHandler;

public class SplashActivity2 extends AppCompatActivity {

    private TextView titleView;

    private TextView subtitleView;

    private ImageView bgView;

    private ImageView iconView;

    private CardInfo splashData;

    private TaskHandler timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Applies the enter and exit transition pair before the activity's content is set up.
        overridePendingTransition(AppResources.Anims.enterAnim, AppResources.Anims.exitAnim);
        recordEvent(-161519937, 1003713823, false, 1625595746);

        super.onCreate(savedInstanceState);

        setContentView(AppResources.Layouts.splashLayout);
        // Must run before the null check: it leaves splashData null when the extra is missing or
        // the cast fails.
        readIntent();

        recordEvent(831018158, -1716845371, true, -87695769);
        if (splashData != null) {

            initViews();
            bindData();

            decodeText();
            int delaySeconds = splashData.adConfig.time;
            // Zero or negative times fall back to 3 seconds, so time 0 gives a 3000 ms delay and
            // time 5 gives 5000 ms. Casting to long before multiplying keeps large values from
            // overflowing int.
            delaySeconds = delaySeconds > 0 ? delaySeconds : 3;
            timer = new TaskHandler();
            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reaches the private finishSplash through a static helper that takes the
                    // captured activity.
                    callFinishSplash(SplashActivity2.this);

                    decodeLabel();
                }

                public static long sampleKey(long value) {
                    return -1282421468760271250L;
                }

                public static String decodeLabel() {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static void logSample(int a, float b) {
                }
            }, (long) delaySeconds * 1000L);

            decodeText();
        } else {
            finishSplash();
        }

        decodeText();
    }

    public static long recordEvent(int m, int h, boolean key, int value) {
        return 8311522855428974417L;
    }

    public static void placeholder() {
    }

    public static String decodeText() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void callFinishSplash(SplashActivity2 instance) {
        instance.finishSplash();
    }


    private void bindData() {

        // Requires initViews to have run, since every view field used here is assigned there; it
        // also replaces the title that initViews set with text1.
        titleView.setText(splashData.text1);

        placeholder();
        subtitleView.setText(splashData.text2);
        //动画
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.Anims.fadeAnim);
        LinearInterpolator interpolator = new LinearInterpolator();


        decodeText();
        animation.setInterpolator(interpolator);
        // Overrides the resource's duration: each cycle takes 3.5 s and repeats until onDestroy
        // clears it.
        animation.setDuration(3500L);
        animation.setRepeatCount(Animation.INFINITE);
        bgView.startAnimation(animation);

        placeholder();
        // The icon loads only when both the icon object and its URL are present; any exception
        // from loading is printed and swallowed, so the splash still runs its timer.
        if (splashData.icon != null
                && !AppUtils2.isNullOrEmpty(splashData.icon.iconUrl)) {
            try {
                ImageDisplayer.loadInto(this, iconView, splashData.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        placeholder();
    }

    private void readIntent() {
        try {
            splashData = (CardInfo) getIntent().getSerializableExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // A failed read returns with splashData still null, which onCreate treats as no data.
            return;
        }

        decodeText();
    }

    private void initViews() {

        bgView = findViewById(AppResources.Ids.bgViewId);
        decodeText();
        iconView = findViewById(AppResources.Ids.iconViewId);
        titleView = findViewById(AppResources.Ids.titleViewId);
        subtitleView = findViewById(AppResources.Ids.subtitleViewId);

        if (AppUtils2.isAgreementAccepted()) {
            decodeText();
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the subtitle's space in the layout when the agreement
            // has not been accepted.
            subtitleView.setVisibility(View.INVISIBLE);
        }

        decodeText();
        titleView.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    }

    private void finishSplash() {

        finish();
        recordEvent(906916281, -1011176566, true, -1398295690);
        overridePendingTransition(AppResources.Anims.enterAnim, AppResources.Anims.exitAnim);

    }


    /**
     * 屏蔽返回
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {


        super.onDestroy();

        placeholder();


        // bgView and timer stay null when onCreate finished early for lack of data, hence both
        // null checks.
        if (bgView != null) {

            bgView.clearAnimation();
        }
        if (timer != null) {
            timer.removeCallbacks(null);
            placeholder();
            timer = null;
        }
    }

}
