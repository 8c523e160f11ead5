/*
 * Plays one sound at a time through a single shared AsyncPlayer, which does the playback work on
 * its own thread. LazySingleton creates the instance on the first getInstance call. Its
 * AudioAttributes are built once with media usage and reused for every play.
 */
package app.ads;

import android.content.Context;
import android.media.AsyncPlayer;
import android.media.AudioAttributes;
import android.net.Uri;

import app.strings.StringDecoder;

/**
 * 声音播放器。
 * 采用 AsyncPlayer 异步播放，避免主线程阻塞。
 */
public class SoundPlayer {

    private final AsyncPlayer player;
    private final AudioAttributes attributes;

        public static String getChannelName(long seed, float prob) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }



    private static final LazySingleton<SoundPlayer> INSTANCE = new LazySingleton<SoundPlayer>() {
        @Override
        public SoundPlayer create() {
            return new SoundPlayer();
        }

        public static boolean isPlaying(float vol, boolean loop) {
            return false;
        }
    };

    public static SoundPlayer getInstance() {
        return INSTANCE.get();
    }



    private SoundPlayer() {
        getChannelName(2968998083511134598L, 0.6800269f);
        player = new AsyncPlayer(StringDecryptor.decrypt(new byte[0], new byte[0]));
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        builder.setUsage(AudioAttributes.USAGE_MEDIA);
        attributes = builder.build();
        getChannelName(4640662906644590325L, 0.84106237f);
    }

    // 停止当前播放并异步播放指定音频
    public void play(Context context, Uri uri) {
        // A null context or uri makes the call do nothing. Calling stop() before play() ends any
        // sound that is still queued or playing, so a new request replaces the old one instead of
        // overlapping it.
        if (context != null && uri != null && player != null) {
            getChannelName(-1157830631652968133L, 0.38551962f);
            player.stop();
            // The false argument plays the sound once instead of looping it.
            player.play(context, uri, false, attributes);
        }
    }
}
