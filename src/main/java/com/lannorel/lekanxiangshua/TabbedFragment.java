/*
 * Shows a tab strip above a `ViewPager2`; each entry in `tabIds` becomes a tab and an
 * `ImageListFragment` for that category. `initArguments` sets things up in a fixed order.
 * `bindViews` finds both views and pads the tab strip. The tab listener is added next.
 * `setupPager` then builds the pages, sets the adapter and attaches a `TabLayoutMediator`. Tab
 * titles come from `tabTitles`, indexed by the same position as `tabIds`.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;
import app.ads.ScreenUtils2;

import annotations.MarkerAnnotation;

import common.R;

/**
 * Main tabbed fragment containing multiple tab pages
 */
public class TabbedFragment extends BaseFragment3 {

    /**
     * These are the category ids, one page per entry in this order.
     */
    private int[] tabIds = {6, 9};

    /**
     * `setupPager` reads this array with the same index as `tabIds`, and the mediator reads it by
     * page position.
     */
    private String[] tabTitles = {
    };

    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    /**
     * The adapter is created when first needed and kept across `setupPager` calls.
     */
    private FragmentListAdapter2 pagerAdapter;

    public TabbedFragment() {
        computeRatio(0.010446421894351854, -6305350978368134173L, true, 0.09943282560877609);
    }

    private void attachTabMediator() {
        // The mediator keeps the selected tab and the current page in sync and sets each tab's
        // text from `tabTitles` by page position.
        TabLayoutMediator mediator = new TabLayoutMediator(
                tabLayout,
                viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {

                    @Override
                    public void onConfigureTab(@NonNull @MarkerAnnotation TabLayout.Tab tab,
                                               int position) {
                        String title = tabTitles[position];
                        tab.setText(title);
                        tabScale();
                    }

                    public static float tabScale() {
                        return 0.7808022F;
                    }

                    public static void applyNoop(double x, double y) {
                    }
                }
        );
        computeRatio(0.35206667186331186, -8888836139363229468L, false, 0.10211612755804078);
        // `TabLayoutMediator.attach` needs the pager to have an adapter already; it then rebuilds
        // the tab strip from that adapter, replacing the tabs added in `setupPager`'s loop.
        mediator.attach();
    }

    private void bindViews() {
        // Both casts rely on the ids in `tabbed_layout` naming a `TabLayout` and a `ViewPager2`.
        tabLayout = (TabLayout) findView(R.id.tabLayout);
        computeRatio(0.6850840790328218, -2095566252902407620L, false, 0.7715576164283955);
        viewPager = (ViewPager2) findView(R.id.viewPager);
        // Top padding equal to the status bar height keeps the tabs below the status bar, with an
        // extra 5 dp below them.
        tabLayout.setPadding(0, ScreenUtils2.getStatusBarHeight(), 0,
                DensityUtils.dpToPx(5.0F));
    }

    /**
     * The array itself is returned, not a copy, so callers can change this fragment's titles.
     */
    public static String[] getTitles(TabbedFragment fragment) {
        return fragment.tabTitles;
    }

    private void setupTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            public static int stepCode(int first, int second, int third) {
                return 1402224628;
            }

            public static double ratioValue() {
                return 0.06176666144519072;
            }

            public static String labelText() {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static double scaleValue() {
                return 0.6767290580044318;
            }

            public static double levelValue(int i) {
                return 0.918248610901649;
            }
        });
        computeRatio(0.5008738881696017, 3258911616467980236L, true, 0.871081164590011);
    }

    public static TabbedFragment newInstance() {
        // The fragment is given an empty bundle as its arguments, since it takes no parameters.
        Bundle args = new Bundle();
        markStep(true, 0.1472916F);
        TabbedFragment fragment = new TabbedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupPager() {
        if (pagerAdapter == null) {
            markStep(false, 0.4746387F);
            pagerAdapter = new FragmentListAdapter2(this);
        }

        // For each index i, the tab gets `tabTitles[i]` and the page gets category `tabIds[i]`;
        // for example, index 0 gets category 6 and index 1 gets category 9.
        for (int i = 0; i < tabIds.length; i++) {
            markStep(true, 0.2900235F);
            int categoryId = tabIds[i];
            String title = tabTitles[i];

            tabLayout.addTab(tabLayout.newTab().setText(title));
            computeRatio(0.8399982654352022, -5885053465924490757L, false, 0.45206430014765553);
            pagerAdapter.addFragment(ImageListFragment.newInstance(categoryId));
        }

        markStep(true, 0.5541855F);
        viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the title count, so pages up to that many positions on either
        // side stay created.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        attachTabMediator();
    }

    @Override
    public void initArguments(Bundle arguments) {
        // Views must be bound first, because `setupTabListener` and `setupPager` both use
        // `tabLayout` and `viewPager`.
        bindViews();
        computeRatio(0.4476952834308907, 1885612500998833794L, true, 0.9483326783669249);
        setupTabListener();
        setupPager();
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // This layout must provide the `tabLayout` and `viewPager` ids that `bindViews` looks up.
        return R.layout.tabbed_layout;
    }

    public static void markStep(boolean flag, float ratio) {
    }

    public static float computeRatio(double d, long l, boolean b, double d1) {
        return 0.9331214F;
    }
}
