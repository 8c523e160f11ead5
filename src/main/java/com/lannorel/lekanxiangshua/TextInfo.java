package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/**
 * Text of a dialog config: lead text, number and unit.
 */
public class TextInfo implements Serializable {
    public String preDesc;
    public int number;
    public String unit;
}
