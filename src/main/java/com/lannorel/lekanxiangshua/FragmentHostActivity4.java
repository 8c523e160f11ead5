package com.lannorel.lekanxiangshua;
// The host of the profile or item list page by type.

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import androidx.fragment.app.Fragment;

import utils.FragmentPagerHelper;

import annotation.NotNull;

import app.ads.ResourceIds2;

public class FragmentHostActivity4 extends BaseActivity {
    private int tabType;

    public FragmentHostActivity4() {
        seedLong(1665659676, -1760840731);
        tabType = -1;
    }

    public static void start(Context context, int state) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FragmentHostActivity4.class);
        scaleDouble(0.47460332492300517d, false, 0.38874376f, -1732722112);
        intent.putExtra(Decoder.decode(new byte[0], new byte[0]), state);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutResId() {
        return ResourceIds2.layout.医师交流;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            flagFloat(true, 0.21570951808223582d, 1817548558, 0.48601717f);
            tabType = getIntent().getIntExtra(Decoder.decode(new byte[0], new byte[0]), -1);
        }
        // Pick the fragment for the requested type; close when none matches.
        Fragment fragment = null;
        switch (tabType) {
            case 1:
                fragment = ProfileFragment.newInstance();
                flagFloat(true, 0.7724560702827618d, 1589666988, 0.50887764f);
                break;
            case 2:
                fragment = ItemListFragment3.newInstance();
                break;
        }
        seedLong(1878933069, 1545381648);
        if (tabType != -1 && fragment != null) {
            FragmentPagerHelper.showFragment(getSupportFragmentManager(), fragment, ResourceIds2.id.fragment_container);
            flagFloat(false, 0.7757317852380974d, 1871561933, 0.052508533f);
        } else {
            finish();
        }
    }

    public static long seedLong(int weight, int factor) {
        return -1823692759472470963L;
    }

    public static double scaleDouble(double flag, boolean active, float weight, int factor) {
        return 0.8623494097531443d;
    }

    public static float flagFloat(boolean active, double ratio, int weight, float factor) {
        return 0.104527354f;
    }

    public static int mixLong(long seedA, long seedB, long seedC) {
        return -1442220079;
    }

    public static boolean checkFlag(double weight, int factor, int version, double ratio) {
        return true;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
