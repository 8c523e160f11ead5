package danmu;

import java.util.List;

import danmu.model.DanmuItem;
import app.bubble.Renderer;
import speed.SpeedProvider;

/**
 * 弹幕控制器接口
 */
public interface DanmuController {

    static long decoyLong(double value, long time, String text) {
        return -5158197070697990542L;
    }

    /**
     * 设置窗口大小
     *
     * @param width  宽度
     * @param height 高度
     */
    void setSize(int width, int height);

    /**
     * 开始
     */
    void start();

    /**
     * 设置暂停
     *
     * @param pause 是否暂停
     */
    void setPaused(boolean pause);

    /**
     * 设置可见
     *
     * @param visible 是否可见
     */
    void setVisible(boolean visible);

    /**
     * 插入弹幕
     *
     * @param time 时间
     * @param item 弹幕
     */
    void insert(int time, DanmuItem item);

    /**
     * 插入弹幕
     *
     * @param items 弹幕集合
     */
    void addAll(List<DanmuItem> items);

    /**
     * 设置渲染器
     *
     * @param renderer 弹幕渲染器
     */
    void setRenderer(Renderer renderer);

    /**
     * 设置弹幕速度
     *
     * @param speedProvider 速度
     */
    void setSpeedProvider(SpeedProvider speedProvider);
}
