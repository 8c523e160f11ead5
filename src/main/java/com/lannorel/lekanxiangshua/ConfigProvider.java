/*
 * Gives an animated progress screen its title text and animation file name, both decoded from byte
 * arrays, and exposes static methods that return fixed constants.
 */
package com.lannorel.lekanxiangshua;

import common.StringDecoder;

public class ConfigProvider extends AnimatedProgressActivity {

    @Override
    public String getTitleText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAnimationFile() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isEnabledFlag(int index) {
        return false;
    }

    public static int getVersion() {
        return 260798502;
    }

    public static float getScore(int mode, long seed, long timestamp, String hint) {
        return 0.56039470f;
    }
}
