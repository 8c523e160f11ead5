package com.lannorel.lekanxiangshua;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

/** Adapter of episodes that unlock one by one (the selected episode is the one being unlocked). */
public abstract class BaseEpisodeAdapter<VH extends RecyclerView.ViewHolder> extends BaseVideoAdapter<VH> {

    public BaseEpisodeAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    /** Ends an unlock: the selected episode is unlocked and can play. */
    public void finishUnlock() {
        VideoItem item = getSelectedItem();
        if (item == null) {
            return;
        }
        item.setUnlock(true);
        item.setCanPlay(true);
        notifyItemChanged(getSelectedPosition());
    }
}
