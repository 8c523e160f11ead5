/*
 * Configures a BaseListScreen as a full-screen, dialog-themed list: it supplies the theme, the
 * list layout, a ContentGroupAdapter for the rows and a vertical divider with 12 dp spacing, and
 * sets the window's status bar color.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import util.DensityUtils;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class ThemedListDialog extends BaseListScreen {

    @Override
    public int getTheme() {
        return ResIds2.ThemeIds.THEME_DIALOG;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.LIST_SCREEN;
    }

    @Override
    public BaseListAdapter createAdapter() {
        return new ContentGroupAdapter();
    }

    @Override
    public void applyStatusBarColor(Window window) {
        // Color.parseColor throws IllegalArgumentException for text it can't parse, so the decoded
        // string must be a valid color value.
        window.setStatusBarColor(Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration(
                DensityUtils.dpToPx(12.0F),
                RecyclerView.VERTICAL,
                false
        );
    }

    public static void logMetric(float value, String name, boolean flag) {}
    public static long computeSeed(long time, int count) { return 2698698252473725156L; }
    public static float measureScale(long start, long end, int count) { return 0.051718116f; }

}
