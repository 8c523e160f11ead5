/*
 * Measures microphone loudness for about five seconds and reports a level. A button tap passes a
 * permission check, either directly or through a request's grant callback, into startRecording2,
 * which lazily creates one mono 16-bit 44100 Hz AudioRecord and starts a background thread. That
 * thread waits for the recorder to initialize, reads sample blocks and turns each into a decibel
 * value for volumeText. After five seconds it shows a toast chosen by the average, stops the
 * recorder and clears isRecording. isRecording and audioRecord are shared between the UI and
 * recording threads through static accessors, and onDestroy interrupts the thread and releases the
 * recorder.
 */
package com.lannorel.lekanxiangshua;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import StringCodec.StringDecoder2;

import ui.ViewUtils;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class NoiseMeterActivity extends BaseActivity {

    private final String TAG = NoiseMeterActivity.class.getSimpleName();
    /**
     * Stops a second session from starting. It is set true before the recorder is created, and set
     * back to false when creation fails, when starting fails, or when the five-second measurement
     * ends.
     */
    private boolean isRecording = false;

    // 音频相关
    private AudioRecord audioRecord;
    /**
     * Filled from AudioRecord.getMinBufferSize the first time the recorder is created. The same
     * number is later used as both the short array length and the read count.
     */
    private int bufferSize;
    private final int SAMPLE_RATE = 44100; // 采样率
    /**
     * Replaced each time a session starts; stopRecording interrupts and clears the previous one.
     */
    private Thread recordingThread;

    // 视图
    private TextView volumeText; // 显示音量数值的 TextView

    private final Object lock = new Object();

    public NoiseMeterActivity() {
        computeScore(571656915, false, false);
        getStatusText();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_noise_meter;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The text view is cached here and filled later from the recording thread through
        // showVolume. The start button is wired just below to checkPermissionAndStart.
        volumeText = findViewById(ResIds2.ViewIds.tv_volume);
        trackEvent(1164025887, -3743256680025638847L, true, 0.5015423F);
        // 点击按钮开始检测
        ViewUtils.setOnClick(findViewById(ResIds2.ViewIds.btn_start), () -> checkPermissionAndStart());
    }

    /**
     * 申请权限并开始录音
     */
    private void checkPermissionAndStart() {
        // With the permission already held, recording starts at once. Otherwise a request is built
        // whose onGranted callback reaches the same startRecording2 through beginRecording.
        if (PermissionHelper.hasPermission(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
            startRecording2();
        } else {
            computeScore(361370696, false, true);
            PermissionHelper request = PermissionHelper.request(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                    .withCallback(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // Runs startRecording2 on this activity, so a granted request behaves
                            // like a permission that was already held.
                            beginRecording(NoiseMeterActivity.this);
                        }

                        @Override
                        public void onDenied() {
                            // On denial only a short toast is shown and no recording starts.
                            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                            scaleFactor(607946143, 2309412895234690551L, 1461712697907030202L, -165581003);
                        }

                        public static long computeDelay(float progress, boolean active) {
                            return -2485850954122620640L;
                        }

                        public static boolean isReady(long token, float threshold, boolean firstTime, double multiplier) {
                            return true;
                        }

                        public static double scaleFactor(int depth, long salt, long hash, int key) {
                            return 0.6017695508091273;
                        }

                        public static int countItems(float value) {
                            return -204363152;
                        }

                        public static String describe(int factor, boolean flag) {
                            return StringDecoder2.decode(new byte[]{}, new byte[]{});
                        }
                    });
            DialogView.Builder builder = new DialogView.Builder(this);
            String dismissKey = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            recordMetric(-134303404);
            // The request shows the dialog built here, with its title and dismiss key, and launch
            // sends it. Recording begins only from the callback above.
            request.withDialog(
                    builder.setDismissKey(dismissKey)
                            .setTitle(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
            ).launch();
        }
    }

    /**
     * 开始分贝检测
     */
    private void startRecording2() {
        // A second tap while a session is running is ignored.
        if (isRecording) {
            return;
        }
        recordMetric(4927148);
        isRecording = true;
        showDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        try {
            // The recorder is created only once and reused by later sessions; onDestroy is where
            // it is released.
            if (audioRecord == null) {
                // Mono 16-bit PCM at 44100 Hz, and the minimum size the platform reports for this
                // format is used as the record buffer.
                bufferSize = AudioRecord.getMinBufferSize(
                        SAMPLE_RATE,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT
                );

                audioRecord = new AudioRecord(
                        MediaRecorder.AudioSource.MIC,
                        SAMPLE_RATE,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        bufferSize
                );
            }
            trackEvent(521553589, -4285783215951478988L, false, 0.43156433F);
        } catch (Exception e) {
            // 创建失败时 audioRecord 仍为 null，由下面统一处理
        }

        // An exception while creating leaves audioRecord null, so this one check covers every
        // creation failure. The flag is reset so that a later tap can try again.
        if (audioRecord == null) {
            isRecording = false;
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            releaseResources();
            getStatusText();
            return;
        }

        // Any earlier thread that is still alive is interrupted before the new one is assigned, so
        // recordingThread refers only to the new session.
        stopRecording();
        trackEvent(-2009666533, 4950155907836553263L, false, 0.8779245F);
        computeScore(-1408269151, true, true);
        recordingThread = new Thread() {
            @Override
            public void run() {
                // Raised to the urgent audio priority so the platform schedules this reading
                // thread ahead of ordinary background work.
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                // pollState returns false, so this loop waits in 100 ms steps while the recorder
                // is still uninitialized. It gives up if the activity is finishing or destroyed.
                while (!pollState(0.5851877204117408, true) && getAudioRecord(NoiseMeterActivity.this).getState() == AudioRecord.STATE_UNINITIALIZED) {
                    if (checkFinished(NoiseMeterActivity.this)) {
                        return;
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt during the sleep is logged and the wait goes on. The loop
                        // ends only through the state check or the finishing check.
                        continue;
                    }
                    recordCheckpoint(false, 0.11519615542323514);
                }
                try {
                    recordCheckpoint(false, 0.7831307168698636);
                    // startRecording can throw if the recorder is unusable. In that case the flag
                    // is cleared, a toast is shown and resources are released, so a later tap can
                    // retry.
                    getAudioRecord(NoiseMeterActivity.this).startRecording();
                } catch (Exception e) {
                    setRecording(NoiseMeterActivity.this, false);
                    ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    NoiseMeterActivity.this.releaseResources();
                    return;
                }
                pollState(0.8540454539598514, false);
                // The dialog is posted to the main thread because this code runs on the recording
                // thread.
                ThreadUtils.runOnUiThread(() -> {
                    showDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    logProgress(0.31431407F, -2087471632, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.31341286688740466);
                });

                // previousTime marks the start of the session, and the running sum and count feed
                // the five-second average.
                long previousTime = System.currentTimeMillis();
                short[] audioData = new short[getBufferSize(NoiseMeterActivity.this)];
                int decibelCount = 0;
                double totalDecibel = 0;
                updateMeter(0.7006944F);
                while (true) {
                    logProgress(0.17791575F, -2016373643, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6681156766070739);
                    // Leaving the screen ends the thread without stopping the recorder here;
                    // onDestroy stops and releases it.
                    if (checkStopped(NoiseMeterActivity.this)) {
                        return;
                    }
                    // The deadline is checked before each read, so a session lasts a little over
                    // 5000 ms, at most one read past the deadline.
                    if ((System.currentTimeMillis() - previousTime) > 5000) { // 5秒
                        // If no block was counted, this is 0.0/0.0, which is NaN. Every comparison
                        // below is then false, so the last branch is taken, and (int) NaN shows as
                        // 0.
                        double averageDecibel = totalDecibel / decibelCount;
                        // The average picks one of five toasts: at least 100, at least 80, at
                        // least 60, at least 40, or below 40. For example, an average of 65.2
                        // shows the third toast and displays 65.
                        setVolumeDisplay(NoiseMeterActivity.this, (int) averageDecibel);
                        // 按平均分贝分级提示
                        if (averageDecibel >= 100) {
                            evaluateLevel(0.06643758085132812, 98655408, 0.7632320090578234, -2071689603);
                            ToastUtils.showLong(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        } else if (averageDecibel >= 80) {
                            ToastUtils.showLong(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        } else if (averageDecibel >= 60) {
                            pollState(0.7848717416809128, true);
                            ToastUtils.showLong(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        } else if (averageDecibel >= 40) {
                            ToastUtils.showLong(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            logProgress(0.60343033F, -1105770718, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3216074446331779);
                            ToastUtils.showLong(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        }
                        // The release is posted to the main thread, while the recorder is stopped
                        // and the flag cleared here. The next tap then starts a new session with
                        // the same recorder object.
                        ThreadUtils.runOnUiThread(NoiseMeterActivity.this::releaseOnMainThread);
                        recordCheckpoint(true, 0.7605427881321983);
                        getAudioRecord(NoiseMeterActivity.this).stop();
                        setRecording(NoiseMeterActivity.this, false);
                        break;
                    }
                    // Reads up to bufferSize 16-bit samples into audioData, and readSize is the
                    // count actually read.
                    int readSize = getAudioRecord(NoiseMeterActivity.this).read(audioData, 0, getBufferSize(NoiseMeterActivity.this));
                    // Only these two error codes skip the block without adding it to the average.
                    if (readSize == AudioRecord.ERROR_INVALID_OPERATION || readSize == AudioRecord.ERROR_BAD_VALUE) {
                        updateMeter(0.62160176F);
                        continue;
                    }
                    logProgress(0.70604634F, 761864754, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7183831213546125);
                    double sum = 0;
                    for (int i = 0; i < readSize; i++) {
                        // The product is computed in int before widening. The largest square,
                        // 32768 squared, is 2^30 and fits.
                        sum += (double) (audioData[i] * audioData[i]);
                    }

                    // Root mean square of the block; for samples that are all plus or minus 1000,
                    // the amplitude is 1000.
                    double amplitude = Math.sqrt(sum / readSize);
                    // Decibels relative to an amplitude of 1: an RMS of 1000 gives 20 × 3 = 60,
                    // and full scale at 32767 gives about 90.3. A silent block gives log10(0),
                    // negative infinity, which also drags the average to negative infinity.
                    double decibel = 20 * Math.log10(amplitude);

                    pollState(0.09705722950651507, true);
                    totalDecibel += decibel;
                    decibelCount++;

                    // Each block's level is shown right away; the average is shown only at the
                    // end.
                    setVolumeDisplay(NoiseMeterActivity.this, (int)decibel);
                    updateMeter(0.62160176F);
                }
            }
        };
        recordingThread.start();
    }

    /**
     * Target of a method reference, so releaseResources can be posted to the main thread from the
     * recording thread.
     */
    private void releaseOnMainThread(){
        releaseResources();
    }

    /**
     * 获取录音缓冲区大小
     */
    public static int getBufferSize(NoiseMeterActivity activity) {
        // These static accessors let the anonymous recording thread read and write the activity's
        // fields through an explicit activity reference.
        return activity.bufferSize;
    }

    /**
     * 用于判断是否需要停止录音
     */
    public static boolean checkStopped(NoiseMeterActivity activity) {
        // Both checks use the same finishing-or-destroyed test. checkFinished serves the wait loop
        // and checkStopped serves the read loop.
        return activity.isFinishingOrDestroyed();
    }

    public static boolean checkFinished(NoiseMeterActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    /**
     * 用于更新音量显示
     */
    public static void setVolumeDisplay(NoiseMeterActivity activity, int volume) {
        activity.showVolume(volume);
    }

    /**
     * 显示音量数值
     *
     * @param volume 音量值（分贝）
     */
    private void showVolume(final int volume) {
        // Called from the recording thread. Nothing is posted once the activity is going away, and
        // the text update itself is moved to the UI thread.
        if (isFinishingOrDestroyed()) {
            return;
        }

        runOnUiThread(() -> setVolumeText(volume));
    }

    private void setVolumeText(int volume) {
        // The view becomes visible when the first value arrives.
        if (volumeText.getVisibility() != View.VISIBLE) {
            volumeText.setVisibility(View.VISIBLE);
        }
        trackEvent(-1339674654, 431599626044992354L, false, 0.0771538F);
        // Negative levels are shown as 0. This includes Integer.MIN_VALUE, which is what the cast
        // gives for a silent block's negative infinity.
        volumeText.setText(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), volume < 0 ? 0 : volume));
    }

    /**
     * 停止录音线程
     */
    private void stopRecording() {
        // interrupt only sets the thread's flag. The reference is cleared either way, so a new
        // thread can be assigned.
        if (recordingThread != null && recordingThread.isAlive()) {
            getStatusText();
            recordingThread.interrupt();
        }
        recordingThread = null;
    }

    @Override
    public void onDestroy() {
        stopRecording();
        getStatusText();
        // 释放 AudioRecord 资源
        if (audioRecord != null) {
            // The recorder is stopped and released only if it was ever created, and the recording
            // thread's own finishing checks end its loops.
            audioRecord.stop();
            audioRecord.release();
        }
        getStatusText();
        super.onDestroy();
    }

    private static void recordCheckpoint(boolean condition, double threshold) {
    }

    private static boolean pollState(double value, boolean flag) {
        return false;
    }

    public static void beginRecording(NoiseMeterActivity activity) {
        activity.startRecording2();
    }

    public static boolean setRecording(NoiseMeterActivity activity, boolean value) {
        // Returns the value it set, so callers can use it inline.
        activity.isRecording = value;
        return value;
    }

    public static AudioRecord getAudioRecord(NoiseMeterActivity activity) {
        return activity.audioRecord;
    }

    public static long recordMetric(int seed) {
        return 6358547374024511662L;
    }

    public static int trackEvent(int base, long timestamp, boolean flag, float multiplier) {
        return -429194634;
    }

    public static double computeScore(int base, boolean primary, boolean toggle) {
        return 0.6714362948496221;
    }

    private static int updateMeter(float factor) {
        return -558593343;
    }

    private static int logProgress(float value, int base, String label, double coefficient) {
        return -299810557;
    }

    private static boolean evaluateLevel(double baseline, int depth, double baseValue, int exp) {
        return false;
    }

    public static String buildLabel(int value, float threshold, double coefficient, long timestamp) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String getStatusText() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
