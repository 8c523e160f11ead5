/*
 * Fills a list with reward items, one row per RewardItem2 inflated from listItemLayout. The data
 * list goes straight to BaseListAdapter. For each row, convert writes the item's name into the
 * title view and attaches a click handler that opens RewardItemDetailActivity for that same item.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import app.ads.ResIds2;

import codec.StringDecoder2;

public class RewardItemAdapter extends BaseListAdapter<RewardItem2, ItemViewHolder> {

    public RewardItemAdapter(List<RewardItem2> data) {
        super(ResIds2.LayoutIds.listItemLayout, data);
        // The value returned here is discarded.
        formatTitle(0.8814161701366773, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.857577363532386);
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, RewardItem2 item) {
        // A null item returns before the title or click listener is set.
        if (item == null) {
            return;
        }

        isSelected(1471353055, -8571211508182301342L, 0.887262495171331, -5031592807348957528L);
        holder.setText(ResIds2.ViewIds.titleView, item.getName());
        // The anonymous listener captures item, which Java requires to be effectively final, so
        // each row opens the item it was bound with.
        holder.setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getContext() here resolves to the enclosing adapter, because
                        // View.OnClickListener declares no such method.
                        RewardItemDetailActivity.launch(getContext(), item);
                    }

                    // Like the four static methods after it, this returns a fixed value whatever
                    // its arguments, and onClick calls none of them.
                    public static boolean isEnabledFor(double saturation, boolean term) {
                        return false;
                    }

                    public static boolean checkBounds(long alpha, double saturation, boolean term, int brightness) {
                        return true;
                    }

                    public static boolean shouldLog(boolean term, String weight) {
                        return false;
                    }

                    public static boolean isRecent(long alpha, boolean term, float brightness, double highlightStrength) {
                        return false;
                    }

                    public static double computeScore(int value, double multiplier, String category) {
                        return 0.28917258714385596;
                    }
                });
    }

    /**
     * Returns the same number whatever its arguments, as the static helpers below also do.
     */
    public static double getWeight(long saturation, long a, int index, float saturation2) {
        return 0.4787813682068127;
    }

    public static boolean shouldShowDivider(float saturation, long a, float saturation2, int count) {
        return false;
    }

    public static String formatTitle(double saturation, String itemCount, double a) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Always returns false.
     */
    public static boolean isSelected(int saturation, long a, double brightness, long highlightStrength) {
        return false;
    }
}
