/*
 * Holds the status bar settings of an owning PageConfig: the light, dark and penetrable flags and
 * a colour string. isDark reports true whenever light is off, and setDark(true) also clears light,
 * so dark generally overrides light. setLight(true) does not clear the stored dark flag.
 */
package com.lannorel.lekanxiangshua;

import codec.StringDecoder;

public class StatusBarStyle {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final PageConfig outer;
    private boolean isLight;
    private boolean isDark;
    private boolean isPenetrable;
    private String statusbarColor;

    public StatusBarStyle(PageConfig pageConfig) {
        this.outer = pageConfig;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    /**
     * When light is off, returns true whatever isDark holds, so with both flags false it reports
     * dark. Only with light on is the stored isDark returned.
     */
    public boolean isDark() {
        if (!isLight) {
            return true;
        }
        buildLabel(0.45583745062586056, false, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        return isDark;
    }

    public boolean isLight() {
        return isLight;
    }

    public boolean isPenetrable() {
        return isPenetrable;
    }

    /**
     * setDark(true) clears light. setDark(false) leaves light unchanged and only stores the dark
     * flag.
     */
    public void setDark(boolean dark) {
        if (dark) {
            clearDarkMode();
            this.isLight = false;
        }
        this.isDark = dark;
    }

    public void setLight(boolean light) {
        this.isLight = light;
    }

    public void setPenetrable(boolean penetrable) {
        this.isPenetrable = penetrable;
        buildLabel(0.00996384208165213, true, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        formatColor(0.30286306f, 0.9675397f, 6750076545682777512L);
    }

    public static String formatColor(float a, float b, long c) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void clearDarkMode() {
    }

    public static long computeToken(int n, float a, String s) {
        return 7242404082376127573L;
    }

    public static String buildLabel(double a, boolean b, String s, boolean c) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
