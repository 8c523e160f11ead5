/*
 * Groups shared integer codes and text constants for the ads package. The codes are plain
 * compile-time ints, and each value matches its numeric suffix. The text constants are computed
 * through `StringCodec.decode` once, during class initialization. `formatText` and `defaultText`
 * call the same decoder each time they run. `pause` has an empty body.
 */
package app.ads;

import app.codec.StringCodec;

public class AdConstants3 {

    /**
     * Returns at once; `timestamp` is not read.
     */
    public static void pause(long timestamp) {}

    /**
     * The codes are arranged in blocks that share leading digits, with the values ascending within
     * each block.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_65 = 65;
    public static final int CODE_66 = 66;

    public static final int CODE_257 = 257;
    public static final int CODE_258 = 258;

    public static final int CODE_1000 = 1000;
    public static final int CODE_1100 = 1100;
    public static final int CODE_1400 = 1400;

    public static final int CODE_2000 = 2000;
    public static final int CODE_2100 = 2100;
    public static final int CODE_2200 = 2200;
    public static final int CODE_2201 = 2201;
    public static final int CODE_2300 = 2300;
    public static final int CODE_2301 = 2301;
    public static final int CODE_2400 = 2400;

    public static final int CODE_3000 = 3000;
    public static final int CODE_3001 = 3001;
    public static final int CODE_3100 = 3100;
    public static final int CODE_3200 = 3200;
    public static final int CODE_3300 = 3300;
    public static final int CODE_3301 = 3301;
    public static final int CODE_3400 = 3400;

    public static final int CODE_5200 = 5200;
    public static final int CODE_5300 = 5300;
    public static final int CODE_5400 = 5400;
    public static final int CODE_5800 = 5800;

    public static final int CODE_8000 = 8000;
    public static final int CODE_8100 = 8100;
    public static final int CODE_8400 = 8400;

    public static final int CODE_9100 = 9100;
    public static final int CODE_9400 = 9400;

    public static final int CODE_11000 = 11000;
    public static final int CODE_11100 = 11100;
    public static final int CODE_11200 = 11200;
    public static final int CODE_11300 = 11300;
    public static final int CODE_11400 = 11400;
    public static final int CODE_11500 = 11500;
    public static final int CODE_11600 = 11600;

    public static final int CODE_12000 = 12000;
    public static final int CODE_12100 = 12100;
    public static final int CODE_12300 = 12300;
    public static final int CODE_12400 = 12400;
    public static final int CODE_12500 = 12500;

    /**
     * Each static initializer here runs once, in declaration order, when the class loads; an
     * exception thrown by `decode` would make the class fail to initialize.
     */
    public static final String TEXT_1 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_2 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_3 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_4 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_5 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_6 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_7 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_8 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_9 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_10 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_11 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_12 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_13 = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_14 = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * All three parameters are ignored, and the result comes from a fresh `decode` call each time
     * rather than from a cached constant.
     */
    public static String formatText(float value, String text, boolean enabled) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Calls `decode` on every invocation; nothing is cached between calls.
     */
    public static String defaultText() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

}
