/*
 * Holds a callback name, package name, integer timestamp and option string as plain public fields.
 */
package com.lannorel.lekanxiangshua;

public class CallbackRecord {
    public static long computeHash(String s, String t) {
        return 1214417546339169043L;
    }

    public String callback;
    public String pkgName;
    public int timestamp;
    public String opt;
}
