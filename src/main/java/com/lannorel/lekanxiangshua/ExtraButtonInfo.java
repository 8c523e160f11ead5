/*
 * Serializable pair of public text and data strings for an extra button.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ExtraButtonInfo implements Serializable {
    public String data;
    public String text;
}
