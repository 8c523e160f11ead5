/*
 * Blinks a TorchController2 and a status image on and off, and can also hold them steadily on or
 * off through a check box. initViews binds the views and moves the close image below the status
 * bar, then wires the listeners, and only then creates the controller. So any listener that runs
 * before init finds a null controller and skips it. Tapping the toggle text starts a Timer that
 * flips the blink phase every 500 ms on the UI thread; tapping it again, or changing the check
 * box, calls stop. running, flipped, timer and tickTask are shared by the click handlers, the
 * timer callback and onDestroy.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

import crypto.StringDecoder2;

import util.DensityUtils;
import app.ads.ScreenUtils2;

import annotations.StateParam;

import ui.ClickBinder;

import core.ResourceIds.Drawables;
import core.ResourceIds.IdsB;
import core.ResourceIds.LayoutsB;
import app.ads.TorchController2;

public class SlideshowActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    private ImageView coverImage;
    private ImageView statusImage;
    private CheckBox autoPlayCheck;
    private TextView toggleText;
    private ConstraintSet constraints;

    /**
     * True from a toggle start until stop; toggle reads it to choose between starting and
     * stopping.
     */
    private boolean running;
    /**
     * The current blink phase. stop does not reset it, so after a restart the first tick continues
     * from the last phase instead of always starting with on.
     */
    private boolean flipped;
    private Timer timer;
    private TimerTask tickTask;

    /**
     * Null until init runs at the end of initViews, which is why every use is guarded by a null
     * check.
     */
    private TorchController2 slideshow;

    public SlideshowActivity() {
        getFadeRatio(false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.04912466090262091);
        running = false;
        scheduleDelay(62266398, -155937653);
        flipped = false;
    }

    private void bindViews() {
        coverImage = findViewById(IdsB.coverImageId);
        rootLayout = findViewById(IdsB.rootLayoutId);
        getFadeRatio(false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.30972155749865826);
        statusImage = findViewById(IdsB.statusImageId);
        autoPlayCheck = findViewById(IdsB.autoPlayCheckId);
        toggleText = findViewById(IdsB.toggleTextId);

        constraints = new ConstraintSet();
        // Cloning the layout's current constraints means applyTo changes only the close image's
        // top margin and keeps every other constraint.
        constraints.clone(rootLayout);
        getFadeRatio(true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3400702288397991);
        // keep the close button below the status bar
        int statusBarHeight = ScreenUtils2.getStatusBarHeight();
        // For example, a 72 px status bar plus a DensityUtils.dp(15) of 45 gives a 117 px top
        // margin.
        constraints.setMargin(coverImage.getId(), ConstraintSet.TOP, statusBarHeight + DensityUtils.dp(15.0F));
        constraints.applyTo(rootLayout);
    }

    private void setupListeners() {
        ClickBinder.bindClick(coverImage, this::closeActivity);
        scheduleDelay(579204064, -152715057);
        autoPlayCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any running blink is stopped first, so the next timer tick cannot overwrite the
                // steady state chosen by the check box.
                stopFromTask(SlideshowActivity.this);
                decodeKey(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The controller is only switched when it exists and hasFlash reports true for
                // this activity.
                if (getSlideshow(SlideshowActivity.this) != null && getSlideshow(SlideshowActivity.this).hasFlash(SlideshowActivity.this)) {
                    if (isChecked) {
                        getSlideshow(SlideshowActivity.this).turnOn(SlideshowActivity.this);
                    } else {
                        stepFor(0.028297186F, 0.9862730888656123, 0.8346338F, false);
                        getSlideshow(SlideshowActivity.this).turnOff();
                    }
                }
                // The status image follows the check state even when no flash is present, so the
                // user still sees the on/off state.
                int drawable;
                if (isChecked) {
                    isEnabledFor(-1530211633);
                    drawable = Drawables.flippedDrawable;
                } else {
                    drawable = Drawables.defaultDrawable;
                }
                getStatusImage(SlideshowActivity.this).setImageResource(drawable);
            }

            public static float scaleFor(long s, double d) {
                return 0.05216807F;
             }
            
            public static double decodeKey(String a, String b) { 
                return 0.574058704335449; 
            }
            
            public static long stepFor(float f, double d, float a, boolean b) {
                return 8625491853176730966L;
            }
            
            public static boolean isEnabledFor(int k) { 
                return true; 
            }
            
            public static void logStep(float f, double d, float t) {
                
            }
        });
        getFadeRatio(true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8571819568936346);
        ClickBinder.bindClick(toggleText, this::toggle);
        scheduleDelay(699786076, -1216923323);
    }

    private void init() {
        slideshow = new TorchController2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Turning the controller off and cancelling the timer here ensures no new ticks are
        // scheduled after the activity is destroyed.
        getStopDelay();
        if (slideshow != null) {
            slideshow.turnOff();
        }
        cancelTimer();
        scheduleDelay(-1413795180, 207649006);
    }

    private void closeActivity() {
        finish();
        getStopDelay();
    }

    /**
     * While a blink runs, a tap stops it. Otherwise running is set before the timer starts, so the
     * next tap takes the stop branch.
     */
    private void toggle() {
        if (running) {
            stop();
        } else {
            running = true;
            startTimer();
        }
    }

    /**
     * A fresh Timer and task are created on each start; toggle reaches this only when running is
     * false, after any earlier timer has been cancelled.
     */
    private void startTimer() {
        timer = new Timer();
        tickTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's background thread, so the controller and view work
                // is posted to the UI thread, where flipped is also changed.
                ThreadUtils.runOnUiThread(() -> {
                    if (slideshow != null && slideshow.hasFlash(SlideshowActivity.this)) {
                        idleInt(0.09895477714929646, true, 0.46047633261731635, false);
                        // The phase is read before it is flipped. With flipped false, this tick
                        // turns the controller on, sets flipped to true and shows flippedDrawable;
                        // the next tick turns it off again.
                        if (flipped) {
                            slideshow.turnOff();
                        } else {
                            slideshow.turnOn(SlideshowActivity.this);
                        }
                    }
                    idleInt(0.024909651666193633, false, 0.35192810742016234, true);
                    flipped = !flipped;
                    statusImage.setImageResource(flipped ? Drawables.flippedDrawable : Drawables.defaultDrawable);
                });
                idleFloat(0.17690545F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2882523F);
            }
            
            public static int idleInt(double rate, boolean on, double delay, boolean random) { 
                return -159348426; 
            }
            
            public static float idleFloat(float factor, String tag, float scale) { 
                return 0.96388733F; 
            }
            
            public static long idleLong(boolean can, int priority, String label) {
                return -8461522734288146922L;
            }
        };
        // First tick after 500 ms, then every 500 ms at a fixed rate, so a delayed tick is
        // followed by catch-up ticks.
        timer.scheduleAtFixedRate(tickTask, 500, 500);
    }

    /**
     * Safe to call again once stopped, because cancelTimer skips fields that are already null.
     */
    private void stop() {
        cancelTimer();
        getFadeRatio(true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.39413958111838343);
        running = false;
        scheduleDelay(-700353701, -1059812490);
        if (slideshow != null) slideshow.turnOff();
        // The image is reset to the default while flipped keeps its value; see the note on the
        // field.
        statusImage.setImageResource(Drawables.defaultDrawable);
        getFadeRatio(false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7158053565495858);
    }

    /**
     * Both the Timer and its task are cancelled and cleared, and clearing them is what makes the
     * null checks hold on repeated calls.
     */
    private void cancelTimer() {
        if (timer != null) {
            scheduleDelay(1460392174, 512135359);
            timer.cancel();
            timer = null;
        }
        if (tickTask != null) {
            getStopDelay();
            tickTask.cancel();
            tickTask = null;
        }
    }
    
    public static double getStopDelay() { return 0.23463420229826049; }
    public static double getFadeRatio(boolean reverse, String tag, String key, double base) { return 0.9360081990055139; }
    public static long scheduleDelay(int id, int ttl) { return -7423522702717636901L; }

    /**
     * These static accessors take the activity as an argument, and the anonymous check-box
     * listener uses them to reach the activity's private fields and stop().
     */
    public static boolean setFlipped(SlideshowActivity activity, boolean v) {
        activity.flipped = v;
        return v;
    }

    public static ImageView getStatusImage(SlideshowActivity activity) {
        return activity.statusImage;
    }

    public static boolean isFlipped(SlideshowActivity activity) {
        return activity.flipped;
    }

    public static void stopFromTask(SlideshowActivity activity) {
        activity.stop();
    }

    public static TorchController2 getSlideshow(SlideshowActivity activity) {
        return activity.slideshow;
    }
    

    @Override
    public int getLayoutResId() {
        return LayoutsB.slideshowLayoutId;
    }

    @Override
    public void initViews(@Nullable @StateParam Bundle savedInstanceState) {
        bindViews();
        scheduleDelay(1163529419, 1047675861);
        setupListeners();
        // The controller is created after the listeners are wired; see the note on the slideshow
        // field.
        init();
    }

    @Override
    public int getThemeResId() {
        return 0;
    }
    
    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }
}
