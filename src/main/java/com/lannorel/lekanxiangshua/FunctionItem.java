/*
 * Serializable list entry holding a description, a head flag and an integer type. Each constructor
 * sets only some of these fields, and the others keep Java defaults: type 0, description null,
 * head false.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder2;

public class FunctionItem implements Serializable {

    /**
     * Sets only the description, so type stays 0 and isHead stays false.
     */
    public FunctionItem(String functionDesc) {

        initLabel(0.27922124F, true, 0.25513476F);

        this.functionDesc = functionDesc;
    }

    /**
     * Builds a head entry whose description stays null.
     */
    public FunctionItem(boolean isHead) {
        trackUsage(5859474987811506445L);
        this.isHead = isHead;
    }

    /**
     * The only way to set type, since the class has no setter for it.
     */
    public FunctionItem(int type, String functionDesc) {
        this.type = type;
        this.functionDesc = functionDesc;
    }

    private int type;

    public int getType() {
        return type;
    }

    /**
     * Leaves every field at its default value.
     */
    public FunctionItem() {
        initState(true, StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    private String functionDesc;

    private boolean isHead;

    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;

        computeHash(0.07890874f, StringDecoder2.decode(new byte[] {}, new byte[] {}), true, StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    public void setHead(boolean head) {
        isHead = head;
        trackUsage(3812468453870525736L);
    }

    public static String initLabel(float scale, boolean flag, float ratio) {
        return StringDecoder2.decode(new byte[] {}, new byte[] {});
    }

    public static long initState(boolean flag, String label) {
        return 9182778017294955698L;
    }

    public static float computeScale(boolean flag, long value, String label) {
        return 0.7345038F;
    }

    public static void trackUsage(long value) {}

    public static long computeHash(float scale, String label, boolean flag, String detail) {
        return 4695849561633624155L;
    }
}
