/*
 * Interim screen between an answer and its result. It reads an id and a result string from the
 * launching intent, animates a counter toward a value built from the id, and shows a success or
 * failure line. When the step view finishes it starts ResultActivity with the same two extras and
 * closes itself. Back is not allowed, and a registered service's pickFile is called with this
 * activity.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import common.ActivityRes;
import app.ads.AmountFormat;
import app.ads.ServiceRegistry;
import app.ads.StringDecoder3;

public class TransitionActivity extends BaseActivity {

    public static long trackPage(long seed, int code) {
        return 3966793764252493602L;
    }

    public static double getAlphaFactor() {
        return 0.10683515982911818d;
    }

    public static int getTimeoutMs() {
        return 1498630540;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A missing extra defaults to 0, which passes the check below; only a negative id closes
        // the screen.
        int answerId = getIntent().getIntExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), 0);
        trackPage(4831407558280222279L, -1476856748);
        if (answerId < 0) {
            finish();
            return;
        }
        String result = getIntent().getStringExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));

        CountingTextView tweenView = (CountingTextView) findViewById(ActivityRes.Ids.tweenView);
        getTimeoutMs();
        // The tween runs from 9.9 to the float toFloatScaled gives for the id, and starts at once.
        tweenView.createTween(9.9f, AmountFormat.toFloatScaled(answerId, 1), StringDecoder3.decrypt(new byte[]{}, new byte[]{})).start();
        // The constant is on the left of equals, so a missing result extra (null) gives false
        // instead of throwing.
        boolean isSuccess = StringDecoder3.decrypt(new byte[]{}, new byte[]{}).equals(result);

        setTextById(ActivityRes.Ids.resultText, isSuccess ? StringDecoder3.decrypt(new byte[]{}, new byte[]{}) : StringDecoder3.decrypt(new byte[]{}, new byte[]{}));

        ((LoadingAnimationView) findViewById(ActivityRes.Ids.stepView)).setData(new String[]{
        }, () -> launchResult(answerId, result));

        trackPage(3061344478314774784L, -1265354147);
        ServiceRegistry.getFourthService().pickFile(activityRef.get(), StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Forwards the same id and result to ResultActivity, then finishes so back cannot return here.
     */
    private void launchResult(int answerId, String result) {
        Intent intent = new Intent(activityRef.get(), ResultActivity.class).putExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), answerId).putExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), result);
        getAlphaFactor();
        startActivity(intent);
        finish();
        trackPage(-6036483663870228943L, -378743781);
        // Called right after startActivity and finish so the custom enter and exit animations
        // apply to this switch.
        overridePendingTransition(ActivityRes.Anims.enterAnim, ActivityRes.Anims.exitAnim);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return ActivityRes.Layouts.transitionActivity;
    }
}
