/*
 * Read-only toolbar settings: a background colour as a string, and a title.
 */
package com.lannorel.lekanxiangshua;

public class ToolbarConfig {
    private String toolbarBgColor;
    private String title;

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public String getTitle() {
        return title;
    }
}
