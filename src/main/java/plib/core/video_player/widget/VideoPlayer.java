package plib.core.video_player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import player.EventBus;
import player.NonNullMark;

/**
 * One MediaPlayer drawing into a TextureView: the list player moves the view into the page that plays, the
 * single video view holds it. Events go to a NonNullMark with the codes its callers switch on: 2004 playing,
 * 2005 progress (every second, also sent to onPlayerUpdate), 2006 ended, 2007 loading, 2013 prepared,
 * 2014 loading done, -2301 failed. Times are in seconds.
 */
class VideoPlayer implements EventBus, TextureView.SurfaceTextureListener {

    static final int EVENT_BEGIN = 2004;
    static final int EVENT_PROGRESS = 2005;
    static final int EVENT_END = 2006;
    static final int EVENT_LOADING = 2007;
    static final int EVENT_PREPARED = 2013;
    static final int EVENT_LOADING_END = 2014;
    static final int EVENT_ERROR = -2301;
    /** Keys of the progress bundle: position and length in seconds, and in milliseconds. */
    static final String KEY_PROGRESS = "EVT_PLAY_PROGRESS";
    static final String KEY_DURATION = "EVT_PLAY_DURATION";
    static final String KEY_PROGRESS_MS = "EVT_PLAY_PROGRESS_MS";
    static final String KEY_DURATION_MS = "EVT_PLAY_DURATION_MS";

    private final Context context;
    private final TextureView textureView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = this::tick;
    private MediaPlayer player;
    private Surface surface;
    private NonNullMark listener;
    private RecyclerView.ViewHolder holder;
    private boolean prepared;
    private boolean paused;
    private boolean looping;
    private boolean muted;
    private float rate = 1f;

    VideoPlayer(Context context) {
        this.context = context;
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
    }

    TextureView getView() {
        return textureView;
    }

    void setListener(NonNullMark listener) {
        this.listener = listener;
    }

    /** The list page the video shows in (null outside a list), handed to the listener with each event. */
    void setHolder(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    /** Drops the current source and plays this one from its start (once prepared, unless paused). */
    void play(String source) {
        stop();
        if (TextUtils.isEmpty(source)) {
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> onPrepared());
        mp.setOnCompletionListener(p -> {
            handler.removeCallbacks(ticker);
            send(EVENT_END, new Bundle());
        });
        mp.setOnErrorListener((p, what, extra) -> {
            handler.removeCallbacks(ticker);
            send(EVENT_ERROR, new Bundle());
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                send(EVENT_LOADING, new Bundle());
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                send(EVENT_LOADING_END, new Bundle());
            }
            return false;
        });
        if (surface != null) {
            mp.setSurface(surface);
        }
        try {
            mp.setDataSource(context, Uri.parse(source));
            mp.prepareAsync();
        } catch (Exception e) {
            send(EVENT_ERROR, new Bundle());
        }
    }

    private void onPrepared() {
        prepared = true;
        player.setLooping(looping);
        applyVolume();
        send(EVENT_PREPARED, new Bundle());
        if (!paused) {
            begin();
        }
    }

    private void begin() {
        player.start();
        if (rate != 1f) {
            applyRate();
        }
        send(EVENT_BEGIN, new Bundle());
        tick();
    }

    private void tick() {
        handler.removeCallbacks(ticker);
        if (!prepared) {
            return;
        }
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PROGRESS, position / 1000);
        bundle.putInt(KEY_DURATION, duration / 1000);
        bundle.putInt(KEY_PROGRESS_MS, position);
        bundle.putInt(KEY_DURATION_MS, duration);
        send(EVENT_PROGRESS, bundle);
        if (listener != null) {
            listener.onPlayerUpdate(holder, this, bundle);
        }
        if (player != null && player.isPlaying()) {
            handler.postDelayed(ticker, 1000);
        }
    }

    private void send(int event, Bundle bundle) {
        if (listener != null) {
            listener.onPlayerEvent(holder, this, event, bundle);
        }
    }

    void pause() {
        paused = true;
        handler.removeCallbacks(ticker);
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    void resume() {
        paused = false;
        if (prepared && !player.isPlaying()) {
            begin();
        }
    }

    /** Whether playback is held paused (by the caller, not by loading). */
    boolean isPaused() {
        return paused;
    }

    boolean isPrepared() {
        return prepared;
    }

    boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    /** Where playback is, in milliseconds. */
    int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public float getDuration() {
        return prepared ? player.getDuration() / 1000f : 0;
    }

    @Override
    public void seekTo(int seconds) {
        if (prepared) {
            player.seekTo(seconds * 1000);
            tick();
        }
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    boolean isLooping() {
        return looping;
    }

    boolean isMute() {
        return muted;
    }

    void setMute(boolean mute) {
        muted = mute;
        applyVolume();
    }

    private void applyVolume() {
        if (player != null) {
            player.setVolume(muted ? 0 : 1, muted ? 0 : 1);
        }
    }

    /** Playback speed (1 = normal). */
    void setRate(float rate) {
        this.rate = rate;
        if (isPlaying()) {
            applyRate();
        }
    }

    private void applyRate() {
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(rate));
            } catch (RuntimeException e) {
                // the source does not take this speed
            }
        }
    }

    /** Stops and drops the current source. */
    void stop() {
        handler.removeCallbacks(ticker);
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** Stops and stops reporting. */
    void release() {
        stop();
        listener = null;
        holder = null;
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        if (player != null) {
            player.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }
}
