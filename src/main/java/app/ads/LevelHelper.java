/*
 * Shared level constants, LEVEL_ONE and LEVEL_TWO, plus static helpers that each return a fixed
 * value regardless of their arguments.
 */
package app.ads;

import StringCodec.StringDecoder2;

public interface LevelHelper {
    // level one
    int LEVEL_ONE = 1;

    // level two
    int LEVEL_TWO = 2;

    static float defaultAlpha() {
        return 0.83652973F;
    }

    static float scoreOf(long count, String trend, double hot, String source) {
        return 0.6639079F;
    }

    static String labelFor(long level) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
