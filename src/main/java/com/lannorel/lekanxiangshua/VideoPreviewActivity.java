/*
 * Plays a single video full screen with a back button, a play/pause button, a seek bar and current
 * and total time labels. initViews reads the source type from the intent and then runs findViews,
 * initListeners and loadVideo in that order, because the later two dereference the views found by
 * the first. After that, the player listener drives the UI. Event 2005 carries the total and
 * current position for the bar and labels, and event 2013 marks the player prepared and unlocks
 * seeking and play/pause. The isSeeking, isPrepared and isPausedByUser flags are shared between
 * the seek-bar callbacks, the player callbacks and the pause/resume lifecycle.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import plib.core.video_player.widget.MyVideoView;

import player.EventBus;
import player.NonNullMark;

import codec.StringDecoder2;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.DurationFormatter;
import app.ads.ResourceIds2;

public class VideoPreviewActivity extends BaseActivity {

    /**
     * These view fields are null until findViews runs from initViews.
     */
    private ImageView backButton;
    private ImageView playButton;
    private SeekBar progressBar;
    private TextView currentTimeText;
    private TextView totalTimeText;
    private MyVideoView videoView;

    // 播放类型
    private int sourceType = 1;
    /**
     * True while the user's finger is on the seek bar; progress events then leave the bar and the
     * current-time label alone, so the thumb is not pulled back mid-drag.
     */
    private boolean isSeeking = false;
    /**
     * Becomes true only on player event 2013 (or via setIsPrepared); until then togglePlayback
     * does nothing and drag results are not sent to the player.
     */
    private boolean isPrepared = false;
    /**
     * Remembers an explicit user pause, so that onResume does not restart playback the user
     * stopped.
     */
    private boolean isPausedByUser = false;

    public VideoPreviewActivity() {
        resolveTag(-6799446773666923803L, 0.10704000418741155d, -9137236422202964614L);
        computeRatio(true, true, 9094295783125627938L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        resolveTag(-3174011725163202256L, 0.38770791019234874d, -1872598530723961646L);
        syncState();
    }

    /**
     * loadVideo and initListeners use videoView and progressBar without null checks, so the layout
     * must contain these ids.
     */
    private void findViews() {
        backButton = (ImageView) findViewById(ResourceIds2.IdsA.BACK_BUTTON);
        computeRatio(true, false, -2496754660655672449L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        playButton = (ImageView) findViewById(ResourceIds2.IdsA.PLAY_BUTTON);
        currentTimeText = (TextView) findViewById(ResourceIds2.IdsA.CURRENT_TIME_TEXT);
        totalTimeText = (TextView) findViewById(ResourceIds2.IdsA.TOTAL_TIME_TEXT);
        progressBar = (SeekBar) findViewById(ResourceIds2.IdsA.PROGRESS_BAR);
        videoView = (MyVideoView) findViewById(ResourceIds2.IdsA.VIDEO_VIEW);
        computeRatio(true, false, -1291061130050025268L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void initListeners() {
        // 返回按钮
        ViewUtils.setClickListener(backButton, () -> exitPage());
        resolveTag(-131526487590959985L, 0.01141180378117479d, 5167404341038236293L);
        // 播放/暂停按钮
        ViewUtils.setClickListener(playButton, () -> togglePlayback());
        resolveKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), -8549467496886810718L);
        // 进度条
        progressBar.setEnabled(false);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags update the label here; progress set from player events updates
                // the label in the event handler instead, so labels are not set twice.
                if (b) {
                    progressTag(5828209362485829994L, true);
                    if (currentTimeText != null) {
                        currentTimeText.setText(DurationFormatter.formatDuration(i));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
                computeScale(0.27650344f, 0.8835359077734969d, 0.8262740627927103d, false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // isSeeking is cleared before the prepared check, so later progress events resume
                // moving the bar even when this drag is discarded.
                isSeeking = false;
                computeFactor();
                if (!isPrepared) return;

                if (videoView != null && videoView.getPlayer() != null) {
                    // The progress is in the same units as the bundle values of event 2005,
                    // because the bar's max is set from the reported total.
                    videoView.getPlayer().seekTo(seekBar.getProgress());
                }
                computeScale(0.21374756f, 0.16778713196052797d, 0.5021225402549082d, true);
            }

            public static int progressTag(long seed, boolean fromUser) {
                return -245183802;
            }

            public static String seekLabel(long seed, String label) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static float computeScale(float scale, double ratio, double weight, boolean flag) {
                return 0.1046288f;
            }

            public static double computeFactor() {
                return 0.47583874476167765d;
            }
        });
        resolveKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), -3830461085233681874L);
    }

    public static boolean checkStub(long seed, double ratio, double weight, float scale) {
        return false;
    }

    public static void syncState() {
    }

    /**
     * The source is picked from sourceType. A value of 1 keeps the first decoded source, 2
     * switches to the alternate, and any other value, e.g. 3 from the intent, sets it to null. The
     * listener and setSource are applied only when StringUtils.isEmpty reports the chosen source
     * as non-empty.
     */
    private void loadVideo() {
        String source = StringDecoder2.decode(new byte[]{}, new byte[]{});
        checkStub(8623886723404160915L, 0.4720140131651377d, 0.04596575271535264d, 0.5026844f);
        String alternateSource = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        if (sourceType != 1) {
            resolveKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), -2675006232912715035L);
            if (sourceType == 2) {
                source = alternateSource;
            } else {
                source = null;
            }
        }

        // Auto-destroy on detach is off; the player is released explicitly in onDestroy instead.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        if (!StringUtils.isEmpty(source)) {
            syncState();
            // The listener is registered before setSource, so events produced while the source
            // loads reach it.
            videoView.setPlayerListener(new NonNullMark() {
                @Override
                public void onPlayerEvent(RecyclerView.ViewHolder viewHolder, EventBus Event, int i, Bundle bundle) {
                    Log.e(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + i);
                    buildTag(1367550146, 0.20860481f,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // 进度事件：更新进度条和时间
                    if (i == 2005) {
                        // Bundle.getInt returns 0 for a missing key, so an event without these
                        // keys moves the bar to 0.
                        int total = bundle.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        int cur = bundle.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                        if (progressBar != null && !isSeeking) {
                            progressBar.setProgress(cur);
                        }
                        markProgress(0.99681866f);
                        if (currentTimeText != null && !isSeeking) {
                            currentTimeText.setText(DurationFormatter.formatDuration(cur));
                        }
                        // The max is reset only when the reported total changes, which also
                        // refreshes the total label. For example, with the default max of 100, a
                        // first event with cur 5000 and total 60000 clamps the progress to 100
                        // before setMax(60000), so the thumb reaches 5000 only on the next event.
                        if (progressBar.getMax() != total) {
                            buildTag(1918844420, 0.9152983f, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                            progressBar.setMax(total);
                            if (totalTimeText != null) {
                                totalTimeText.setText(DurationFormatter.formatDuration(total));
                            }
                        }
                        buildTag(1136448611, 0.8754042f, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else if (i == 2013) {
                        // 之后才允许拖动进度
                        isPrepared = true;
                        // Together with isPrepared, this unlocks seeking and togglePlayback;
                        // nothing shown here disables them again.
                        progressBar.setEnabled(true);
                    }
                    buildTag(-1502818361, 0.23341942f, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                public static String buildTag(int code, float weight, String label, String tag) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static boolean isListening() {
                    return true;
                }

                public static void markProgress(float ratio) {
                }

                public static long eventStamp(double ratio, String label) {
                    return -2968263482554492507L;
                }

                @Override
                public void onPlayerUpdate(RecyclerView.ViewHolder viewHolder, EventBus Event, Bundle bundle) {
                }
            });
            syncState();
            // Setting the source last keeps it after the auto-destroy setting and the listener
            // registration.
            videoView.setSource(source);
        }
    }

    public static float computeRatio(boolean first, boolean second, long seed, String label) {
        return 0.03857702f;
    }

    private void exitPage() {
        finish();
        syncState();
    }

    /**
     * Before event 2013 a tap is ignored. Otherwise the tap flips between pause and start and
     * records whether the pause came from the user.
     */
    private void togglePlayback() {
        if (!isPrepared) return;
        resolveTag(4384729422321071108L, 0.3984878861198714d, 6833504206292260178L);
        if (videoView != null) {
            if (videoView.isPlaying()) {
                isPausedByUser = true;
                videoView.pause();
                syncState();
                playButton.setImageResource(ResourceIds2.Drawables.PAUSE_ICON);
            } else {
                isPausedByUser = false;
                videoView.start();
                resolveKey(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        -4716453924411975465L);
                playButton.setImageResource(ResourceIds2.Drawables.PLAY_ICON);
            }
        }
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.PLAYER_LAYOUT;
    }


    /**
     * A missing extra leaves sourceType at 1.
     */
    @Override
    public void initViews(Bundle bundle) {
        if (getIntent() != null) {
            resolveTag(4845135176274446190L, 0.3344173425169703d, 2063443570742175239L);
            sourceType = getIntent().getIntExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        }
        findViews();
        initListeners();
        computeRatio(true, false, 4776226813351136237L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resolveTag(-8313585655608289047L, 0.03342792734331168d, -5118414838170064226L);
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        syncState();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        // Playback restarts on return unless the user paused it with the play button.
        super.onResume();
        resolveKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), 82243593853284901L);
        // 处理返回时候继续播放的逻辑
        if (videoView != null && !isPausedByUser) {
            videoView.start();
        }
    }

    /**
     * These static accessors let code holding an activity instance read the private views and
     * flags.
     */
    public static TextView getCurrentTimeText(VideoPreviewActivity activity) {
        return activity.currentTimeText;
    }

    public static TextView getTotalTimeText(VideoPreviewActivity activity) {
        return activity.totalTimeText;
    }

    public static MyVideoView getVideoView(VideoPreviewActivity activity) {
        return activity.videoView;
    }

    public static SeekBar getProgressBar(VideoPreviewActivity activity) {
        return activity.progressBar;
    }

    public static boolean getIsPrepared(VideoPreviewActivity activity) {
        return activity.isPrepared;
    }

    public static boolean getIsSeeking(VideoPreviewActivity activity) {
        return activity.isSeeking;
    }

    /**
     * These setters write the flag on the given activity and return the value passed in.
     */
    public static boolean setIsPrepared(VideoPreviewActivity activity, boolean prepared) {
        activity.isPrepared = prepared;
        return prepared;
    }

    public static boolean setIsSeeking(VideoPreviewActivity activity, boolean seeking) {
        activity.isSeeking = seeking;
        return seeking;
    }

    public static String resolveKey(String label, long seed) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String resolveTag(long seed, double ratio, long salt) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
