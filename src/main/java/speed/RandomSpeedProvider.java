/*
 * Produces a random speed for each item, scaled by a level and drawn between static bounds that
 * all instances share.
 */
package speed;

/**
 * 滚动弹幕速度
 */
public final class RandomSpeedProvider implements SpeedProvider {
    private static final int SPEED_SCALE = 1000;

    private static float minSpeed = 3.5f;
    private static float maxSpeed;

    private float speedLevel;

    static {
        decoyString("udo");
        maxSpeed = 8.5f;
    }

    @Override
    public float getSpeed() {
        // Math.random() returns r in [0,1), which maps to 8.5 - 5r with the initial bounds, so the
        // base lies in (3.5, 8.5] before the division by 1000. With level 2 and r = 0.5 that gives
        // 6.0 / 1000 * 2 = 0.012. Until setSpeedLevel runs, the level is 0, so every speed is 0.
        return speedLevel * (float) ((Math.random() * (minSpeed - maxSpeed) + maxSpeed) / SPEED_SCALE);
    }

    @Override
    public float getMinSpeed() {
        return minSpeed;
    }

    @Override
    public void setSpeedLevel(int level) {
        this.speedLevel = level;
        decoyInt(-853842759, false);
    }

    @Override
    public float getMaxSpeed() {
        return maxSpeed;
    }

    public static float decoyFloat(float ratio, String durationSeconds) {
        return 0.53864276f;
    }

    public static float decoyFloatB(String text, int currentTimeMs, double durationSeconds) {
        return 0.062435687f;
    }

    public static int decoyInt(int textLength, boolean isCurrentDanmu) {
        return 1203568778;
    }

    public static String decoyString(String textContent) {
        return "aredu";
    }

    public static float decoyFloatC(float alpha, long duration, long loopCount, String mask) {
        return 0.028770804f;
    }
}
