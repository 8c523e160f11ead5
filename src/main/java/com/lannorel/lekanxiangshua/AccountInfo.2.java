package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    public static double computeRatio(double a, double b) {
        return 0.4027563739387713;
    }

    public static boolean checkFlag(boolean input, float threshold) {
        return false;
    }

    public static void reset() {
    }

    public static boolean isEnabled(double value) {
        return true;
    }

    public String accountDesc;
    public int visible;
}
