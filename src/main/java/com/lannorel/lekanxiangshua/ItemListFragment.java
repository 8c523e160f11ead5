/*
 * Shows a list of RewardItem2 entries read from a bundled JSON asset chosen by a category index.
 * newInstance stores the index in the arguments. initArguments reads it back, finds the
 * RecyclerView and calls loadItems. loadItems picks the asset, parses it with Gson and attaches a
 * layout manager, 15 dp spacing and a RewardItemAdapter. Categories without an asset get an
 * adapter built from a null list.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import StringCodec.StringDecoder2;

import app.ads.FileUtils3;
import util.JsonHelper;
import common.ResourceIds;
import app.ads.StringDecryptor3;

import util.DensityUtils;
import util.StringUtils;

public class ItemListFragment extends BaseFragment3 {

    private RecyclerView recyclerView;
    /**
     * Stays 0 when the fragment has no arguments and becomes -1 when arguments exist but lack the
     * key; neither value selects an asset.
     */
    private int categoryIndex;

    public static ItemListFragment newInstance(int index) {
        Bundle args = new Bundle();
        // initArguments reads the index back with the same decoded key.
        args.putInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), index);
        ItemListFragment fragment = new ItemListFragment();
        buildKey(-8854785616751058590L, StringDecoder2.decodeText(new byte[]{}, new byte[]{}), 0.4441533F, false);
        fragment.setArguments(args);
        return fragment;
    }

    private void findRecyclerView() {
        recyclerView = (RecyclerView) findView(ResourceIds.IdsB.recyclerViewId);
        buildKey(-5790383567621618818L, StringDecoder2.decodeText(new byte[]{}, new byte[]{}), 0.75217664F, true);
    }

    private void loadItems() {
        buildKey(8138695106521638717L, StringDecoder2.decodeText(new byte[]{}, new byte[]{}), 0.8515196F, true);
        // Left null unless an asset is parsed, and passed to RewardItemAdapter as it is.
        List<RewardItem2> items = null;
        // Only categories 3 and 4 have a bundled list file
        String jsonFile = categoryIndex == 4 ? StringDecryptor3.decode(new byte[]{}, new byte[]{}) : (categoryIndex == 3 ? StringDecryptor3.decode(new byte[]{}, new byte[]{}) : null);

        buildKey(-5515648035703972216L, StringDecoder2.decodeText(new byte[]{}, new byte[]{}), 0.6777229F, false);
        // StringUtils.isEmpty guards the null case, so for categories other than 3 and 4 no asset
        // is read.
        if (!StringUtils.isEmpty(jsonFile)) {
            String json = FileUtils3.readAsset(jsonFile);
            // The anonymous subclass captures List<RewardItem2> as a full generic type so Gson can
            // build typed elements; its static methods play no part in that.
            TypeToken<List<RewardItem2>> token = new TypeToken<List<RewardItem2>>() {
                public static int hashOf(String p1, int p2, int p3) {
                    return 1934170874;
                }

                public static long mixValue(long p1, int p2, boolean p3, long p4) {
                    return 8480343271855779017L;
                }

                public static void logStep(float p1, int p2, int p3, int p4) {
                }

                public static String decodeLabel(String p1, long p2, boolean p3) {
                    return StringDecoder2.decodeText(new byte[]{}, new byte[]{});
                }

                public static double scaleValue(double p1, int p2, int p3) {
                    return 0.8296489218282241;
                }
            };
            buildKey(5460177417844670879L, StringDecoder2.decodeText(new byte[]{}, new byte[]{}), 0.63902324F, false);
            // Unchecked cast: the element type comes from the token and is not checked at runtime.
            items = (List<RewardItem2>) JsonHelper.parseJson(json, token.getType());
        }

        // Runs on every path, with or without parsed items, so the list gets its layout manager,
        // decoration and adapter either way.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        buildKey(1070250283730602637L, StringDecoder2.decodeText(new byte[]{}, new byte[]{}), 0.30836254F, false);
        // 15 dp is converted to pixels for the current density.
        recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(15.0F), 1, false));
        recyclerView.setAdapter(new RewardItemAdapter(items));
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Without arguments, categoryIndex keeps its current value.
        if (getArguments() != null) {
            buildKey(-5348243121363342939L, StringDecoder2.decodeText(new byte[]{}, new byte[]{}), 0.15804881F, true);
            categoryIndex = getArguments().getInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1);
        }

        // findRecyclerView has to precede loadItems, which dereferences recyclerView.
        findRecyclerView();
        loadItems();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.itemListLayoutId;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    /**
     * Ignores its arguments; every call returns the same decoded value, and the callers drop it.
     */
    public static String buildKey(long p1, String p2, float p3, boolean p4) {
        return StringDecoder2.decodeText(new byte[]{}, new byte[]{});
    }


}
