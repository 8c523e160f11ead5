/*
 * A list fragment configured as type 2, with the titleRes drawable as its icon. newInstance
 * creates it with an empty argument bundle.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import app.ads.ResIds2;

public class SecondListFragment extends BaseListFragment {

    public static SecondListFragment newInstance() {
        Bundle args = new Bundle();
        noteInstance();
        SecondListFragment fragment = new SecondListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public int getIconRes() {
        return ResIds2.DrawableIds2.titleRes;
    }

    public static void noteInstance() {
    }
}
