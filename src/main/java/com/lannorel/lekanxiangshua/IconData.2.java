package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class IconData implements Serializable {

    public String iconUrl;

    public static double computeRatio(boolean flag) {
        return 0.5227274686078175;
    }
}
