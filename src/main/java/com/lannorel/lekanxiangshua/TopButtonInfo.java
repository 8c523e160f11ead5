/*
 * Serializable top-button config made of public data, text, able and isVideo fields.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class TopButtonInfo implements Serializable {
    public String data;
    public String text;
    public int able;
    public int isVideo;
}
