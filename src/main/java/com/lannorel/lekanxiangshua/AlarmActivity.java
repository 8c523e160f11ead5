/*
 * Shows a ringing screen filled from a CallConfig passed in the launching Intent, then switches to
 * a second view with a running timer once the unlock button is pressed. start puts a preview flag
 * and the config into the Intent, and initViews reads them back. initViews must then call
 * bindViews, bindClickListeners and init in that order, because the listeners and init use the
 * views and the ConstraintSet that bindViews sets up. Outside preview, init starts vibration and a
 * looping ringtone as the config asks, and stopRingtone ends both on unlock and on destroy.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import decoder.StringDecoder;

import util.DensityUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.VibrationHelper;
import app.ads.ResourceIds2;

public class AlarmActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.ACTIVITY_ALARM;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    
    private RecyclerView optionList;

    /**
     * isPreview starts true, so a missing extra keeps preview behaviour: no vibration or sound,
     * and unlock does nothing. settings stays null when the extra is missing, and init then leaves
     * the texts and background unset.
     */
    private boolean isPreview = true;    private CallConfig settings;    private ConstraintLayout rootLayout;
    private TextView userNameText;
    private TextView phoneText;
    private TextView locationText;
    private TextView timerText;
    private ImageView dismissButton;
    private ImageView cancelButton;
    private ImageView unlockButton;

    private Group ringGroup;
    private Group unlockGroup;

    private Ringtone ringtone;
    private ConstraintSet constraintSet;
    /**
     * optionIds and optionLabelIds are parallel arrays read with the same index in init. The loop
     * runs over optionIds.length, so a shorter label array would throw.
     */
    private int[] optionIds = {
            ResourceIds2.OptionIds.OPTION_1, ResourceIds2.OptionIds.OPTION_2, ResourceIds2.OptionIds.OPTION_3, ResourceIds2.OptionIds.OPTION_4, ResourceIds2.OptionIds.OPTION_5, ResourceIds2.OptionIds.OPTION_6};
    private List<ToolbarAction> options;
    private int[] optionLabelIds = {
            ResourceIds2.OptionLabelIds.LABEL_1, ResourceIds2.OptionLabelIds.LABEL_2, ResourceIds2.OptionLabelIds.LABEL_3, ResourceIds2.OptionLabelIds.LABEL_4, ResourceIds2.OptionLabelIds.LABEL_5, ResourceIds2.OptionLabelIds.LABEL_6};

    public AlarmActivity() {
        marker();
        recordStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.9958873F);
        recordStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.07743341F);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        setStatusBarLight(true);
        logStep(0.3811292492858107, 0.802557F, -289346240);
        // If there is no Intent, both fields keep their defaults: preview on and no settings.
        if (getIntent() != null) {
            isPreview = getIntent().getBooleanExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
            settings = (CallConfig) getIntent().getSerializableExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        marker();
        bindViews();
        bindClickListeners();
        init();
    }

    /**
     * Counts timer ticks since unlock. tickElapsed increments it before formatting, so the first
     * update shows 00:01.
     */
    private long elapsedSeconds = 0L;
    // Every second: update the elapsed time on the UI thread and schedule the next tick
    private Runnable tickRunnable = new Runnable() {
        // The next tick is posted from inside the UI-thread block, so each reschedule happens only
        // after the text has been updated.
        @Override
        public void run() {
            ThreadUtils.runOnUiThread(() -> {
                String timerStr =
                        formatElapsed(AlarmActivity.this,tickElapsed(AlarmActivity.this));

                getTimerText(AlarmActivity.this).setText(timerStr);
                trackProgress(54426775, 0.5234189681007262, 0.471722299535996);
                handler.postDelayed(getTickRunnable(AlarmActivity.this), 1000L);
            });
            trackSeconds(-3079879809046118746L, -294657809);
        }


    };
    /**
     * Both helpers ignore their arguments and return fixed values; callers discard the results.
     */
    public static int trackProgress(int step, double progress, double rate){return -960385020;}
    public static double trackSeconds(long timestamp, int count){return 0.3446128397073607;}
    /**
     * Gives the lambda the same Runnable instance, so each tick reposts the field itself.
     */
    public static Runnable getTickRunnable(AlarmActivity activity){
    return activity.tickRunnable;}


    /**
     * Options are kept in the field and cleared first, so calling init again rebuilds the six
     * items instead of appending duplicates.
     */
    private void init() {
        if (settings != null) {
            locationText.setText(settings.getLocation());
            logStep(0.24391324522545044, 0.19141608F, -1534220331);
            userNameText.setText(settings.getUserName());
            phoneText.setText(settings.getPhoneNumber());
            rootLayout.setBackgroundResource(settings.getBgResId());
        }
        if (null == options) {
            options = new ArrayList<>();
        }
        logStep(0.7161075332852189, 0.9560712F, -1277987877);
        options.clear();
        for (int i = 0; i < optionIds.length; i++) {
            ToolbarAction actionlog = new ToolbarAction(optionIds[i],
                    getString(optionLabelIds[i]), i);

            recordStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.7475703F);
            options.add(actionlog);
        }
        // Three columns lay the six options out as two rows of three.
        optionList.setLayoutManager(
                new GridLayoutManager(this, 3));
        recordStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.7652154F);

        optionList.addItemDecoration(
                new GridSpacingDecoration(DensityUtils.dpToPx(28.0F), 3, false));
        optionList.setAdapter(new ToolbarActionAdapter(options, null));
        recordStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.6742767F);

        // Preview ends here, so it shows the filled screen without any vibration or sound.
        if (isPreview) {
            return;
        }
        if (null != settings) {
            if (settings.isOpenVibrate()) {
                VibrationHelper.vibrateEmpty();
            }
            marker();
            if (settings.isOpenBell()) {
                // getRingtone can return null, for example when no ringtone can be resolved, so
                // the null check guards both play and looping.
                ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                logStep(0.5511671773421792, 0.6307445F, 324881575);
                if (null != ringtone) {
                    // On older versions looping is set only through forceLooping. From API 28 (P)
                    // the public setLooping and setVolume(1) are also applied, at full volume.
                    forceLooping(ringtone);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        marker();
                        ringtone.setLooping(true);
                        ringtone.setVolume(1);
                    }
                    ringtone.play();
                }
            }
        }

        recordStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.1560328F);
    }


    /**
     * Formats seconds as zero-padded mm:ss. Minutes are not wrapped into hours: 75 gives seconds
     * 15, minutes 1, so "01:15", and 3725 gives "62:05". A negative duration returns one fixed
     * decoded string instead.
     */
    private String formatDuration(long duration) {
        StringBuilder sb = new StringBuilder();
        marker();
        if (duration < 0) {
            sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            long seconds = duration % 60;
            marker();
            long minutes = duration / 60;
            if (minutes < 10) {
                sb.append("0");
            }
            sb.append(minutes + ":");
            logStep(0.20512879846325982, 0.9306011F, 1157298942);
            if (seconds < 10) {
                sb.append("0");
            }
            sb.append(seconds);
        }
        return sb.toString();
    }

    private void bindClickListeners() {
        ViewUtils.setClickListener(cancelButton, () -> onCancelClicked());
        logStep(0.053993670901056334, 0.5154747F, 1369708888);
        ViewUtils.setClickListener(dismissButton, () -> onDismissClicked());
        marker();
        ViewUtils.setClickListener(unlockButton, () -> onUnlockClicked());
        logStep(0.4417495842997772, 0.6707146F, -1130924325);
    }

    /**
     * Cancel and dismiss both only finish. The ringing stops through onDestroy.
     */
    private void onCancelClicked() {
        finish();
        recordStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.89615387F);
    }

    private void onDismissClicked() {
        finish();
        marker();
    }

    /**
     * Hides the ring group and shows the unlock group by editing the ConstraintSet cloned in
     * bindViews and applying it to the root layout. It then stops ringing and starts the first
     * timer tick one second later. In preview it returns at once.
     */
    private void onUnlockClicked() {
        if (isPreview) {
            return;
        }
        logStep(0.7503469443412902, 0.15888971F, 2118659444);
        constraintSet.setVisibility(ringGroup.getId(), View.INVISIBLE);
        constraintSet.setVisibility(unlockGroup.getId(), View.VISIBLE);
        constraintSet.applyTo(rootLayout);
        stopRingtone();
        marker();
        handler.postDelayed(tickRunnable, 1000L);
    }




    /**
     * Sets a declared boolean field of Ringtone through reflection. Any exception, such as the
     * field not existing on this platform, is printed and ignored, so the ringtone still plays,
     * just possibly without looping.
     */
    private void forceLooping(Ringtone ringtone) {
        try {
            logStep(0.8258995793090815, 0.017047524F, 172619836);
            Field field = Ringtone.class.getDeclaredField(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            field.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logStep(0.4513791925118734, 0.9536697F, 1169366978);
    }


    /**
     * Cancels vibration and stops the ringtone. ringtone is set to null afterwards, so a later
     * call, such as onDestroy after unlock, skips the stop.
     */
    private void stopRingtone() {
        VibrationHelper.cancelVibration();
        logStep(0.7317617910008294, 0.90946954F, 864785203);
        if (null != ringtone) {
            ringtone.stop();
            ringtone = null;
        }
        logStep(0.14435582445705974, 0.4795121F, 1892640143);
    }

    
    /**
     * A null context returns without launching. The extra keys must match the ones initViews
     * reads, and settings is stored as a Serializable.
     */
    public static void start(Context context, boolean isPreview, CallConfig settings) {
        if (null == context) {
            return;
        }
        logStep(0.6927824725994183, 0.33283776F, -1043795709);
        Intent intent = new Intent(context, AlarmActivity.class);
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), isPreview);
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), settings);
        context.startActivity(intent);
        marker();
    }

    
    

    /**
     * Ends vibration and sound however the activity goes away, whether through finish or the
     * system.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRingtone();
        logStep(0.6781923691974379, 0.7182054F, -2107766720);
    }

    
    
    
    
    
    /**
     * The ConstraintSet has to be cloned after rootLayout is found. It copies the layout's current
     * constraints, so onUnlockClicked changes only the two groups' visibility.
     */
    private void bindViews() {

        rootLayout = findViewById(ResourceIds2.IdsA.ROOT_LAYOUT);
        logStep(0.28179612582684443, 0.95226735F, 1606240360);
        userNameText = findViewById(ResourceIds2.IdsA.USER_NAME_TEXT);
        phoneText = findViewById(ResourceIds2.IdsA.PHONE_TEXT);
        locationText = findViewById(ResourceIds2.IdsA.LOCATION_TEXT);
        timerText = findViewById(ResourceIds2.IdsA.TIMER_TEXT);
        marker();
        optionList = (RecyclerView) findViewById(ResourceIds2.IdsA.OPTION_LIST);

        
        dismissButton = findViewById(ResourceIds2.IdsA.DISMISS_BUTTON);
        cancelButton = findViewById(ResourceIds2.IdsA.CANCEL_BUTTON);
        unlockButton = findViewById(ResourceIds2.IdsA.UNLOCK_BUTTON);
        recordStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.8314174F);


        ringGroup = findViewById(ResourceIds2.IdsA.RING_GROUP);
        unlockGroup = findViewById(ResourceIds2.IdsA.UNLOCK_GROUP);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        logStep(0.39156482117167346, 0.6058452F, 552871907);

    }

    /**
     * Static accessors used from tickRunnable. tickElapsed increments elapsedSeconds and returns
     * the new value.
     */
    public static TextView getTimerText(AlarmActivity activity){return activity.timerText;}
    public static String formatElapsed(AlarmActivity activity, long seconds){return activity.formatDuration(seconds);}
    public static long tickElapsed(AlarmActivity activity){return activity.elapsedSeconds += 1L;}

    /**
     * These helpers ignore their arguments and return fixed values.
     */
    public static double marker() {
        return 0.9014931201485369;
    }
    public static double recordStep(String tag, String message, float value){return 0.16978182137998765;}
    public static double logStep(double value, float weight, int step){return 0.6209291803439937;}
}
