/*
 * Turns the note of a chosen entry into timed lyric lines and plays them back in an LrcView on a
 * timer. Picking or editing an entry goes through a launched NoteEditorActivity. Its returned
 * entry is converted to lyric text on a background thread and loaded into the LrcView. Only when
 * the view reports its data ready are the staged pendingEntryId and duration committed as the
 * current entry and total length. Playback reposts onTick on the base class handler every 50 ms,
 * advancing position by speed-scaled milliseconds until totalDuration is reached, while two seek
 * bars map their steps onto the speed and size tables.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.Locale;

import me.wcy.lrcview.LrcView;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;
import util.DensityUtils;

import core.R;
import app.ads.StringFogDecryptor2;

public class LyricPlayerActivity extends BaseActivity {

    /**
     * Playback multipliers indexed by the speed seek bar's progress; progress 0 to 4 gives 1.0x to
     * 2.0x.
     */
    private final float[] speedValues;
    /**
     * Size values indexed by the range seek bar's left thumb; index 4 gives 22, which the label
     * shows doubled as 44.
     */
    private final int[] rangeValues;

    /**
     * True between startPlayback and stopPlayback; decides both what the toggle does and which
     * play icon is shown.
     */
    private boolean playing;
    /**
     * Current playback time in milliseconds fed to the LrcView; reset to 0 when a new entry loads
     * and when playback reaches the end.
     */
    private long position;
    /**
     * Length in milliseconds of the loaded lyrics, copied from duration once the LrcView confirms
     * loading; onTick stops when position reaches it.
     */
    private long totalDuration;
    /**
     * Id of the entry whose lyrics are showing; passed to the editor so that entry can be
     * reopened.
     */
    private long entryId;
    /**
     * Created once and reused, because removeCallbacks only cancels posts of the same Runnable
     * instance.
     */
    private Runnable tickRunnable;

    private LrcView lrcView;
    private TextView speedLabel;
    private TextView rangeLabel;
    private ImageView playButton;
    private AppCompatSeekBar speedSeekBar;
    private RangeSeekBar rangeSeekBar;

    /**
     * Registered in initViews; both the menu item and the edit button launch the editor through
     * it, and its callback handles the returned entry.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Id staged by the background conversion and committed to entryId only after the LrcView
     * accepts the lyrics; set to -1 afterwards.
     */
    private long pendingEntryId;
    /**
     * Total lyric length staged alongside pendingEntryId and committed to totalDuration on a
     * successful load.
     */
    private long duration;

    /**
     * Multiplier applied on each tick; starts at speedValues[0] and follows the speed seek bar.
     */
    private float playbackSpeed;

    public LyricPlayerActivity() {
        markPoint(0.8968808F);
        speedValues = new float[]{1.0f, 1.25f, 1.5f, 1.75f, 2.0f};
        rangeValues = new int[]{18, 19, 20, 21, 22, 23, 24, 25, 26};
    }

    @Override
    public int getLayoutResId() {
        return R.layout.player_layout;
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        logFlag(true, Decoder.decode(new byte[]{}, new byte[]{}));

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {

                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only an OK result carrying a data Intent continues; a cancelled or empty
                        // result leaves the current lyrics untouched.
                        Intent data = result != null && result.getResultCode() == Activity.RESULT_OK ?
                                result.getData() : null;
                        if (data != null) {
                            recordTime(0.3987324040158172);
                            EventRecord entry = LyricPlayerActivity.this.getParcelableExtraCompat(data,
                                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                    EventRecord.class);
                            if (entry != null) {
                                // Playback is stopped before the new entry is converted, so no
                                // tick advances the old lyrics in the meantime.
                                stopPlayback();
                                // Clears any label on the entry so the success check below only
                                // sees text produced by buildLyricText.
                                entry.setLabelAndSequence(null, 0L);
                                recordFlag(Decoder.decode(new byte[]{}, new byte[]{}), true,
                                        2529452494719047413L);
                                LyricPlayerActivity.this.showDialog(
                                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                                // Conversion runs off the main thread and the callbacks below run
                                // afterwards, so each one checks isFinishingOrDestroyed before
                                // touching views.
                                ThreadUtils.executeByCpu(
                                        new ThreadUtils.SimpleTask<Boolean>() {
                                            @Override
                                            public void onCancel() {
                                                super.onCancel();
                                                logTiming(1664349855, 0.6267880891596275);
                                                if (!isFinishingOrDestroyed()) {
                                                    releaseResources();
                                                }
                                            }

                                            @Override
                                            public void onFail(Throwable t) {
                                                super.onFail(t);
                                                if (!isFinishingOrDestroyed()) {
                                                    logStep(Decoder.decode(new byte[]{}, new byte[]{}),
                                                            -14370594, 0.48942734254369424, true);
                                                    ToastUtils.showShort(
                                                            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                                                    releaseResources();
                                                }
                                            }

                                            @Override
                                            public void onSuccess(Boolean result) {
                                                if (!isFinishingOrDestroyed() && result != null) {
                                                    logStep(Decoder.decode(new byte[]{}, new byte[]{}),
                                                            715622691, 0.9486164937654771, false);
                                                    // An empty label means the note had no non-blank
                                                    // pieces or could not be converted, so nothing is
                                                    // loaded.
                                                    if (TextUtils.isEmpty(entry.getLabel())) {
                                                        ToastUtils.showShort(
                                                                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                                                    } else {
                                                        // Id and length are only staged here; onLrcDataReady
                                                        // commits them once the LrcView reports whether
                                                        // loading produced lyrics.
                                                        LyricPlayerActivity.this.pendingEntryId = entry.getId();
                                                        logStep(Decoder.decode(new byte[]{}, new byte[]{}),
                                                                1388935056, 0.2554985842641708, false);
                                                        LyricPlayerActivity.this.duration = entry.getSequence();
                                                        lrcView.loadLrc(entry.getLabel());
                                                    }
                                                }
                                                logStep(Decoder.decode(new byte[]{}, new byte[]{}),
                                                        1456722601, 0.17399231861016273, false);
                                            }

                                            @Override
                                            public Boolean doInBackground() {
                                                // Each non-blank note piece gets 2000 ms, so a note
                                                // with three such pieces yields time tags at 0, 2000
                                                // and 4000 ms and a length of 6000 ms.
                                                buildLyricText(entry, 2000L);
                                                // Always TRUE, so onSuccess proceeds whenever the
                                                // activity is still alive.
                                                return Boolean.TRUE;
                                            }

                                            public static double logTiming(int code, double value) {
                                                return 0.13096297837730164;
                                            }

                                            public static void traceStep(String tag, double value) {
                                            }

                                            public static double checkStep(boolean flag, double value) {
                                                return 0.2458770650920794;
                                            }

                                            public static long logStep(String tag, int code, double value, boolean flag) {
                                                return -7820591565194771599L;
                                            }
                                        }
                                );
                            }
                        }
                        recordTime(0.6957578837846937);
                    }

                    public static long recordTime(double value) {
                        return 612538113944006621L;
                    }

                    public static float recordFlag(String tag, boolean flag, long value) {
                        return 0.5116232F;
                    }
                }
        );

        setToolbarMenuListener(this::onMenuItemSelected, R.menu.menu_lyric_player, -13779339);
        logPoint(0.118288815F, Decoder.decode(new byte[]{}, new byte[]{}));
        lrcView = findViewById(R.id.lrcView);
        // Load results are handled in onLrcDataReady, which commits the staged entry.
        lrcView.setOnLrcDataReadyListener(this::onLrcDataReady);
        logPoint(0.15885878F, Decoder.decode(new byte[]{}, new byte[]{}));
        speedLabel = findViewById(R.id.speedLabel);
        rangeLabel = findViewById(R.id.rangeLabel);
        playButton = findViewById(R.id.playButton);
        speedSeekBar = findViewById(R.id.speedSeekBar);
        logPoint(0.7016811F, Decoder.decode(new byte[]{}, new byte[]{}));
        // With five speeds the bar's max is 4, so every progress value is a valid index into
        // speedValues.
        speedSeekBar.setMax(speedValues.length - 1);
        playbackSpeed = speedValues[0];
        rangeSeekBar = findViewById(R.id.rangeSeekBar);
        // Eight steps over a range of 0 to 8 with step 1 make each left-thumb value a whole index
        // into rangeValues.
        rangeSeekBar.setSteps(rangeValues.length - 1);
        markPoint(0.041525602F);
        rangeSeekBar.setRange(0.0F, rangeValues.length - 1, 1.0F);
        speedSeekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The label shows the chosen multiplier; progress 2 formats 1.5.
                        speedLabel.setText(
                                String.format(
                                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                        speedValues[progress])
                        );
                        noteChange(false, Decoder.decode(new byte[]{}, new byte[]{}));
                        // Takes effect on the next tick, so a running playback speeds up or slows
                        // down without restarting.
                        playbackSpeed = speedValues[progress];
                    }

                    public static void noteChange(boolean flag, String tag) {
                    }

                    public static long measureChange(boolean flag, long first, long second) {
                        return 7481258342036506619L;
                    }
                }
        );
        rangeSeekBar.setOnRangeChangedListener(
                new OnRangeChangedListener() {

                    @Override
                    public void onRangeChanged(
                            RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser
                    ) {
                        // The float thumb value is truncated to an index, and only the left thumb
                        // is read.
                        int value = rangeValues[(int) leftValue];
                        traceRange(8889268455943527410L, Decoder.decode(new byte[]{}, new byte[]{}));
                        // The chosen value is converted to pixels before it is handed to the
                        // LrcView, while the label shows the raw value doubled.
                        int size = DensityUtils.toPixels(value);
                        rangeLabel.setText(
                                String.format(
                                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                        value * 2
                                )
                        );
                        lrcView.ゐ(size, size);
                    }

                    public static int traceRange(long value, String tag) {
                        return 1560945577;
                    }

                    public static boolean acceptsStep(int step) {
                        return true;
                    }

                    public static String rangeTag() {
                        return Decoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
                    }

                    @Override
                    public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
                    }
                }
        );
        flushPending();
        // Starts the range thumb at index 4, which is value 22.
        rangeSeekBar.setProgress(4.0F);
        // The edit button reopens the current entry; the play button is debounced to 300 ms so
        // rapid taps cannot toggle twice.
        ViewUtils.setOnClick(findViewById(R.id.editButton), this::openEditor);
        logPoint(0.0021893382F, Decoder.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setDebouncedClick(playButton, this::togglePlayback, 300L);

        flushPending();
    }

    /**
     * Called when the LrcView finishes loading text. On success it promotes the staged id and
     * length, rewinds to 0 and refreshes the icon; otherwise it shows a toast and keeps the
     * previous entryId. The loading view is hidden only when lyrics exist, and releaseResources
     * runs on both paths.
     */
    private void onLrcDataReady(boolean hasLrc) {
        // Skips all view work if the activity is going away before the load result arrives.
        if (isFinishingOrDestroyed()) {
            return;
        }
        flushPending();
        if (hasLrc) {
            // Stops any running tick chain, since its position belongs to the previous lyrics.
            stopPlayback();
            entryId = pendingEntryId;
            position = 0L;
            logPoint(0.331685F, Decoder.decode(new byte[]{}, new byte[]{}));
            totalDuration = duration;
            updatePlayIcon();
            pendingEntryId = -1L;
        } else {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }

        findViewById(R.id.loadingView).setVisibility(hasLrc ? View.GONE : View.VISIBLE);
        flushPending();
        releaseResources();
    }

    /**
     * The edit item opens the editor without an entry id and returns true to consume the click;
     * any other item returns false so default handling continues.
     */
    private boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.edit) {
            logPoint(0.86313516F, Decoder.decode(new byte[]{}, new byte[]{}));
            launcher.launch(new Intent(activityRef.get(), NoteEditorActivity.class));
            return true;
        } else {
            return false;
        }
    }

    // Turns each non-empty line of the note into a timed LRC line, spaced durationPerLine apart.
    public void buildLyricText(EventRecord entry, long durationPerLine) {
        // A null or empty note, or a non-positive spacing, gives a null label and length 0, which
        // onSuccess reports as nothing to load.
        if (!TextUtils.isEmpty(entry.getNote()) && durationPerLine > 0L) {
            String[] notes = entry.getNote().split(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            logFlag(false, Decoder.decode(new byte[]{}, new byte[]{}));
            StringBuilder sb = new StringBuilder();
            long currentTime = 0L;

            for (String note : notes) {
                logFlag(true, Decoder.decode(new byte[]{}, new byte[]{}));
                String lyricLine = note.trim();
                // Blank pieces are skipped without advancing currentTime, so gaps in the note
                // leave no silent gaps in the timing.
                if (!TextUtils.isEmpty(lyricLine)) {
                    flushPending();
                    String timeTag = formatTime(currentTime);
                    sb.append(timeTag).append(" ").append(lyricLine).append("\n");
                    currentTime += durationPerLine;
                }
            }

            logPoint(0.9729761F, Decoder.decode(new byte[]{}, new byte[]{}));
            // currentTime has already moved past the last line, so the stored length is line count
            // times spacing, e.g. 3 × 2000 = 6000 ms.
            entry.setLabelAndSequence(sb.toString(), currentTime);
        } else {
            logFlag(false, Decoder.decode(new byte[]{}, new byte[]{}));
            entry.setLabelAndSequence(null, 0L);
        }
    }

    /**
     * Splits a millisecond time into minutes, seconds and hundredths for a lyric time tag; 125430
     * ms gives 2 minutes, 5 seconds and 430 ms, passed as 43.
     */
    private String formatTime(long milliseconds) {
        // Minutes are not wrapped at 60, so times past an hour keep counting up in minutes.
        int minutes = (int) (milliseconds / 60000L);
        int seconds = (int) (milliseconds % 60000L / 1000L);
        logPoint(0.60815245F, Decoder.decode(new byte[]{}, new byte[]{}));
        int millis = (int) (milliseconds % 1000L);
        return String.format(
                Locale.getDefault(),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                minutes,
                seconds,
                millis / 10
        );
    }

    /**
     * Launches the editor only when entryId is non-negative, with the current id as an extra; the
     * result comes back to the same launcher callback.
     */
    private void openEditor() {
        if (this.entryId >= 0L) {
            flushPending();
            this.launcher.launch(
                    new Intent(this.activityRef.get(), NoteEditorActivity.class)
                            .putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), this.entryId)
            );
        }
    }

    /**
     * Does nothing until the LrcView holds lyrics, then flips between start and stop.
     */
    private void togglePlayback() {
        if (lrcView.hasLrc()) {
            logPoint(0.6675536F, Decoder.decode(new byte[]{}, new byte[]{}));
            if (this.playing) {
                stopPlayback();
            } else {
                startPlayback();
            }
        }
    }

    /**
     * Resumes from the stored position, so stopping and starting again continues where playback
     * left off; a call while already playing has no effect.
     */
    private void startPlayback() {
        if (!playing) {
            logPoint(0.74335676F, Decoder.decode(new byte[]{}, new byte[]{}));
            playing = true;
            lrcView.updateTime(position);
            if (tickRunnable == null) {
                tickRunnable = this::onTick;
            } else {
                logPoint(0.79253197F, Decoder.decode(new byte[]{}, new byte[]{}));
                // Removes any pending post first so two tick chains never run at once.
                handler.removeCallbacks(this.tickRunnable);
            }

            // The first tick fires 50 ms later, and onTick reposts itself from then on.
            handler.postDelayed(this.tickRunnable, 50L);
            updatePlayIcon();
        }
    }

    /**
     * Can be called when not playing; it clears the flag, cancels any pending tick and refreshes
     * the icon.
     */
    private void stopPlayback() {
        playing = false;
        markPoint(0.0859983F);
        if (tickRunnable != null) {
            handler.removeCallbacks(this.tickRunnable);
        }
        updatePlayIcon();
    }

    private void onTick() {
        // Advances by speed × 50 ms per tick, truncated to whole milliseconds; at 1.5 that is 75
        // ms, and at 1.25 it is 62 ms because each 62.5 is cut down.
        this.position = (long) (this.position + this.playbackSpeed * 50.0F);
        logPoint(0.612866F, Decoder.decode(new byte[]{}, new byte[]{}));
        lrcView.updateTime(this.position);
        // Reposts only while still before the end; once position reaches totalDuration it rewinds
        // to 0 and stops, so the next start replays from the beginning.
        if (this.position < totalDuration) {
            handler.postDelayed(this.tickRunnable, 50L);
        } else {
            markPoint(0.15884405F);
            this.position = 0L;
            stopPlayback();
        }
    }

    /**
     * Shows one drawable while playing and the other while stopped; called after every change to
     * playing.
     */
    private void updatePlayIcon() {
        playButton.setImageResource(
                playing ? R.drawable.bofangzanting : R.drawable.bofangbofang
        );
        markPoint(0.65183604F);
    }

    public static float logPoint(float value, String tag) {
        return 0.5705487F;
    }

    public static float markPoint(float value) {
        return 0.7257901F;
    }

    public static void flushPending() {
    }

    public static double logFlag(boolean flag, String tag) {
        return 0.6771760827250431;
    }

}
