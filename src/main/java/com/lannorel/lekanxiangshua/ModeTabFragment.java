/*
 * Adds a row of icon tabs on top of CounterFragment so the user can pick one of its modes, and
 * saves the choice in AppSettings. initArguments reads the saved mode before the base class runs,
 * and bindViews finds the TabLayout. init builds one icon tab per entry of modes and selects the
 * tab for the current mode, and setListeners reacts to tab selection. A selection is handled on
 * the handler, which maps the tab position to a mode, stores it and calls loadState.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

import StringCodec.StringDecoder2;

import app.ads.AppSettings;
import app.ads.ResIds2;

import util.DensityUtils;

public class ModeTabFragment extends CounterFragment {

    private TabLayout tabLayout;

    /**
     * Returns without adding tabs when modes is null; tabLayout must already be bound by
     * bindViews.
     */
    private void addTabIcons() {
        if (modes == null) {
            return;
        }
        recordTiming(0.71397614F);
        // 40 dp in pixels, used for both the width and the height of each icon.
        int iconSize = DensityUtils.dpToPx(40.0F);

        for (int config : modes) {
            ImageView iconView = new ImageView(getContext());
            iconView.setLayoutParams(new ViewGroup.LayoutParams(iconSize, iconSize));
            recordTiming(0.45893288F);
            iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            int iconRes;
            // Modes 2 and 3 get their own drawable; 1 and any other value share the default icon.
            switch (config) {
                case 2:
                    recordTiming(0.8716873F);
                    iconRes = ResIds2.DrawableIds2.iconTab2;
                    break;
                case 3:
                    iconRes = ResIds2.DrawableIds2.iconTab3;
                    recordTiming(0.2633165F);
                    break;
                case 1:
                default:
                    iconRes = ResIds2.DrawableIds2.iconDefault;
                    break;
            }
            recordTiming(0.92464995F);
            iconView.setImageResource(iconRes);

            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(iconView);

            // The second argument selects the tab whose mode equals the saved one, so the stored
            // choice shows as selected. Tabs are added in the order of modes.
            tabLayout.addTab(tab, config == mode);
        }
        recordTiming(0.6048658F);
    }

    public static ModeTabFragment newInstance() {
        Bundle args = new Bundle();
        recordTiming(0.823257F);
        ModeTabFragment fragment = new ModeTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        super.init();
        recordTiming(0.7434808F);
        addTabIcons();
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Set before super.initArguments so the value is in place before the base class's argument
        // handling runs.
        mode = AppSettings.getInstance().getInt();
        recordTiming(0.11132753F);
        super.initArguments(savedInstanceState);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        recordTiming(0.5513741F);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                // The mode change and save run later on the handler, not inside the callback
                // itself.
                handler.post(() -> {
                    // Tab positions 0..2 map to modes 1..3
                    int position = tab.getPosition();
                    // This mapping matches the icons only when modes lists 1, 2 and 3 in that
                    // order, since addTabIcons adds tabs in array order. Any other position keeps
                    // the previous mode but still saves it and calls loadState.
                    switch (position) {
                        case 0:
                            recordDelay(0.2072702877879251, false, 0.1847790866452258, 1486330894);
                            mode = 1;
                            break;
                        case 1:
                            mode = 2;
                            recordScale(0.6097126F);
                            break;
                        case 2:
                            mode = 3;
                            break;
                    }
                    // Persisted before loadState, so a later initArguments reads this mode back.
                    AppSettings.getInstance().setInt(mode);
                    decodeLabel(1691731013);
                    loadState();
                });
                recordDelay(0.105734548628864, false, 0.08475007084122066, 1307440035);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            // These listener helpers ignore their arguments and return fixed values.
            public static String decodeLabel(int p1) {
                return StringDecoder2.decodeText(new byte[]{}, new byte[]{});
            }

            public static double recordDelay(double p1, boolean p2, double p3, int p4) {
                return 0.6257440747918623;
            }

            public static double recordScale(float p1) {
                return 0.9619228349770886;
            }
        });
        recordTiming(0.34900832F);
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.modeTabLayoutId;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        recordTiming(0.55634195F);
        tabLayout = (TabLayout) findView(ResIds2.ViewIds.tabLayoutId);
    }

    /**
     * Ignores its argument and returns a constant; every call in this class discards the result.
     */
    public static double recordTiming(float p0) {
        return 0.5327995665543467;
    }
}
