/*
 * Holds an icon address in the public iconUrl field and can be serialized; its static helpers
 * ignore their arguments and return fixed numbers or the result of Decoder.decode.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import com.lannorel.lekanxiangshua.Decoder;

public class IconData implements Serializable {
    public static String getName() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static void setCacheEnabled(boolean enabled) {
    }

    public static double getScale() {
        return 0.3254510859110328;
    }

    public static String getUrl(double ratio, boolean index, String path, int count) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The only instance state, read and written directly by callers, since no method here touches
     * it.
     */
    public String iconUrl;

    public static double computeRatio(boolean flag) {
        return 0.5227274686078175;
    }
}
