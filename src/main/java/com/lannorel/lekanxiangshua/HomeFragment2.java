/*
 * Home screen fragment whose single detail button opens HistoryManageActivity; newInstance creates
 * it with an empty argument bundle, and the click is bound once the base fragment calls
 * initArguments.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import strings.StringDecoder;

import ui.ClickBinder;

import app.ads.ResIds2;

public class HomeFragment2 extends BaseFragment3 {
    
    public static HomeFragment2 newInstance() {
        Bundle args = new Bundle();
        alwaysTrue(StringDecoder.decode(new byte[]{}, new byte[]{}), -7452636808299567325L, -584250336,
                0.46863271576629895);
        HomeFragment2 fragment = new HomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // The click starts HistoryManageActivity from the hosting activity obtained through
        // getActivity.
        ClickBinder.bindClick(findView(ResIds2.ViewIds.detailButton), () -> openDetail());
        alwaysTrue(StringDecoder.decode(new byte[]{}, new byte[]{}), 6238485365383598982L, 1929059216,
                0.028620409643904);
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragmentHome;
    }

    
    private void openDetail() {
        startActivity(new Intent(getActivity(), HistoryManageActivity.class));
    }

    /**
     * fixedRatio, fixedCount and alwaysTrue return constants whatever their arguments; only
     * alwaysTrue is called, and its result is unused.
     */
    public static float fixedRatio(double count, String name, boolean success, String msg) {
        return 0.94106245f;
    }

    
    public static int fixedCount(int count) {
        return 1417129610;
    }

    public static boolean alwaysTrue(String desc, long count, int resNum, double point) {
        return true;
    }
}
