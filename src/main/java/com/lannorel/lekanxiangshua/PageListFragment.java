package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.lannorel.lekanxiangshua.Decoder;

// The paged video list (page type 11).
public class PageListFragment extends BaseListPage<VideoListAdapter> {

    @Override
    public int getPageType() {
        return 11;
    }

    public static PageListFragment newInstance() {
        Bundle args = new Bundle();
        PageListFragment fragment = new PageListFragment();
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
    public VideoListAdapter createAdapter() {
        return new VideoListAdapter(getContext(), getChildFragmentManager());
    }

    @Override
    public void onPageSelected(RecyclerView.ViewHolder holder, int oldPosition, int newPosition) {
        super.onPageSelected(holder, oldPosition, newPosition);
        computeScale(true);
        if(adapter != null) {
            adapter.notifyItemChanged(newPosition, Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static float computeScale(boolean flag) {
        return 0.2611131F;
    }

    public static String getLabel(float value, double first, double second, double third) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
