/*
 * Hosts two child list fragments behind a RadioGroup. newInstance stores a topLevel flag in the
 * arguments, and onCreate reads it back. initArguments finds the group, installs the
 * checked-change listener and builds the fragment list. FragmentPagerHelper binds that list into
 * the container through the child fragment manager with index 0 first, and each tab change selects
 * a fragment by index. The topLevel flag is what isInsetSupported reports. weightOf ignores its
 * argument and returns a constant.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import annotation.NotNull;

import codec.StringDecoder;

import app.ads.ResourceIds2;

import utils.FragmentPagerHelper;

/**
 * Tab容器Fragment
 * 包含两个子Fragment，通过RadioGroup切换显示不同的Fragment
 */
public class MainTabFragment extends BaseFragment3 {

    private RadioGroup tabGroup;
    private boolean topLevel;
    
    // Fragment实例列表
    private List<Fragment> fragments;

    /**
     * The key written here must equal the key read in onCreate for the flag to survive.
     */
    public static MainTabFragment newInstance(boolean topLevel) {
        Bundle args = new Bundle();
        weightOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        args.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), topLevel);
        MainTabFragment fragment = new MainTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without arguments topLevel stays false, so isInsetSupported reports false.
        if (getArguments() != null) {
            topLevel = getArguments()
                    .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.Layouts.mainTabLayout;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // findViews must run first because setupListeners dereferences tabGroup.
        findViews();
        weightOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setupListeners();
        initFragments();
    }

    private void findViews() {
        tabGroup = (RadioGroup) findView(ResourceIds2.Ids.tabRadioGroup);
    }

    private void setupListeners() {
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // tabOne maps to index 0 and tabTwo to index 1. Any other id switches nothing.
                if (checkedId == ResourceIds2.Ids.tabOne) {
                    prepare();
                    switchTo(0);
                } else if (checkedId == ResourceIds2.Ids.tabTwo) {
                    switchTo(1);
                }
                label(5118870011581086109L, 0.1617391589554379, 0.5278399F);
            }

            public static long seed() {
                return -5068574641967317558L;
            }

            public static void prepare() {}

            public static String label(long first, double weight, float scale) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    /**
     * 根据tab索引切换对应的Fragment
     */
    private void switchTo(int index) {
        FragmentPagerHelper.select(index, fragments);
    }

    /**
     * 初始化所有Fragment
     */
    private void initFragments() {
        // The list is reused across calls, and clear() drops earlier instances, so each call
        // leaves exactly two new fragments.
        if (fragments == null) {
            weightOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fragments = new ArrayList<>();
        }
        fragments.clear();
        
        // 添加两个Fragment
        fragments.add(FirstListFragment.newInstance());
        fragments.add(SecondListFragment.newInstance());
        weightOf(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // getChildFragmentManager throws IllegalStateException when the fragment is not attached,
        // so binding happens only once it is added.
        if (isAdded()) {
            FragmentPagerHelper.bind(getChildFragmentManager(), fragments, ResourceIds2.Ids.fragmentContainer, 0);
        }
    }

    /**
     * Reports the topLevel flag taken from the arguments.
     */
    @Override
    public boolean isInsetSupported() {
        return topLevel;
    }

    public static double weightOf(String text) {
        return 0.9566064410296069;
    }
}
