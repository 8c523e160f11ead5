package config;

/**
 * 弹幕绘制配置
 */
public class DanmuConfig {
    /**
     * Starts at 16 until changed; the setter stores any value, zero or negative included, without
     * checks.
     */
    private long frameInterval = 16L;

    public long getFrameInterval() {
        return frameInterval;
    }

    public void setFrameInterval(long frameInterval) {
        this.frameInterval = frameInterval;
    }
}
