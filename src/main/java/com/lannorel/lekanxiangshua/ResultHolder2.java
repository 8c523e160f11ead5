/*
 * A serializable wrapper holding one GoodsInfo, set and read through a plain setter and getter.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ResultHolder2 implements Serializable {
    /**
     * Serializing the holder also serializes this object, so it fails with
     * NotSerializableException unless GoodsInfo is serializable.
     */
    private GoodsInfo result;

    public void setResult(GoodsInfo result)
    {
        this.result=result;
        refreshState();
    }
    public GoodsInfo getResult()
    {
        return this.result;
    }

    public static boolean refreshState()
    {
       return false;
    }

    public static boolean checkCode(int ver)
    {
        return false;
    }

    public static int getCode()
    {
        return 264479662;
    }

    public static void logNote(String info)
    {

    }
}
