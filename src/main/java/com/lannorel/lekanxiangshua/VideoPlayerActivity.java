/*
 * Plays one device video, picked by its MediaStore id, on a SurfaceView, with a close button and a
 * favourite toggle kept in an MMKV string set. start() puts the id in an Intent. initViews reads
 * the id and a show-controls flag, leaves at once if no id came in, builds the content URI, then
 * runs findViews, bindClicks and init in that order. init sets up the surface and a MediaPlayer
 * that prepares asynchronously; onVideoPrepared resizes the surface for landscape video and starts
 * playback. onPause and onResume pause and restart the player, and onDestroy releases it and
 * clears the field.
 */
package com.lannorel.lekanxiangshua;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.tencent.mmkv.MMKV;

import java.util.LinkedHashSet;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ScreenUtils;

import ui.ClickUtils;

import app.ads.ResIds;
import app.ads.StringFogUtil;

public class VideoPlayerActivity extends BaseActivity {

    private static final String TAG = VideoPlayerActivity.class.getSimpleName();

    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;

    private ConstraintSet constraintSet;
    private ConstraintLayout rootLayout;

    private ImageView closeButton;
    private ImageView favoriteIcon;

    /**
     * -1 means no id was passed. getLongExtra falls back to it, and initViews finishes the
     * activity on it.
     */
    private long videoId = -1L;
    private boolean isFavorite = false;
    /**
     * Read from the launching Intent, false by default. init uses it to show the favourite icon or
     * make it INVISIBLE.
     */
    private boolean showControls = false;

    private Uri videoUri = null;

    /**
     * Favourite video ids stored as decimal strings in insertion order. It stays null until a
     * stored set is loaded or the first favourite is added.
     */
    private LinkedHashSet<String> favoriteIds;

    public VideoPlayerActivity() {
        pollState();
    }

    /**
     * Needs findViews to have run first, because it reads surfaceView, favoriteIcon, rootLayout
     * and constraintSet. The favourite check compares String.valueOf(videoId), so id 42 matches
     * the stored entry "42".
     */
    private void init() {
        initSurface();
        logMessage(Decoder.decode(new byte[]{}, new byte[]{}));

        // decodeStringSet returns the null default when the key has never been written.
        // favoriteIds then stays null and isFavorite stays false.
        favoriteIds = (LinkedHashSet<String>) MMKV.defaultMMKV().decodeStringSet(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), null, LinkedHashSet.class);

        if (favoriteIds != null) {
            isFavorite = favoriteIds.contains(String.valueOf(videoId));
        }

        trace(441192543);

        favoriteIcon.setImageResource(isFavorite ? ResIds.DrawableIds.FAVORITE_ON : ResIds.DrawableIds.FAVORITE_OFF);
        // constraintSet is a copy cloned from rootLayout in findViews. The visibility change only
        // reaches the screen through applyTo. INVISIBLE keeps the icon's space in the layout, so
        // the other views do not move.
        if (constraintSet != null) {
            pollState();
            constraintSet.setVisibility(favoriteIcon.getId(), showControls ? View.VISIBLE : View.INVISIBLE);
            constraintSet.applyTo(rootLayout);
        }
        pollState();
    }

    /**
     * Registers the surface callback, creates the player and its listeners, then sets the data
     * source and starts async preparation. Preparation ends in onVideoPrepared, which starts
     * playback.
     */
    private void initSurface() {
        surfaceHolder = surfaceView.getHolder();
        trace(1642082796);
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {

            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                // The player is attached only when the surface has a size. The mediaPlayer field
                // is assigned later in this method, which runs before any surface callback can be
                // delivered.
                mediaPlayer.setDisplay(surfaceHolder);
                adjustRatio(0.3605044081529055);
            }

            public static double defaultScale() {
                return 0.4689043913862788;
            }

            public static float resolveAlpha(boolean enabled, String key) {
                return 0.9123885F;
            }

            public static double adjustRatio(double ratio) {
                return 0.14799079009653793;
            }

            public static boolean shouldRelayout(boolean changed, boolean visible, double ratio, long time) {
                return false;
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

            }

        });
        pollState();
        // Keeps the display from sleeping while this surface is shown.
        surfaceHolder.setKeepScreenOn(true);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        checkState(0.16684252F, 4451411160749906401L, 1784179051);
        mediaPlayer.setOnPreparedListener(mediaPlayer -> onVideoPrepared(mediaPlayer));
        logMessage(Decoder.decode(new byte[]{}, new byte[]{}));
        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public static boolean isRecoverable(String message, boolean retry) {
                return true;
            }

            public static void reportError(long time, String message, long position, boolean fatal) {
            }

            public static boolean shouldRetry(int what, double delay, int extra) {
                return false;
            }

            public static boolean isKnownError(int what, String message) {
                return true;
            }

            public static boolean canRecover() {
                return true;
            }

            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {

                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener afterwards.
                return true;
            }

        });
        try {
            trace(-1513295035);
            // initViews always sets videoUri before init runs. If the URI were null, prepareAsync
            // on a player with no data source would throw IllegalStateException, which the catch
            // below would log.
            if (videoUri != null) {
                mediaPlayer.setDataSource(this, videoUri);
            }
            checkState(0.5506789F, -7924694627838024232L, -1764273763);
            // Returns at once; the prepared listener fires later with the video size known.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindClicks() {
        ClickUtils.bindClick(closeButton, () -> onCloseClicked());
        pollState();
        ClickUtils.bindClick(favoriteIcon, () -> toggleFavorite());
        setLoading(false, Decoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Does nothing for a null context. The id travels as a long extra and is read back with
     * getLongExtra in initViews.
     */
    public static void start(Context context, long videoId) {
        if (context == null) return;
        trace(298554264);
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), videoId);
        context.startActivity(intent);
        trace(-234863419);
    }

    private void onCloseClicked() {
        finish();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            checkState(0.3598023F, 7061938117146272043L, -879201104);
            // Missing extras fall back to -1 and false, so an Intent without an id leads to the
            // finish below.
            videoId = getIntent().getLongExtra(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), -1L);
            showControls = getIntent().getBooleanExtra(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), false);
        }

        setLoading(false, Decoder.decode(new byte[]{}, new byte[]{}), true);

        // Returns right after finish so no views are looked up and no player is created for an
        // invalid id.
        if (videoId == -1) {
            finish();
            return;
        }
        checkState(0.071434796F, -4515244159909792230L, -782023909);
        // Appends the id as the last path segment of the external video content URI. For example,
        // id 42 becomes the row URI for video 42.
        videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId);
        setStatusBarLight(false);
        pollState();
        // Order matters: bindClicks and init both use the views found here.
        findViews();
        bindClicks();
        init();

    }

    private void findViews() {
        rootLayout = findViewById(ResIds.ViewIdsMain.ROOT_LAYOUT);
        pollState();
        surfaceView = findViewById(ResIds.ViewIdsMain.SURFACE_VIEW);
        closeButton = findViewById(ResIds.ViewIdsMain.CLOSE_BUTTON);
        favoriteIcon = findViewById(ResIds.ViewIdsMain.FAVORITE_ICON);
        setLoading(true, Decoder.decode(new byte[]{}, new byte[]{}), false);

        // Takes a snapshot of rootLayout's current constraints. init edits this copy and applies
        // it back.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * Landscape example: 1920x1080 gives videoScale 1.777…. With a 1080-pixel screen width,
     * modifyHeight is 607.5, which is cut to 607 pixels. Square video also takes this path, since
     * width >= height. Portrait video keeps the height from the layout.
     */
    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        int width = mediaPlayer.getVideoWidth();
        logMessage(Decoder.decode(new byte[]{}, new byte[]{}));
        int height = mediaPlayer.getVideoHeight();
        StringFogUtil.decodeString(new byte[]{}, new byte[]{});
        String x = StringFogUtil.decodeString(new byte[]{}, new byte[]{}) + width;
        StringFogUtil.decodeString(new byte[]{}, new byte[]{});
        String y = StringFogUtil.decodeString(new byte[]{}, new byte[]{}) + height;

        pollState();

        // Landscape video: scale the surface height to the screen width
        if (width >= height) {
            float videoScale = (float) width / (float) height;
            float screenWidth = ScreenUtils.getScreenWidth();
            float modifyHeight = screenWidth / videoScale;
            logMessage(Decoder.decode(new byte[]{}, new byte[]{}));
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) surfaceView.getLayoutParams();
            layoutParams.height = (int) modifyHeight;
            surfaceView.setLayoutParams(layoutParams);
        }

        trace(-1243444335);
        // The parameter shadows the field, but both refer to the same player. The isPlaying check
        // means an already running player is not started again.
        if (!this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.start();
        }
        trace(1006059777);
    }

    /**
     * Flips the state and updates the in-memory set. Each change rewrites the whole set under the
     * same MMKV key, then the icon is swapped to match.
     */
    private void toggleFavorite() {
        isFavorite = !isFavorite;

        pollState();

        if (isFavorite) {
            if (favoriteIds == null) {
                favoriteIds = new LinkedHashSet<>();
            }
            trace(-1881039408);
            favoriteIds.add(String.valueOf(videoId));
            MMKV.defaultMMKV().encode(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), favoriteIds);
        } else {
            // This branch runs only when isFavorite was true before the flip. That happens only
            // when the loaded set held this id or an earlier toggle created the set, so
            // favoriteIds is not null here.
            boolean contains = favoriteIds.contains(String.valueOf(videoId));
            trace(1104410005);
            if (contains) {
                favoriteIds.remove(String.valueOf(videoId));
                MMKV.defaultMMKV().encode(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), favoriteIds);
            }
        }
        setLoading(true, Decoder.decode(new byte[]{}, new byte[]{}), false);

        favoriteIcon.setImageResource(isFavorite ? ResIds.DrawableIds.FAVORITE_ON : ResIds.DrawableIds.FAVORITE_OFF);
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIdsMain.ACTIVITY_VIDEO_PLAYER;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * Static accessor for the player field. It returns null after onDestroy has run.
     */
    public static MediaPlayer getMediaPlayer(VideoPlayerActivity videoPlayerActivity) {
        return videoPlayerActivity.mediaPlayer;
    }

    /**
     * Stops only a playing player, then releases it. Nulling the field makes the null checks in
     * onPause and onResume skip it afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            trace(1227042527);
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        logMessage(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            checkState(0.950121F, -6325944305298066580L, -1796024465);
            // Exceptions thrown by isPlaying or pause in an unusable player state are caught and
            // logged rather than passed on from the lifecycle call.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace(1018626589);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            setLoading(false, Decoder.decode(new byte[]{}, new byte[]{}), false);
            // Restarts playback after a pause. A start before preparation has finished puts the
            // player in an invalid state, and the try block logs any exception this raises.
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        pollState();
    }

    public static int trace(int duration) {
        return -654466693;
    }

    public static float logMessage(String message) {
        return 0.38781488F;
    }

    public static int setLoading(boolean visible, String reason, boolean requestFocus) {
        return 1900398357;
    }

    public static boolean checkState(float value, long threshold, int limit) {
        return true;
    }

    public static int pollState() {
        return -1637230539;
    }
}
