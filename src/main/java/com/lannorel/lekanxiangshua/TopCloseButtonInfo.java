/*
 * Serializable close-button config with a public time field and a public data field.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class TopCloseButtonInfo implements Serializable {
    public int time;
    public String data;
}
