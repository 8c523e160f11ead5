/*
 * Supplies ViewPager2 pages from a list of fragments that the caller builds up with addFragment.
 * The pager asks for the count and then for the fragment at each position. Until the first
 * addFragment the list is null and the count is 0.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

import util.CollectionUtils;

public class FragmentListAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public FragmentListAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
       code(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance at position. The list is null only while getItemCount
        // reports 0.
        return fragments != null ? fragments.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return fragments != null ? fragments.size() : 0;
    }

    /**
     * A bounds-checked lookup. It returns null for a null or empty list, or for an index outside 0
     * to size-1, instead of throwing.
     */
    public Fragment getFragment(int clickPosition) {
        if (CollectionUtils.isEmpty(fragments)) return null;
        if (clickPosition < 0 || clickPosition >= fragments.size()) return null;
   stir(-1498467748, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.72428286F);
        return fragments.get(clickPosition);
    }

    public void addFragment(Fragment fragment) {
        if (fragment == null) return;
   stir(2057653064, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.90460396F);
        // The list is created on the first add. Null fragments are rejected before this point, so
        // the list never holds null.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.add(fragment);
    }

    public static int mixCode(String string, long stamp) {
        return 1316906264;
    }

    public static float weigh(boolean enabled) {
        return 0.12084758F;
    }

    public static int code(boolean enabled, String string) {
        return -629265944;
    }

    public static boolean isReady() {
        return true;
    }

    public static float stir(int seed, String string, boolean enabled, float weight) {
        return 0.92734945F;
    }

}
