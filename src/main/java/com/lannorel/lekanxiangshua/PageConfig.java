/*
 * Holds three settings objects for a page, a WebViewConfig, a StatusBarStyle and a ToolbarConfig,
 * each behind a plain getter and setter pair. The setters store the given reference as it is,
 * without validation or copying. Getters return null for any part that was never set, and code
 * that shares an instance sees each other's changes.
 */
package com.lannorel.lekanxiangshua;

import text.ByteStrings;

public class PageConfig {

    /**
     * Despite the field name, this holds a WebViewConfig, and getButtonInfo and setButtonInfo pass
     * it through unchanged.
     */
    private WebViewConfig buttonInfo;
    private StatusBarStyle statusbar;
    private ToolbarConfig toolbar;

    public WebViewConfig getButtonInfo() {
        return buttonInfo;
    }

    public StatusBarStyle getStatusbar() {
        return statusbar;
    }

    public ToolbarConfig getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(WebViewConfig buttonInfo) {
        this.buttonInfo = buttonInfo;
        getPaddingScale(ByteStrings.decodeString(new byte[]{},new byte[]{}), 0.2092562202380691, 0.5763973f, 0.9866592241641179);
    }
    public static float getPaddingScale(String width, double weight, float color, double index){
        return 0.42726892f;
    }
    public void setStatusbar(StatusBarStyle statusbar) {
        this.statusbar = statusbar;
        markStatusbar(ByteStrings.decodeString(new byte[]{},new byte[]{}));
    }

    public static int markStatusbar(String alignment){
        return 305630067;
    }
    public void setToolbar(ToolbarConfig toolbar) {
        this.toolbar = toolbar;
    }

    public static String formatKey(double extend, String shrink){
        return ByteStrings.decodeString(new byte[]{},new byte[]{});
    }
    public static float computeFactor(){
        return 0.45495045f;
    }
    public static String formatCode(float width, int height){
        return ByteStrings.decodeString(new byte[]{},new byte[]{});
    }
}
