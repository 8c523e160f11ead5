/*
 * RecyclerView holder that passes selection changes to a BaseSelectorView delegate and reports
 * swipe state from that delegate's swiping flag.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ToggleViewHolder extends RecyclerView.ViewHolder implements SwipeStateProvider {

    public BaseSelectorView<?> delegate;
    public ToggleViewHolder(BaseSelectorView<?> delegate, View view) {
        super(view);
        this.delegate = delegate;
    }

    @Override
    public void onSelectedChanged(boolean isCurrentlyActive) {
        // The delegate is dereferenced without a null check here, so it must be set before the
        // selection changes.
        delegate.onRefreshStateChanged(isCurrentlyActive);

        stamp(578966461, 1358920946769604311L, 0.8517094F, -6264692742797144421L);
    }

    @Override
    public boolean isSwiped() {
        // A null delegate reads as not swiping.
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
}
