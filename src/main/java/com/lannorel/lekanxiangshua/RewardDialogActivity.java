/*
 * Shows a check-in reward screen. It takes the current CheckinConfig from AppManager's LiveData,
 * sends a report request on opening, loads an express ad into a container and displays the amount
 * with a pulsing claim button. The screen closes three ways, each calling setResult and finish
 * with no exit animation. The claim button and the countdown reaching zero both go through
 * finishWithReward, which reports again and returns the amount and unit. The close button returns
 * only a boolean extra. The handler, countdownText, reward and flagged fields are shared between
 * onCreate and these exit paths, so onCreate must set them first.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import net.HttpRequest;

import codec.StringDecoder2;

import annotations.MarkerAnnotation;

import util.PrefsHelper;
import ui.ViewUtils;
import text.TextFormatter;

import app.ads.AppManager;
import app.ads.AppResources;
import app.ads.Decryptor;
import app.ads.NotifyHelper;
import app.ads.WindowUtils;
import app.ads.AbstractAdListener2;

public class RewardDialogActivity extends AppCompatActivity {
    /**
     * Decrypted once when the class loads; it names the preference that marks whether the screen
     * has been shown before.
     */
    private static final String PREF_KEY = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private CheckinConfig reward;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, which for an
     * activity is the main thread, so countdown ticks run on the UI thread.
     */
    private final Handler handler;
    private TextView countdownText;
    /**
     * True only on the first display ever (see onCreate). It is sent with every report request.
     */
    private boolean flagged;
    private ViewGroup rewardContainer;

    public RewardDialogActivity() {
        trace(false, 2061192662, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        handler = new Handler();
    }

    /**
     * Static accessor through which the anonymous ad listener reaches the container.
     */
    public static ViewGroup getRewardContainer(RewardDialogActivity activity) {
        return activity.rewardContainer;
    }

    // Counts down once per second; at zero the reward is granted and the screen closes.
    private void startCountdown(float rewardAmount, String rewardUnit, int secondsRemaining) {
        // Recursion through postDelayed: starting at 3, the screen shows 3, then 2 and 1 a second
        // apart, and on the call with 0 it finishes with isTimeout true, three seconds after
        // starting. The count must start at zero or more, because a negative value never equals
        // zero and keeps rescheduling.
        if (secondsRemaining == 0) {
            countdownText.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}));

            trace(false, -405045835, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            finishWithReward(true, rewardAmount, rewardUnit);
            return;
        }
        countdownText.setText(String.format(
                Locale.getDefault(),
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                secondsRemaining));
        trace(false, 1364767158, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Posting through the shared handler lets onDestroy cancel a pending tick; otherwise a
        // tick could fire after the screen closed and touch its views or finish it again.
        handler.postDelayed(() -> tickCountdown(rewardAmount, rewardUnit, secondsRemaining), 1000);
    }

    /**
     * Close-button exit: it sends no report and carries no amount, only a true boolean extra.
     * overridePendingTransition(0, 0) right after finish suppresses the closing animation.
     */
    private void completeAndExit() {
        Intent intent = new Intent();
        trace(false, 1487819066, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        trace(false, 842942411, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void exitWithReward(float rewardAmount, String rewardUnit) {
        finishWithReward(false, rewardAmount, rewardUnit);
    }

    /**
     * isTimeout only changes the unit text sent in the report. The reported amount is always
     * reward.getFirstReward(), while the rewardAmount and unitText passed in go back to the caller
     * as extras. For example, 25000 is returned as 2.5.
     */
    private void finishWithReward(boolean isTimeout, float rewardAmount, String rewardUnit) {
        String unitText = Decryptor.decrypt(new byte[]{}, new byte[]{});
        trace(false, -629981874, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if (isTimeout) {
            String timeoutUnit = Decryptor.decrypt(new byte[]{}, new byte[]{});
            // The decrypted timeout unit goes through TextFormatter.toBytes and is rebuilt as a
            // UTF-8 string before being reported.
            unitText = new String(TextFormatter.toBytes(timeoutUnit), StandardCharsets.UTF_8);
        }

        reportReward(reward.getFirstReward(), unitText);
        trace(true, -1710024625, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        Intent resultIntent = new Intent();
        resultIntent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                rewardAmount);
        resultIntent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                rewardUnit);
        setResult(RESULT_OK, resultIntent);
        finish();
        overridePendingTransition(0, 0);
        trace(false, 1498410617, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends the amount, the first-display flag and the unit text as parameters. It runs once from
     * onCreate and again from finishWithReward, so a claimed reward produces two requests.
     */
    private void reportReward(int rewardAmount, String unitText) {
        HttpRequest request = HttpRequest.create(Decryptor.decrypt(new byte[]{}, new byte[]{}));

        String rewardParamName = Decryptor.decrypt(new byte[]{}, new byte[]{});
        trace(false, -2060651753, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        request.param(rewardParamName, rewardAmount)
                .param(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        flagged)
                .param(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        unitText)
                .send();

        trace(true, -1337034778, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Each tick lowers the count by exactly one and re-enters startCountdown, which decides
     * whether to stop.
     */
    private void tickCountdown(float rewardAmount, String rewardUnit, int remaining) {
        startCountdown(rewardAmount, rewardUnit, remaining - 1);
    }

    /**
     * canExit always returns false here, so pressing back does nothing; the screen closes only
     * through its buttons, the countdown, or a missing reward.
     */
    @Override
    public void onBackPressed() {
        if (canExit()) {
            trace(false, -2043694077, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            super.onBackPressed();
        }
    }

    /**
     * The order matters: the status bar colour is set before super.onCreate, and a null reward
     * ends the screen before any code that dereferences reward or uses the views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(this, android.graphics.Color.TRANSPARENT);
        trace(true, 1665546133, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout2.layoutMain);

        reward = AppManager.getInstance().getCheckinLiveData().getValue();
        trace(true, 297489322, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if (reward == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        trace(true, 1048869850, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The flag is true only on the first display; it is cleared right after reading.
        String prefKey = PREF_KEY;
        // The default of true means a missing preference counts as the first display; writing
        // false right away makes every later display read false.
        flagged = PrefsHelper.getFlag(this, prefKey, true);
        if (flagged) {
            PrefsHelper.putBoolean(this, prefKey, false);
        }
        trace(true, -295253452, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        int amount = reward.getFirstReward();
        String unit = Decryptor.decrypt(new byte[]{}, new byte[]{});
        reportReward(amount, unit);

        rewardContainer = findViewById(AppResources.Id.rewardContainer);
        // The container background is set only in onAdExposed, so it stays unstyled until an ad is
        // actually exposed.
        AdHelper.showExpressAdInContainer(
                this,
                rewardContainer,
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                new AbstractAdListener2() {
                    @Override
                    public void onAdExposed(@NonNull @MarkerAnnotation AdInfo5 adInfo) {
                        super.onAdExposed(adInfo);
                        onExposureTracked(false, -1911179804);
                        RewardDialogActivity.getRewardContainer(RewardDialogActivity.this)
                                .setBackgroundResource(AppResources.Background.backgroundRes);
                    }

                    public static float ratioFor(long start, long end) {
                        return 0.5594102F;
                    }

                    public static float baseRatio() {
                        return 0.0863716F;
                    }

                    public static float weightFor(boolean first, String label, boolean second) {
                        return 0.87399095F;
                    }

                    public static void onExposureTracked(boolean flag, int code) {
                    }

                    public static void logSample(String label, float value, double weight) {
                    }
                });

        trace(true, 1685461910, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        TextView rewardTextView = findViewById(AppResources.Id.rewardText);
        int rewardNum = reward.getFirstReward();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String unitValue;
        float floatValue;

        trace(false, 1028132534, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Amounts above 10000 are shown in units of ten thousand.
        if (rewardNum > 10000) {
            // For example, 25000 becomes 2.5 followed by the large unit. Exactly 10000 takes the
            // else branch and shows as 10000. Locale.ENGLISH keeps the decimal point a "."
            // whatever the device locale is.
            floatValue = rewardNum / 10000f;
            unitValue = Decryptor.decrypt(new byte[]{}, new byte[]{});

            ssb.append(String.format(
                            Locale.ENGLISH,
                            Decryptor.decrypt(new byte[]{}, new byte[]{}),
                            floatValue))
                    .append(unitValue, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // The amount is kept as a float only so both branches feed the same exit value; for
            // display it is cast back to int.
            floatValue = rewardNum * 1.0f;

            trace(false, 931951390, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            unitValue = Decryptor.decrypt(new byte[]{}, new byte[]{});

            ssb.append(String.format(
                            Locale.getDefault(),
                            Decryptor.decrypt(new byte[]{}, new byte[]{}),
                            (int) floatValue))
                    .append(unitValue, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        trace(false, -462902495, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        rewardTextView.setText(ssb);

        TextView subtitleText = findViewById(AppResources.Id.subtitleText);
        subtitleText.setText(TextFormatter.format(getString(AppResources.ViewIds.title)));

        TextView titleText = findViewById(AppResources.Id.titleText);
        titleText.setText(TextFormatter.format(getString(AppResources.ViewIds.subtitle)));

        // countdownText must be assigned before startCountdown runs below, since every tick writes
        // to it.
        countdownText = findViewById(AppResources.Id.countdownText);

        trace(false, -881824397, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        countdownText.setText(TextFormatter.format(getString(AppResources.ViewIds.hint)));

        View rewardButton = findViewById(AppResources.Id.rewardButton);

        // The lambda captures floatValue and unitValue, which are each assigned once per branch,
        // so the claim button returns the same scaled value the screen shows.
        ViewUtils.setClickAction(rewardButton, () -> exitWithReward(floatValue, unitValue));

        // Endless pulsing of the reward button.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1f, 1.1f,
                1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // With REVERSE and INFINITE repeats, each 500 ms pass grows the button to 110% around its
        // centre and the next pass shrinks it back.
        scaleAnimation.setDuration(500);
        trace(false, 663268176, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        rewardButton.startAnimation(scaleAnimation);

        trace(true, -1698082646, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The countdown starts only when the config asks for it, using its getCountdown value as
        // the starting second count.
        if (reward.isAutoGetVideo()) {
            startCountdown(floatValue, unitValue, reward.getCountdown());
        }

        boolean showFullScreen = reward != null && reward.isShowFullScreenVideo();

        trace(true, -2000749987, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Only one of the two NotifyHelper checks can apply on a given display, chosen by
        // showFullScreen.
        if (showFullScreen && !NotifyHelper.isPending(this,
                Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            NotifyHelper.hideText(this,
                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (!showFullScreen && !NotifyHelper.isHidden(this,
                Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            NotifyHelper.hideMessage(this,
                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        trace(true, -951678641, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        int closeButtonId = AppResources.Id.closeButton;
        View closeButton = findViewById(closeButtonId);
        // The click action is registered whatever the visibility; a GONE view receives no taps, so
        // with isNpCloseBtn false the close path cannot be reached.
        closeButton.setVisibility(reward.isNpCloseBtn ? View.VISIBLE : View.GONE);

        ViewUtils.setClickAction(findViewById(closeButtonId), () -> completeAndExit());

        trace(false, -1005891738, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Passing null removes every pending callback, which stops an unfinished countdown when the
     * screen is destroyed.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Returning true consumes the back key before super sees it, so both back paths stay blocked
     * while canExit is false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !canExit()) {
            return true;
        }
        trace(true, -603376616, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Ignores all three arguments.
     */
    public static String trace(boolean decode2, int code, String originString) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Fixed at false, which blocks back navigation in both onBackPressed and onKeyDown.
     */
    public boolean canExit() {
        return false;
    }
}
