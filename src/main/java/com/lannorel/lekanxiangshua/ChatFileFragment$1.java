/*
 * Static helpers that each return a fixed value and ignore any arguments: isSupported is always
 * true, checkFlags always false.
 */
package com.lannorel.lekanxiangshua;

public class ChatFileFragment$1{
    public static boolean isSupported(){
        return true;
    }

    public static boolean checkFlags(double value, String text, boolean flag, float factor){
        return false;
    }

    public static double getScale(float factor){
        return 0.7882110429139335;
    }

    public static int getMaxCount() {
        return -707140308;
    }
}
