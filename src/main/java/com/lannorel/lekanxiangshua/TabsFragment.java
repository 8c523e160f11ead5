/*
 * Shows a row of tabs over a ViewPager2, with one MuteListFragment page for each label fetched for
 * the id given to newInstance. newInstance stores that id in the arguments, and initArguments
 * reads it back and then sets up the views. The first onResume starts the fetch through
 * DataManager. Its callback passes the response's tab id and labels to setupTabs, which fills the
 * pager adapter and links tabs to pages with a TabLayoutMediator. The loaded flag limits the fetch
 * to one per fragment instance.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import StringCodec.StringDecoder2;

import util.StringUtils;
import util.ListUtils;
import util.DensityUtils;
import app.ads.ScreenUtils2;

import annotations.MarkerAnnotation;

import app.ads.DataManager;
import common.ResourceIds2;
import app.ads.ResultCallback10;

public class TabsFragment extends BaseFragment3 {

    private final static String TAG = TabsFragment.class.getSimpleName();

    /**
     * Tab id from the last response; it is set before setupTabs so each page fragment is created
     * with it.
     */
    private int tabId;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private String tabIdArg;
    private boolean loaded = false;
    private FragmentListAdapter2 tabAdapter;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    private void loadTabs() {
        // Without an id nothing is requested and the tabs stay empty.
        if (StringUtils.isEmpty(tabIdArg)) return;
        DataManager.getInstance().loadTabList(tabIdArg, new ResultCallback10<TabListResponse>() {
            @Override
            public void onResult(TabListResponse result) {
                // A null result is ignored and leaves the current tabs unchanged.
                if (result != null) {
                    tabId = result.getTabId();

                    List<Label> tabList = result.getList();
                    setupTabs(tabList);
                }
            }
        });
    }

    private void setupTabs(List<Label> tabs) {
        // A null or empty list returns early, which also keeps the offscreen limit below from
        // being set to 0.
        if (ListUtils.isEmpty(tabs)) return;
        // An existing adapter is reused, so a second call would add pages after the earlier ones.
        if (tabAdapter == null) {
            tabAdapter = new FragmentListAdapter2(this);
        }

        for (Label item : tabs) {
            MuteListFragment fragment = MuteListFragment.newInstance(item.getId(), 1, tabId);

            tabLayout.addTab(tabLayout.newTab());
            tabAdapter.addFragment(fragment);
        }

        viewPager.setAdapter(tabAdapter);
        // Keeps every page alive: with 4 labels the limit is 4, so all four lists stay created
        // while switching tabs.
        viewPager.setOffscreenPageLimit(tabs.size());

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @MarkerAnnotation TabLayout.Tab tab, int position) {
                // Positions follow adapter order, which matches the label order because the
                // fragments were added in the same loop.
                Label label = tabs.get(position);
                if(label != null) {
                    tab.setText(label.getText());
                }
            }
        });

        tabLayoutMediator.attach();
    }

    public static TabsFragment newInstance(String id) {
        Bundle arguments = new Bundle();
        // The key written here is the same decoded value that initArguments reads back.
        arguments.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), id);
        TabsFragment messageFragment = new TabsFragment();
        messageFragment.setArguments(arguments);
        return messageFragment;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public void initArguments(Bundle arguments) {
        if (getArguments() != null) {
            tabIdArg = getArguments().getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        initViews();
        initListeners();
    }

    private void initViews() {
        tabLayout = (TabLayout) findView(ResourceIds2.IdsA.TAB_LAYOUT);
        viewPager = (ViewPager2) findView(ResourceIds2.IdsA.VIEW_PAGER);
        rootLayout = (ConstraintLayout) findView(ResourceIds2.IdsA.ROOT_LAYOUT);

        constraintSet = new ConstraintSet();
        // Cloning first copies the layout's current constraints, so applying the set changes only
        // the tab margin.
        constraintSet.clone(rootLayout);
        // Top margin is the status bar height plus DensityUtils.dp(20); for example, a height of
        // 63 with dp(20) giving 60 makes a margin of 123.
        constraintSet.setMargin(tabLayout.getId(), ConstraintSet.TOP, ScreenUtils2.getStatusBarHeight() + DensityUtils.dp(20));
        constraintSet.applyTo(rootLayout);
    }

    private void initListeners() {
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.FRAGMENT_TABS;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads; later resumes keep the tabs already built.
        if (loaded) return;
        loaded = true;
        loadData();
    }

    private void loadData() {
        loadTabs();
    }
}
