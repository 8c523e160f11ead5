/*
 * Runs a daily tap counter screen: each tap raises a per-day count stored in MMKV, and plays a
 * click sound, a press pulse and a floating label. Taps collect in pendingTaps, and submitTaps
 * sends them either 1.5 s after the last tap or at once on the 99th. The server reply decides
 * whether a reward or bonus result activity opens, and their results can lead to a verify activity
 * that marks the day completed. loadDailyState handles the day rollover: it rebuilds the per-day
 * fields when the formatted date changes and reschedules itself for the end of the day. A config
 * listener may also reveal a rank section whose start button hands off to registry services.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import StringCodec.StringDecoder2;

import util.UriUtils;
import ui.ViewUtils;
import util.DensityUtils;

import app.ads.RemoteApi;
import app.ads.UserInfo2;
import app.ads.JsonPayloadBuilder;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.DateUtil;
import app.ads.PayRequest;
import app.ads.AdConfigBuilder;
import app.ads.GameResult;
import app.ads.ResIds2;
import app.ads.AmountFormat;

public class TapCounterFragment extends BaseFragment3 {
    /**
     * Taps counted for todayKey's day; restored from MMKV by loadDailyState and written back after
     * every accepted tap, so it survives restarts within the same day.
     */
    private int dailyCount;
    /**
     * Taps made since the last submission; reset to 0 on a day change and on every active-state
     * callback of a submission, and capped at 99 unless bonusUnlocked is set.
     */
    private int pendingTaps;
    /**
     * Date string of the day the per-day fields belong to; null until the first loadDailyState,
     * which setVisibleState uses to skip reloads before initialization.
     */
    private String todayKey;
    /**
     * Set once the day's verify step is done; restored from MMKV on a day change and set by
     * onVerifyResult, and it makes updateRewardView hide the hint and reward icon.
     */
    private boolean dayCompleted;
    /**
     * Copied from the server's isOver flag after each submission and cleared on a day change;
     * while set, taps are not capped at 99 and the debounced runnable shows a toast instead of
     * submitting.
     */
    private boolean bonusUnlocked;
    /**
     * Number of press pulses still owed to the button; each accepted tap adds one and each
     * finished pulse removes one.
     */
    private int pulseCount;
    private ImageView tapButton;
    private LottieAnimationView hintAnimation;
    private TextView titleText, progressText;
    private ImageView rewardIcon;
    private FrameLayout effectContainer;
    private ScaleAnimation pressAnimation;
    private FrameLayout.LayoutParams bottomParams;
    /**
     * Debounced submission, removed and reposted 1.5 s ahead on each tap so it fires only once the
     * user pauses.
     */
    private Runnable tapRunnable;
    private ActivityResultLauncher verifyLauncher, rewardLauncher;
    /**
     * One task instance reused across days; it runs after a delay reaching the end of the current
     * day.
     */
    private ThreadUtils.SimpleTask<String> midnightTask;

    /**
     * Creates the fragment with an empty argument bundle; nothing is read back from it.
     */
    public static TapCounterFragment newInstance() {
        Bundle args = new Bundle();
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        TapCounterFragment fragment = new TapCounterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.layout.tapCounterLayout;
    }

    /**
     * Both launchers are registered here because registerForActivityResult must be called before
     * the fragment is started; registering later throws. verifyLauncher feeds onVerifyResult and
     * rewardLauncher feeds onRewardResult.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        verifyLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onVerifyResult(result));
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        rewardLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onRewardResult(result));
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Daily target of 999 taps: reaching it shows the reward icon and lets the claim click open
     * verification, and it is the last count shown as digits.
     */
    private int getMaxDailyTaps() {
        return 999;
    }

    /**
     * The text and reward views are found before loadDailyState because it calls updateCounters
     * and updateRewardView on them; the tap button is looked up later in setupViews, and
     * loadDailyState does not touch it.
     */
    @Override
    public void initArguments(Bundle savedInstanceState) {
        rewardIcon = (ImageView) findView(ResIds2.id.rewardIconId);
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        hintAnimation = (LottieAnimationView) findView(ResIds2.id.hintAnimationId);
        titleText = (TextView) findView(ResIds2.id.titleTextId);
        progressText = (TextView) findView(ResIds2.id.progressTextId);
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        loadDailyState();
        fetchConfig();
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        setupViews();
        ViewUtils.bindClick(hintAnimation, () -> onClaimClick());
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Builds the 50 ms press pulse, which shrinks the button to 90% around its centre, sets up the
     * effect container and wires the tap button.
     */
    private void setupViews() {
        pressAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        pressAnimation.setDuration(50);
        pressAnimation.setInterpolator(new LinearInterpolator());
        pressAnimation.setRepeatMode(Animation.REVERSE);
        pressAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                // Consume one owed pulse and chain another if taps arrived meanwhile; e.g. two
                // quick taps raise pulseCount to 2, the first end drops it to 1 and restarts, the
                // second drops it to 0 and stops.
                pulseCount--;
                shouldRestart(-172787421);
                if (pulseCount > 0) {
                    tapButton.startAnimation(pressAnimation);
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}

            public static boolean shouldRestart(int value) {
                return false;
            }
        });
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        updateCounters();
        initContainer();
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        tapButton = (ImageView) findView(ResIds2.id.tapButtonId);
        tapRunnable = () -> onDelayedTap();
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        tapButton.setOnClickListener(view -> onTapButtonClick(view));
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Handles one tap. Without the bonus, taps 1 to 98 each push the submission 1.5 s ahead and
     * tap 99 submits 99 at once. A further tap before a callback resets pendingTaps is ignored
     * entirely: no count, sound or animation. With bonusUnlocked every tap is accepted and only
     * rearms the 1.5 s timer.
     */
    private void onTapButtonClick(View view) {
        handler.removeCallbacks(tapRunnable);
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        pendingTaps++;
        if (pendingTaps <= 99 || bonusUnlocked) {
            if (!bonusUnlocked && pendingTaps == 99) {
                debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                if (pendingTaps == 99) {
                    submitTaps(99);
                }
            } else {
                handler.postDelayed(tapRunnable, 1500);
            }
            // The daily count rises only for accepted taps; reaching exactly 999 refreshes the
            // reward view so the reward icon appears.
            dailyCount++;
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            if (dailyCount == getMaxDailyTaps()) {
                updateRewardView();
            }
            // Start a pulse only when none is playing; otherwise the listener chains the extra
            // pulse after the current one.
            if (pulseCount <= 0) {
                tapButton.startAnimation(pressAnimation);
            }
            pulseCount++;
            updateCounters();
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            playClickSound();
            showFloatingLabel();
            // Persist a string formatted from todayKey and dailyCount; loadDailyState accepts it
            // back only while it starts with the same todayKey.
            MMKV.defaultMMKV().encode(
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                    String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                            todayKey, dailyCount));
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        }
    }

    /**
     * Fires 1.5 s after the last tap. Once the bonus is unlocked it only shows a toast, so pending
     * bonus taps are not sent from here.
     */
    private void onDelayedTap() {
        if (bonusUnlocked) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        } else {
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            submitTaps(pendingTaps);
        }
    }

    /**
     * Adds a new label at the bottom centre of the effect container and animates it for one
     * second. It rises by DensityUtils.toPx(110f) pixels while fading from full to 10% opacity,
     * and shrinks to 90% over the first 300 ms. Each tap adds its own label, so several can be in
     * flight at once.
     */
    private void showFloatingLabel() {
        TextView anim = new TextView(getActivity());
        anim.setTextSize(17);
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        anim.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        anim.setTextColor(0xff613d17);
        anim.setGravity(Gravity.CENTER);
        effectContainer.addView(anim, bottomParams);
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        AnimationSet animSet = new AnimationSet(false);
        TranslateAnimation translate = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, -DensityUtils.toPx(110f));
        translate.setDuration(1000);
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        AlphaAnimation alpha = new AlphaAnimation(1f, 0.1f);
        alpha.setDuration(1000);
        ScaleAnimation scaleAni = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        scaleAni.setDuration(300);
        animSet.addAnimation(translate);
        animSet.addAnimation(alpha);
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        animSet.addAnimation(scaleAni);
        animSet.setInterpolator(new LinearInterpolator());
        // Keeps the faded end state until removal, so the label does not snap back to its start
        // position first.
        animSet.setFillAfter(true);
        animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted rather than done here, so the container's children change only
                // after the animation pass that called onAnimationEnd has finished.
                effectContainer.post(()->{
                    removeFloatingView(anim);
                });
                animationSeed();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static String decodeLabel(double value, long seed) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static long animationSeed() {
                return 6271610194291927064L;
            }

        });
        anim.startAnimation(animSet);
    }

    private void removeFloatingView(TextView view) {
        effectContainer.removeView(view);
    }

    /**
     * Plays the click with a new MediaPlayer per call, prepared synchronously on the calling
     * thread. If setting the source or preparing throws, it returns without playing. A started
     * player releases itself in its completion listener.
     */
    private synchronized void playClickSound() {
        MediaPlayer clickPlayer = new MediaPlayer();
        try {
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            clickPlayer.setDataSource(getActivity(),
                    UriUtils.toUri(String.valueOf(ResIds2.raw.clickSoundId)));
        } catch (Exception e) {
            return;
        }
        try {
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            clickPlayer.prepare();
        } catch (Exception e) {
            return;
        }
        clickPlayer.start();
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        clickPlayer.setOnCompletionListener(completion -> {
            completion.release();
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        });
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * On becoming visible after the first load, rechecks the date; loadDailyState changes nothing
     * unless the day has changed.
     */
    @Override
    public void setVisibleState(boolean visible) {
        super.setVisibleState(visible);
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        if (visible && !isActivityGone() && !TextUtils.isEmpty(todayKey)) {
            loadDailyState();
        }
    }

    /**
     * A zero count shows the idle title. The title and status text are set on the first tap or
     * when the title is empty. Counts up to 999 are shown as digits. Beyond that, the progress
     * text is replaced by fixed text only at exactly 1000 or when it is empty, so 1001 keeps the
     * text set at 1000.
     */
    private void updateCounters() {
        if (dailyCount == 0) {
            titleText.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        } else {
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            if (dailyCount == 1 || TextUtils.isEmpty(titleText.getText())) {
                titleText.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                setTextById(ResIds2.id.statusTextId, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            if (dailyCount <= getMaxDailyTaps()) {
                progressText.setText( String.valueOf(dailyCount));
            } else if (dailyCount == 1000 || TextUtils.isEmpty(progressText.getText())) {
                progressText.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * With dayCompleted, the hint and reward icon are hidden and the hint animation stopped.
     * Otherwise the hint is shown and kept playing, and the icon appears once dailyCount reaches
     * 999. Each change is guarded by a state check, so repeated calls do not restart the
     * animation.
     */
    private void updateRewardView() {
        if (dayCompleted) {
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            if (hintAnimation.getVisibility() == View.VISIBLE) {
                hintAnimation.setVisibility(View.GONE);
            }
            if (rewardIcon.getVisibility() == View.VISIBLE) {
                rewardIcon.setVisibility(View.GONE);
            }
            if (hintAnimation.isAnimating()) {
                hintAnimation.cancelAnimation();
            }
        } else {
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            if (hintAnimation.getVisibility() != View.VISIBLE) {
                hintAnimation.setVisibility(View.VISIBLE);
            }
            if (!hintAnimation.isAnimating()) {
                hintAnimation.playAnimation();
            }
            if (dailyCount >= getMaxDailyTaps() && rewardIcon.getVisibility() != View.VISIBLE) {
                debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                rewardIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends the tap count to the sixth service's URL. The debounced runnable is cancelled so the
     * same taps are not sent twice, and the tap button stays disabled until a callback or
     * onRewardResult re-enables it.
     */
    private void submitTaps(int taps) {
        handler.removeCallbacks(tapRunnable);
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        tapButton.setClickable(false);
        PayRequest.ofRewardedSync(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), taps)
                .request(new RemoteApi.ResponseCallback<GameResult>() {
                    @Override
                    public Class<GameResult> getResponseClass() {
                        return GameResult.class;
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject errorJson) {
                        ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        recordProgress(3909044830568440129L, 0.07895821F);
                    }

                    @Override
                    public void onSuccess(GameResult result) {
                        // The reply is dropped if the host activity is gone, since the code below
                        // touches views and launches activities.
                        if (isActivityGone()) return;
                        bonusUnlocked = result != null && result.isOver;
                        markHandled();
                        // A positive result opens a result screen through rewardLauncher with the
                        // coin amount and the submitted taps; the bonus screen also gets the daily
                        // count and dayCompleted, while the reward screen gets the multiple code.
                        if (result != null && result.result) {
                            loadDailyState();
                            recordProgress(6643770850468557867L, 0.24308127F);
                            Intent intent = new Intent();
                            intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), result.coin);
                            intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), taps);
                            if (bonusUnlocked) {
                                markHandled();
                                intent.setClass(getActivity(), TapBonusResultActivity.class);
                                intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), dailyCount);
                                intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), dayCompleted);
                            } else {
                                recordProgress(-7272723011311108029L, 0.9077604F);
                                intent.setClass(getActivity(), RewardActivity.class);
                                intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), result.multipleCode);
                            }
                            rewardLauncher.launch(intent);
                            traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        } else if (bonusUnlocked) {
                            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                            tapButton.setClickable(true);
                        }
                        recordProgress(-6072570228327217380L, 0.5974007F);
                    }

                    // Clearing pendingTaps on each active-state change lets the next tap count
                    // from 1; on becoming inactive the button is re-enabled.
                    @Override
                    public void onActiveChanged(boolean active) {
                        pendingTaps = 0;
                        if (!active) {
                            tapButton.setClickable(true);
                        }
                        traceStep(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    public static void markHandled() {}

                    public static void recordProgress(long value, float ratio) {}

                    public static long traceStep(String step) {
                        return -2368947910004065446L;
                    }
                });
    }

    /**
     * An OK result carrying a true flag extra leads on to the verify screen. The tap button is
     * re-enabled in every case, including a cancel or a null result.
     */
    private void onRewardResult(ActivityResult result) {
        if (result != null) {
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                if (result.getData().getBooleanExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false)) {
                    launchVerify();
                }
            }
        }
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        tapButton.setClickable(true);
    }

    /**
     * Handles an OK return with data from the verify screen. Both dates are parsed with patterns,
     * and the day counts as done if the returned date is not earlier than todayKey's: today's or a
     * later date passes, yesterday's does not. If either parse yields null, the day is marked
     * completed anyway.
     */
    private void onVerifyResult(ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            Date today = DateUtil.parseDate(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), todayKey);
            Date verifiedDate = DateUtil.parseDate(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                    result.getData().getStringExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
            if (today != null && verifiedDate != null) {
                if (verifiedDate.getTime() >= today.getTime()) {
                    debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                    dayCompleted = true;
                    updateRewardView();
                }
            } else {
                debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                dayCompleted = true;
                updateRewardView();
            }
        }
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    private void launchVerify() {
        verifyLauncher.launch(new Intent(getActivity(), RewardVideoVerifyActivity.class));
    }

    /**
     * Rebuilds the per-day state only when the formatted current date differs from todayKey. The
     * stored count is used only if it starts with the new key, and its digits begin one character
     * past the key; e.g. a 10-character key reads the count from index 11 on. pendingTaps and
     * bonusUnlocked return to defaults, and dayCompleted comes from a separate MMKV entry.
     */
    private void loadDailyState() {
        Date now = new Date();
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        String nowDate = DateUtil.formatDate(now, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        if (!nowDate.equals(todayKey)) {
            long nextMid = DateUtil.getEndOfToday();
            todayKey = nowDate;
            String tapCount = MMKV.defaultMMKV().decodeString(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(tapCount) && tapCount.startsWith(todayKey)) {
                debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                dailyCount = Integer.valueOf(tapCount.substring(todayKey.length() + 1, tapCount.length()));
            } else {
                dailyCount = 0;
            }
            pendingTaps = 0;
            dayCompleted = (todayKey + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})).equals(
                    MMKV.defaultMMKV().decodeString(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
            bonusUnlocked = false;
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            updateCounters();
            updateRewardView();
            // Reloads the daily state once the current day is over
            if (midnightTask == null) {
                midnightTask = new ThreadUtils.SimpleTask<String>() {
                    @Override
                    public String doInBackground() {
                        // Nothing is computed in the background; the task serves only as a delayed
                        // trigger for onSuccess.
                        return null;
                    }

                    @Override
                    public void onSuccess(String s) {
                        loadDailyState();
                    }

                    public static long taskSeed(String text, int value) {
                        return 5748518140734534550L;
                    }

                    public static double defaultWeight() {
                        return 0.9681614304174879;
                    }

                    public static double scaleWeight(double value) {
                        return 0.9109033325315806;
                    }

                    public static boolean acceptsValue(double value, String text) {
                        return true;
                    }
                };
            } else {
                debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                ThreadUtils.cancel(midnightTask);
            }
            // The delay runs from this call's now to the end of today; e.g. 6 hours before
            // getEndOfToday gives 21,600,000 ms.
            ThreadUtils.executeByIoWithDelay(midnightTask, nextMid - now.getTime(), TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Below 999 taps the claim click only shows a toast; at 999 or more it opens verification.
     */
    private void onClaimClick() {
        if (dailyCount < getMaxDailyTaps()) {
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        } else {
            launchVerify();
        }
    }

    /**
     * Registers with the second service so applyChannelConfig runs with its JSON config.
     */
    private void fetchConfig() {
        ServiceRegistry.getSecondService().addListener(object -> applyChannelConfig(object));
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Shows the rank section when the ninth service reports a restriction, or when the config
     * holds a non-empty array containing the app's channel string. A null JSON, a missing key or
     * an empty array leaves the section hidden. When shown, a user observer fills the rank header
     * and the start button gets its handler.
     */
    private void applyChannelConfig(JSONObject json) {
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        boolean blocked = false;
        if (ServiceRegistry.getNinthService().isRestricted()) {
            blocked = true;
        } else {
            if (json != null && json.has(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                JSONArray channels = json.optJSONArray(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                if (channels != null && channels.length() > 0) {
                    debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                    String channelId = ServiceRegistry.getNinthService().getAppChannel();
                    for (int i = 0; i < channels.length(); i++) {
                        if (channelId.equals(channels.optString(i))) {
                            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                            blocked = true;
                            break;
                        }
                    }
                }
            }
        }
        if (blocked) {
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            findView(ResIds2.id.rankHeaderId).setVisibility(View.VISIBLE);
            findView(ResIds2.id.rankListId).setVisibility(View.VISIBLE);
            ServiceRegistry.getSeventhService().observeUser(this, userInfo -> showRankHeader(userInfo));
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            ViewUtils.bindClick(findView(ResIds2.id.startButtonId), () -> handleStart());
        }
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * If the global config's params carry a true flag, the sixth service's SDK is initialised with
     * a label built from its URL; otherwise LaunchActivity opens. Either way pickFile runs on the
     * fourth service and showInfoDialog follows 1.5 s later.
     */
    private void handleStart() {
        boolean handled = false;
        if (ServiceRegistry.getInstance().getConfig() != null) {
            debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            if (null != ServiceRegistry.getInstance().getConfig().getParams() &&
                    ServiceRegistry.getInstance().getConfig().getParams().
                            optBoolean(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                ServiceRegistry.getSixthService().initSdk(getActivity(), new JsonPayloadBuilder().setLabel(ServiceRegistry.getSixthService().getUrl() +
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                ));
                handled = true;
            }
        }
        if (!handled) {
            startActivity(new Intent(getActivity(), LaunchActivity.class));
        }
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        ServiceRegistry.getFourthService().pickFile(getActivity(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        handler.postDelayed(() -> showInfoDialog(), 1500);
    }

    /**
     * Passes a builder for the current activity to the third service's onAdSkipped with a null
     * second argument.
     */
    private void showInfoDialog() {
        ServiceRegistry.getThirdService().onAdSkipped(new AdConfigBuilder(getActivity(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})), null);
    }

    /**
     * One LayoutParams instance is shared by every floating label and places each one at the
     * bottom centre of the container.
     */
    private void initContainer() {
        effectContainer = (FrameLayout) findView(ResIds2.id.effectContainerId);
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        bottomParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    /**
     * Shows the coins as plain digits followed by the formatted short amount drawn at 13 dp; a
     * null user leaves the text unchanged.
     */
    private void showRankHeader(UserInfo2 userInfo) {
        if (userInfo == null) {
            return;
        }
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        SpannableStringBuilder span = new SpannableStringBuilder(String.valueOf(userInfo.coins));
        span.append(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                AmountFormat.formatShort(userInfo.coins)), new AbsoluteSizeSpan(13, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(ResIds2.id.rankInfoId, span);
    }

    /**
     * Cancels the pending end-of-day task so it cannot run loadDailyState, which updates views,
     * after those views are gone.
     */
    @Override
    public void onDestroyView() {
        if (midnightTask != null) {
            ThreadUtils.cancel(midnightTask);
        }
        debugLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        super.onDestroyView();
    }

    /**
     * Ignores both arguments and returns the result of StringDecoder2.decode; every call in this
     * class discards that value.
     */
    public static String debugLog(String message, boolean flag) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
