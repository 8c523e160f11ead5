package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import annotations.MarkerAnnotation;

// A pager adapter over a fragment list.
public class FragmentListAdapter3 extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public FragmentListAdapter3(@NonNull @MarkerAnnotation FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        formatLabel(false);
        if (this.fragments == null) {
            this.fragments = new ArrayList();
        }
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public Fragment createFragment(int i) {
        try {
            return this.fragments.get(i);
        } catch (Exception e) {
            recordEvent(true, true, StringDecoder2.decode(new byte[]{}, new byte[]{}), -6355607748273899284L);
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        List<Fragment> list = this.fragments;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public void addFragment(Fragment fragment) {
        List<Fragment> list = this.fragments;
        if (list != null) {
            list.add(fragment);
        }
        recordEvent(true, false, StringDecoder2.decode(new byte[]{}, new byte[]{}), -5260579334428673445L);
    }

    public static long recordEvent(boolean z, boolean z2, String str, long j) {
        return 29902620262676246L;
    }

    public static String formatLabel(boolean z) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
