package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class TimedData implements Serializable {
    public String data;
    public int time;
    public int visible;
}
