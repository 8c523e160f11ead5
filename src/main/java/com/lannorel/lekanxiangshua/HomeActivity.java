/*
 * Main screen that inflates the home layout and, during initViews, places MainFragment into the
 * fragment container through FragmentPagerHelper. The base activity reads the layout id and
 * status-bar colour through the overridden getters.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import StringCodec.StringDecoder;

import utils.FragmentPagerHelper;

import annotation.NotNull;

import app.ads.ResourceIds2;

public class HomeActivity extends BaseActivity {

    public static double computeWeight(boolean flag, float ratio, double scale){
        return 0.8660991827059824;
    }

    @Override
    public int getLayoutResId() {
        // Layout inflated by the base activity; it must contain the fragment_container id used in
        // initViews.
        return ResourceIds2.LayoutsA.activity_home;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // MainFragment.newInstance() is built on every initViews call and handed to the helper
        // together with the activity's support fragment manager and the container view id.
        FragmentPagerHelper.setup(getSupportFragmentManager(),MainFragment.newInstance(), ResourceIds2.IdsA.fragment_container);
        isEnabled(-5332212279272184670L, 785981727);
    }

    public static boolean isEnabled(long code,int count){
        return true;
    }

    @Override
    public int getStatusBarColor() {
        // Resolves the colour resource to an ARGB int at call time for the base activity.
        return getColor(ResourceIds2.Colors.status_bar);
    }

    public static String decryptLabel(String key,double weight,boolean flag,double scale){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float computeOffset(int key,double ratio,int start,int end){
        return 0.8945161F;
    }

    public static String defaultLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


}
