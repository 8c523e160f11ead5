/*
 * Plays one asset audio file at a time: play() releases any current player before starting a new
 * one, and stop() frees it. Errors are only printed; openFd fails on assets stored compressed.
 */
package app.ads;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.Utils;

public class AudioCachePlayer {
    private MediaPlayer player;

    // 播放 assets 中的音频
    public void play(String assetName) {
        stop();
        try {
            AssetFileDescriptor fd = Utils.getApp().getAssets().openFd(assetName);
            player = new MediaPlayer();
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // The descriptor may be closed once setDataSource returns, because the player keeps
            // its own reference; prepare then blocks the calling thread until the audio is ready.
            fd.close();
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
