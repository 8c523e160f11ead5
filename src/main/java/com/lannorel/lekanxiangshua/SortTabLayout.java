/*
 * Two-tab strip over a ViewPager2, with a folder fragment on the first page and a grid fragment on
 * the second. setup must run first: it stores the external sort label, fills titles and fragments,
 * then links the pager. When a tab becomes active, updateTabState copies that fragment's sort
 * state into the label. applySort sends a new choice the other way, to the label and the selected
 * fragment.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import util.ListUtils;

import common.StringDecryptor4;
import app.ads.ResIds2;

public class SortTabLayout extends BaseTabLayout<String> {
    private int sortType;
    private Drawable inactiveIcon;
    private Drawable activeIcon;
    private TextView sortLabel;
    private boolean ascending;
    public SortTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public SortTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -1 matches neither sort type used here (0 or 1), so the first updateSortLabel call
        // always passes its no-change check.
        sortType = -1;
        setTabItemSize(0, 0);
        if (isInEditMode()) {
            // Editor preview only: two placeholder tabs, since setup is not called there.
            for (int index = 0; index < 2; ++index) {
                TabLayout.Tab tab = newTab();
                setupTabView(tab, index);
                addTab(tab);
            }
        }
    }

    @Override
    public void updateTabState(TabLayout.Tab tab, boolean active) {
        super.updateTabState(tab, active);
        if (active) {
            int position = tab.getPosition();
            // When there are no fragments or the fragment is not attached, fixed defaults are
            // used. They mirror the arguments in addFragments: (1, false) for the folder tab and
            // (0, true) for the grid tab.
            BaseSortFragment sortFragment = fragments.size() == 0 ? null : (BaseSortFragment) fragments.get(position);
            if (sortFragment != null && sortFragment.isAdded()) {
                updateSortLabel(sortFragment.getSortType(), sortFragment.isAscending(), sortFragment.getSortLabel());
            } else if (position == 0) {
                updateSortLabel(1, false, StringDecryptor4.decrypt(new byte[]{} ,new byte[]{}));
            } else {
                updateSortLabel(0, true, StringDecryptor4.decrypt(new byte[]{} ,new byte[]{}));
            }
        }
    }

    private void updateSortLabel(int sortType, boolean ascending, String label) {
        // Only type and direction are compared, so a new label text with an unchanged sort is not
        // shown.
        if (sortType == this.sortType && ascending == this.ascending) {
            return;
        }

        this.ascending = ascending;
        this.sortType = sortType;

        // Fields still update in edit mode, but the method returns here because sortLabel is unset
        // without setup.
        if (isInEditMode()) {
            return;
        }

        if (ascending) {
            if (activeIcon == null) {
                activeIcon = getResources().getDrawable(ResIds2.DrawableIds.TAB_ICON_ACTIVE);
                // setCompoundDrawables draws nothing for a drawable without bounds, so each icon
                // is sized once on first load and then cached.
                activeIcon.setBounds(0, 0, activeIcon.getMinimumWidth(), activeIcon.getMinimumHeight());
            }
            sortLabel.setCompoundDrawables(activeIcon, null, null, null);
        } else {
            if (inactiveIcon == null) {
                inactiveIcon = getResources().getDrawable(ResIds2.DrawableIds.TAB_ICON_INACTIVE);
                inactiveIcon.setBounds(0, 0, inactiveIcon.getMinimumWidth(), inactiveIcon.getMinimumHeight());
            }
            sortLabel.setCompoundDrawables(inactiveIcon, null, null, null);
        }
        sortLabel.setText(label);
    }

    public int getCurrSortType() {
        return sortType;
    }

    public boolean isAscending() {
        return ascending;
    }

    public void addFragments(Class directoryClass) {
        // isSortEnabled casts index 0 to VideoFolderFragment, so the folder fragment must be added
        // first.
        fragments.add(VideoFolderFragment.newInstance(directoryClass, null, false, 1));
        fragments.add(VideoGridFragment.newInstance(directoryClass, null, true, 0));
    }

    @Override
    public int getTabBackgroundRes(boolean active) {
        return active ? ResIds2.DrawableIds2.TAB_BACKGROUND : 0;
    }

    @Override
    public int getTabTextSize(boolean selected) {
        return 16;
    }

    @Override
    public int getTabTextColor(boolean selected) {
        // -1 as a packed ARGB colour is opaque white, used for the selected tab.
        return selected ? -1 : -14145751;
    }

    @Override
    public String getTabTitle(int position) {
        if (isInEditMode()) {
            // In the editor items is unset, so titles are built from the position.
            return StringDecryptor4.decrypt(new byte[]{} ,new byte[]{}) + position;
        }
        return items.get(position);
    }

    public void setup(FragmentActivity host, ViewPager2 pager, Class directoryClass, TextView sortLabel) {
        this.sortLabel = sortLabel;
        setTabMode(1);
        items = ListUtils.asList(new String[]{});
        addFragments(directoryClass);
        pager.setOffscreenPageLimit(items.size());
        setupWithActivity(host, pager);
    }

    public void applySort(int sortType, boolean ascending, String label) {
        BaseSortFragment fragment = fragments.size() == 0 ? null : (BaseSortFragment) fragments.get(getSelectedTabPosition());
        // Does nothing while the selected fragment is unattached, so the label never shows a sort
        // the fragment did not receive.
        if (fragment != null && fragment.isAdded()) {
            updateSortLabel(sortType, ascending, label);
            fragment.setSortType(sortType, ascending);
        }
    }

    public boolean isSortEnabled() {
        int currentPosition = getSelectedTabPosition();
        // Only tab 0 with an attached folder fragment can return true; the grid tab always yields
        // false.
        if (currentPosition == 0 && fragments.size() > 0) {
            VideoFolderFragment fragment = (VideoFolderFragment) fragments.get(currentPosition);
            if (fragment.isAdded()) {
                return fragment.handleBackPressed();
            }
        }
        return false;
    }
}
