/*
 * Groups static helpers and two sets of named int constants. Modes holds the values 1 through 5,
 * and StatusCodes holds -2, -1, 0, 1, 2, 3 and 100. Every helper returns a fixed result whatever
 * its arguments: the boolean checks return true and the text methods return a decoded string.
 */
package app.ads;

import app.strings.StringDecoder;

public interface Helpers {
    static void apply(float factor, boolean flag) {
    }

    static boolean isAllowed(int descrType, float confidence) {
        return true;
    }

    static String describe(long guideId, float confidence) {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    interface Modes {
        int MODE_THREE = 3;
        int MODE_FOUR = 4;
        int MODE_FIVE = 5;
        int MODE_ONE = 1;
        int MODE_TWO = 2;

        static void dispatch(int mode, double metric, String sourceTag, int batchIndex) {
        }
    }

    /**
     * Interface fields are implicitly public static final, so these codes are compile-time
     * constants and can be used as switch case labels.
     */
    interface StatusCodes {
        int CODE_ONE = 1;
        int CODE_MINUS_TWO = -2;
        int CODE_TWO = 2;
        int CODE_HUNDRED = 100;
        int CODE_MINUS_ONE = -1;
        int CODE_THREE = 3;
        int CODE_ZERO = 0;

        static boolean isInRange(String key, double threshold, double delta) {
            return true;
        }

        static boolean isSatisfied(float requested, boolean async, double timeout, float singleThreshold) {
            return true;
        }

        static float scoreText(String key) {
            return 0.08250475f;
        }

        static float getThreshold() {
            return 0.49952662f;
        }

        static boolean isMatch(String key, boolean secondary, String text, float confidence) {
            return true;
        }
    }
}
