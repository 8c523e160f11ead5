/*
 * Fills in the drawable resource ids that PermissionRequestFragment asks for through its
 * overridden getters. These cover the icon, the confirm button background and two separate cancel
 * backgrounds. The static helpers ignore their arguments and return fixed values.
 */
package com.lannorel.lekanxiangshua;

import app.ads.ResIds2;

public class PermissionStyleFragment extends PermissionRequestFragment {
    @Override
    public int getIconRes() {
        return ResIds2.DrawableIds2.permission_icon;
    }

    @Override
    public int getConfirmBgRes() {
        return ResIds2.DrawableIds2.permission_confirm_bg;
    }

    @Override
    public int getCancelBgRes() {
        return ResIds2.DrawableIds2.permission_cancel_bg;
    }

    @Override
    public int getCancelBgRes2() {
        // A different drawable from getCancelBgRes, so each of the two cancel-background getters
        // returns its own id.
        return ResIds2.DrawableIds2.permission_cancel_bg_alt;
    }

    public static boolean isStyleEnabled(int i) {
        return false;
    }

    public static double styleRatio(float f, double d, int i, long l) {
        return 0.7859137416469795;
    }

    public static long styleToken(int i) {
        return -6865878909680427316L;
    }

    public static boolean matchesStyle(String s) {
        return true;
    }

    public static double defaultRatio() {
        return 0.47419576173921907;
    }
}
