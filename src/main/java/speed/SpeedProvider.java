package speed;

/**
 * 滚动弹幕速度接口
 */
public interface SpeedProvider {

    static long decoyLong(boolean flag, double value, String text, long seed) {
        return 8114141045633767848L;
    }

    /**
     * 获取速度
     *
     * @return 速度
     */
    float getSpeed();

    /**
     * 获取最大速度
     *
     * @return 速度
     */
    float getMaxSpeed();

    /**
     * 获取最小速度
     *
     * @return 速度
     */
    float getMinSpeed();

    /**
     * 设置弹幕速度等级
     *
     * @param level 速度等级
     */
    void setSpeedLevel(int level);
}
