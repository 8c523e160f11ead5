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
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import codec.StringDecoder2;
import app.ads.AdListeners;
import app.ads.AdManager3;
import app.ads.PagerBuilder;
import app.ads.RewardConfig;
import app.ads.ServiceRegistry;
import app.ads.StringDecoder3;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import util.DensityUtils;
import util.DateUtils2;
import annotation.NotNull;
import app.ads.FlagStore;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import core.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.ToastHelper;
import app.ads.VipManager;
/**
 * Check-in page
 */

public class CheckinActivity extends AppCompatActivity implements CheckinPage {
    private static boolean sRunning = false;
    private RoundedFrameLayout coinView;
    private LottieAnimationView[] coinAnimations;
    private ImageView[] dayIcons;
    private TextView[] dayLabels;
    private ImageButton actionButton,closeButton;
    private Button checkinButton;
    private TextView tipText, countdownText;
    private LinearLayout rootLayout;
    private CheckinConfig checkinInfo;
    private boolean displayRpBtn;

    private int tipDelaySeconds = 0;
    private Handler handler = new Handler();
    private Runnable tipRunnable;
    private WeakReference<Activity> activityRef;
    private CountDownTimer countdownTimer;
    private Runnable autoCheckinRunnable;
    private boolean infoRequested = false;
    private final String checkinTag = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private final String displayTag = Decryptor.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkin);
        activityRef = new WeakReference<>(this);

        bindViews();
        showRandomTip();
        sRunning = true;

        Intent data = getIntent();
        if (data != null) {
            infoRequested = data.getBooleanExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), infoRequested);
        }
        if (!infoRequested) {
            AppManager.getInstance().refreshCheckin(null, 0);
        }
        AppManager.getInstance().getCheckinLiveData().observe(this, this::onCheckinInfoChanged);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelled = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        sRunning = false;
    }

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

    public boolean isCheckinAvailable() {
        return (checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0);
    }

    private class CountdownTimer2 extends CountDownTimer {
        public CountdownTimer2(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            countdownText.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}) + DurationFormatter3.getInstance(getApplicationContext()).format((int)millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            checkinInfo.setCheckinCountdown(0);
            bindCheckinInfo();
        }
    }

    private void bindCheckinInfo() {
        if (checkinInfo == null) {
            return;
        }

        AdHelper.showExpressAdInContainer(activityRef.get(), coinView, Decryptor.decrypt(new byte[]{}, new byte[]{}), null);

        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);

        updateDays(checkinInfo.getCheckinKeepDays());
        updateRpButton();
        updateCountdown();
        updateCheckinButton();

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
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        logEvent(0, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        finish();
    }


    public static void launch(Activity activity, int requestCode) {
        if (sRunning) {
            return;
        }

        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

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

    private void requestReward(final String key, String ext) {
        JSONObject body = new JSONObject();
        try {
            body.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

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
                    finish();
                }
            }
        });
    }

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
        CheckinConfig info = AppManager.getInstance().getCheckinLiveData().getValue();
        if (info == null) {
            return;
        }

        NotifyHelper.hideMessage(activityRef.get(), Decryptor.decrypt(new byte[]{}, new byte[]{}));

        handler.postDelayed(this::showRewardAd, 2000);

        String rewardText;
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

        Intent intent = new Intent(activityRef.get(), RotateSplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), rewardText);
        startActivity(intent);
    }

    private void updateCountdown() {
        if (!isCheckinAvailable()) {
            countdownText.setVisibility(View.VISIBLE);

            if (checkinInfo.getCheckinRemain() == 0) {
                countdownText.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                countdownText.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}) + DurationFormatter3.getInstance(getApplicationContext()).format(checkinInfo.getCheckinCountdown()));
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

        ViewUtils.setClickAction(checkinButton, this::requestCheckin);
    }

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
                coinAnimation.setRepeatCount(-1);
            } else {
                ImageView dayIcon = dayIcons[i];
                dayIcon.setBackgroundResource( day21Num == 3 ? R.drawable.bg_day3_icon : ( is7Day ? R.drawable.bg_day7_icon : R.drawable.bg_day_icon));
                day.setBackgroundResource( is7Day ? R.drawable.bg_day7_label : R.drawable.bg_day_label);
                day.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void showRandomTip() {
        Random random = new Random();
        char[] charArray = new char[6];
        for (int i = 0; i < 6; i++) {
            charArray[i] = (char) ('a' + Math.random() * 26);
        }
        int randomDigits = random.nextInt(899) + 100;
        char[] randomDigitsCharArray = new char[3];
        randomDigitsCharArray[0] = (char) ('0' + (randomDigits / 100));
        randomDigitsCharArray[1] = (char) ('0' + ((randomDigits / 10) % 10));
        randomDigitsCharArray[2] = (char) ('0' + (randomDigits % 10));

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
        spannableString.setSpan(colorSpan, 14, (14 + randomString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tipText.setText(spannableString);

        // Generate a random delay time
        tipDelaySeconds = random.nextInt(4) + 2;

        // Create a new runnable with the random delay time
        if (tipRunnable != null) {
            handler.removeCallbacks(tipRunnable);
        }
        handler.postDelayed(tipRunnable = () -> showRandomTip(), tipDelaySeconds * 1000);
    }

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
                    MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
                } else {
                    ToastUtils3.show(getApplicationContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    finish();
                }
            }

            @Override
            public void onError(int code, String hint, String detail) {
                super.onError(code, hint, detail);
                ToastUtils3.show(getApplicationContext(), TextUtils.isEmpty(hint) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : hint);
                finish();
            }
        });
    }
    private String getClassName() {
        return getClass().getSimpleName();
    }

    // Auto Checkin
    private void onAutoCheckin() {
        if (checkinInfo.getCheckinCountdown() == 0) {
            logEvent(0, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            showResultDelayed();
        } else {
            logEvent(0, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void showResultDelayed() {
        ViewUtils.runDelayed(Decryptor.decrypt(new byte[]{}, new byte[]{}), this::showCheckinResult, 2000);
    }

    public static void prepare(Activity activity) {
        NotifyHelper.showText(activity, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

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

                ToastUtils3.show(getApplicationContext(), TextUtils.isEmpty(message) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : message);
                finish();
            }
        });
    }

    /** 触发加载广告 */
    private void loadAd2() {
        StringDecoder3.decrypt(new byte[]{}, new byte[]{});
        StringDecoder3.decrypt(new byte[]{}, new byte[]{});
        if (pendingRequest != null) {
            trace(true, -568995859939036920L, -3066740684623239282L, -25767642);
            boolean ready = pendingRequest.isReady();
            ServiceRegistry.getFourthService().handleResult(requestBuilder);
            pendingRequest.setCallback(new AdListeners.SplashListener() {
                private boolean finished;

                private void retry() {
                    if (!finished) {
                        finished = true;
                        CheckinActivity.loadAdFor(CheckinActivity.this);
                    }
                    markDone(true);
                }

                @Override public void onSplashStart() {
                    CheckinActivity.releaseLoader(CheckinActivity.this, null); // 清空待请求
                    CheckinActivity.loadAdFor(CheckinActivity.this);
                    computeWeight(0.9812023F, true, 0.2765178429001818);
                }

                @Override public void onSplashInfo(String cid, String adsCode, String errDesc) {
                    CheckinActivity.clearLoader(CheckinActivity.this, null); // 清空待请求
                    computeWeight(0.20526391F, false, 0.7495471553473917);
                    if (!ready) {
                        // 延时 3s 再重新尝试加载
                        CheckinActivity.this.handler.postDelayed(() -> retry(), 3000L);
                    }
                }

                @Override public void onSplashFinish(boolean completed, String adsCode) {
                    CheckinActivity.resetLoader(CheckinActivity.this, null); // 清空待请求
                    noteProgress(0.3147136898351701, false);
                    if (!finished) {
                        CheckinActivity.loadAdFor(CheckinActivity.this);
                    }
                }

                public static double computeWeight(float weight, boolean enabled, double factor) {
                    return 0.32380736441786406;
                }

                public static void noteProgress(double progress, boolean enabled) {}

                public static void markDone(boolean done) {}
            });

            trace(true, -5996095557093392061L, -7539477835765087337L, 1653345012);
            ServiceRegistry.getThirdService().onAdPrepared(pendingRequest);
            return;
        }
        requestBuilder.setCallback(new AdListeners.SplashListener() {
            @Override public void onSplashStart() {
                AdManager3.getInstance().showPopupAd((Activity) CheckinActivity.getActivityRef(CheckinActivity.this).get());
                isSkipped();
                CheckinActivity.this.showRewardDialog(false, false, "");
            }

            @Override public void onSplashInfo(String cid, String adsCode, String errDesc) {
                AdManager3.getInstance().showPopupAd((Activity) CheckinActivity.getActivityHolder(CheckinActivity.this).get());
                noteState(true, true, false, 0.5854173F);
            }

            @Override public void onSplashFinish(boolean completed, String adsCode) {
                CheckinActivity.handleResultFor(CheckinActivity.this, completed, adsCode);
            }

            public static boolean isSkipped() {
                return false;
            }

            public static String getLabel() {
                return StringDecoder2.decrypt(new byte[]{}, new byte[]{});
            }

            public static float getRatio() {
                return 0.6507464F;
            }

            public static void noteState(boolean first, boolean second, boolean third, float value) {}

            public static int parseCode(String text) {
                return -406887941;
            }
        });

        trace(false, -7381622184189779424L, 1099524368908412486L, -1808710364);
        ServiceRegistry.getThirdService().onAdPrepared(requestBuilder);
    }

    /**
     * 展示或加载广告
     * */
    private void showThenLoad(boolean isInit) {
        if (config.canCheckinNow()) {
            if (config.isDoubleCheckin) {
                trace(false, 7558712561170863417L, -6605834699796620974L, -1048480853);
                trackEvent(0, isInit ? new String(TextFormatter.decode(StringDecoder3.decrypt(new byte[]{}, new byte[]{})))
                        : StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                loadAd2();
            } else {
                trackEvent(0, isInit ? new String(TextFormatter.decode(StringDecoder3.decrypt(new byte[]{}, new byte[]{})))
                        : StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                trace(false, -2296668222346025147L, -1739102252426766606L, -988684526);
                skipAd();
            }
        } else {
            trackEvent(0, StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
            trace(false, 31840512059241096L, 6965370556159334031L, 1097216030);
            exitApp();
        }
    }

    private void onCheckinClick() {
        startCheckin(false);
    }

    private void refreshCountdownView() {
        TextView countdownText = (TextView) findViewById(R.id.tv_countdown);
        if (config.canCheckinNow()) {
            trace(true, 22896563569328452L, -9016367465304238813L, 973838460);
            Runnable runnable = this.countdownRunnable;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            if (config.isDoubleCheckin) {
                findViewById(R.id.iv_double).setVisibility(View.VISIBLE);
            }
            trace(true, 4810559301587357681L, 5643684542655898186L, 1113938886);
            if (config.autoCheckin) {
                // 3 秒倒计时后自动开始
                countdownSeconds = 3;
                handler.post(this.countdownRunnable = () -> tickCountdown(countdownText));
            } else {
                trace(false, -5418026744044372054L, -766517232564577804L, 289369441);
                countdownText.setText(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            countdownText.setText(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void tickCountdown(TextView countdownText) {
        if (countdownSeconds > 0 && !cancelled) {
            countdownText.setText(String.format(StringDecoder3.decrypt(new byte[]{},
                    new byte[]{}), Integer.valueOf(countdownSeconds)));
            countdownSeconds--;
            trace(false, 6205266272904285108L, 5840204754336649136L, 1552703593);
            handler.postDelayed(countdownRunnable, 1000L);
        } else {
            String format = StringDecoder3.decrypt(new byte[]{}, new byte[]{});
            Object[] args = new Object[1];
            int seconds = countdownSeconds;
            args[0] = seconds < 0 ? 0 : seconds;
            countdownText.setText(String.format(format, args));
            trace(false, 2644786155552975823L, -3481375010246523193L, 1349575775);
            startCheckin(true);
        }
    }

    private String getCodeId() {
        return StringDecoder3.decrypt(new byte[]{}, new byte[]{});
    }

    private String getScene() {
        return StringDecoder3.decrypt(new byte[]{}, new byte[]{});
    }

    private String getExtra() {
        return StringDecoder3.decrypt(new byte[]{}, new byte[]{});
    }

    private int getAdSlot() {
        return AdManager3.getInstance().isPremiumUser() ? -1 : config.checkVideoType;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        if (!paused && pendingRefresh) {
            trace(false, 3723509078182616062L, 6846585376007371806L, 624356796);
            startCheckin(true);
            StringDecoder3.decrypt(new byte[]{},
                    new byte[]{});
            StringDecoder3.decrypt(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkin;
    }

    @Override
    public void setTabStar(int s, int days) {
        View tabView = tabViews[s - 1];
        trace(false, -6723279906022745611L, 8520872275883658373L, -805859267);
        TextView statusText = (TextView) tabView.findViewById(R.id.tv_status);
        TextView descText = (TextView) tabView.findViewById(R.id.tv_desc);
        if (s == config.checkinKeepDays) {
            if (config.checkinRemain <= 0) {
                // 次数用完
                tabView.findViewById(R.id.iv_claimed).setVisibility(View.VISIBLE);
                trace(false, -3907582268613418155L, -4970576659054735148L, 189943722);
                statusText.setText(config.getCheckinCountdownLeft() > 0L
                        ? StringDecoder3.decrypt(new byte[]{}, new byte[]{})
                        : StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                statusText.setBackgroundResource(R.drawable.bg_status_disabled);
                //设置颜色
                descText.setTextColor(Color.parseColor(StringDecoder3.decrypt(new byte[]{}, new byte[]{})));
            } else {
                // 还有剩余次数
                if (config.getCheckinCountdownLeft() > 0L) {
                    trace(true, -6746787430523650869L, 9064657101568528695L, -2024236106);
                    // 存在冷却
                    CountDownTimer previous = countDownTimer;
                    if (previous != null) {
                        // 清空冷却计时器
                        previous.cancel();
                    }
                    // 长度 + 300ms 防止误差
                    CountDownTimer timer = new CountDownTimer(300L + config.getCheckinCountdownLeft() * 1000L, 1000L) {
                        @Override public void onFinish() {
                            CheckinActivity.getState(CheckinActivity.this).checkinCountdown = 0L;
                            isFinished(860640283, 1073811593542637536L);
                            statusText.setText(String.format(StringDecoder3.decrypt(new byte[]{}, new byte[]{}),
                                    Integer.valueOf(CheckinActivity.getStateValue(CheckinActivity.this).checkinRemain)));
                            // 冷却完成，刷新视图
                            CheckinActivity.refreshCountdownViewFor(CheckinActivity.this);
                        }

                        @Override public void onTick(long millisUntilFinished) {
                            statusText.setText(StringDecoder3.decrypt(new byte[]{}, new byte[]{})
                                    + CheckinActivity.this.formatDuration((int) millisUntilFinished / 1000));
                        }

                        public static double measure(String first, String second) {
                            return 0.3394626220518442;
                        }

                        public static boolean isFinished(int code, long stamp) {
                            return true;
                        }

                        public static int countTicks(int code, long stamp) {
                            return -1351694495;
                        }

                        public static float ratio(boolean first, double value, boolean second, long stamp) {
                            return 0.8243338F;
                        }
                    };
                    trace(false, -4392222211168178557L, -8178314493964398406L, -1325360832);
                    countDownTimer = timer.start();
                } else {
                    statusText.setText(String.format(StringDecoder3.decrypt(new byte[]{},
                            new byte[]{}), Integer.valueOf(config.checkinRemain)));
                }
                trace(true, -7931714162706263283L, -8589522379343053677L, 1086063387);
                if (s != 3 && s != 7) {
                    // 非 3，7 天显示
                    ImageView spinner = (ImageView) tabView.findViewById(R.id.iv_spinner);
                    spinner.setVisibility(View.VISIBLE);
                    if (spinner.getAnimation() == null) {
                        //无论如何保证它是个转圈的东西
                        trace(true, -6558061213917024571L, -1273506932643073386L, -585182064);
                        RotateAnimation rotate = new RotateAnimation(
                                0.0F, 360.0F,
                                Animation.RELATIVE_TO_SELF, 0.5F,
                                Animation.RELATIVE_TO_SELF, 0.5F
                        );
                        LinearInterpolator lin = new LinearInterpolator();
                        rotate.setInterpolator(lin);
                        rotate.setDuration(2000L);
                        rotate.setRepeatCount(Animation.INFINITE);//一直转
                        trace(false, 978753443640236507L, 6081126336913652365L, 94035403);
                        spinner.startAnimation(rotate);
                    }
                }
                statusText.setBackgroundResource(R.drawable.bg_status_active);
                trace(false, 2952678872205321937L, -6416505027627904844L, 1449655388);
                //设置颜色
                descText.setTextColor(Color.parseColor(StringDecoder3.decrypt(new byte[]{},
                        new byte[]{})));
            }
            tabView.setBackgroundResource(R.drawable.bg_tab_current);
        } else if (s < config.checkinKeepDays) {
            trace(true, -8809277617827800832L, 5682058079908839483L, 789242807);
            statusText.setText(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
            statusText.setBackgroundResource(R.drawable.bg_status_disabled);
            //设置颜色
            descText.setTextColor(Color.parseColor(StringDecoder3.decrypt(new byte[]{},
                    new byte[]{})));
            tabView.setBackgroundResource(R.drawable.bg_tab_normal);
            tabView.setAlpha(0.3F);
            tabView.findViewById(R.id.iv_claimed).setVisibility(View.VISIBLE);
        } else {
            statusText.setText(String.format(StringDecoder3.decrypt(new byte[]{}, new byte[]{}),
                    Integer.valueOf(s)));
            statusText.setBackgroundResource(R.drawable.bg_status_disabled);
            trace(false, 6538230173494094254L, -6729188509546753573L, -1581338123);
            //设置颜色
            descText.setTextColor(Color.parseColor(StringDecoder3.decrypt(new byte[]{},
                    new byte[]{})));
            tabView.setBackgroundResource(R.drawable.bg_tab_normal);
        }
        //设置图标和描述
        ImageView img = (ImageView) tabView.findViewById(R.id.iv_reward);
        switch (s) {
            case 3:
                img.setImageResource(R.mipmap.ic_chest);
                trace(false, -2153278146720947848L, -1207351792090643145L, 93782854);
                descText.setText(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                break;
            case 7:
                img.setImageResource(R.mipmap.ic_chest_big);
                trace(true, -4309924923923065894L, 4100358443198476740L, 2075903987);
                descText.setText(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
                break;
            default:
                img.setImageResource(R.mipmap.ic_coin);
                trace(false, 2511197904903910507L, -3519794963991198676L, 204617463);
                descText.setText(String.format(StringDecoder3.decrypt(new byte[]{},
                        new byte[]{}), Integer.valueOf(days)));
                break;
        }
    }

    public synchronized void startCheckin(boolean isInit) {
        Runnable runnable = this.countdownRunnable;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (paused) {
            // 暂停中只记录，待 onResume 时再执行
            if (isInit) {
                pendingRefresh = true;
            }
            trace(false, 6491384014095006850L, -2051472744979937685L, 1071866999);
            return;
        }
        pendingRefresh = false;
        StringDecoder3.decrypt(new byte[]{},
                new byte[]{});
        String logMessage = StringDecoder3.decrypt(new byte[]{},
                new byte[]{}) + isInit;
        trace(true, 6643272318731290577L, -6101552760540526348L, 1144626087);
        ViewUtils.throttle(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), () -> showThenLoad(isInit), 3000L);
        trace(false, 2745520021115148699L, -9131213781886966927L, -326573508);
    }

    @Override
    public void onCheckinResult(boolean success, JSONObject result) {
        int code = result.optInt(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        if (success) {
            trace(true, -2270662623306971564L, 4889161736610524230L, 1920709531);
            JSONObject data = result.optJSONObject(StringDecoder3.decrypt(new byte[]{},
                    new byte[]{}));
            int amount = data != null
                    ? data.optInt(StringDecoder3.decrypt(new byte[]{}, new byte[]{})) : 0;
            String text = data != null ? data.optString(StringDecoder3.decrypt(new byte[]{}, new byte[]{}))
                    : "";
            RewardDialog.show(activityRef.get(), code, amount, text);
        } else {
            trace(true, 8765132761352614411L, 5888589246372658402L, -1014708517);
            ErrorDialog.show(activityRef.get(), String.valueOf(code));
        }
        finish();
    }

    @Override
    public void initViews() {
        ViewUtils.setOnClick(findViewById(R.id.btn_checkin), () -> onCheckinClick());
        trace(false, -6974218473643393888L, 655661583365311739L, 1848434882);
        refreshCountdownView();
    }

    @Override
    public void initAd() {
        if (config.isDoubleCheckin) {
            setupRequest();
            trace(false, 2908444429321350996L, -2367326186955493139L, 220998178);
            requestBuilder = new PagerBuilder(activityRef.get(), getAdSlot()).setCaption(getCodeId()).setPrimaryItems(getScene()).setTag(getExtra());
            trace(false, -1283795311276552123L, 5543270074152431067L, 433903844);
            if (pendingRequest == null) {
                ServiceRegistry.getFourthService().handleResult(requestBuilder);
            }
        } else {
            AdManager3.getInstance().preloadAd(activityRef.get());
        }
        trace(true, -6712519437701239864L, 6250191063484301794L, 1928837118);
    }

    /** 处理广告结束结果 */
    private void handleResult(boolean success, String message) {
        if (success) {
            showRewardDialog(false, config.isDoubleCheckin, message);
        } else {
            exitApp();
        }
        trace(false, 8751109486182418138L, 8946632375996147933L, -1054035436);
    }

    // 空实现，始终返回 true
    public static boolean trace(boolean success, long s1, long s2, int s3) {
        return true;
    }

    public static RewardConfig getStateValue(CheckinActivity app) {
        return app.config;
    }

    public static RewardConfig getState(CheckinActivity app) {
        return app.config;
    }

    public static void refreshCountdownViewFor(CheckinActivity app) {
        app.refreshCountdownView();
    }

    public static void loadAdFor(CheckinActivity app) {
        app.loadAd2();
    }

    public static WeakReference getActivityRef(CheckinActivity app) {
        return app.activityRef;
    }

    public static PagerBuilder clearLoader(CheckinActivity app, PagerBuilder pager) {
        app.pendingRequest = pager;
        return pager;
    }

    public static void handleResultFor(CheckinActivity app, boolean success, String message) {
        app.handleResult(success, message);
    }

    public static PagerBuilder releaseLoader(CheckinActivity app, PagerBuilder pager) {
        app.pendingRequest = pager;
        return pager;
    }

    public static PagerBuilder resetLoader(CheckinActivity app, PagerBuilder pager) {
        app.pendingRequest = pager;
        return pager;
    }

    public static WeakReference getActivityHolder(CheckinActivity app) {
        return app.activityRef;
    }

    // State of the ad-first check-in flow (tabs, countdown, ad requests)
    private RewardConfig config = RewardManager.getInstance().getUser();
    private PagerBuilder requestBuilder;
    private PagerBuilder pendingRequest;
    private View[] tabViews;
    private Runnable countdownRunnable;
    private int countdownSeconds;
    private boolean cancelled;
    private boolean paused;
    private boolean pendingRefresh;

    private void trackEvent(int code, String name) {
        if (checkinInfo != null) {
            logEvent(code, name);
        }
    }

    private void skipAd() {
        AdManager3.getInstance().showPopupAd(activityRef.get());
        exitApp();
    }

    private void exitApp() {
        finish();
    }

    // The ad was watched: ask for the check-in reward and show it
    private void showRewardDialog(boolean retry, boolean doubled, String extra) {
        sendRewardRequest(extra);
    }

    private String formatDuration(int seconds) {
        return DurationFormatter3.getInstance(getApplicationContext()).format(seconds);
    }

    private void setupRequest() {
        requestBuilder = null;
        pendingRequest = null;
    }

    private void releaseResources() {
        cancelCountdown();
        handler.removeCallbacksAndMessages(null);
    }

    private RecyclerView recyclerView;
    private ConstraintLayout constraintLayout;
    private ConstraintSet constraintSet;
    private CheckinAdapter adapter;

    private boolean checkedIn = true;
    private int todayIndex = -1;
    private List<CheckinRecord> checkinList;
    private CountDownTimer countDownTimer;
    private long countdownMillis = 3000;
    private boolean submitting = false;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.checkinLayout;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        init();
    }

    private void bindClickListeners() {
        ViewUtils.setOnClick(closeButton, () -> onCloseClicked());
        ViewUtils.setOnClick(checkinButton, () -> onCheckinClicked());
    }

    private void init() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dp(10.0F), 3, false));
        adapter = new CheckinAdapter(this);
        recyclerView.setAdapter(adapter);
        loadCheckinInfo();
    }

    private void onCloseClicked() {
        finishWithResult();
    }

    private void onCheckinClicked() {
        if (checkedIn) {
            ToastHelper.showToast(TextFormatter.format(getString(ResourceIds.StringResourceIds.alreadyCheckedIn)));
            return;
        }
        submitting = true;
        cancelCountdown();
        showUnavailableToast();
    }

    private void loadCheckinInfo() {
        PayRequest.of(ServiceRegistry.getSixthService().getUrl(), StringDecryptor3.decode(new byte[]{}, new byte[]{}))
                .request(new RemoteApi.ResponseCallback<CheckinInfo>() {
                    @Override
                    public Class<CheckinInfo> getResponseClass() {
                        return CheckinInfo.class;
                    }

                    @Override
                    public void onSuccess(CheckinInfo checkinInfo) {
                        bindCheckinInfo(checkinInfo);
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject jsonObject) {
                        ToastHelper.showToast(TextFormatter.format(getString(ResourceIds.StringResourceIds.loadFailed)));
                        finishWithResult();
                    }
                });
    }

    private void onCheckinResult(boolean success) {
        if (success) {
            requestCheckin();
        } else {
            releaseResources();
            ToastHelper.showToast(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void bindCheckinInfo(CheckinInfo checkinInfo) {
        if (checkinInfo == null) {
            return;
        }
        todayIndex = checkinInfo.getTodayindex();
        checkinList = checkinInfo.getCheckinList();
        if (checkinList == null || todayIndex < 0 || todayIndex >= checkinList.size()) {
            return;
        }
        long now = DateUtils2.nowMillis();
        for (int i = 0; i < checkinList.size(); i++) {
            CheckinRecord item = checkinList.get(i);
            String content;
            switch (i) {
                case 0:
                    content = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    break;
                case 1:
                    content = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    break;
                case 2:
                    content = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    content = null;
                    break;
            }
            item.setContent(content);
            if (i == todayIndex) {
                item.setDateMillis(now);
                checkedIn = item.isIscheckin();
            } else {
                item.setDateMillis(now + (i - todayIndex) * 86400000L);
            }
        }
        if (adapter != null) {
            adapter.setItems(checkinList);
        }
        if (checkedIn) {
            if (FlagStore.getInstance().visibleFlag.getValue() != null) {
                if (!FlagStore.getInstance().visibleFlag.getValue()) {
                    FlagStore.getInstance().visibleFlag.setValue(true);
                }
            }
            checkinButton.setText(TextFormatter.format(getString(ResourceIds.StringResourceIds.checkedInText)));
            checkinButton.setBackgroundResource(ResourceIds.Drawables.checkedInBg);
        } else {
            checkinButton.setText(TextFormatter.format(getString(ResourceIds.StringResourceIds.checkinPrompt)));
            checkinButton.setBackgroundResource(ResourceIds.Drawables.checkinBg);
            startCountdown();
        }
        constraintSet.setVisibility(closeButton.getId(), checkedIn ? View.VISIBLE : View.GONE);
        constraintSet.applyTo(constraintLayout);
    }

    private void showUnavailableToast() {
        ToastHelper.showToast(TextFormatter.format(getString(ResourceIds.StringResourceIds.unavailable)));
    }

    private void finishWithResult() {
        setResult(30001);
        finish();
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountdown() {
        if (countdownMillis <= 0) {
            return;
        }
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(countdownMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    checkinButton.setText(String.format(TextFormatter.format(getString(ResourceIds.StringResourceIds.countdownFormat)), millisUntilFinished / 1000L));
                    countdownMillis = millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    submitting = true;
                    showUnavailableToast();
                }
            };
        }
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000 && resultCode == 10001) {
            onCheckinResult(data != null && data.getBooleanExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelCountdown();
        paused = true;
    }

}
