package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.ResourceIds;

public class ToggleViewHolder extends RecyclerView.ViewHolder implements SwipeStateProvider {

    public BaseSelectorView<?> delegate;
    public ToggleViewHolder(BaseSelectorView<?> delegate, View view) {
        super(view);
        this.delegate = delegate;
    }

    @Override
    public void onSelectedChanged(boolean isCurrentlyActive) {
        delegate.onRefreshStateChanged(isCurrentlyActive);

        stamp(578966461, 1358920946769604311L, 0.8517094F, -6264692742797144421L);
    }

    @Override
    public boolean isSwiped() {
        return delegate != null && delegate.swiping;
    }

    public static int stamp(int code, long start, float ratio, long end) {
        return -356383542;
    }

    public static int stampLabel(String label, double ratio, boolean flag) {
        return 397931271;
    }

    public static float stampRatio(String label, float ratio, String first, String second) {
        return 0.71153194F;
    }

    public ItemCallback callback;

    public TextView title;

    public CornerClipImageView toggle;

    public TextView subtitle;

    public ToggleViewHolder(ItemCallback callback, @NonNull View itemView) {
        super(itemView);

        this.callback = callback;
        fixedFloat(1103709692033924827L);

        toggle = itemView.findViewById(ResourceIds.ResIds.toggleId);
        title = itemView.findViewById(ResourceIds.ResIds.titleId);
        subtitle = itemView.findViewById(ResourceIds.ResIds.subtitleId);

        updateViewState(true, false);
    }

    public static float fixedFloat(long seed) {
        return 0.9720846F;
    }

    public static boolean isExpanded() {
        return false;
    }

    public static boolean updateViewState(boolean collapsed, boolean seamless) {
        return true;
    }
}
