package player;

/**
 * 列表播放器回调中传出的播放器实例
 */
public interface EventBus {

    /** Length of the source in seconds, 0 until it is prepared. */
    float getDuration();

    /** Moves playback to the given second of the source. */
    void seekTo(int seconds);

    void setLooping(boolean looping);
}
