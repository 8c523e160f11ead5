/*
 * Runs a timed progress screen: a looping Lottie animation and a start button appear first, and a
 * click checks a permission before starting a run. A run drives a progress bar from 0 to 100 while
 * a waveform vibration and looping audio play. When the bar finishes, the screen shows a
 * completion view and a hint dialog that hides itself after five seconds. The flags completed,
 * introVisible and vibrating are shared across these steps. They decide whether back navigation is
 * allowed, whether onResume restarts effects, and whether vibration is issued again. onPause and
 * onDestroy pause or release the animator, vibrator and media player.
 */
package com.lannorel.lekanxiangshua;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Random;

import com.lannorel.lekanxiangshua.ByteStrings;

import util.UriUtils;
import ui.ViewUtils;

import common.BaseDialog;
import core.R;
import core.StringDecoder;

public abstract class AnimatedProgressActivity extends BaseActivity {
    private LottieAnimationView animationView;
    private View startButton;
    private Group contentGroup;
    private ProgressBar progressBar;
    private TextView progressText;
    private ValueAnimator progressAnimator;
    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;
    /**
     * Despite its name, this is true only while a run is in progress: startProgress sets it and
     * onProgressComplete clears it. It blocks a second start and tells onResume whether effects
     * should resume.
     */
    private boolean completed;
    /**
     * Set once a vibration has been issued and cleared by stopVibration, so repeated resumes do
     * not stack vibrations.
     */
    private boolean vibrating;
    /**
     * Created once and reused, so handler.removeCallbacks can find the pending auto-hide posted by
     * showHintDialog.
     */
    private Runnable hideRunnable;
    private BaseDialog hintDialog;
    /**
     * True before a run starts and again after it completes; isBackAllowed returns it, so back
     * navigation is blocked only during a run.
     */
    private boolean introVisible;

    public AnimatedProgressActivity() {
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Starts true so the user can leave the screen before pressing start.
        introVisible = true;
    }

    public abstract String getTitleText();

    @RawRes
    public int getAudioRes() {
        return R.raw.audio;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_layout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        TitleBar toolbar = getToolbar();
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        // getToolbar may return null, so the title is set only when a toolbar exists.
        if (toolbar != null) {
            toolbar.getTitleTv().setText(getTitleText());
        }
        contentGroup = findViewById(R.id.contentGroup);
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.progressText);
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));

        animationView = findViewById(R.id.animationView);
        // The subclass chooses the animation, and it begins playing as soon as the views are
        // bound, before any run.
        animationView.setAnimation(getAnimationFile());
        animationView.playAnimation();
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));

        startButton = findViewById(R.id.startButton);
        // A click goes through onStartClicked, which checks the permission before any progress
        // begins.
        ViewUtils.setClickAction(startButton, this::onStartClicked);
    }

    public abstract String getAnimationFile();

    @Override
    public boolean isBackAllowed() {
        // Equivalent to returning introVisible: true on the intro and completion screens, false
        // while the bar is running.
        if (introVisible) return true;
        return false;
    }

    @Override
    public boolean isFeatureEnabled() {
        return true;
    }

    /**
     * Used as the body of hideRunnable, so the dialog closes automatically when the five-second
     * delay elapses.
     */
    private void dismissHintDialog() {
        if (hintDialog != null) {
            mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            hintDialog.dismiss();
        }
    }

    /**
     * Called both after a run completes and from onDestroy. Each resource is nulled after it is
     * released, so a second call does nothing, and a later run builds a fresh animator, vibrator
     * and player.
     */
    private void releaseResources2() {
        if (progressAnimator != null) {
            mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            progressAnimator.cancel();
        }
        progressAnimator = null;

        // stopVibration runs before the vibrator reference is dropped; once the field is null,
        // cancel can no longer be reached.
        stopVibration();
        vibrator = null;

        if (mediaPlayer != null) {
            mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    private void showHintDialog() {
        // The dialog is built only once; later calls reuse it and just show it again.
        if (hintDialog == null) {
            mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            hintDialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return R.layout.dialog_layout;
                }

                @Override
                public void onDismissed() {
                    // A manual dismissal cancels the pending auto-hide, so dismissHintDialog does
                    // not fire later on a dialog that is already closed.
                    if (hideRunnable != null) {
                        ratio(ByteStrings.decode(new byte[]{}, new byte[]{}), 0.6381082F,
                                false);
                        AnimatedProgressActivity.this.handler.removeCallbacks(hideRunnable);
                    }
                }

                @Override
                public void onViewsReady() {
                    // Builds the title as a decoded prefix, then the subclass title in color, then
                    // a decoded suffix.
                    SpannableStringBuilder prefix = new SpannableStringBuilder();
                    prefix.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // -16744705 is the packed ARGB int 0xFF007EFF, an opaque color.
                    // SPAN_INCLUSIVE_EXCLUSIVE keeps the color on the title text and does not
                    // extend it to the suffix appended after.
                    prefix.append(AnimatedProgressActivity.this.getTitleText(),
                            new ForegroundColorSpan(-16744705), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    stamp(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            ByteStrings.decode(new byte[]{}, new byte[]{}), 0.723508981514463);
                    prefix.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    titleView.setText(prefix);
                }

                @Override
                public void onNegativeAction() {
                    // The negative action also cancels the pending auto-hide for the same reason
                    // as onDismissed.
                    if (hideRunnable != null) {
                        AnimatedProgressActivity.this.handler.removeCallbacks(hideRunnable);
                    }
                    caption(ByteStrings.decode(new byte[]{}, new byte[]{}), 0.3209684F,
                            ByteStrings.decode(new byte[]{}, new byte[]{}), 1965300580);
                }

                public static String caption(String s, float f, String s1, int i) {
                    return ByteStrings.decode(new byte[]{}, new byte[]{});
                }

                public static float ratio(String s, float f, boolean z) {
                    return 0.96590114F;
                }

                public static long stamp(String s, String s1, double d) {
                    return 5759633743384289564L;
                }

                public static long seed(double d, boolean z) {
                    return 2204526480765689999L;
                }
            };
        }
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        hintDialog.show();
        // The auto-hide runnable is created on first show. On later shows, the earlier pending
        // post is removed first, so only one five-second timer is ever queued.
        if (hideRunnable == null) {
            hideRunnable = this::dismissHintDialog;
        } else {
            mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            handler.removeCallbacks(hideRunnable);
        }
        // For example, a dialog shown at t=0 closes itself at t=5000 ms unless it is dismissed
        // earlier.
        handler.postDelayed(hideRunnable, 5000L);
    }

    private void onStartClicked() {
        // If the permission is already held, the run starts immediately with no request dialog.
        if (PermissionHelper.hasPermission(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startProgress();
        } else {
            mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            PermissionHelper helper = PermissionHelper.of(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .withCallback(new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    // Once the permission is granted, the same startProgress path runs as in the
                    // already-granted case.
                    startProgress();
                }

                public static int code(int i, String s) {
                    return -1965395913;
                }

                public static boolean accept(String s, boolean z, float f) {
                    return true;
                }

                public static double weight(double d, boolean z, boolean z1, double d1) {
                    return 0.8654319082902482;
                }

                public static long serial() {
                    return 4350133198084337425L;
                }

                @Override
                public void onDenied() {

                }
            });
            mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            // The request dialog's title is a decoded format string filled with the subclass
            // title; launch starts the request flow.
            helper.withDialog(new DialogView.Builder(activityRef.get())
                    .setDismissKey(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setTitle(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            getTitleText()))).launch();
        }
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * synchronized together with the completed check makes the start take effect once per run,
     * even if the click path and the permission callback both reach it.
     */
    private synchronized void startProgress() {
        if (completed) return;
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        completed = true;
        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The toolbar navigation is cleared and introVisible is set false, so the user cannot
        // leave while the bar runs; onProgressComplete restores both through setupNavigation.
        clearToolbarNavigation();
        introVisible = false;
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        startButton.setVisibility(View.GONE);
        contentGroup.setVisibility(View.VISIBLE);
        // The animator, vibration and music all begin here on the first start; onResume reuses the
        // same method to continue them.
        resumeEffects();
    }

    private void startProgressAnimator() {
        // The animator is created lazily and kept across pauses, so pauseEffects and resume
        // continue from the current value instead of restarting.
        if (progressAnimator == null) {
            mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            progressBar.setMax(100);
            progressAnimator = ValueAnimator.ofInt(0, 100);
            // The duration is 20000 ms plus 0 to 1499 ms, so each run lasts between 20.0 and about
            // 21.5 seconds.
            progressAnimator.setDuration(20000 + new Random().nextInt(1500));
            progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

            progressAnimator.addUpdateListener(this::onAnimationUpdate);
        }
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        // After onPause, a paused animator is resumed. A new animator, or the one first built by
        // startProgress, is started.
        if (progressAnimator.isPaused()) {
            progressAnimator.resume();
        } else {
            progressAnimator.start();
        }
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // Several frames can map to the same integer, so the text and bar are updated only when
        // the percentage changes.
        if (value != progressBar.getProgress()) {
            mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            progressText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value));
            progressBar.setProgress(value);
        }
        // The completion callback is posted two seconds after the animation reaches its end;
        // onProgressComplete checks completed again when it runs.
        if (animation.getAnimatedFraction() >= 1f) {
            mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            ViewUtils.postDelayed(R.id.progressBar, this::onProgressComplete, 2000L);
        }
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void onProgressComplete() {
        // Returns early if the run was already finished, or if the activity is finishing or
        // destroyed by the time the delayed post arrives.
        if (!completed) return;
        if (isFinishingOrDestroyed()) return;
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        // completed and introVisible are reset before the views change, so onResume does not
        // restart effects and back navigation works again.
        completed = false;
        introVisible = true;
        animationView.pauseAnimation();
        animationView.setVisibility(View.GONE);
        contentGroup.setVisibility(View.GONE);
        // Cancels the animator, stops vibration and releases audio before the completion view and
        // the hint dialog appear.
        releaseResources2();
        findViewById(R.id.completeView).setVisibility(View.VISIBLE);

        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        showHintDialog();
        setupNavigation();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed first, then the media and animation resources are released, then
        // super.onDestroy runs.
        dismissDialog(hintDialog);
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        releaseResources2();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Effects pause before super.onPause. The animator and player keep their position, and the
        // vibration is cancelled.
        pauseEffects();
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Effects restart only while a run is in progress. They do not restart on the intro screen
        // or after completion.
        if (completed) resumeEffects();
    }

    private synchronized void pauseEffects() {
        // Each part is null-checked, because pause can happen before a run ever started or after
        // releaseResources2 cleared them.
        if (progressAnimator != null) progressAnimator.pause();
        stopVibration();
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    private synchronized void resumeEffects() {
        startProgressAnimator();
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        startVibration();

        startMusic();
    }

    /**
     * The player is built and prepared once per run; later calls, such as on resume, just call
     * start and continue from the paused position.
     */
    private void startMusic() {
        if (mediaPlayer == null) {
            mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));

            mediaPlayer = new MediaPlayer();
            try {
                // The raw resource id is turned into a string and parsed to a Uri through UriUtils
                // before it is set as the data source.
                mediaPlayer.setDataSource(activityRef.get(), UriUtils.parse(String.valueOf(getAudioRes())));
            } catch (Exception e) {
                mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                // If the data source cannot be set, the method returns and no audio starts.
                return;
            }

            try {
                // Looping is set before the synchronous prepare, so the audio repeats for as long
                // as the run lasts.
                mediaPlayer.setLooping(true);
                mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                mediaPlayer.prepare();
            } catch (Exception e) {
                return;
            }
        }
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        mediaPlayer.start();
    }

    public boolean hasVibrator() {
        // Checks both that a vibrator was obtained and that the device reports vibration hardware.
        return vibrator != null && vibrator.hasVibrator();
    }

    public void startVibration() {
        if (vibrator == null) {
            mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            // On Android 12 (S) and later the default vibrator comes from VibratorManager. Older
            // versions look up the service by a decoded name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                VibratorManager vibratorManager = getSystemService(VibratorManager.class);
                if (vibratorManager != null) {
                    mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                    vibrator = vibratorManager
                            .getDefaultVibrator();
                }
            } else {
                mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                vibrator = (Vibrator) getSystemService(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
        if (!hasVibrator()) return;
        // A vibration that is already running is not issued again; stopVibration must clear the
        // flag first.
        if (vibrating) return;
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        vibrating = true;
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // ten 2 s pulses at full amplitude, separated by 50 ms pauses
            long[] pattern = new long[20];
            int[] amplitudes = new int[20];
            mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            for (int i = 0; i < 10; i++) {
                // Even slots are off-times (0 ms before the first pulse, then 50 ms) with
                // amplitude 0, and odd slots are 2000 ms on-times with amplitude 255.
                pattern[i * 2] = i == 0 ? 0 : 50;
                pattern[i * 2 + 1] = 2000;
                mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                amplitudes[i * 2] = 0;
                amplitudes[i * 2 + 1] = 255;
            }
            mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Repeat index -1 plays the waveform once. Its length is 10 × 2000 + 9 × 50 = 20450
            // ms, close to the 20 to 21.5 s progress run.
            VibrationEffect vibrationEffect = VibrationEffect.createWaveform(pattern, amplitudes, -1);
            vibrator.vibrate(vibrationEffect);
        } else {
            mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            // repeat from index 1 so the 2 s pulse and 50 ms pause keep looping until cancelled
            vibrator.vibrate(new long[]{0, 2000, 50}, 1);
        }
        mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public void stopVibration() {
        // The flag is reset only when a vibrator exists; if no vibrator was ever obtained,
        // vibrating stayed false anyway.
        if (vibrator != null) {
            mark(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            vibrator.cancel();
            vibrating = false;
        }
    }

    /**
     * mark ignores both of its arguments and always returns the same constant.
     */
    public static int mark(String s, String s1) {
        return -1571355970;
    }
}
