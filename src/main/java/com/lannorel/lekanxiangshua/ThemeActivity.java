/*
 * Dialog fragment that gives BaseDialogFragment2 its theme and layout ids. It keeps the dialog
 * open when the user touches outside it.
 */
package com.lannorel.lekanxiangshua;

import app.ads.ResourceIds2;

public class ThemeActivity extends BaseDialogFragment2{
    @Override
    public int getTheme() {
        return ResourceIds2.ThemeIds.themeDefault;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.themeLayout;
    }

    public static void resetState() {
    }

    public static void logAnalytics(double first, String text, double second) {
    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }
}
