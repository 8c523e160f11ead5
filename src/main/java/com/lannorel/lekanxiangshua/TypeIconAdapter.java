/*
 * MediaCardAdapter subclass that picks a drawable for each chapter type and turns the badge off.
 */
package com.lannorel.lekanxiangshua;

import app.ads.ResIds2;

public class TypeIconAdapter extends MediaCardAdapter {


    @Override
    public int backgroundForType(int chapterType) {
        // Chapter type 2 maps to alternateIcon. Type 1 and every other value keep defaultIcon.
        int backgroundType = ResIds2.DrawableIds2.defaultIcon;

        switch (chapterType) {
            case 1:
                logEvent(false, -2420222280191621274L);
                backgroundType = ResIds2.DrawableIds2.defaultIcon;
                break;

            case 2:
                backgroundType = ResIds2.DrawableIds2.alternateIcon;
                break;

        }

        logEvent(true, -7418447235646494576L);
        return backgroundType;
    }

    @Override
    public boolean shouldShowBadge() {
        // Returns false, so this adapter never asks for a badge.
        return false;
    }


    public static void logEvent(boolean isEnabled, long timestamp) {}

    public static float noopFloat(boolean isEnabled) {
        return 0.9120322F;
    }

    public static boolean noopBoolean(long key, boolean flag) {
        return false;
    }

}
