/*
 * Shows a video with a speed slider and a seconds-based progress bar, and saves the video at the
 * chosen rate through the inherited save flow. The speed slider's progress is mapped to a rate by
 * progressToRate, which updates the labels, the player and the name built in buildDisplayName.
 * startDownload first asks the server whether the video has segments and then runs the base
 * download on the UI thread, so hasSegments is set before the base flow goes on. The progress bar
 * stays disabled until onPlayerReady.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import plib.core.video_player.widget.MyVideoView;

import network.ApiResponse;
import util.StringUtils;
import network.HttpUtils;

import common.StringDecoder;
import common.R;

public class PlaybackSpeedActivity extends VideoSaveActivity {
    private AppCompatSeekBar seekBar;
    private TextView timeText;
    private TextView speedText;
    private RangeSeekBar speedRangeBar;
    /**
     * Set only by onSegmentsLoaded; it picks which name format buildDisplayName uses.
     */
    private boolean hasSegments;

    private void reloadData() {
        super.startDownload();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_playback_speed;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
//        设置视频总时长
        setText(R.id.tv_total_time,
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), videoInfo.durationMs / 1000L));
//        设置视频时长文案
        setText(R.id.time, videoInfo.getDurationText());
        initViews();
    }

    private void initViews() {
//        设置视频时长
        timeText = findViewById(R.id.tv_time);
//        设置视频速度
        speedText = findViewById(R.id.tv_speed);
        // Local files and network videos use different accent colours here, and also for the thumb
        // and progress drawables below.
        speedText.setTextColor(isLocalFile ? 0xFF546CF4 : 0xFF6236FF);

        speedRangeBar = findViewById(R.id.sb_speed);
//        设置滑块
        speedRangeBar.getLeftSeekBar().setThumbDrawableId(isLocalFile ? R.drawable.speed_local_video : R.drawable.speed_network_video);
//        设置滑块监听事件
        speedRangeBar.setOnRangeChangedListener(new OnRangeChangedListener() {

            // Holds the raw slider progress from when a drag starts, not the mapped rate.
            private float lastSpeed;

            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
//                滑块值发生变换
                float speed = progressToRate(leftValue);
                String format = StringDecoder.decode(new byte[]{}, new byte[]{});
//                修改当前速度
                speedText.setText(String.format(format, speed));
//                修改当前视频时长
                timeText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        (int) (videoInfo.durationMs / speed / 1000)));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                lastSpeed = speedRangeBar.getLeftSeekBar().getProgress();
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                float currentSpeed = speedRangeBar.getLeftSeekBar().getProgress();
                // The player is changed only when the drag ended on a new position, so a tap that
                // leaves the value unchanged does not restart playback.
                if (lastSpeed != currentSpeed) {
                    float speedRate = progressToRate(currentSpeed);
                    String currentTime = StringDecoder.decode(new byte[]{}, new byte[]{}) + speedRate;
                    boolean isPlay = videoView.isPlaying();
                    if (isPlay) {
                        videoView.pause();
                    }
                    videoView.setRate(speedRate);
                    // Playback restarts from the beginning at the new rate, with pause and resume
                    // around it so a playing video keeps playing.
                    videoView.seekTo(0);
                    if (isPlay) {
                        videoView.resume();
                    }
                }
            }
        });
        // A progress of 5 maps to 0.5 + 5 / 10 = 1.0x, so the slider starts at normal speed.
        speedRangeBar.setProgress(5);
    }

    @Override
    public String getFileName() {
        // The current time in milliseconds is added to the title so that saves made at different
        // moments get different names.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), videoInfo.title, System.currentTimeMillis());
    }

    @Override
    public int getPlayIconRes() {
        return R.mipmap.icon_play;
    }

    @Override
    public int getPauseIconRes() {
        return R.mipmap.icon_pause;
    }

    @Override
    public int getPlaceholderIconRes() {
        return isLocalFile ? R.mipmap.white_placeholder : R.mipmap.placeholder;
    }

    @Override
    public ArrayList<String> getTimelineItems() {
        return null;
    }

    @Override
    public String getTimeFormat() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void setTimeText(long currentTime) {
        super.setTimeText(currentTime);
//        设置进度条当前的进度时间
        seekBar.setProgress((int) currentTime / 1000);
    }

    @Override
    public void onPlayerReady() {
        super.onPlayerReady();
        seekBar.setEnabled(true);
    }

    @Override
    public String buildDisplayName(String videoPath) {
        // 1 / speed is the duration factor: at 2.0x it is 0.5, and at 0.5x it is 2.0.
        double speed = progressToRate(speedRangeBar.getLeftSeekBar().getProgress());
        if (hasSegments) {
            return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), videoInfo.path, 1 / speed, speed, videoPath);
        } else {
            return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), videoInfo.path, 1 / speed, videoPath);
        }
    }

    @Override
    public void initVideoView() {
        // The bar is set up before the superclass initialisation runs, so seekBar is assigned
        // before setTimeText and onPlayerReady use it.
        seekBar = findViewById(R.id.sb_progress);
//        播放器就绪前不可拖动
        seekBar.setEnabled(false);
        seekBar.setMax((int) videoInfo.durationMs / 1000);
        seekBar.setProgressDrawable(getDrawable(isLocalFile ? R.drawable.progress_local_video : R.drawable.progress_network_video));
        seekBar.setThumb(getDrawable(isLocalFile ? R.drawable.thumb_local_video : R.drawable.thumb_network_video));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                videoView.pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                videoView.seekTo(bar.getProgress());
            }

            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }
        });
        super.initVideoView();
    }

    private float progressToRate(float progress) {
        // Maps slider progress to a playback rate in steps of 0.1: 0 gives 0.5x, 5 gives 1.0x, and
        // 15 gives 2.0x.
        return 0.5f + progress / 10f;
    }

    @Override
    public String getAppName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void startDownload() {
        String url = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), videoInfo.path);
        // The real download is put off until the segment check finishes, and onSegmentsLoaded then
        // starts it through reloadData.
        HttpUtils.fetch(url, this::onSegmentsLoaded);
    }

    private void onSegmentsLoaded(ApiResponse response) {
        // Empty data counts as no segments, the same as a parse failure or a missing or empty
        // array.
        if (StringUtils.isNotEmpty(response.getData())) {
            String body = response.getBody();
            try {
                JSONObject json = new JSONObject(body);
                JSONArray segments = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
//                有切片，就hasSegments为true
                hasSegments = segments != null && segments.length() > 0;
            } catch (JSONException e) {
//                解析出错就当做没有切片
                hasSegments = false;
            }
        } else {
            hasSegments = false;
        }
        // Hands over to the UI thread before the inherited download starts, and this happens on
        // every path through the branches above.
        runOnUiThread(this::reloadData);
    }
}
