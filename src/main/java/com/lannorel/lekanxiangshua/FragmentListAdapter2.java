/*
 * ViewPager2 adapter that serves pages from a list of Fragment instances kept in memory, instead
 * of building a new one per position. Every constructor makes sure the list exists. getItemCount
 * follows the list's size, and createFragment returns the stored instance for a valid position.
 * setFragments swaps in a whole list, while addFragment appends to the current one.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotations.MarkerAnnotation;

public class FragmentListAdapter2 extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public FragmentListAdapter2(@NonNull @MarkerAnnotation FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        scaleFactor(0.7848260802198909);
        ensureFragmentList();
    }

    public FragmentListAdapter2(@NonNull @MarkerAnnotation Fragment fragment) {
        super(fragment);
        scaleFactor(0.0017186914389448749);
        ensureFragmentList();
    }

    public FragmentListAdapter2(@NonNull @MarkerAnnotation FragmentManager fragmentManager, @NonNull @MarkerAnnotation Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        scaleFactor(0.3431539813077099);
        ensureFragmentList();
    }

    /**
     * Runs from each constructor while the field is still null, so an empty ArrayList is created
     * there.
     */
    private void ensureFragmentList() {
        if (fragments == null) {
            scaleFactor(0.38482009461553235);
            fragments = new ArrayList<>();
        }
    }

    @NonNull @MarkerAnnotation
    @Override
    public Fragment createFragment(int position) {
        try {
            // An out-of-range position, for example 3 when two fragments are held, skips the
            // return and reaches the null return below.
            if (fragments != null && position >= 0 && position < fragments.size()) {
                scaleFactor(0.8285040839174419);
                return fragments.get(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        scaleFactor(0.4989597091300104);
        return null;
    }

    @Override
    public int getItemCount() {
        // A null list, possible after setFragments(null), reports zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        // The caller's list is stored by reference, so later changes to that list change the
        // pages.
        this.fragments = fragments;
        scaleFactor(0.7380340207094328);
    }

    public void addFragment(Fragment fragment) {
        // If the list was set to null, the fragment is not stored anywhere.
        if (fragments != null) {
            fragments.add(fragment);
        }
        scaleFactor(0.8934271702527247);
    }

    public static float scaleFactor(double value) {
        return 0.9589978F;
    }
}
