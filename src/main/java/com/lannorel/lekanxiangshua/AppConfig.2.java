package com.lannorel.lekanxiangshua;

import java.util.List;

public class AppConfig {
    public int wechat;
    public AdditionalInfo additional;
    @Deprecated
    public int todayVideoTime;
    public BindInfo bind;
    public List<ListItem> list;

    public static void noOp(long l, long l1) {}

    public static boolean alwaysTrue() {
        return true;
    }
}
