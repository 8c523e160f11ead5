/*
 * Search-style screen that configures SearchActivity2 only through overrides that return a layout
 * resource, a picker dialog, a five-column grid layout manager with its spacing decoration and
 * adapter, a result adapter with its decoration, and a white status bar color. It holds no state
 * of its own, and each factory method builds a new object every time it is called.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;

import app.ads.ResIds2;

public class IconGridActivity extends SearchActivity2 {

    public static boolean isEnabled() {
        return true;
    }

    public static void reset(int seed, int attempt) {}

    public static double toRatio(boolean within, double span, boolean summary) {
        return 0.6374626381068477;
    }

    public static float scaleFor(String stage, boolean flag, String digest, int state) {
        return 0.4551646f;
    }

    public static double computeRatio(double delta, double pivot, String tag, String prefix) {
        return 0.9375398798221513;
    }

    /**
     * Does nothing when given a null context; otherwise launches this screen with an explicit
     * intent.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        scaleFor(Decoder.decode(new byte[]{}, new byte[]{}), false,
                Decoder.decode(new byte[]{}, new byte[]{}), 998085028);
        Intent intent = new Intent(context, IconGridActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_icon_grid;
    }

    @Override
    public MessageDialog createPickerDialog() {
        return new MessageDialog(ResIds2.LayoutIds.dialog_icon_grid);
    }

    // 每行五列
    @Override
    public RecyclerView.LayoutManager createListLayout() {
        return new GridLayoutManager(this, 5);
    }

    @Override
    public ItemAdapter createResultAdapter() {
        // The result adapter is built on the activity's support fragment manager.
        return new TabsFragmentAdapter(getSupportFragmentManager());
    }

    // 17dp 的间距
    @Override
    public RecyclerView.ItemDecoration createGridDecoration() {
        // 1 + 4 gives 5, the same column count used by createListLayout.
        return new GridSpacingDecoration(DensityUtils.dpToPx(17), 1 + 4, false);
    }

    @Override
    public IconPickerAdapter createGridAdapter() {
        // A TabIndicator instance serves as the grid's IconPickerAdapter.
        return new TabIndicator();
    }

    // 10dp 间距
    @Override
    public RecyclerView.ItemDecoration createResultDecoration() {
        return new SpacingDecoration(DensityUtils.dpToPx(10), 1, false);
    }

    @Override
    public int getStatusBarColor() {
        // Gives this screen a white status bar.
        return Color.WHITE;
    }
}
