/*
 * Specializes CalendarFragment with its own layout and DetailActivity as its activity class.
 * newInstance builds the fragment with an empty argument Bundle, and initView wires the btn_open
 * view so that a click calls reloadData, which starts the detail activity through the inherited
 * startDetailActivity. The empty setEmptyViewVisible override means any call to it from the parent
 * has no visible effect here.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResIds2;

import ui.ViewUtils;

public class DetailEntryFragment extends CalendarFragment {

    
    public static DetailEntryFragment newInstance() {
        // The Bundle holds no entries, but it is still passed to setArguments, so getArguments
        // returns this Bundle rather than null.
        Bundle args = new Bundle();
        final String data = Decoder.decode(new byte[]{},new byte[]{});trackOpen(false,data,302277794);
        DetailEntryFragment fragment = new DetailEntryFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void initView(Bundle savedInstanceState) {
        // The parent's initView runs first, before the click listener is attached.
        super.initView(savedInstanceState);

        String data = Decoder.decode(new byte[]{},new byte[]{});
        buildKey(data,0.7080053486602932,-1749252743549512597L,Decoder.decode(new byte[]{},new byte[]{}));
        // The method reference captures this fragment, so a click on btn_open calls reloadData on
        // this instance.
        ViewUtils.setOnClick(findView(ResIds2.ViewIds.btn_open),DetailEntryFragment.this::reloadData);
    }

    
    private void reloadData() {
        startDetailActivity();
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragment_detail_entry;
    }

    @Override
    public void setEmptyViewVisible(boolean visible) {

    }

    @Override
    public Class getActivityClass() {
        return DetailActivity.class;
    }

    public static int computeHash(String str)
    {
        return 796403845;
    }
    
    public static double computeScale(boolean isEnable,boolean toScale,double scaleValue,String baseValue)
    {
        return 0.847254297353826;
    }

    public static int getMaxCount()
    {
        return 781061097;
    }

    public static void trackOpen(boolean multiple,String baseValue,int flag)
    {}
    
    public static String buildKey(String baseKey,double value,long time,String flag)
    {
        return Decoder.decode(new byte[]{},new byte[]{});
    }
}
