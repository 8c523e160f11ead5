package plib.core.video_player.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import player.EventBus;
import player.NonNullMark;

/**
 * A looping video view with rounded corners: plays the source it is given, pauses, resumes, seeks and
 * releases; a tap can pause and resume it (showing the play icon while paused); when auto-destroy is on it
 * releases the video once it leaves the window.
 */
public class MyVideoView extends FrameLayout {

    private final VideoPlayer videoPlayer;
    private final ImageView playIcon;
    private boolean autoDestroy = true;
    private int cornerRadius;
    private int playIconResId;
    private int pauseIconResId;
    private boolean resumeOnHost;
    private boolean seeking;
    private boolean resumeAfterSeek;

    public MyVideoView(@NonNull Context context) {
        this(context, null);
    }

    public MyVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        videoPlayer = new VideoPlayer(context);
        videoPlayer.setLooping(true);
        addView(videoPlayer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playIcon = new ImageView(context);
        playIcon.setVisibility(GONE);
        addView(playIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The player of the video (the one handed to the listener's events). */
    public EventBus getPlayer() {
        return videoPlayer;
    }

    public void setAutoDestroyOnDetachedFromWindow(boolean autoDestroy) {
        this.autoDestroy = autoDestroy;
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(radius > 0);
    }

    /** Plays the file path or address from its start. */
    public void setSource(String source) {
        videoPlayer.play(source);
        videoPlayer.resume();
        removeCallbacks(hidePlayIcon);
        playIcon.setVisibility(GONE);
    }

    /** Where playback is, in milliseconds from the start of the source. */
    public long getCurrentPlaybackTimeInMillis() {
        return videoPlayer.getCurrentPosition();
    }

    public void setPlayerListener(NonNullMark listener) {
        videoPlayer.setListener(listener);
    }

    public void setLoop(boolean loop) {
        videoPlayer.setLooping(loop);
    }

    public boolean isPrepared() {
        return videoPlayer.isPrepared();
    }

    public boolean isPlaying() {
        return videoPlayer.isPlaying();
    }

    public void start() {
        resume();
    }

    /** Moves playback to the given second; after {@link #startSeek()} it plays on if it was playing. */
    public void seekTo(int seconds) {
        videoPlayer.seekTo(seconds);
        if (seeking) {
            seeking = false;
            if (resumeAfterSeek) {
                resume();
            }
        }
    }

    /** The user starts dragging to a new position: holds playback until {@link #seekTo(int)}. */
    public void startSeek() {
        if (!seeking) {
            seeking = true;
            resumeAfterSeek = !videoPlayer.isPaused();
        }
        pause();
    }

    /** Playback speed (1 = normal). */
    public void setRate(float rate) {
        videoPlayer.setRate(rate);
    }

    /** The host screen goes to the background: pauses, and plays on when it comes back if it was playing. */
    public void onHostPause() {
        resumeOnHost = !videoPlayer.isPaused();
        pause();
    }

    public void onHostResume() {
        if (resumeOnHost) {
            resume();
        }
    }

    /** Icons shown in the middle: the play icon while paused, the pause icon briefly once it plays on. */
    public void setPlayIconResId(int playResId, int pauseResId) {
        playIconResId = playResId;
        pauseIconResId = pauseResId;
        showPlayIcon();
    }

    /** Whether a tap on the video pauses and resumes it. */
    public void setSupportHandPause(boolean support) {
        setOnClickListener(support ? v -> {
            if (videoPlayer.isPaused()) {
                resume();
            } else {
                pause();
            }
        } : null);
    }

    private void showPlayIcon() {
        removeCallbacks(hidePlayIcon);
        int resId = videoPlayer.isPaused() ? playIconResId : pauseIconResId;
        if (resId == 0) {
            playIcon.setVisibility(GONE);
            return;
        }
        playIcon.setImageResource(resId);
        playIcon.setVisibility(VISIBLE);
        if (!videoPlayer.isPaused()) {
            postDelayed(hidePlayIcon, 800);
        }
    }

    private final Runnable hidePlayIcon = this::hidePlayIcon;

    private void hidePlayIcon() {
        playIcon.setVisibility(GONE);
    }

    public void pause() {
        videoPlayer.pause();
        showPlayIcon();
    }

    public void resume() {
        videoPlayer.resume();
        showPlayIcon();
    }

    public void release() {
        videoPlayer.stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoDestroy) {
            release();
        }
    }
}
