/*
 * A Gson-mapped data object pairing a multiple value with its code, read from JSON by field name.
 */
package com.lannorel.lekanxiangshua;

import com.google.gson.annotations.SerializedName;

import com.lannorel.lekanxiangshua.Decoder;

public class MultipleInfo {
    public int multiple;
    /**
     * The JSON key multiplecode is mapped onto multipleCode here; the multiple field is matched by
     * its own name.
     */
    @SerializedName("multiplecode")
    public String multipleCode;

    public static int getMultipleCount(long paramLong)
    {
        return 1490611002;
    }

    public static double parseMultiple(String paramString)//DOUBLE
    {
        return 0.6310899897670121;
    }

    public static String getMultipleLabel(long paramLong)
    {
        return Decoder.decodeString(new byte[]{}, new byte[]{});
    }

    public static boolean isMultipleValid(float paramFloat, String paramString, long paramLong, int paramInt)//BOOLEAN
    {
        return false;
    }
}
