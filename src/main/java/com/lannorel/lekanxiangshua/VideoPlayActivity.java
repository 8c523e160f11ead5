/*
 * Plays the file currentFile in a MyVideoView, with a seek bar and current and total time labels.
 * initViews shows a dialog, sets up the seek bar, then attaches a player listener and finally sets
 * the source. The listener feeds player progress into the bar unless the user is dragging, and on
 * code 2013 sets the duration, enables the bar and calls onVideoPrepared. A drag marks tracking,
 * calls startSeek, and on release seeks to the bar's position. onPause and onResume forward to the
 * player, and the static helpers mostly return constants.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import plib.core.video_player.widget.MyVideoView;

import player.NonNullMark;
import player.EventBus;

import codec.StringDecoder;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import net.HttpRequest;
import strings.StringDecoder2;
import util.DensityUtils;
import utils.FragmentPagerHelper;
import app.ads.ScreenUtils2;
import annotation.NotNull;
import ui.ViewUtils;
import app.ads.ResourceIds2;

public class VideoPlayActivity extends MediaFileEditActivity {

    /**
     * Null until initViews looks it up, which the null checks in onPause and onResume cover.
     */
    private MyVideoView videoView;
    private AppCompatSeekBar seekBar;
    private TextView timeLabel;
    /**
     * Returns a fixed value whatever it is given; the call in initViews discards it.
     */
    public static double applyConfig(String number1, float number2, double integer1, boolean selected) {
        double ruiose = 0.2643841782131705;
        return ruiose;
    }
    /**
     * Always false regardless of input; every caller drops the result.
     */
    public static boolean checkState(long number1, float isHome, long number2, int number3) {
        boolean telka = false;
        return telka;
    }

    /**
     * Always true regardless of input; callers drop the result.
     */
    public static boolean trackEvent(String number1, String number2, double egoism, int number3) {
        boolean contemplative = true;
        return contemplative;
    }
    // True while the user drags the seek bar, so player progress does not overwrite it.
    private boolean tracking;

    /**
     * Static accessors like this expose private fields; before initViews this returns null.
     */
    public static MyVideoView getVideoView(VideoPlayActivity activity) {
        return activity.videoView;
    }

    // Formats a time in seconds as minutes and seconds.
    private String formatTime(long time) {
        // For 125 seconds, minutes is 2 and seconds 5; for -65, Java's division toward zero gives
        // -1 and -5.
        long minutes = time / 60;
        long seconds = time % 60;
        String format = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        return String.format(format, minutes, seconds);
    }

    public static void showTimeFor(VideoPlayActivity activity, long time) {
        activity.showTime(time);
    }

    // the video can be shown: the loading dialog goes
    private void onVideoPrepared() {
        releaseResources();
    }

    /**
     * timeLabel must have been assigned by initViews, otherwise this throws NullPointerException.
     */
    private void showTime(long time) {
        String formattedTime = formatTime(time);
        timeLabel.setText(formattedTime);
    }

    @Override
    public void onPause() {
        super.onPause();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8146723797817895,
                1557733991);

        // Covers a pause that arrives before initViews has found the view.
        if (videoView != null) {
            videoView.onHostPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkState(-270581881159419095L, 0.26171166F, 900595689274007387L, -629500025);

        if (videoView != null) {
            videoView.onHostResume();
        }
    }

    @Override
    public int getLayoutResId() {
        // Every id looked up in initViews must exist in this layout.
        return ResIds2.Layout.activity_video_play;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The superclass setup runs first; the dialog shown next stays until the 2013 case calls
        // onVideoPrepared.
        super.initViews(savedInstanceState);
        checkState(-1352722831374978911L, 0.22078264F, 7299032446784955424L, 227332481);
        showDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        // Calls the no-argument overload, not this method again.
        initViews();
    }

    public void initViews() {
        seekBar = findViewById(ResIds2.Id.seek_bar);
        checkState(-3811059078026195841L, 0.7700519F, -6969425667930356338L, -599063779);
        // nightMode is not declared in this class; it picks between night and day drawables for
        // both the track and the thumb.
        seekBar.setProgressDrawable(getDrawable(nightMode ? ResIds2.Drawable.seek_progress_night : ResIds2.Drawable.seek_progress));
        seekBar.setThumb(getDrawable(nightMode ? ResIds2.Drawable.seek_thumb_night : ResIds2.Drawable.seek_thumb));
        // Disabled until the player reports its duration, so the user cannot drag before the bar's
        // max is set.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new AppCompatSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                String message = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + fromUser
                        + " " + progress;
                progressRatio();
                showTimeFor(VideoPlayActivity.this, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
                progressRatio();
                // Only signals that a seek has begun; the actual jump waits for release.
                videoView.startSeek();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks once, to the position where the bar was released, and clearing tracking
                // lets player progress move the bar again.
                tracking = false;
                idle();
                videoView.seekTo(seekBar.getProgress());
            }
        });
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7860407755229191, 1191976187);

        timeLabel = findViewById(ResIds2.Id.current_time);
        // The seek listener uses videoView, but no user drag can reach it before this assignment
        // because the bar is still disabled.
        videoView = findViewById(ResIds2.Id.video_view);
        videoView.setPlayerListener(new NonNullMark() {
            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder holder, EventBus mMediaPlayer, int event, Bundle bundle) {
                // Codes not listed go to default and only reach the eventWeight call after the
                // switch.
                switch (event) {
                    case 2004:
                        buildEvent(0.4429530916652066, 842194370, 0.01061435759793472, 0.1293858401549356);
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                        break;
                    case 2005: {
                        // A missing key reads as 0; the bar changes only when the user is not
                        // dragging and the value differs, so a reported 30 with the bar already at
                        // 30 leaves it alone.
                        int progress = bundle.getInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        eventWeight(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (!tracking) {
                            if (progress != seekBar.getProgress()) {
                                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                                String message = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + progress;

                                seekBar.setProgress(progress);
                            }
                        }
                        break;
                    }
                    case 2006:
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                        break;
                    case 2013:
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                        stateCode(false);
                        VideoPlayActivity.this.setText2(ResIds2.Id.total_time,
                                formatTimeFor(VideoPlayActivity.this, (int) mMediaPlayer.getDuration()));
                        seekBar.setMax((int) mMediaPlayer.getDuration());
                        // Enabled only after setMax, so the first user drag already has the real
                        // range.
                        seekBar.setEnabled(true);
                        // Runs last in this case, after the bar is ready.
                        VideoPlayActivity.this.onVideoPrepared();
                        break;
                    case 2014:
                        stateCode(false);
                        break;
                    default:
                        break;
                }

                eventWeight(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPlayerUpdate(RecyclerView.ViewHolder holder, EventBus mMediaPlayer, Bundle bundle) {

            }
        });
        videoView.setPlayIconResId(ResIds2.Mipmap.ic_play, ResIds2.Mipmap.ic_pause);
        applyConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.86029905F, 0.8750896054581233, true);
        videoView.setSupportHandPause(true);
        // Set after the listener is attached, so events raised while loading this file reach it.
        videoView.setSource(currentFile.getAbsolutePath());
    }

    public static String formatTimeFor(VideoPlayActivity activity, long j) {
        return activity.formatTime(j);
    }

    public static AppCompatSeekBar getSeekBar(VideoPlayActivity activity) {
        return activity.seekBar;
    }

    /**
     * Returns the value it stored, so a caller can set and use the flag in one expression.
     */
    public static boolean setTracking(VideoPlayActivity activity, boolean newThis) {
        activity.tracking = newThis;
        return newThis;
    }

    public static boolean isTracking(VideoPlayActivity activity) {
        return activity.tracking;
    }

    /**
     * Returns a constant; both calls in the seek listener discard it.
     */
    private static float progressRatio() {
        return 0.6610533F;
    }

    private static int seekCode(double value, boolean fromUser) {
        return 1510174951;
    }

    private static void idle() {
    }

    private static void clearState() {
    }

    /**
     * Returns a constant whatever the flag; both calls in the player listener drop it.
     */
    private static int stateCode(boolean flag) {
        return 1076657327;
    }

    private static boolean shouldSkip(boolean flag, long time, double rate, int code) {
        return false;
    }

    /**
     * Returns a constant; it is called inside the 2005 case and after the switch, and each result
     * is discarded.
     */
    private static double eventWeight(boolean flag, String tag) {
        return 0.03935399023476238;
    }

    /**
     * Always true; the 2004 case ignores the result.
     */
    private static boolean buildEvent(double first, int code, double second, double third) {
        return true;
    }
}
