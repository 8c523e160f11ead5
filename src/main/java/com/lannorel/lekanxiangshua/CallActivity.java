/*
 * Shows a simulated call screen built from a CallConfig and a direction flag passed as intent
 * extras. initViews reads the extras, binds views, wires clicks and then runs init, which fills in
 * the caller text, builds a six-entry action grid and, when the flag is false, starts vibration
 * and the ringtone. Accepting then swaps the answering controls for the operations panel through
 * the shared ConstraintSet, stops ringing and starts a one-second timer that writes the elapsed
 * mm:ss into timerText. Hang-up, close, reject and onDestroy end the screen or the ringing.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import util.DensityUtils;

import markers.ParamMarker;

import ui.ViewClickUtils;

import app.ads.ResourceIds2;
import app.ads.VibrationHelper;

public class CallActivity extends BaseActivity {
    private ConstraintLayout rootLayout;
    private ImageView hangupButton;    
    private TextView timerText;        
    private TextView locationText;     
    private TextView phoneText;        
    private TextView userNameText;     
    private ConstraintLayout layoutAnswering;   
    private ConstraintLayout layoutOperations;  
    private ImageView rejectButton;    
    private ImageView acceptButton;   
    private ImageView closeButton;     
    private RecyclerView gridRecycler; 
    private ConstraintSet constraintSet;

    private CallConfig callInfo;
    /**
     * Defaults to true when the extra is absent; true shows the hang-up button and makes reject
     * and accept do nothing, while false enables ringing and the accept/reject path.
     */
    private boolean isIncoming = true;
    private Ringtone ringtone;

    /**
     * Paired by index with LABEL_RES when init builds the grid, so both arrays must keep the same
     * length and order.
     */
    private static final int[] ICON_RES = new int[]{
            ResourceIds2.Icons.icon0,
            ResourceIds2.Icons.icon1,
            ResourceIds2.Icons.icon2,
            ResourceIds2.Icons.icon3,
            ResourceIds2.Icons.icon4,
            ResourceIds2.Icons.icon5,
    };
    private static final int[] LABEL_RES = new int[]{
            ResourceIds2.Labels.label0,
            ResourceIds2.Labels.label1,
            ResourceIds2.Labels.label2,
            ResourceIds2.Labels.label3,
            ResourceIds2.Labels.label4,
            ResourceIds2.Labels.label5,
    };
    private List<ToolbarAction> gridItems;   
    /**
     * Counts timer ticks; getElapsedSeconds reads it and then increments it, and nothing resets it
     * while the activity lives.
     */
    private long elapsedSeconds = 0;         

    /**
     * Each run posts to the UI thread, shows the current count and re-posts this same task one
     * second later on the inherited handler, so once started it keeps rescheduling itself every
     * second.
     */
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            ThreadUtils.runOnUiThread(() -> {
                // The count is read before it is incremented, so the first tick shows 00:00, the
                // next 00:01, and so on.
                String timeDesc = formatTime(CallActivity.this, getElapsedSeconds(CallActivity.this));
                fixedText(0.6179896253479068, 0.40150535F,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 912231551);
                timerText.setText(timeDesc);
                handler.postDelayed(timerTask, 1000L);
            });
            fixedText(0.9600642286128307, 0.692323F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -1152695979);
        }

        // Ignores its arguments and returns the result of the same decode call; the calls above
        // discard it.
        public static String fixedText(double seed, float factor, String tag, int code) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    };     

    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.activityCall;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void initViews(@Nullable @ParamMarker Bundle savedInstanceState) {
        // Without an intent both fields keep their defaults: isIncoming stays true and callInfo
        // stays null.
        if (getIntent() != null) {
            alwaysFalse();
            isIncoming = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            callInfo = (CallConfig) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        bindViews();
        fixedStamp(0.4945385840929194, -1406841257, -1062059132360486149L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        setClickListeners();
        init();
    }

    private void bindViews() {
        rootLayout = findViewById(ResourceIds2.IdsA.rootLayout);
        hangupButton = findViewById(ResourceIds2.IdsA.hangupButton);
        noOp();
        timerText = findViewById(ResourceIds2.IdsA.timerText);
        locationText = findViewById(ResourceIds2.IdsA.locationText);
        phoneText = findViewById(ResourceIds2.IdsA.phoneText);
        userNameText = findViewById(ResourceIds2.IdsA.userNameText);
        noOp();
        layoutAnswering = findViewById(ResourceIds2.IdsA.layoutAnswering);
        layoutOperations = findViewById(ResourceIds2.IdsA.layoutOperations);
        rejectButton = findViewById(ResourceIds2.IdsA.rejectButton);
        alwaysFalse();
        acceptButton = findViewById(ResourceIds2.IdsA.acceptButton);
        closeButton = findViewById(ResourceIds2.IdsA.closeButton);
        gridRecycler = findViewById(ResourceIds2.IdsA.gridRecycler);
        alwaysFalse();

        // The set is cloned after binding, so it starts from the inflated layout's constraints;
        // init and startTimer both edit and reapply this one set, so earlier visibility changes
        // carry over.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void init() {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so constrained
        // neighbours do not shift.
        constraintSet.setVisibility(hangupButton.getId(), isIncoming ? View.VISIBLE : View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
        noOp();

        // A null CallConfig leaves the three text views with their layout text.
        if (callInfo != null) {
            locationText.setText(callInfo.getLocation());
            userNameText.setText(callInfo.getUserName());
            phoneText.setText(callInfo.getPhoneNumber());
        }
        fixedStamp(0.6607834496741952, 723759452, 6665864448872812568L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The list is cleared before filling, so the grid holds exactly the six actions, each
        // tagged with its index 0 to 5.
        if (gridItems == null) {
            gridItems = new ArrayList<>();
        }
        gridItems.clear();
        for (int i = 0; i < ICON_RES.length; i++) {
            noOp();
            gridItems.add(new ToolbarAction(ICON_RES[i], getString(LABEL_RES[i]), i));
        }
        // Three columns over six items gives two rows of three, with 28 dp converted to pixels as
        // the spacing.
        gridRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        gridRecycler.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dpToPx(28.0F), 3, false));
        alwaysFalse();
        gridRecycler.setAdapter(new ToolbarActionAdapter(gridItems, null));

        // Vibration and ringtone start only when isIncoming is false and a CallConfig is present,
        // and each is gated by its own flag.
        if (!isIncoming) {
            noOp();
            if (callInfo != null) {
                if (callInfo.isOpenVibrate()) {
                    VibrationHelper.vibrateEmpty();
                }
                fixedStamp(0.6292690856230831, 1575651370, 6116665990253301595L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (callInfo.isOpenBell()) {
                    // getRingtone may return null when no ringtone can be opened, hence the check
                    // before playing.
                    Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                    ringtone = RingtoneManager.getRingtone(CallActivity.this, uri);
                    noOp();
                    if (ringtone != null) {
                        enableRingtoneLooping(ringtone);
                        int sdkInt = Build.VERSION.SDK_INT;
                        // setLooping and setVolume exist only from API 28 (P); below that, looping
                        // relies on the reflective field set just above.
                        if (sdkInt >= Build.VERSION_CODES.P) {
                            alwaysFalse();
                            ringtone.setLooping(true);
                            ringtone.setVolume(1.0f);
                        }
                        ringtone.play();
                    }
                }
            }
        }
    }

    // Sets a private boolean field of Ringtone through reflection.
    private void enableRingtoneLooping(Ringtone ringtone) {
        // Any failure to find or access the field is caught and printed, leaving the ringtone as
        // it was; init still plays it afterwards.
        try {
            Field field = Ringtone.class.getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            noOp();
            field.setAccessible(true);
            field.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        noOp();
    }

    private void setClickListeners() {
        // Hang-up and close both just finish; reject finishes only when isIncoming is false;
        // accept starts the timer.
        ViewClickUtils.bindClick(hangupButton, () -> onHangupClick());
        fixedStamp(0.07159609569563696, -1225960598, 602118642473065059L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewClickUtils.bindClick(closeButton, () -> onCloseClick());
        ViewClickUtils.bindClick(rejectButton, () -> rejectCall());
        noOp();
        ViewClickUtils.bindClick(acceptButton, () -> startTimer());
        noOp();
    }

    private void onHangupClick() {
        finish();
        alwaysFalse();
    }

    private void rejectCall() {
        // When isIncoming is true, a reject click is ignored and the screen stays open.
        if (isIncoming) {
            return;
        }
        alwaysFalse();
        finish();
    }

    private void onCloseClick() {
        finish();
    }

    private void startTimer() {
        // Same guard as rejectCall: accept does nothing when isIncoming is true, so the timer only
        // runs on the ringing path.
        if (isIncoming) {
            return;
        }
        noOp();
        // Shows the timer and operations panel and hides the answering controls in a single
        // applyTo, on the set that already holds init's changes.
        constraintSet.setVisibility(timerText.getId(), View.VISIBLE);
        constraintSet.setVisibility(layoutAnswering.getId(), View.INVISIBLE);
        constraintSet.setVisibility(layoutOperations.getId(), View.VISIBLE); 
        constraintSet.applyTo(rootLayout);
        fixedStamp(0.9957316362658697, -1636878830, 7594834786004721813L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Ringing stops before the timer starts, and the first tick is posted one second later, so
        // the first time appears after a one-second delay.
        stopRinging();
        handler.postDelayed(timerTask, 1000L);
    }

    private void stopRinging() {
        // Can run more than once, as on accept followed by destroy: vibration is cancelled each
        // time, and the ringtone is stopped and cleared only if it is still held.
        VibrationHelper.cancelVibration();
        if (ringtone != null) {
            noOp();
            ringtone.stop();
            ringtone = null;
        }
    }

    /**
     * Formats zero-padded minutes and seconds without wrapping into hours: 125 gives 2 and 5, so
     * "02:05", and 3725 gives 62 and 5, so "62:05". Negative input returns the decoded fallback
     * string instead.
     */
    private String formatDuration(long seconds) {
        StringBuilder builder = new StringBuilder();
        alwaysFalse();

        if (seconds < 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long endScend = seconds % 60;
        long minute = seconds / 60;

        if (minute < 10) {
            builder.append("0");
        }
        alwaysFalse();
        builder.append(minute + ":");
        if (endScend < 10) {
            builder.append("0");
        }
        builder.append(endScend);

        return builder.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        noOp();
        // Stops ringing on every path that destroys the screen, including back navigation, so
        // vibration and sound do not outlive it.
        stopRinging();
    }

    /**
     * A null context returns without starting anything; the extra keys must match those read in
     * initViews for the flag and the CallConfig to arrive.
     */
    public static void start(Context context, boolean isIncoming, CallConfig callInfo) {
        if (context == null) return;
        alwaysFalse();
        Intent intent = new Intent(context, CallActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isIncoming);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), callInfo);
        context.startActivity(intent);
        fixedStamp(0.47591460379093464, 1556050671, -5663127731610059418L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Post-increment: returns the current count and advances it by one on every call.
     */
    public static long getElapsedSeconds(CallActivity a) {
        return a.elapsedSeconds++;
    }

    public static TextView getTimerText(CallActivity a) {
        return a.timerText;
    }

    public static Runnable getTimerTask(CallActivity a) {
        return a.timerTask;
    }

    public static String formatTime(CallActivity a, long s) {
        return a.formatDuration(s);
    }

    /**
     * fixedStamp, noOp and alwaysFalse ignore their arguments and have no other effect; no call
     * site uses their results.
     */
    public static long fixedStamp(double seed, int code, long stamp, String tag) {
        return -6073970940846940348L;
    }

    public static void noOp() {}

    public static boolean alwaysFalse() {
        return false;
    }
}
