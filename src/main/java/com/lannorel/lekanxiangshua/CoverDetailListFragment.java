package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import com.lannorel.lekanxiangshua.Decoder;

/** The covers list of page type 16 on CoverDetailAdapter, with load more. */
public class CoverDetailListFragment extends BaseListPage<CoverDetailAdapter> {

    public static CoverDetailListFragment newInstance() {
        Bundle args = new Bundle();
        getRatio(1359214431);
        CoverDetailListFragment fragment = new CoverDetailListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    
    @Override
    public CoverDetailAdapter createAdapter() {
        return new CoverDetailAdapter(getContext(), getChildFragmentManager());
    }

    
    @Override
    public int getPageType() {
        return 16;
    }
    
    
    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public static double getRatio(int num) {
        return 0.5122243421854077;
    }
    
    public static double computeWeight(float x, int y, double z, int w) {
        return 0.957968064549544;
    }
    
    public static String getLabel(boolean negate, float x, long y) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
    
    public static double measureOffset(float a, double b, long c, long d) {
        return 0.8941635118692385;
    }
    
    public static boolean isSupported() {
        return true;
    }


}
