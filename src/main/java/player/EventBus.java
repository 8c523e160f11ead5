package player;

/**
 * 列表播放器回调中传出的播放器实例
 */
public interface EventBus {
}
