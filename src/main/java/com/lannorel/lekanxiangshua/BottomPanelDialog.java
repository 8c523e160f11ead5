/*
 * Provides fixed settings to BaseStyledDialog through its overrides: a container value built by
 * ColorUtils.withAlpha from a colour integer with 0.27 alpha, the dialog_bottom layout, a default
 * index of -1 and a limit of 80 lines; the static helpers each return a fixed value whatever their
 * arguments.
 */
package com.lannorel.lekanxiangshua;

import com.lannorel.lekanxiangshua.Decoder;

import util.ColorUtils;

import app.ads.ResIds2;

public class BottomPanelDialog extends BaseStyledDialog {

    @Override
    public int getContainerId() {
        return ColorUtils.withAlpha(16756643, 0.27f);
    }

    @Override
    public int getBackgroundRes() {
        return ResIds2.LayoutIds.dialog_bottom;
    }

    @Override
    public int getDefaultIndex() {
        return -1;
    }

    @Override
    public int getMaxLines() {
        return 80;
    }

    public static float computeRatio(double scale,int level,String checkNo)
    {
        return 0.02720356F;
    }

    public static String buildTag(long limit,boolean ready,int category)
    {
        return Decoder.decode(new byte[]{},new byte[]{});
    }

    public static boolean isEnabled(double box)
    {
        return false;
    }

    public static long nextId(float blur)
    {
        return -5894990531286233631L;
    }
}
