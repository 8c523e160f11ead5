/*
 * Listener that adds a single update hook to RewardAdListener; scale ignores its arguments and
 * returns a fixed value.
 */
package app.ads;

import codec.StringDecoder2;

public interface Updatable extends RewardAdListener {

    void update();

    static double scale(String label, long base, String value2, double input) {
        return 0.5403367715036658;
    }

    static String text(long multiplier, int modulus, boolean enabled, float scale) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
