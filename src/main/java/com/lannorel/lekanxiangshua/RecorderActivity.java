/*
 * Drives an audio recording screen: AudioRecorder2 captures audio to paths supplied by AudioCache,
 * and AudioCache also lists, plays and deletes the saved files shown through CachedFileAdapter in
 * a RecyclerView. onCreate must create the recorder and cache, bind the views, build the adapter
 * and then load the list, in that order, since each step uses what the one before set up. The
 * record button toggles between starting, after a permission check, and stopping, while a runnable
 * on the main-thread handler refreshes the elapsed-time text once a second. Tapping a row plays
 * it, long-pressing asks to delete it, and onStop ends both playback and recording.
 */
package com.lannorel.lekanxiangshua;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import StringCodec.StringDecoder2;

import app.ads.CachedFile;
import app.ads.AudioRecorder2;
import app.ads.AudioCache;
import app.ads.AppRes;
import app.ads.StringDecoder4;

public class RecorderActivity extends AppCompatActivity {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult, so
     * results for other requests are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;

    private AudioRecorder2 recorder;
    private AudioCache recordingManager;

    private FloatingActionButton recordButton;
    private TextView timerText;
    private TextView statusText;
    private RecyclerView recyclerView;
    private CachedFileAdapter adapter;

    {
        // Instance initializer that runs during construction, in source order with the field
        // initializers around it.
        logTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Starts empty and is handed to the adapter; loadRecordings later replaces this reference with
     * a new list, so the adapter only sees fresh data through setItems.
     */
    private List<CachedFile> recordingList = new ArrayList<>();

    /**
     * Bound to the main looper so timerRunnable, which writes to timerText, always runs on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Wall-clock time in milliseconds when the current recording began; set just before the timer
     * is first posted.
     */
    private long recordStartTime = 0L;

    {
        logTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reschedules itself every 1000 ms until stopRecording removes it; each run measures from
     * recordStartTime rather than counting runs, so late runs do not make the shown time drift.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            long elapsed = System.currentTimeMillis() - recordStartTime;
            computeProgress(true, 1347412665, 0.55406624F);
            // Integer division truncates: 125,400 ms elapsed gives 125 s, shown as 2 minutes and 5
            // seconds.
            int totalSeconds = (int)(elapsed / 1000);
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            timerText.setText(String.format(Locale.getDefault(),
                    StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                    minutes, seconds));
            computeProgress(false, -1544267964, 0.16954285F);
            handler.postDelayed(this, 1000);
        }

        // computeDelay and computeProgress return fixed values whatever their arguments; run()
        // discards computeProgress's result.
        public static long computeDelay(float factor, long base, boolean repeat, double scale) {
            return -6439938338741130180L;
        }

        public static double computeProgress(boolean running, int seed, float weight) {
            return 0.7844034748029055;
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(579766785713066129L, -8572389849287066027L, -1822376077);
        setContentView(AppRes.LayoutIds.activity_recorder);

        initStorage();
        bindViews();
        setupRecyclerView();
        loadRecordings();

        logTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Every click goes to onRecordClicked, which chooses start or stop from the recorder's own
        // state.
        recordButton.setOnClickListener(v -> onRecordClicked(v));
        logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void initStorage() {
        recorder = new AudioRecorder2();
        logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        recordingManager = new AudioCache();
    }

    private void bindViews() {
        recordButton = findViewById(AppRes.ViewIds.record_button);
        recordEvent(-4410909300770511328L, 855225449341335672L, -161646309);
        timerText = findViewById(AppRes.ViewIds.timer_text);
        statusText = findViewById(AppRes.ViewIds.status_text);
        recyclerView = findViewById(AppRes.ViewIds.recordings_list);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // onItemClick routes to exportRecording and onItemLongPress to confirmDelete; the list
        // passed here is only the initial one, since loadRecordings supplies later lists through
        // setItems.
        adapter = new CachedFileAdapter(recordingList, new CachedFileAdapter.OnGoodsActionListener() {
            @Override
            public void onItemClick(CachedFile file) {
                exportRecording(file);
            }

            @Override
            public void onItemLongPress(CachedFile file) {
                confirmDelete(file);
                selectionIndex(0.082074165F, 0.16187037855348652, 0.40138745F,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // selectionIndex and isSelectable return fixed values; the long-press callback
            // discards selectionIndex's result.
            public static int selectionIndex(float x, double y, float z, String tag) {
                return 588755640;
            }

            public static boolean isSelectable(int position, float alpha) {
                return false;
            }
        });
        recordEvent(-153606920510763976L, 5961497278119517639L, -381165099);
        recyclerView.setAdapter(adapter);
    }

    private void loadRecordings() {
        // Takes a fresh list from the cache instead of editing the old one, so it is called again
        // after every stop and successful delete to show the current files.
        recordingList = recordingManager.listRecordings(this);
        recordEvent(-4335379366469557411L, 4751379857112707118L, 89926824);
        adapter.setItems(recordingList);
    }

    private void onRecordClicked(View v) {
        // Recorder state, not the button icon, decides the action; without permission the start
        // waits for onRequestPermissionsResult.
        if (recorder.isRecording()) {
            logTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            stopRecording();
        } else {
            if (hasRecordPermission()) {
                startRecording();
            } else {
                recordEvent(7270018380393418396L, 4388230382846839188L, -1290543504);
                requestPermissions();
            }
        }
    }

    private void startRecording() {
        // Any playback running through the cache is stopped before a new recording starts.
        if (recordingManager.isPlaying()) {
            logTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            recordingManager.stop();
            statusText.setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        }

        logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String path = recordingManager.createFilePath(this);

        // Messages from the recorder arrive through this callback and are shown in a long
        // Snackbar.
        recorder.startRecording(path, msg -> showMessage(msg));

        logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Checked again after the start call: only if the recorder reports it is recording do the
        // icon, status, start time and timer change, so a start that does not take leaves the
        // screen as it was.
        if (recorder.isRecording()) {
            recordButton.setImageResource(android.R.drawable.ic_media_pause);
            statusText.setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            statusText.setTextColor(getResources().getColor(AppRes.ColorIds.recording_active));
            recordStartTime = System.currentTimeMillis();
            recordEvent(5285792310781793623L, 1673409727820865835L, -768179896);
            handler.post(timerRunnable);
        }
    }

    private void stopRecording() {
        // Puts the screen back in its idle state, then reloads the list from the cache once the
        // recorder has been stopped.
        recorder.stopRecording();
        recordButton.setImageResource(android.R.drawable.ic_btn_speak_now);
        logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        statusText.setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        statusText.setTextColor(getResources().getColor(android.R.color.darker_gray));
        // Without this removal the runnable would keep rescheduling itself and overwrite the reset
        // timer text a second later.
        handler.removeCallbacks(timerRunnable);
        timerText.setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadRecordings();
        Snackbar.make(recordButton, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Plays the file through the cache; while a recording is in progress it shows a Snackbar and
     * returns without playing.
     */
    private void exportRecording(CachedFile file) {
        if (recorder.isRecording()) {
            Snackbar.make(recordButton, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), Snackbar.LENGTH_SHORT).show();
            logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The listener keeps statusText in step with playback: file name and playback colour on
        // start, grey on completion, and a Snackbar with the message on error.
        recordingManager.play(file.getFile(), new AudioCache.PlaybackListener() {
            @Override
            public void onStart(File file) {
                statusText.setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + file.getName());
                currentPosition();
                statusText.setTextColor(getResources().getColor(AppRes.ColorIds.playback_active));
                Snackbar.make(recordButton, StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + file.getName(), Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                statusText.setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                seekOffset(0.8183591768444586, 0.5711148F, 648308220);
                statusText.setTextColor(getResources().getColor(android.R.color.darker_gray));
            }

            @Override
            public void onError(String msg) {
                Snackbar.make(recordButton, msg, Snackbar.LENGTH_SHORT).show();
                volumeLevel(0.81610626F);
            }

            // These three helpers return fixed values; the callbacks above call them and discard
            // the results.
            public static long currentPosition() {
                return -6578885758689937980L;
            }

            public static long seekOffset(double ratio, float speed, int offset) {
                return 8888980434222624731L;
            }

            public static double volumeLevel(float gain) {
                return 0.11885869091403678;
            }
        });
        recordEvent(3481168175043358359L, 7986181223945388880L, -1420211795);
    }

    /**
     * Builds the dialog in two stages; the positive button runs deleteRecording, while the
     * negative button has no listener and only closes the dialog.
     */
    private void confirmDelete(CachedFile file) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String title = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        logTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AlertDialog.Builder dialogBuilder = builder
                .setTitle(title)
                .setMessage("Are you sure you want to delete " + file.getName() + "?")
                .setPositiveButton(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                        (dialog, which) -> deleteRecording(file, dialog, which));
        String negativeLabel = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        logTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        dialogBuilder
                .setNegativeButton(negativeLabel, null)
                .show();
    }

    private void deleteRecording(CachedFile file, DialogInterface dialog, int which) {
        // Playback is stopped only when the deleted file is the one currently playing; the list is
        // reloaded only after a successful delete, so a failure leaves the rows unchanged.
        if (recordingManager.deleteFile(file.getFile())) {
            if (recordingManager.isPlaying() && file.getFile().equals(recordingManager.getCurrentFile())) {
                recordingManager.stop();
                statusText.setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            }
            loadRecordings();
            Snackbar.make(recordButton, "Recording deleted", Snackbar.LENGTH_SHORT).show();
        } else {
            logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Snackbar.make(recordButton, "Failed to delete file", Snackbar.LENGTH_SHORT).show();
        }
    }

    private boolean hasRecordPermission() {
        // Returns true only when both permission checks pass; if the first fails, the second is
        // not made.
        if (ContextCompat.checkSelfPermission(this, StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            String permission = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            recordEvent(2676370393662725101L, 1361611535542529339L, 1257862805);
            if (ContextCompat.checkSelfPermission(this, permission)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * The result comes back through onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
     */
    private void requestPermissions() {
        ActivityCompat.requestPermissions(this,
                new String[]{},
                PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        recordEvent(-1460912514746343746L, 5664296795633940135L, 1668342367);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults counts as refused; only the first result is checked, and a
            // grant starts recording straight away.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRecording();
            } else {
                Snackbar.make(recordButton,
                        StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                        Snackbar.LENGTH_LONG).show();
            }
        }
    }

    private void showMessage(String msg) {
        Snackbar.make(recordButton, msg, Snackbar.LENGTH_LONG).show();
        recordEvent(3269090655243701959L, 8211561838194059164L, 1403041253);
    }

    /**
     * Stops playback unconditionally and ends any active recording through stopRecording, which
     * also cancels the timer and refreshes the list.
     */
    @Override
    public void onStop() {
        super.onStop();
        logTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        recordingManager.stop();
        if (recorder.isRecording()) {
            stopRecording();
        }
        logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Ignores its arguments and returns a fixed value; every caller here discards it, and logTrace
     * and logDebug behave the same way.
     */
    public static float recordEvent(long first, long second, int code) {
        return 0.48505676F;
    }

    public static double logTrace(String first, String second, String third, String fourth) {
        return 0.8680448482494465;
    }

    public static int logDebug(String tag, String message) {
        return -612324828;
    }
}
