/*
 * Serializable holder that pairs a tab id with a list of Label entries through plain getters and
 * setters, so it can be passed as a Serializable extra as long as its list and labels serialize
 * too.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import codec.StringDecoder2;

public class CustomTabData implements Serializable {

    private int tabId;

    private List<Label> customList;

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<Label> getList() {
        return customList;
    }

    public int getTabId() {
        return tabId;
    }

    public void setList(List<Label> customList) {
        this.customList = customList;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
        scaleFactor(-7411841080228088991L, StringDecoder2.decode(new byte[]{}, new byte[]{}), -483767994, -192598883);
    }

    public static boolean isReady(double scale, boolean isLoading, int debugMode, boolean isBackground) {
        return true;
    }

    public static float scaleFactor(long seed, String insight, int depth, int flags) {
        return 0.14818972F;
    }
    
    public static String defaultLabel() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
