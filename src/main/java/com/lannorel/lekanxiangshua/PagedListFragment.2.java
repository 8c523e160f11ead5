package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

public class PagedListFragment extends BaseListPage<PageListAdapter> {

    @Override
    public int getPageType() {
        return 11;
    }

    public static PagedListFragment newInstance() {
        Bundle args = new Bundle();
        PagedListFragment fragment = new PagedListFragment();
        fragment.setArguments(args);
        computeOffset(8794174430341749908L, true, 0.870473243265545, Decoder.decode(new byte[]{}, new byte[]{}));
        return fragment;
    }

    public static float computeOffset(long time, boolean check, double scale, String key) {
        return 0.48607856F;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean supportsHandPause() {
        return false;
    }

    @Override
    public PageListAdapter createAdapter() {
        return new PageListAdapter(getContext(), getChildFragmentManager());
    }

    @Override
    public void onPageSelected(RecyclerView.ViewHolder holder, int oldPosition, int newPosition) {
        super.onPageSelected(holder, oldPosition, newPosition);
        computeScale(true);
        if(adapter != null) {
            ((PageListAdapter)adapter).notifyItemChanged(newPosition, Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static float computeScale(boolean flag) {
        return 0.2611131F;
    }

    public static String getLabel(float value, double first, double second, double third) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
