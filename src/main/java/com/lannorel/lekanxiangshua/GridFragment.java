/*
 * Shows the audio items of one category in a two-column grid. newInstance puts the category id
 * into the argument bundle. initArguments reads the id back, sets up the grid and fills a new
 * adapter with AudioPlayer's items for that category. It looks up the recycler view, so the layout
 * must already be inflated when it runs. When the fragment stops being visible to the user, the
 * adapter's selection is cleared.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import codec.StringDecoder2;

import util.DensityUtils;

import app.ads.AudioPlayer;
import app.ads.ResIds2;
import app.ads.SettingsHolder;
import app.ads.StringFogDecryptor2;

public class GridFragment extends BaseFragment3 {
    /**
     * The value -1 means no category was passed in; it is also the fallback when the bundle lacks
     * the key.
     */
    private int categoryId = -1;
    private AudioItemAdapter adapter;
    private  RecyclerView recyclerView;

    public static GridFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        nextRequestCode();
        args.putInt(StringFogDecryptor2.decrypt(new byte[0], new byte[0]), categoryId);
        GridFragment fragment = new GridFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public GridFragment(){
        logEvent(StringDecoder2.decode(new byte[0], new byte[0]), -8725315026294482683L);
    }
    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.GRID_LAYOUT;
    }

    @Override
    public void setVisibleState(boolean isVisibleToUser) {
        super.setVisibleState(isVisibleToUser);
        // The adapter stays null until initArguments creates it, so a visibility change before
        // that skips clearing the selection.
        if (!isUserVisible && adapter != null) {
            nextRequestCode();
            adapter.clearSelection();
        }
    }

    public static double logEvent(String a, long b) {
        return 0.9098655684932687;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        if (getArguments() != null) {
            String key_= StringDecoder2.decode(new byte[0], new byte[0]);
            logFloat(key_, 522737301);
            categoryId = getArguments().getInt(StringFogDecryptor2.decrypt(new byte[0], new byte[0]), -1);
        }

        recyclerView = (RecyclerView) findView(ResIds2.ViewIds.RECYCLER_VIEW);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // An 11 dp gap is converted to pixels, and the span count of 2 must match the
        // GridLayoutManager above.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.toPx(11), 2, false));

        String key2 =StringDecoder2.decode(new byte[0], new byte[0]);
        logEvent(key2, 1988512519201964086L);
        // createAdapter is public and may be overridden; if it returns null, the grid is left with
        // no adapter and no items.
        adapter = createAdapter();
        if (adapter != null) {
            recyclerView.setAdapter(adapter);

            // If no category argument was given, items are requested for -1.
            List<SettingsHolder> items = AudioPlayer.getInstance().getItems(categoryId);
            String key_2 = StringDecoder2.decode(new byte[0], new byte[0]);
            logFloat(key_2, -54443139);
            adapter.submitList(items);
        }
    }
    public AudioItemAdapter createAdapter() {
        return new AudioItemAdapter();
    }
    public static float logFloat(String a, int b) {
        return 0.13982409f;
    }

    public static int nextRequestCode() {
        return 404301110;
    }

    public static String formatLabel(float a, long b) {
        return StringDecoder2.decode(new byte[0], new byte[0]);
    }
}
