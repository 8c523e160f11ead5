package app.ads;

import android.media.MediaRecorder;

/**
 * Records the microphone into a file path; reports failures as a message.
 */
public class AudioRecorder2 {

    public interface MessageListener {
        void onMessage(String msg);
    }

    private MediaRecorder recorder;
    private boolean recording;

    public boolean isRecording() {
        return recording;
    }

    public void startRecording(String path, MessageListener listener) {
        if (recording) {
            return;
        }
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            recording = true;
        } catch (Exception e) {
            release();
            if (listener != null) {
                listener.onMessage(String.valueOf(e.getMessage()));
            }
        }
    }

    public void stopRecording() {
        if (recorder != null && recording) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // stop() throws when nothing was recorded; the file is then empty
            }
        }
        release();
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        recording = false;
    }
}
