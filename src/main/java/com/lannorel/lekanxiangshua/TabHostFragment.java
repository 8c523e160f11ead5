/*
 * Tabbed home page with one hard-coded tab: refreshData builds a single Label with id 6 and a
 * fixed text and hands the list to setItems. createFragment returns a GridFragment for the given
 * category id. The static helpers either do nothing or return fixed values.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import strings.ByteStrings;

public class TabHostFragment extends TabbedHomeFragment {

    public static TabHostFragment newInstance() {
        Bundle args = new Bundle();
        TabHostFragment fragment = new TabHostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Fragment createFragment(int categoryId) {
        // A new GridFragment is created on every call; nothing is cached here.
        return GridFragment.newInstance(categoryId);
    }

    @Override
    public void refreshData() {
        // The tab list is rebuilt from scratch on each refresh, always holding exactly one label.
        List<Label> tabList = new ArrayList<>();
        tabKey();
        Label label = new Label();
        label.setId(6);
        label.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));
        tabList.add(label);
        weightOf(-259672816);
        setItems(tabList);
    }

    public static void logTab(int index, int count, boolean selected, String name) {

    }

    public static double weightOf(int value) {
        return 0.3003003558586489;
    }

    public static void applyWeight(double weight) {

    }

    public static String tabKey() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

}
