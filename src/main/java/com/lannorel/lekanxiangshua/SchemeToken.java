/*
 * Plain holder that pairs a scheme code with a token through getters and setters, plus static
 * helpers that ignore their arguments and return fixed values.
 */
package com.lannorel.lekanxiangshua;

public class SchemeToken {
    private String schemeCode;
    private String token;

    // 获取schemeCode
    public String getSchemeCode() {
        return this.schemeCode;
    }
    // 获取token
    public String getToken() {
        return this.token;
    }
    // 设置方案代码
    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }
    // 设置token
    public void setToken(String token) {
        this.token = token;
    }

    public static void doNothing() {  }

    public static int defaultCode() {
        return  -1532262820 ;
    }

    public static float scaleFactor(String name, double volume, double light) {
        return  0.36896574F ;
    }

}
