/*
 * Serializable list entry with two strings and two int flags, so it can be a Serializable extra.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ListItem implements Serializable {
    public String data;
    public String text;
	public int isVideo;
    public int able;

    public static boolean isEnabled(final boolean loginRequired) {
        return true;
    }
}
