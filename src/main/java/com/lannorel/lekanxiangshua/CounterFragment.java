/*
 * Implements a tap counter screen shared by three modes, held in mode. Each tap on the action
 * button raises the shown count, may play a per-mode raw sound and a vibration, and runs a
 * per-mode animation on the button. It also posts updateTask so that MindHistoryManager's daily
 * total for the mode is incremented. initArguments binds views, wires listeners, then loads state
 * and registers a broadcast receiver, and loadState runs again whenever the settings LiveData
 * emits true. The receiver reloads the count when an event arrives on a different day from the
 * previous event, and onDestroy unregisters it.
 */
package com.lannorel.lekanxiangshua;

import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import codec.StringDecoder;

import util.DateUtils2;

import ui.ViewUtils;

import app.ads.MindHistoryManager;
import app.ads.VibratorHelper;
import app.ads.AppSettings;
import app.ads.StringFogDecryptor2;
import app.ads.SoundPlayer;
import core.Res;

/**
 * Abstract, so a concrete subclass is what gets shown; mode defaults to 1 and getTextColor can be
 * overridden to change the banner colour.
 */
public abstract class CounterFragment extends BaseFragment3 {

    public static float logStep(String input) { return 0.30087453f; }

    /**
     * The three mode values that playAnimation and loadImage switch on; any other mode gets
     * neither an animation nor a sound.
     */
    public int[] modes = {1, 2, 3};

    /**
     * Read from AppSettings flag 2 in loadState; when true, each tap cancels any running vibration
     * and vibrates once for 100 ms.
     */
    public boolean adEnabled;
    /**
     * Read from AppSettings flag 1 in loadState; when true, each tap plays the current mode's raw
     * sound through loadImage.
     */
    public boolean imageEnabled;

    public ConstraintLayout rootLayout;
    public TextView counterText;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView actionButton;
    public AnimatedTextBanner titleView;
    /**
     * Copy of rootLayout's constraints, made in bindViews; it stays null when the root view is not
     * found.
     */
    public ConstraintSet constraintSet;

    /**
     * Selects which stored entry, history bucket, animation and sound this screen uses.
     */
    public int mode = 1;

    /**
     * In-memory copy of the day's count: set from MindHistoryManager on load and on a day change,
     * and pre-incremented on each tap before the stored increment is posted.
     */
    private long count;

    /**
     * Posted once per tap so the stored daily count follows the on-screen increment.
     */
    public Runnable updateTask;

    private ActionReceiver2 receiver;

    public ScaleAnimation pressAnimation;
    public RotateAnimation rotateAnimation;
    public TranslateAnimation shakeAnimation;
    /**
     * Time of the last receiver event, starting at construction time; onEvent compares against it
     * to detect a change of day.
     */
    private long lastTime;
    public Uri firstImageUri;
    public Uri secondImageUri;
    public Uri thirdImageUri;
    {
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        updateTask = new Runnable() {
            @Override
            public void run() {
                // Adds one to the stored daily count for the current mode; runs on the handler
                // after refreshCounter has already shown the new value.
                MindHistoryManager.getInstance().incrementDailyCount(mode);
                isExpired(-6771260076060927021L);
            }

            public static boolean isExpired(long stamp) {
                return false;
            }

            public static void track(int value) {}
        };
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Sets the day-change baseline at construction, so the first broadcast on a later day
        // triggers a reload.
        lastTime = System.currentTimeMillis();
    }
    /**
     * Start angle in degrees for the next mode-2 rotation; it moves in steps of 36, stays within 0
     * to 324, and loadState resets it to 0.
     */
    public float rotation = 0;

    public CounterFragment() {
    }

    @Override
    public void initArguments(Bundle bundle) {
        bindViews();
        setListeners();
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        init();
    }

    public void init() {
        loadState();
        registerReceiver3();
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setListeners() {
        ViewUtils.bindClick(leftButton, () -> onLeftClick());
        ViewUtils.bindClick(rightButton, () -> onRightClick());
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        actionButton.setOnClickListener(v -> {
            onActionClick(v);
        });
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed; only
        // a true value reloads state, and null or false are ignored.
        AppSettings.getInstance().getLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            public static void refreshState() {}

            @Override
            public void onChanged(Boolean valid) {
                if (valid == null || !valid) {
                    return;
                }
                refreshState();
                CounterFragment.this.loadState();
            }
        });
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onLeftClick() {
        applyTheme();
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onRightClick() {
        openHelp();
    }

    public void openHelp() {
        AdListActivity.launch(getContext());
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows the banner first, then hands counting, feedback and persistence to refreshCounter.
     */
    private void onActionClick(View view) {
        if (titleView != null) {
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
            titleView.show();
        }
        refreshCounter();
    }

    public void applyTheme() {
        TagEditActivity.start(getContext(), mode);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Handles one tap. For example, with count 4 the text shows 5; then the sound and vibration
     * run if enabled, the mode's animation plays, and updateTask is posted to write the increment
     * to history.
     */
    public void refreshCounter() {
        if (counterText != null) {
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
            counterText.setText(String.valueOf(++count));
        }
        if (imageEnabled) {
            loadImage();
        }
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adEnabled) {
            // Cancelling first means rapid taps each give a single fresh 100 ms pulse rather than
            // overlapping ones.
            VibratorHelper.cancelVibration();
            VibratorHelper.vibrateOnce(100L, null);
        }
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        playAnimation();
        // Posted rather than called directly, so the history write runs after this click handler
        // returns.
        handler.post(updateTask);
    }

    /**
     * Looks up this mode's entry in MMKV under AppSettings.storeName followed by the mode number,
     * falling back to AppSettings' default item. If neither exists, nothing is refreshed,
     * including count.
     */
    public void loadState() {
        ParcelableEntry entry = MMKV.defaultMMKV().decodeParcelable(AppSettings.storeName + mode, ParcelableEntry.class, null);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (entry == null) {
            entry = AppSettings.getInstance().getItem(mode);
        }
        if (entry == null) {
            return;
        }

        int code = entry.getCode();
        // Maps the entry's code to a drawable id for this mode; 0 means no mapping, and the button
        // keeps its current image.
        int resId = AppSettings.getInstance().getMappedValue(mode, code);
        if (resId != 0) {
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionButton.setImageResource(resId);
        }

        String label = entry.getLabel();
        // A null or empty stored label falls back to the mode's default label.
        if (TextUtils.isEmpty(label)) {
            label = AppSettings.getInstance().getLabel(mode);
        }
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (titleView != null) {
            titleView.setBannerText(label);
        }
        imageEnabled = AppSettings.getInstance().getBoolean(1);
        adEnabled = AppSettings.getInstance().getBoolean(2);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Resetting rotation together with clearAnimation drops the pose kept by a mode-2
        // fill-after rotation, so the next rotation starts from 0 again.
        rotation = 0;
        if (actionButton != null) {
            actionButton.clearAnimation();
        }
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Replaces any in-memory count with the stored daily total.
        count = MindHistoryManager.getInstance().getDailyCount(mode);
        if (counterText != null) {
            counterText.setText(String.valueOf(count));
        }
    }

    /**
     * -1 is opaque white as an ARGB colour int; bindViews applies it to the banner.
     */
    public int getTextColor() {
        return -1;
    }

    /**
     * Later code null-checks rootLayout, titleView and counterText, but setListeners attaches
     * listeners to the three buttons without checks.
     */
    public void bindViews() {
        rootLayout = (ConstraintLayout) findView(Res.id.root_layout);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        titleView = (AnimatedTextBanner) findView(Res.id.title_banner);
        actionButton = (ImageView) findView(Res.id.action_button);
        rightButton = (ImageView) findView(Res.id.right_button);
        leftButton = (ImageView) findView(Res.id.left_button);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        counterText = (TextView) findView(Res.id.counter_text);

        if (rootLayout != null) {
            constraintSet = new ConstraintSet();
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Cloning copies the inflated constraints, so the set starts out identical to the
            // layout.
            constraintSet.clone(rootLayout);
        }

        if (titleView != null) {
            titleView.setTextColor(getTextColor());
        }
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Picks the mode's animation, cancels whatever the button is currently running, then attaches
     * and starts the new one.
     */
    private void playAnimation() {
        Animation animation = null;
        switch (mode) {
            case 1:
                logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (shakeAnimation == null) {
                    // Built once and reused: moves the button horizontally from -10 to +10 px over
                    // 100 ms and does not keep the end position.
                    shakeAnimation = new TranslateAnimation(-10, 10, 0, 0);
                    shakeAnimation.setInterpolator(new LinearInterpolator());
                    shakeAnimation.setDuration(100);
                    shakeAnimation.setFillAfter(false);
                }
                animation = shakeAnimation;
                logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 2:
                // Rebuilt on each tap because the start angle changes. For example, rotation 324
                // animates from 324 to 360 about the centre, and rotation then wraps to 0;
                // fill-after keeps the button at the end angle.
                rotateAnimation = new RotateAnimation(rotation, rotation + 36, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setDuration(150);
                rotateAnimation.setFillAfter(true);
                animation = rotateAnimation;
                logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
                rotation = (rotation + 36) % 360;
                break;
            case 3:
                logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (pressAnimation == null) {
                    // Built once: shrinks the button to 90% about its centre over 100 ms, and it
                    // springs back because fill-after is off.
                    pressAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF,
                            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    pressAnimation.setInterpolator(new LinearInterpolator());
                    logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    pressAnimation.setDuration(100);
                    pressAnimation.setFillAfter(false);
                }
                animation = pressAnimation;
                break;
        }

        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (animation != null && actionButton != null) {
            // Cancelling first ensures a tap during a running animation does not leave the old
            // animation running alongside the new one.
            if (actionButton.getAnimation() != null) {
                actionButton.getAnimation().cancel();
            }
            actionButton.setAnimation(animation);

            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionButton.getAnimation().start();
        }
    }

    /**
     * Registers for three actions whose names come from StringFogDecryptor2; registration is
     * skipped when there is no context, and onDestroy unregisters this same receiver instance.
     */
    public void registerReceiver3() {
        IntentFilter filter = new IntentFilter();
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        filter.addAction(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        filter.addAction(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        receiver = new ActionReceiver2();
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        receiver.setListener(new ActionReceiver2.Callback2() {
            private void refreshCount() {
                count = MindHistoryManager.getInstance().getDailyCount(mode);
                recordEvent(-902316052, 1978008698, 496731608, false);
                if (counterText != null) {
                    counterText.setText(String.valueOf(count));
                }
            }

            @Override
            public void onEvent() {
                // Only a change of day since the previous event reloads today's stored count; the
                // reload is posted to the handler so the text view is updated from there.
                if (!DateUtils2.isSameDay(lastTime)) {
                    isReady();
                    handler.post(() -> refreshCount());
                }
                computeId(-119800304, false);
                // Updated on every event, so the next comparison is made against this event's
                // time.
                lastTime = System.currentTimeMillis();
            }

            public static void recordEvent(int first, int second, int third, boolean flag) {}

            public static boolean isReady() {
                return false;
            }

            public static long computeId(int value, boolean flag) {
                return 4217094480260637817L;
            }
        });
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (getContext() != null) {
            getContext().registerReceiver(receiver, filter);
        }
    }

    /**
     * Plays the mode's raw sound: builds one raw-resource Uri per mode on first use, caches it,
     * and passes it to SoundPlayer. A null from buildUri leaves the cache empty, so the next tap
     * tries again.
     */
    private void loadImage() {
        if (getContext() == null) {
            return;
        }

        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Uri imageUri = null;
        switch (mode) {
            case 1:
                if (firstImageUri == null) {
                    logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    firstImageUri = buildUri(Res.raw.shake_sound);
                }
                imageUri = firstImageUri;
                break;
            case 2:
                if (secondImageUri == null) {
                    logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    secondImageUri = buildUri(Res.raw.rotate_sound);
                }
                imageUri = secondImageUri;
                break;
            case 3:
                logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (thirdImageUri == null) {
                    thirdImageUri = buildUri(Res.raw.press_sound);
                }
                imageUri = thirdImageUri;
                break;
        }

        if (imageUri == null) {
            return;
        }

        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        SoundPlayer.getInstance().play(getContext(), imageUri);
    }

    /**
     * Joins two decrypted string pieces around the package name and appends the raw resource id;
     * returns null when there is no context.
     */
    private Uri buildUri(int resId) {
        if (getContext() == null) {
            return null;
        }
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Uri.parse(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + getContext().getPackageName()
                + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + resId);
    }

    /**
     * Unregisters the receiver added in registerReceiver3 and resets the banner before the base
     * class tears down.
     */
    @Override
    public void onDestroy() {
        if (getContext() != null && receiver != null) {
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getContext().unregisterReceiver(receiver);
        }

        if (titleView != null) {
            titleView.reset();
        }

        super.onDestroy();
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
