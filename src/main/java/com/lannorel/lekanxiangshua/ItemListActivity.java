/*
 * Shows a paged list screen on top of PagedListActivity. It supplies the layout, a
 * FixedCountItemAdapter, a vertical LinearLayoutManager and a 10 dp spacing decoration. Item
 * clicks are passed to ItemClickHelper with the item and its position.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder2;

import app.ads.ListResIds;

import util.DensityUtils;
import com.lannorel.lekanxiangshua.Decoder;

public class ItemListActivity extends PagedListActivity {

    /**
     * A null context returns silently, so callers need no check of their own; otherwise an
     * explicit Intent opens this screen.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }

        logEvent(-1578305432, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));

        context.startActivity(new Intent(context, ItemListActivity.class));
    }

    public static void logEvent(int p1, String p2) {
    }

    @Override
    public int getLayoutResId() {
        return ListResIds.ListLayouts.layoutId;
    }

    public boolean shouldShowEmpty() {
        return true;
    }

    public int getEmptyBackground() {
        return 0;
    }

    public void onItemClick(ListItem item, int position) {
        // ItemClickHelper receives this activity as the context; logEvent afterwards has an empty
        // body.
        ItemClickHelper.handleItemClick(this, item, position);
        logEvent(-1846318718, StringDecoder2.decodeText(new byte[]{}, new byte[]{}));
    }

    public FixedCountItemAdapter createAdapter() {
        return new FixedCountItemAdapter(ListResIds.ListLayouts.itemLayoutId);
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        // dpToPx converts 10 dp to pixels for the current screen density before the decoration
        // receives the value.
        return new SpacingItemDecoration(DensityUtils.dpToPx(10.0F), 1, false);
    }

    /**
     * These static helpers ignore their arguments and return constants or a decoded value; nothing
     * in this class calls them.
     */
    public static int mixSeedLong(long seed, float weight, String mark) {
        return -994872658;
    }

    public static int mixSeedInt(int weight, String mark, long seed) {
        return -2059868966;
    }

    public static float flagWeight(boolean active) {
        return 0.966812f;
    }

    public static int hashSeed(long seedA, long seedB, String mark) {
        return 1049909712;
    }

    public static String buildLabel(float ratio, int count, float weight, String mark) {
        return Decoder.decode(new byte[0], new byte[0]);
    }
}
