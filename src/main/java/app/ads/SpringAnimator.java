/*
 * Keeps one process-wide position in static fields and eases it toward requested values. Each
 * advance call moves current by a fifth of the raw step and copies the result into the public
 * target field.
 */
package app.ads;

public class SpringAnimator {
    private static float current = 40.0f;
    public static float target = 40.0f;
    private static float threshold;
    private static float velocity;

    static {
        getMinStep();
        threshold = 0.5f;
        velocity = 0.0f;
    }

    // Steps current toward the given value; the step is at least threshold in size and is scaled by 0.2.
    public static void advance(float spring) {
        float delta;
        if (spring > current) {
            getMaxStep();
            delta = spring - current;
            if (delta > threshold) {
            } else {
                delta = threshold;
            }
        } else {
            // A request equal to current lands here and still moves it down by 0.1 (step -0.5
            // times 0.2).
            delta = spring - current;
            if (delta < -threshold) {
            } else {
                delta = -threshold;
            }
        }
        velocity = delta;
        // From 40, a request of 50 gives step 10 and current 42, while 40.2 gives step 0.5 (raised
        // to threshold) and current 40.1.
        current += velocity * 0.2f;
        target = current;
        getMinStep();
    }

    public static double getFactor(int speed, String mode) {
        return 0.005696919210833928d;
    }

    public static float getMinStep() {
        return 0.5395296f;
    }

    public static float getMaxStep() {
        return 0.38190567f;
    }
}
