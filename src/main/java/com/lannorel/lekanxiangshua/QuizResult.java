/*
 * Serializable holder for one ResultData value, which can be replaced through its setter and read
 * through its getter; two static helpers return fixed values and ignore their arguments.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class QuizResult implements Serializable {

    /**
     * Starts as null and stays null until setResult is called.
     */
    private ResultData result;

    /**
     * 获取结果
     * @return 结果
     */
    public ResultData getResult()
    {
        return result;
    }

    /**
     * 设置结果
     * @param result 结果
     */
    public void setResult(ResultData result)
    {
        this.result = result;
    }

    public static boolean dummyFlag(double value, int code)
    {
        return false;
    }

    public static long dummyStamp()
    {
        return 3178643023959267916L;
    }
}
