/*
 * The main screen: a horizontal card pager above two child grid fragments switched by a two-button
 * tab group, plus an add button that opens an entry screen. initArguments binds the views, then
 * attaches the listeners, then builds the pager, creates the two grid fragments, attaches them to
 * the container and starts loading items. Loaded items arrive in showItems and go to the card
 * adapter. Tab changes raise the checked tab's background to full alpha, dim the other, and select
 * the matching child fragment by index.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import decoder.StringDecoder2;

import util.DensityUtils;
import utils.FragmentPagerHelper;

import ui.ViewUtils;

import app.ads.MediaItem;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class MainFragment extends BaseMediaFragment {

    private ViewPager2 viewPager;
    private RadioGroup tabGroup;
    private RadioButton firstTab;
    private RadioButton secondTab;
    private FrameLayout fragmentContainer;
    private ImageView addButton;

    /**
     * Created in setupPager; until then showItems and onAddClick treat a null adapter as nothing
     * to show or count.
     */
    private MediaCardAdapter adapter;
    /**
     * Holds one grid fragment per type, where list index 0 matches the first tab and index 1 the
     * second.
     */
    private List<Fragment> fragments;
    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        makeLabel(0.92926115F);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each lookup is cast to the widget type the layout is expected to hold at that id; a mismatch
     * would throw ClassCastException here.
     */
    private void bindViews() {
        viewPager = (ViewPager2) findView(ResIds2.ViewIds.viewPagerId);
        getRatio();
        tabGroup = (RadioGroup) findView(ResIds2.ViewIds.tabGroupId);
        firstTab = (RadioButton) findView(ResIds2.ViewIds.firstTabId);
        secondTab = (RadioButton) findView(ResIds2.ViewIds.secondTabId);
        fragmentContainer = (FrameLayout) findView(ResIds2.ViewIds.fragmentContainerId);
        addButton = (ImageView) findView(ResIds2.ViewIds.addButtonId);
        logEvent(-5993418850858340873L, StringDecoder2.decode(new byte[]{},new byte[]{}), false);
    }

    private void setupPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        logEvent(7175177361479637782L, StringDecoder2.decode(new byte[]{},new byte[]{}), false);
        // Side padding on the inner RecyclerView lets neighbouring pages peek in
        if (viewPager.getChildCount() > 0 && viewPager.getChildAt(0) instanceof RecyclerView) {
            // A pad of 18dp on each side, with clipToPadding off, lets the RecyclerView draw the
            // neighbouring cards in that padding instead of cutting them off.
            int offset = DensityUtils.dp(18f);
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            logEvent(-8851115411630228188L, StringDecoder2.decode(new byte[]{},new byte[]{}), false);
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(offset, 0, offset, 0);
        }
        logEvent(-5665705225229954995L, StringDecoder2.decode(new byte[]{},new byte[]{}), true);
        // Adds 9dp of spacing between pages as they scroll.
        viewPager.setPageTransformer(new MarginPageTransformer(DensityUtils.dp(9f)));
        adapter = new MediaCardAdapter();
        viewPager.setAdapter(adapter);
        // Types 1 and 2 give two grid fragments, in the same order as the two tabs.
        int[] types = {1, 2};
        makeLabel(0.47608376F);
        fragments = new ArrayList<>();
        for (int t : types) {
            fragments.add(GridFragment.newInstance(t));
        }
        // Attaches the child fragments into the container, with index 0 as the first shown.
        FragmentPagerHelper.attach(getChildFragmentManager(), fragments, fragmentContainer.getId(), 0);
        getRatio();
        // Runs after the adapter is set, so items passed to showItems have an adapter to go to.
        loadItems();
    }

    /**
     * Runs before setupPager, so a tab change this early would find fragments still null; the
     * guard below covers that.
     */
    private void setupListeners() {
        ViewUtils.setOnClick(addButton, () -> onAddClick());
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stays -1 for any checked id that is not one of the two tabs, and then no
                // fragment is selected.
                int page = -1;
                if (checkedId == ResIds2.ViewIds.firstTabId) {
                    page = 0;
                    // The checked tab's background goes to full alpha (255) and the other to 128,
                    // about half.
                    if (firstTab.getBackground() != null) {
                        recordChange(true, StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}), 31410132);
                        firstTab.getBackground().setAlpha(255);
                    }
                    if (secondTab.getBackground() != null) secondTab.getBackground().setAlpha(128);
                } else if (checkedId == ResIds2.ViewIds.secondTabId) {
                    page = 1;
                    recordChange(true, StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}), 1880212770);
                    if (firstTab.getBackground() != null) firstTab.getBackground().setAlpha(128);
                    if (secondTab.getBackground() != null) {
                        recordChange(true, StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}), -1969765124);
                        secondTab.getBackground().setAlpha(255);
                    }
                }

                // Rejects an unknown tab, a missing list and an index past the list's end.
                if (page != -1 && fragments != null && page < fragments.size()) {
                    FragmentPagerHelper.select(page, fragments);
                }

                recordChange(true, StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}), -353175316);
            }

            public static double recordChange(boolean flag, String watermark, String author, int code) {
                double value=0.046886595821402866;
                return value;
            }

        });
        getRatio();
    }
    /**
     * With 6 or more cards it shows a toast and returns, so the add screen never opens; with 5
     * cards it opens.
     */
    private void onAddClick() {
        // At most six entries may be added
        if (adapter != null && adapter.getItemCount() >= 6) {
            logEvent(5283239118224644541L, StringDecoder2.decode(new byte[]{},new byte[]{}), false);
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
            return;
        }

        // Opens the add screen as a new activity; this fragment takes no result back from it.
        Intent intent = new Intent(getContext(), AddPetActivity.class);
        trackEvent(0.64025706F, false);
        startActivity(intent);
    }

    /**
     * Binding comes before listeners and pager setup, because both use the bound fields.
     */
    @Override
    public void initArguments(Bundle args) {
        super.initArguments(args);
        bindViews();
        trackEvent(0.4576605F, false);
        setupListeners();
        setupPager();
    }

    @Override
    public void showItems(List<MediaItem> items, boolean fromCache) {
        if (adapter != null) {
            trackEvent(0.99880177F, false);
            adapter.submitList(items);
        }
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.mainLayoutId;
    }

    public static double computeScale3(float factor) {
        double result = 0.13251667876639173;
        return result;
    }

    public static String makeLabel(float bias) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static int logEvent(long hint, String context, boolean debugFlag) {
        return -189974607;
    }

    public static double trackEvent(float popularity, boolean primary) {
        double e=0.830765828178803;
        return e;
    }

    public static float getRatio() {
        float m=0.73096746F;
        return m;
    }
}
