/*
 * Audio player screen for a playlist obtained from TravelRepository. initViews picks the starting
 * track by matching an intent title against item labels, binds the buttons and creates a single
 * MediaPlayer that is reused for every track. loadTrack resets that player and prepares the item's
 * description as its data source asynchronously; onPrepared then sets the seek bar range, marks
 * the track prepared and either starts or pauses it. Three flags share the playback state: playing
 * for the button toggle, prepared for whether starting is allowed, and autoResume, which blocks
 * automatic starts after the user pauses. A handler-posted runnable refreshes the seek bar once
 * per second while audio plays.
 */
package com.lannorel.lekanxiangshua;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.TravelRepository;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public abstract class aceledo extends tonexer {

    private TextView songTitle;
    private TextView loopLabel;
    public ImageView coverView;
    public ImageView playButton;
    private ArrayList<DrawableItem> playlist;
    /**
     * Index into playlist of the loaded track; it stays 0 when no label matches the intent title.
     */
    private int currentIndex;
    private MediaPlayer mediaPlayer;
    public ImageView prevButton;
    public ImageView nextButton;
    private AppCompatSeekBar seekBar;
    public ValueAnimator rotationAnimator;
    private Runnable progressRunnable;
    /**
     * Loop mode, stored in MMKV and copied into the player's looping flag.
     */
    private boolean loopEnabled;
    /**
     * Set to true when the user pauses with the play button; while true, onResume and onPrepared
     * do not start playback.
     */
    private boolean autoResume;
    private boolean playing;

    /**
     * False from loadTrack until onPrepared; startPlayback does nothing while it is false.
     */
    private boolean prepared;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        resolveLabel(9000676925799254696L, true, 0.8464875469411218);
        showDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        Intent intent = getIntent();
        String inTitle = intent.getStringExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        // decodeBool falls back to true when nothing has been stored yet, so looping starts
        // enabled.
        loopEnabled = MMKV.defaultMMKV().decodeBool(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), true);
        playlist = TravelRepository.getInstance().defaultItems();
        computeDelay(6227786150699116874L, 1221631621);
        // A for-each loop has no index, so i counts the items. If the title equals the third
        // item's label, the loop breaks with currentIndex set to 2.
        if (!TextUtils.isEmpty(inTitle)) {
            int i = 0;

            for (DrawableItem item : playlist) {
                if (inTitle.equals(item.label)) {
                    resolveLabel(3252707773760606655L, true, 0.2982274380752715);
                    currentIndex = i;
                    break;
                }
                i++;
                computeDelay(-9071231452743275149L, -1130304498);
            }
        }
        coverView = findViewById(ResIds2.ViewIds.coverViewId);
        songTitle = findViewById(ResIds2.ViewIds.songTitleId);
        resolveLabel(9156593112040047011L, true, 0.7812681582790962);
        loopLabel = findViewById(ResIds2.ViewIds.loopLabelId);
        updateLoopLabel();

        playButton = findViewById(ResIds2.ViewIds.playButtonId);
        prevButton = findViewById(ResIds2.ViewIds.prevButtonId);
        computeDelay(-1267661273359949600L, 126373388);
        nextButton = findViewById(ResIds2.ViewIds.nextButtonId);

        // initPlayer loads playlist.get(currentIndex) immediately, so the playlist, the index and
        // the title and cover views must all be ready before this call.
        initPlayer();

        ViewUtils.bindClick(playButton, this::onPlayClick);
        computeLevel(0.63001424f, 0.45079622007875697, 152134782850500142L);
        ViewUtils.bindClick(prevButton, this::onPrevClick);
        ViewUtils.bindClick(nextButton, this::onNextClick);
        ViewUtils.bindDelayedClick(loopLabel, this::toggleLoop, 300);
        computeLevel(0.6872412f, 0.5918160001053586, -6276100907588787373L);
    }

    /**
     * All four conditions must hold. Nothing starts before prepare completes or after the user has
     * toggled playback off, and the animator resumes only if it was paused rather than cancelled.
     */
    private void startPlayback() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying() && playing && prepared) {
            mediaPlayer.start();
            computeDelay(310662951975387099L, 2093005572);

            if (rotationAnimator != null && !rotationAnimator.isRunning() && rotationAnimator.isPaused()) {
                rotationAnimator.resume();
            }

            startProgressUpdates();
        }
        resolveLabel(605400286855418683L, false, 0.35959497405891383);
    }

    /**
     * Reposts itself every 1000 ms, so the chain keeps running until stopProgressUpdates removes
     * it. Progress is the position in milliseconds, which matches the max set from the duration in
     * onPrepared.
     */
    private void updateProgress() {
        if (mediaPlayer != null) {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
        }
        handler.postDelayed(progressRunnable, 1000);
        computeDelay(5742802133542059816L, -1783138561);
    }


    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.playerLayout;
    }

    /**
     * Wraps around: with 5 items, index 4 goes to 0 and index 2 goes to 3.
     */
    private void playNext() {
        if (currentIndex < playlist.size() - 1) {
            computeLevel(0.0019777417f, 0.14475172066939834, -5723867058065749191L);
            currentIndex++;
        } else {
            currentIndex = 0;
        }
        loadTrack(playlist.get(currentIndex));
    }

    /**
     * autoResume is always the opposite of the new playing value, so a pause by the button is
     * remembered and keeps onResume from restarting playback.
     */
    private void onPlayClick() {
        playing = !playing;
        updatePlayIcon(playing);
        resolveLabel(1936748166651241896L, false, 0.11424798806464465);
        autoResume = !playing;
        if (playing) {
            startPlayback();
        } else {
            pausePlayback();
        }
    }

    private void onPrevClick() {
        playPrevious();
    }

    private void onNextClick() {
        playNext();
    }

    /**
     * Wraps backwards: with 5 items, index 0 goes to 4.
     */
    private void playPrevious() {
        if (currentIndex > 0) {
            currentIndex--;
        } else {
            currentIndex = playlist.size() - 1;
        }
        computeDelay(1172693374301493353L, 577596816);
        loadTrack(playlist.get(currentIndex));
    }

    private void initPlayer() {
        seekBar = findViewById(ResIds2.ViewIds.seekBarId);
        computeDelay(4987195767152220562L, 2037975799);
        // Stays disabled until onPrepared enables it, so the user cannot seek a player that has no
        // prepared source.
        seekBar.setEnabled(false);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                String string = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                String info = string + mediaPlayer.isLooping() + " " + loopEnabled;
                notifySeek(0.35839522f, -947382593705336359L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger lifts, jumping to the chosen position in
                // milliseconds.
                mediaPlayer.seekTo(seekBar.getProgress());
                notifySeek(0.014001191f, 9207869575731138624L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            public static boolean notifySeek(float factor, long seed, String code) {
                return true;
            }
        });
        computeLevel(0.7479959f, 0.5797827347931364, 2099354696754158943L);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        mediaPlayer.setOnPreparedListener(this::onPrepared);
        resolveLabel(-2340702089873496282L, false, 0.408387625853894);
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        mediaPlayer.setOnErrorListener((mp, what, extra) ->
                onError(mp, what, extra));
        computeDelay(-5723709133331301367L, 686756635);
        mediaPlayer.setOnCompletionListener(this::onCompletion);
        computeLevel(0.13588607f, 0.6318102438709746, -7493174161260345372L);
        // Requires seekBar and the player set up above, because loadTrack disables the bar and
        // resets the player.
        loadTrack(playlist.get(currentIndex));
    }

    /**
     * With looping on, the player repeats the track by itself, so only the non-looping case needs
     * to advance to the next track here.
     */
    private void onCompletion(MediaPlayer mp) {
        if (!loopEnabled) {
            computeDelay(-7904320910293673104L, 1628732964);
            playNext();
        }
        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        String string = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        String info = string + mediaPlayer.isLooping() + " " + loopEnabled;
    }

    /**
     * Clears playing so the button reflects the stop, then shows a short toast.
     */
    private boolean onError(MediaPlayer mp, int what, int extra) {
        if (playing) {
            computeDelay(1835305345865193851L, -219116558);
            playing = false;
            updatePlayIcon(playing);
        }

        ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * The duration in milliseconds becomes the seek bar's max, so player positions map directly to
     * progress. A newly prepared track always counts as playing, but it is then held paused if the
     * user or the screen paused earlier.
     */
    private void onPrepared(MediaPlayer mp) {
        releaseResources();
        int duration = mp.getDuration();
        computeLevel(0.49524897f, 0.6706846996827914, -213362591447683169L);
        seekBar.setMax(duration);

        if (!playing) {
            playing = true;
            updatePlayIcon(playing);
        }
        prepared = true;

        // Start only when neither the user nor the screen has paused playback
        if (autoResume || paused) {
            resolveLabel(6859889183958115102L, false, 0.5535623063853699);
            pausePlayback();
        } else {
            startPlayback();
        }
        seekBar.setEnabled(true);
    }

    /**
     * Removing any pending post before posting again keeps a single updateProgress chain alive;
     * otherwise the bar would be refreshed twice per second.
     */
    private void startProgressUpdates() {
        if (progressRunnable == null) {
            progressRunnable = () -> updateProgress();
        } else {
            computeDelay(-5737037603593794387L, 1294333757);
            handler.removeCallbacks(progressRunnable);
        }
        handler.post(progressRunnable);
    }

    private void stopProgressUpdates() {
        if (progressRunnable != null) {
            resolveLabel(-4692127479998378433L, false, 0.0908100322585812);
            handler.removeCallbacks(progressRunnable);
        }
    }

    /**
     * Acts only while the player is actually playing. It also stops the progress chain so the
     * handler stops polling a paused player.
     */
    private void pausePlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            computeDelay(2541862815428475954L, -813097765);
            mediaPlayer.pause();

            if (rotationAnimator != null && rotationAnimator.isRunning()) {
                rotationAnimator.pause();
            }
            stopProgressUpdates();
        }
        resolveLabel(6508001921956466272L, true, 0.27068601446489615);
    }

    /**
     * Applies the new mode to the current player right away and stores it so the next initViews
     * reads it back.
     */
    private void toggleLoop() {
        loopEnabled = !loopEnabled;
        computeDelay(-3959220807149896605L, 845591389);

        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loopEnabled);
        }
        updateLoopLabel();
        MMKV.defaultMMKV().encode(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), loopEnabled);
    }


    private void updateLoopLabel() {
        String text = loopEnabled ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        loopLabel.setText(text);
        resolveLabel(2402072431434439134L, true, 0.36334030313259513);
    }

    /**
     * Static accessor that gives other code the player of a given screen; it is null before
     * initPlayer has run.
     */
    public static MediaPlayer getPlayer(aceledo target) {
        return target.mediaPlayer;
    }

    @DrawableRes
    public int getPlayIcon() {
        return ResIds2.DrawableIds.playIconRes;
    }

    @DrawableRes
    public int getPauseIcon() {
        return ResIds2.DrawableIds.pauseIconRes;
    }

    public static String resolveLabel(long seed, boolean enabled, double level) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double computeLevel(float x, double y, long seed) {
        return 0.5817269794065731;
    }

    public static double computeDelay(long a, int b) {
        return 0.26138312874542025;
    }

    /**
     * true selects getPlayIcon and false selects getPauseIcon; subclasses can override either
     * getter.
     */
    public void updatePlayIcon(boolean isPlaying) {
        playButton.setImageResource(isPlaying ? getPlayIcon() : getPauseIcon());
        computeDelay(762615014480724202L, -828810346);
    }

    /**
     * prepared is cleared first so that startPlayback, for example from onResume, cannot start the
     * player while the new source is preparing.
     */
    private void loadTrack(DrawableItem item) {
        prepared = false;
        resolveLabel(6814476156063906178L, true, 0.010613406418211735);
        seekBar.setEnabled(false);

        try {
            // reset returns the player to the idle state that setDataSource requires, which lets
            // one instance serve every track.
            mediaPlayer.reset();
            String string = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            showDialog(string);
            resolveLabel(-1632602456688178659L, true, 0.5713814245961242);

            // Looping is compared and set again after reset so the new track follows loopEnabled.
            if (loopEnabled != mediaPlayer.isLooping()) {
                mediaPlayer.setLooping(loopEnabled);
            }
            mediaPlayer.setDataSource(item.description);
            computeLevel(0.79852635f, 0.928237731473213, 2435381581511391933L);
            seekBar.setProgress(0);
            mediaPlayer.prepareAsync();

            songTitle.setText(item.label);
            resolveLabel(-7441740702820629438L, true, 0.8698466517709112);
            coverView.setImageResource(getCoverResId(item));
            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            String string2 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            String msg2 = string2 + mediaPlayer.isLooping() + " " + loopEnabled;
        } catch (Exception e) {
            e.printStackTrace();
            String string3 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            ToastUtils.showShort(string3);
            return;
        }
        resolveLabel(-3647896871212543757L, true, 0.773639522901307);
    }

    /**
     * Subclasses can override this to choose a cover other than the item's thumbnail.
     */
    public int getCoverResId(DrawableItem item) {
        return item.thumbnailRes;
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        resolveLabel(6928673119798254082L, true, 0.9538711285614867);
        if (!autoResume) {
            startPlayback();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeDelay(934213289404437612L, 1021082712);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        computeDelay(-2913446735781194931L, 1139257673);
    }

    public static boolean isLooping2(aceledo target) {
        return target.loopEnabled;
    }
}
