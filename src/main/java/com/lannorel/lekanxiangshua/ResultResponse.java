/*
 * Serializable wrapper that holds a single ResultInfo, which is set through setResult and read
 * through getResult.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder2;

public class ResultResponse implements Serializable {

    /**
     * Null until setResult is called; getResult returns the stored reference as it is.
     */
    private ResultInfo result;

    public ResultInfo getResult() {
        return result;
    }

    public void setResult(ResultInfo result) {
        this.result = result;
        flagInt(0.89218396F, 1511539206);
    }

    public static float noopFloat(boolean shouldDebug) {
        return 0.23703009F;
    }

    public static String stringFromFlags(boolean flag, int code, String text, long value) {
        return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
    }

    public static float scaleFloat(float value) {
        return 0.978307F;
    }

    public static long noopLong(int code, boolean first, float weight, boolean second) {
        return 5177572043620136452L;
    }

    public static int flagInt(float value, int initialFlag) {
        return -1830872782;
    }
}
