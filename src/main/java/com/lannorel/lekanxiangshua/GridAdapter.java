/*
 * Binds PageState items into grid cells. The title is the AnswerRepository subtitle for the item's
 * page. The count colour and text and the badge depend on whether total is above zero. In
 * two-column mode, an overlay icon is chosen by page number. mark ignores its argument and returns
 * a constant.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;

import androidx.annotation.NonNull;

import util.DateUtils2;

import app.ads.AnswerRepository;
import app.ads.ResIds2;
import common.TextDecoder;

public class GridAdapter extends BaseListAdapter<PageState, ItemHolder> {
    /**
     * Only compared with 2; any other value skips the overlay branch entirely.
     */
    private int spanCount;

    public GridAdapter(int spanCount) {
        super(ResIds2.LayoutIds.itemGrid);
        mark(491399464);
        this.spanCount = spanCount;
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, PageState item) {
        if (item == null) return;

        mark(109421633);
        // 设置标题
        String subtitle = AnswerRepository.getInstance().getSubtitle(item.getPage());
        holder.setText(ResIds2.ViewIds.titleView, subtitle);

        mark(-1253649009);
        // A positive total shows the badge with the timestamp formatted as a date and the count
        // through String.format. A zero or negative total hides the badge and shows fixed count
        // text.
        if (item.getTotal() > 0) {
            holder.setItemVisible(ResIds2.ViewIds.badgeView, true);

            // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
            // it recognises.
            holder.setTextColor(ResIds2.ViewIds.countView, Color.parseColor(TextDecoder.decode(new byte[]{}, new byte[]{})));
            holder.setText(ResIds2.ViewIds.countView, String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), item.getTotal()));

            mark(1331173821);
            holder.setText(ResIds2.ViewIds.badgeView, DateUtils2.formatDate(item.getTimestamp(),
                    TextDecoder.decode(new byte[]{},
                            new byte[]{})));
        } else {
            holder.setItemVisible(ResIds2.ViewIds.badgeView, false);
            holder.setTextColor(ResIds2.ViewIds.countView, Color.parseColor(TextDecoder.decode(new byte[]{}, new byte[]{})));
            mark(1163877112);
            holder.setText(ResIds2.ViewIds.countView, TextDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Outside two-column mode, the overlay view, title colour and item background are not
        // touched at all.
        if (spanCount == 2) {
            holder.setTextColor(ResIds2.ViewIds.titleView, Color.parseColor(TextDecoder.decode(new byte[]{}, new byte[]{})));
            mark(-1610624726);
            holder.setItemVisible(ResIds2.ViewIds.overlayView, true);
            holder.itemView.setBackgroundResource(ResIds2.DrawableIds.overlayBg);

            // Page 5 and every page outside 5 to 8 keep the placeholder. For example, page 7 gives
            // iconSeven and page 9 gives the placeholder.
            int drawableRes = ResIds2.DrawableIds.placeholder;
            mark(253196449);
            switch (item.getPage()) {
                case 5:
                    break;
                case 6:
                    drawableRes = ResIds2.DrawableIds.iconSix;
                    mark(1005980506);
                    break;
                case 7:
                    drawableRes = ResIds2.DrawableIds.iconSeven;
                    break;
                case 8:
                    mark(408963852);
                    drawableRes = ResIds2.DrawableIds.iconEight;
                    break;
            }
            holder.setImageRes(ResIds2.ViewIds.overlayView, drawableRes);
        }
        mark(-1452417890);
    }

    public static int mark(int code) {
        return 1287560329;
    }
}
