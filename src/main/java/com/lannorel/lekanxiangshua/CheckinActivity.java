/*
 * Runs a daily check-in screen: it shows a seven-day streak, a countdown until the next check-in,
 * and buttons that ask the server for a check-in, then play reward videos or ads and report
 * events. Config arrives through AppManager's check-in LiveData; onCheckinInfoChanged stores it in
 * checkinInfo, and bindCheckinInfo redraws the days, buttons and countdown and can schedule an
 * auto check-in. The check-in button runs requestCheckin, then an ad dialog, verifyAndOpen, a
 * reward video and requestReward. The action button and auto check-in run showResultDelayed, then
 * showCheckinResult, showRewardAd and sendRewardRequest. One Handler carries the rotating tip,
 * auto check-in and reward-ad delays, and the static sRunning flag keeps launch from opening a
 * second copy.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import net.HttpRequest;

import json.JsonParser;
import util.PrefsHelper;
import ui.ViewUtils;
import text.TextFormatter;

import app.ads.AppManager;
import app.ads.Updatable;
import app.ads.AdViewConfig;
import app.ads.NotifyHelper;
import common.R;
import app.ads.AnalyticsEvent;
import app.ads.WindowUtils;
import app.ads.DurationFormatter3;
import app.ads.Decryptor;
import app.ads.PlatformInfo;
import app.ads.ScreenUtils2;
import app.ads.AppFacade;
import app.ads.ToastUtils3;

/**
 * Views are bound in bindViews before any data arrives; the three per-day arrays run from index 0
 * for day one to index 6 for day seven.
 */
public class CheckinActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by all instances: set true in onCreate, reset in onDestroy, and
     * checked by launch.
     */
    private static boolean sRunning = false;
    private RoundedFrameLayout coinView;
    private LottieAnimationView[] coinAnimations;
    private ImageView[] dayIcons;
    private TextView[] dayLabels;
    private ImageButton actionButton,closeButton;
    private Button checkinButton;
    private TextView tipText, countdownText;
    private LinearLayout rootLayout;
    /**
     * Stays null until the first accepted LiveData value. The helpers that read it without a null
     * check run only from listeners or callbacks set up after bindCheckinInfo's guard.
     */
    private CheckinConfig checkinInfo;
    /**
     * Copied from the config on each update; it picks one of two button layouts in
     * updateCheckinButton and updateRpButton.
     */
    private boolean displayRpBtn;

    /**
     * Last random tip interval, always 2 to 5 seconds.
     */
    private int tipDelaySeconds = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * posted runnables touch views on that thread.
     */
    private Handler handler = new Handler();
    private Runnable tipRunnable;
    /**
     * Helpers and callbacks get the activity through this reference rather than a direct this.
     */
    private WeakReference<Activity> activityRef;
    private CountDownTimer countdownTimer;
    /**
     * Kept so that the pending auto check-in can be removed before a rebind reposts it, or when
     * the user acts first.
     */
    private Runnable autoCheckinRunnable;
    /**
     * When false, the first LiveData delivery is dropped because onCreate has just started a fresh
     * refresh. launch sets it to true through the intent extra.
     */
    private boolean infoRequested = false;
    /**
     * Decoded once per instance; this tag is hidden by requestCheckin, while displayTag is shown
     * on each bind.
     */
    private final String checkinTag = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private final String displayTag = Decryptor.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the status bar colour is set before the content view is
        // attached.
        WindowUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkin);
        activityRef = new WeakReference<>(this);

        bindViews();
        // Starts the self-reposting tip loop right away, independent of any config.
        showRandomTip();
        sRunning = true;

        Intent data = getIntent();
        if (data != null) {
            // Defaults to the current field value (false) when the extra is absent.
            infoRequested = data.getBooleanExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), infoRequested);
        }
        if (!infoRequested) {
            // When not opened through launch, a new check-in refresh is requested; its result
            // reaches the observer below.
            AppManager.getInstance().refreshCheckin(null, 0);
        }
        // The observer is tied to this lifecycle, and LiveData delivers its current value when the
        // activity starts, which is the delivery onCheckinInfoChanged may drop.
        AppManager.getInstance().getCheckinLiveData().observe(this, this::onCheckinInfoChanged);
    }

    @Override
    public void finish() {
        super.finish();
        // Turns off the exit animation, matching FLAG_ACTIVITY_NO_ANIMATION on entry.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clears the tip loop, any auto check-in and a scheduled reward ad, so none of them
            // runs against a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Cleared last so launch can open the screen again.
        sRunning = false;
    }

    /**
     * Example: opened directly, the first emission only flips infoRequested to true and returns,
     * and later emissions are bound. Opened through launch, every emission is bound. A null value
     * keeps the previous config, and a config with check-in closed finishes the screen.
     */
    private void onCheckinInfoChanged(CheckinConfig checkinInfo) {
        if (!infoRequested) {
            infoRequested = true;
            return;
        }
        if (checkinInfo != null) {
            this.checkinInfo = checkinInfo;
            if (!this.checkinInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            displayRpBtn = this.checkinInfo.isDisplayRPBtn();
            bindCheckinInfo();
        }
    }

    /**
     * True only when the config exists, the countdown is 0 and remain is above 0. Example:
     * countdown 0 with remain 2 gives true; countdown 30 or remain 0 gives false.
     */
    public boolean isCheckinAvailable() {
        return (checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0);
    }

    /**
     * Ticks every countDownInterval ms to refresh the countdown text; on finish it zeroes the
     * stored countdown and rebinds, so the buttons switch to the available state without a server
     * call.
     */
    private class CountdownTimer2 extends CountDownTimer {
        public CountdownTimer2(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The shown value is whole seconds left. Example: 59500 ms gives 59.
            countdownText.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}) + DurationFormatter3.getInstance(getApplicationContext()).format((int)millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            checkinInfo.setCheckinCountdown(0);
            // A full rebind also reloads the express ad, reposts any auto check-in and logs the
            // display event again.
            bindCheckinInfo();
        }
    }

    /**
     * Runs for each accepted config and when the timer ends. The days, buttons and countdown are
     * refreshed before the auto check-in is scheduled and the display is logged.
     */
    private void bindCheckinInfo() {
        if (checkinInfo == null) {
            return;
        }

        AdHelper.showExpressAdInContainer(activityRef.get(), coinView, Decryptor.decrypt(new byte[]{}, new byte[]{}), null);

        // The close button shows only when the closeable value is exactly 1.
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);

        updateDays(checkinInfo.getCheckinKeepDays());
        updateRpButton();
        updateCountdown();
        updateCheckinButton();

        // The old runnable is removed first, so repeated binds leave at most one auto check-in
        // pending, firing 5000 ms after the latest bind.
        if (checkinInfo.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            handler.postDelayed(autoCheckinRunnable = this::onAutoCheckin, 5000);
        }

        logEvent(0, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        NotifyHelper.showText(activityRef.get(), displayTag);
    }

    private void onCloseClick(View ignore) {
        // Drops every pending runnable, including the tip loop, before logging the close and
        // finishing.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        logEvent(0, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        finish();
    }


    /**
     * Does nothing while an instance is running. The extra marks the new instance as launched, so
     * it binds the first LiveData delivery, and the result goes back to the caller under
     * requestCode.
     */
    public static void launch(Activity activity, int requestCode) {
        if (sRunning) {
            return;
        }

        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Plays a non-looping reward video titled title. update shows ext as a notice; a true result
     * sends key and ext to requestReward, and any other result closes the screen.
     */
    private void verifyAndOpen(String key, String title, String ext) {
        AdHelper.showRewardVideoInternal(activityRef.get(), new AdViewConfig().setTitle(title).setLoop(false), new Updatable() {
            @Override
            public void update() {
                NotifyHelper.showText(activityRef.get(), ext);
            }

            @Override
            public void onResult(boolean requested, String result) {
                if (requested) {
                    requestReward(key, ext);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * The body holds one field, the key. A JSONException is only logged, and the request still
     * goes out.
     */
    private void requestReward(final String key, String ext) {
        JSONObject body = new JSONObject();
        try {
            body.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Posted to a region-specific address; on any error the screen just closes.
        ApiRequest.postWithUrl(PlatformInfo.getRegion(), Decryptor.decrypt(new byte[]{}, new byte[]{})).setParams(body).execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String hint, String detail) {
                super.onError(code, hint, detail);
                finish();
            }

            @Override
            public void onHeader(JSONObject data) {
                super.onHeader(data);

                try {
                    int code = data.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), -1);
                    JSONObject result = data.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    int nCode = result != null ? result.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
                    if (code == 0 && result != null && nCode > 0) {
                        // data now points at the nested object; if getInt finds no such field it
                        // throws a JSONException, which the catch below logs.
                        data = data.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        AdHelper.showAdWithRequest(activityRef.get(), new AnalyticsEvent().setDeviceId(Decryptor.decrypt(new byte[]{}, new byte[]{})).setCode(nCode).setSessionId(ext)
                                .setCity(JsonParser.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), data.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{})), data.optDouble(Decryptor.decrypt(new byte[]{}, new byte[]{}))))
                                .setTracked(true));
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block runs after the ad path, the else branch and any exception,
                    // so handling the header always ends with finish.
                    finish();
                }
            }
        });
    }

    /**
     * Shaped like verifyAndOpen but with a fixed title and notice. The string returned by the
     * video is handed to sendRewardRequest.
     */
    private void showRewardAd() {
        AdHelper.showRewardVideoInternal(activityRef.get(), new AdViewConfig().setTitle(Decryptor.decrypt(new byte[]{}, new byte[]{})).setLoop(false), new Updatable() {
            @Override
            public void update() {
                NotifyHelper.showText(activityRef.get(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onResult(boolean requested, String ext) {
                if (requested) {
                    sendRewardRequest(ext);
                } else {
                    finish();
                }
            }
        });
    }

    // Reward
    private void showCheckinResult() {
        // Reads the LiveData's current value rather than checkinInfo, so it reflects the latest
        // emission even if onCheckinInfoChanged dropped it. With no value, nothing is scheduled or
        // started.
        CheckinConfig info = AppManager.getInstance().getCheckinLiveData().getValue();
        if (info == null) {
            return;
        }

        NotifyHelper.hideMessage(activityRef.get(), Decryptor.decrypt(new byte[]{}, new byte[]{}));

        // The reward ad waits 2000 ms on the shared handler while the result screen opens, and
        // onDestroy cancels it if this activity closes first.
        handler.postDelayed(this::showRewardAd, 2000);

        String rewardText;
        // Days 4 and 7 use fixed texts. Any other day reads the coin list at index days. Example:
        // days 2 with seven entries uses entry 2; a short list or an amount of 0 falls back to a
        // fixed text.
        int days = info.getCheckinKeepDays();
        switch (days) {
            case 4 :
                rewardText = Decryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 7 :
                rewardText = Decryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            default:
                int amount = 0;
                if (info.getCheckinCoinList() != null && info.getCheckinCoinList().size() > days) {
                    amount = info.getCheckinCoinList().get(days);
                }

                rewardText = amount > 0 ? String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), amount) : Decryptor.decrypt(new byte[]{}, new byte[]{});
                break;
        }

        // The reward text travels to RotateSplashActivity as an extra, again without a transition
        // animation.
        Intent intent = new Intent(activityRef.get(), RotateSplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), rewardText);
        startActivity(intent);
    }

    /**
     * Shown only when check-in is unavailable. With remain 0, a fixed text and no timer. Otherwise
     * the text shows the formatted countdown and a fresh timer starts; example: a countdown of 90
     * gives a 90000 ms timer ticking each 1000 ms.
     */
    private void updateCountdown() {
        if (!isCheckinAvailable()) {
            countdownText.setVisibility(View.VISIBLE);

            if (checkinInfo.getCheckinRemain() == 0) {
                countdownText.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                countdownText.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}) + DurationFormatter3.getInstance(getApplicationContext()).format(checkinInfo.getCheckinCountdown()));
                // Cancels the previous timer so only one ticks after repeated binds.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                countdownTimer = new CountdownTimer2(checkinInfo.getCheckinCountdown() * 1000, 1000);
                countdownTimer.start();
            }
        } else {
            countdownText.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden outright when the config has check-in off. With the RP button, it shows as a plain
     * text button only when available, 2 dp below its neighbour. Without it, it always shows, 18
     * dp down, with a disabled or pulsing background and no text.
     */
    private void updateCheckinButton() {
        if (!checkinInfo.isIscheckin()) {
            checkinButton.setVisibility(View.GONE);
            return;
        }

        if (displayRpBtn) {
            if (!isCheckinAvailable()) {
                checkinButton.setVisibility(View.GONE);
            } else {
                checkinButton.setBackground(null);
                // A general count above 0 is placed between two decoded texts; otherwise one fixed
                // label is used.
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    checkinButton.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}) + checkinInfo.getCheckinFromGeneral() + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    checkinButton.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                checkinButton.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) checkinButton.getLayoutParams();
                params.topMargin = ScreenUtils2.dpToPx(this, 2.0F);
                checkinButton.setLayoutParams(params);
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                Decryptor.decrypt(new byte[]{}, new byte[]{});
            }
        } else {
            if (!isCheckinAvailable()) {
                checkinButton.setBackgroundResource(R.drawable.btn_disabled);
            } else {
                animScaleIn(checkinButton);
                checkinButton.setBackgroundResource(R.drawable.btn_checkin);
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) checkinButton.getLayoutParams();
            params.topMargin = ScreenUtils2.dpToPx(this, 18.0F);
            checkinButton.setLayoutParams(params);
            checkinButton.setVisibility(View.VISIBLE);
            checkinButton.setText(null);
        }

        // The click action is set in every branch that reaches here, including the hidden one;
        // requestCheckin does its own availability check.
        ViewUtils.setClickAction(checkinButton, this::requestCheckin);
    }

    /**
     * An unavailable state finishes at once. Otherwise the pending auto check-in is cancelled so
     * it cannot also fire, the tap is logged and the result flow starts after its delay.
     */
    private void onActionClick(View it) {
        if (!isCheckinAvailable()) {
            finish();
            return;
        }

        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }

        if (isCheckinAvailable()) {
            logEvent(0, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            showResultDelayed();
        } else {
            logEvent(0, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    /**
     * Must run right after setContentView and before any config is bound. The array order fixes
     * which view belongs to which day.
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.root_layout);
        tipText = findViewById(R.id.tip_text);
        coinView = findViewById(R.id.coin_view);
        closeButton = findViewById(R.id.close_button);
        dayIcons = new ImageView[] {
                findViewById(R.id.day1_icon),
                findViewById(R.id.day2_icon),
                findViewById(R.id.day3_icon),
                findViewById(R.id.day4_icon),
                findViewById(R.id.day5_icon),
                findViewById(R.id.day6_icon),
                findViewById(R.id.day7_icon)
        };
        coinAnimations = new LottieAnimationView[] {
                findViewById(R.id.day1_anim),
                findViewById(R.id.day2_anim),
                findViewById(R.id.day3_anim),
                findViewById(R.id.day4_anim),
                findViewById(R.id.day5_anim),
                findViewById(R.id.day6_anim),
                findViewById(R.id.day7_anim)
        };
        dayLabels = new TextView[] {
                findViewById(R.id.day1_label),
                findViewById(R.id.day2_label),
                findViewById(R.id.day3_label),
                findViewById(R.id.day4_label),
                findViewById(R.id.day5_label),
                findViewById(R.id.day6_label),
                findViewById(R.id.day7_label)
        };
        countdownText = findViewById(R.id.countdown_text);
        // Kept hidden until updateCountdown decides whether a countdown applies.
        countdownText.setVisibility(View.GONE);
        actionButton = findViewById(R.id.action_button);
        checkinButton = findViewById(R.id.checkin_button);
        checkinButton.setText(TextFormatter.format(getString(R.string.checkin_text)));
    }

    private TextView findAndSetText(@IdRes final int id, final CharSequence str) {
        final TextView textView = findViewById(id);
        textView.setText(str);
        return textView;
    }

    /**
     * Runs only when the coin list has exactly seven entries; it fills the coin texts for list
     * indices 0, 1, 3, 4 and 5.
     */
    private void bindCoinViews() {
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            findAndSetText(R.id.day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            findAndSetText(R.id.day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            findAndSetText(R.id.day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            findAndSetText(R.id.day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            findAndSetText(R.id.day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    private void updateDays(int checkinKeepDays) {
        if (checkinInfo == null) {
            return;
        }

        bindCoinViews();
        updateDayViews(checkinKeepDays);
    }

    /**
     * Only days already kept are styled, capped at seven. Example: keepDays 3 with remain 1 styles
     * days 1 and 2 as done and gives day 3 the current label with the remain count and a looping
     * coin animation. With remain 0, all three are styled as done. Zero or negative keepDays
     * styles nothing.
     */
    private void updateDayViews(int checkinKeepDays) {
        boolean canCheckinNow = checkinInfo.getCheckinRemain() == 0;
        int passedDays = (checkinKeepDays > dayLabels.length) ? dayLabels.length : checkinKeepDays;
        for (int i = 0; i < passedDays; i++) {
            int day21Num = i + 1;
            boolean is7Day = day21Num == 7;

            TextView day = dayLabels[i];
            if (day21Num == checkinKeepDays && !canCheckinNow) {
                day.setBackgroundResource(is7Day ? R.drawable.bg_day7_label_current : R.drawable.bg_day_label_current);
                day.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}) + checkinInfo.getCheckinRemain() + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                LottieAnimationView coinAnimation = coinAnimations[i];
                coinAnimation.setVisibility(View.VISIBLE);
                coinAnimation.playAnimation();
                // A repeat count of -1 loops forever, and it takes effect on the animation already
                // playing.
                coinAnimation.setRepeatCount(-1);
            } else {
                ImageView dayIcon = dayIcons[i];
                // Day 3 and day 7 have their own icons; every other day uses the common one.
                dayIcon.setBackgroundResource( day21Num == 3 ? R.drawable.bg_day3_icon : ( is7Day ? R.drawable.bg_day7_icon : R.drawable.bg_day_icon));
                day.setBackgroundResource( is7Day ? R.drawable.bg_day7_label : R.drawable.bg_day_label);
                day.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds a tip from a decoded prefix, six random lowercase letters, a three-digit number, a
     * separator, one of eight weighted texts and a suffix. The chosen text is coloured, and the
     * method then reposts itself.
     */
    private void showRandomTip() {
        Random random = new Random();
        char[] charArray = new char[6];
        for (int i = 0; i < 6; i++) {
            // Math.random() * 26 lies in [0, 26), and truncation gives 'a' to 'z'.
            charArray[i] = (char) ('a' + Math.random() * 26);
        }
        // nextInt(899) + 100 gives 100 to 998. Example: 437 becomes the characters 4, 3 and 7.
        int randomDigits = random.nextInt(899) + 100;
        char[] randomDigitsCharArray = new char[3];
        randomDigitsCharArray[0] = (char) ('0' + (randomDigits / 100));
        randomDigitsCharArray[1] = (char) ('0' + ((randomDigits / 10) % 10));
        randomDigitsCharArray[2] = (char) ('0' + (randomDigits % 10));

        // The integer 0..99 meets fractional bounds, so the buckets cover 0-15, 16-23, 24-32,
        // 33-41, 42-61, 62-70, 71-80 and 81-99. That is 16, 8, 9, 9, 20, 9, 10 and 19 chances in
        // 100.
        int randomNumber = random.nextInt(100);
        String randomString;
        if (randomNumber <= 15) {
            randomString = Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (randomNumber <= 23.75) {
            randomString = Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (randomNumber <= 32.5) {
            randomString = Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (randomNumber <= 41.25) {
            randomString = Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (randomNumber <= 61.25) {
            randomString = Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (randomNumber <= 70) {
            randomString = Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (randomNumber <= 80) {
            randomString = Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            randomString = Decryptor.decrypt(new byte[]{}, new byte[]{});
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(new String(charArray))
                .append(new String (randomDigitsCharArray))
                .append(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(randomString)
                .append(Decryptor.decrypt(new byte[]{}, new byte[]{}));

        SpannableStringBuilder spannableString = new SpannableStringBuilder(stringBuilder);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        // The span starts at the fixed offset 14, after the 9 random characters. It lines up with
        // the chosen text only if the decoded prefix and separator total five characters together,
        // and setSpan throws if the end passes the string length.
        spannableString.setSpan(colorSpan, 14, (14 + randomString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tipText.setText(spannableString);

        // Generate a random delay time
        tipDelaySeconds = random.nextInt(4) + 2;

        // Create a new runnable with the random delay time
        if (tipRunnable != null) {
            // Removing the old runnable keeps exactly one tip update pending.
            handler.removeCallbacks(tipRunnable);
        }
        // The loop ends only when onDestroy or onCloseClick clears the handler.
        handler.postDelayed(tipRunnable = () -> showRandomTip(), tipDelaySeconds * 1000);
    }

    /**
     * Pulses the view around its centre: scale 1.0 to 1.1 and alpha 1.0 to 0.9, each over 500 ms,
     * reversing forever and keeping its last frame. A null view gets no animation.
     */
    public static void animScaleIn(View v) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);

        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        // 创建透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // 设置动画重复播放
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // 使用 AnimationSet 将多个动画效果组合在一起
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        // 在视图上执行动画
        if (v != null) {
            v.startAnimation(animationSet);
        }
    }

    /**
     * Always sends times, keep days, user id and a countdown-state flag. The code is added only
     * when nonzero and the name only when not empty. checkinInfo must already be set.
     */
    private void logEvent(int code, String name) {
        HttpRequest request = HttpRequest.create(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        HttpRequest event = request.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), checkinInfo.getCheckinTimes()).put(Decryptor.decrypt(new byte[]{}, new byte[]{}), checkinInfo.getCheckinKeepDays()).put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppManager.getInstance().getUserId()).put(Decryptor.decrypt(new byte[]{}, new byte[]{}), checkinInfo.getCheckinCountdown() != 0 ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (code != 0) {
            event.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), code);
        }
        if (!JsonParser.isEmpty(name)) {
            event.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), name);
        }
        event.send();
    }

    /**
     * With the RP button, it shows a disabled background when unavailable and a pulsing one when
     * available; without it, the button is hidden. The click listener is set either way.
     */
    private void updateRpButton() {
        if (displayRpBtn) {
            if (!isCheckinAvailable()) {
                actionButton.setBackgroundResource(R.drawable.btn_disabled);
            } else {
                animScaleIn(actionButton);
                actionButton.setBackgroundResource(R.drawable.btn_rp);
            }
        } else {
            actionButton.setVisibility(View.GONE);
        }

        actionButton.setOnClickListener(this::onActionClick);
    }

    /**
     * Without the RP button an unavailable state finishes at once. With it, the request goes ahead
     * regardless. It cancels auto check-in, stores a preference flag, logs, hides the tagged
     * notice and posts with the parameter 0.
     */
    private void requestCheckin() {
        if (!displayRpBtn && !isCheckinAvailable()) {
            finish();
            return;
        }

        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }

        PrefsHelper.putBoolean(this, Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
        logEvent(0, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        NotifyHelper.hideMessage(activityRef.get(), checkinTag);

        String path = Decryptor.decrypt(new byte[]{}, new byte[]{});
        ApiRequest.postWithUrl(PlatformInfo.getRegion(), path).addParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0).execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            // Only a dialog result equal to the decoded confirm value opens the token-bound reward
            // video; any other result closes the screen.
            private void onDialogResult(String token, int code, String result) {
                if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(result)) {
                    verifyAndOpen(token, Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    logEvent(code, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    finish();
                }
            }

            @Override
            public void onData(JSONObject data) {
                if (data != null) {
                    // The code, the nested result, the attempt count and the token are read before
                    // the ad dialog opens with the attempts set to the returned chance.
                    int code = data.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    JSONObject result = data.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    int chance = result.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    String token = result.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    logEvent(code, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    Activity activity = activityRef.get();
                    AnalyticsEvent event = new AnalyticsEvent()
                            .setDeviceId(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                            .setCode(code).setSessionId(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                            .setCity(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppManager.getInstance().getUserId(), AppManager.getInstance().getBalance()))
                            .setName(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    AdHelper.showAdWithParams(activity, getClassName(), event.setAttempts(chance).setToken(Decryptor.decrypt(new byte[]{}, new byte[]{})).setVerified(true).setTracked(true), it -> onDialogResult(token, code, it));
                    // A boolean flag in the default MMKV store is set to false once the dialog has
                    // been requested.
                    MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
                } else {
                    ToastUtils3.show(getApplicationContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    finish();
                }
            }

            @Override
            public void onError(int code, String hint, String detail) {
                super.onError(code, hint, detail);
                // Shows the server hint when it has one, otherwise a fixed message, and then
                // closes.
                ToastUtils3.show(getApplicationContext(), TextUtils.isEmpty(hint) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : hint);
                finish();
            }
        });
    }
    /**
     * The simple class name is passed to AdHelper as the caller name.
     */
    private String getClassName() {
        return getClass().getSimpleName();
    }

    // Auto Checkin
    private void onAutoCheckin() {
        // Checks only for a zero countdown, not remain. Example: countdown 0 starts the result
        // flow, while countdown 120 only logs.
        if (checkinInfo.getCheckinCountdown() == 0) {
            logEvent(0, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            showResultDelayed();
        } else {
            logEvent(0, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void showResultDelayed() {
        // showCheckinResult runs 2000 ms later through ViewUtils, keyed by a decoded tag.
        ViewUtils.runDelayed(Decryptor.decrypt(new byte[]{}, new byte[]{}), this::showCheckinResult, 2000);
    }

    /**
     * Shows a fixed notice on the caller's activity; this reads and writes no state of the class.
     */
    public static void prepare(Activity activity) {
        NotifyHelper.showText(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

     /**
      * Posts with the parameter 1. When ext is not empty, it also sends ext, the type 4 and
      * AppFacade's code for 4.
      */
     private void sendRewardRequest(String ext) {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        String joined = Decryptor.decrypt(new byte[]{}, new byte[]{}) + ext;
        String path = Decryptor.decrypt(new byte[]{}, new byte[]{});
        ApiRequest apiRequest = ApiRequest.postWithUrl(PlatformInfo.getRegion(), path).addParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(ext)) {
            apiRequest.addParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), ext);
            apiRequest.addParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), 4);
            apiRequest.addParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppFacade.convertCode(4));
        }
        apiRequest.execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onData(JSONObject data) {
                // With data, it logs the code and shows an ad tagged with user id and balance;
                // without data, it shows a toast. Both cases end in finish below.
                if (data != null) {
                    int code = data.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    logEvent(code, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    Activity activity = activityRef.get();
                    AnalyticsEvent event = new AnalyticsEvent()
                            .setCode(code).setSessionId(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                            .setCity(JsonParser.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppManager.getInstance().getUserId(), AppManager.getInstance().getBalance())).setTracked(true);
                    AdHelper.showAdWithRequest(activity, event);
                } else {
                    ToastUtils3.show(getApplicationContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                finish();
            }

            @Override
            public void onError(int statusCode, String message, final String url) {
                super.onError(statusCode, message, url);

                // Shows the server message when present, otherwise a fixed text, and then closes.
                ToastUtils3.show(getApplicationContext(), TextUtils.isEmpty(message) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : message);
                finish();
            }
        });
    }
}
