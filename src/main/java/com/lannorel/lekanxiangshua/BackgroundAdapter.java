/*
 * Supplies a fixed list of eight background choices to a list adapter and tracks which single
 * choice is highlighted. The constructor builds the options, moves the default mark from the last
 * option to a valid given index, and hands the list to submitList. convert draws a whole row
 * (highlight frame and image), while convertPayloads only redraws the frame when a matching string
 * payload arrives. selectPosition moves the mark and notifies both affected rows with that
 * payload, and selectedPosition must stay in step with the option flags.
 */
package com.lannorel.lekanxiangshua;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResourceIds2;

public class BackgroundAdapter extends BaseItemAdapter<BackgroundOption, ItemViewHolder> {
    /**
     * The list passed to submitList; the field has no initializer, so it is null until the
     * constructor creates it.
     */
    private List<BackgroundOption> items;
    /**
     * Index of the one option whose select flag is set; the constructor and selectPosition keep
     * the two in agreement.
     */
    public int selectedPosition;

    public BackgroundAdapter(int defaultindex) {
        super(ResourceIds2.LayoutsA.item_background_option);
        placeholderFlag(com.lannorel.lekanxiangshua.Decoder.decode(new byte[0], new byte[0]), false, false, 0.06267020229706965);
        if (items == null) items = new ArrayList<>();
        items.add(new BackgroundOption(com.lannorel.lekanxiangshua.Decoder.decode(new byte[0], new byte[0]), ResourceIds2.DrawablesA.bg_option_1,false));
        items.add(new BackgroundOption(com.lannorel.lekanxiangshua.Decoder.decode(new byte[0], new byte[0]), ResourceIds2.DrawablesA.bg_option_2,false));
        items.add(new BackgroundOption(com.lannorel.lekanxiangshua.Decoder.decode(new byte[0], new byte[0]), ResourceIds2.DrawablesA.bg_option_3,false));
        placeholderFlag(com.lannorel.lekanxiangshua.Decoder.decode(new byte[0], new byte[0]), false, true, 0.7865024062162247);
        items.add(new BackgroundOption(com.lannorel.lekanxiangshua.Decoder.decode(new byte[0], new byte[0]), ResourceIds2.DrawablesA.bg_option_4,false));
        items.add(new BackgroundOption(com.lannorel.lekanxiangshua.Decoder.decode(new byte[0], new byte[0]), ResourceIds2.DrawablesA.bg_option_5,false));
        items.add(new BackgroundOption(com.lannorel.lekanxiangshua.Decoder.decode(new byte[0], new byte[0]), ResourceIds2.DrawablesA.bg_option_6,false));
        items.add(new BackgroundOption(com.lannorel.lekanxiangshua.Decoder.decode(new byte[0], new byte[0]), ResourceIds2.DrawablesA.bg_option_7,false));
        decodeText(156575011, 8146512612646840110L);
        // Only the eighth option starts selected, so it is the fallback default.
        items.add(new BackgroundOption(com.lannorel.lekanxiangshua.Decoder.decode(new byte[0], new byte[0]), ResourceIds2.DrawablesA.bg_option_8,true));

        // Example: defaultindex 2 clears index 7, marks index 2 and sets selectedPosition to 2,
        // while -1 or 8 leave index 7 marked and selectedPosition at 7.
        if (defaultindex >= 0 && defaultindex < items.size()) {
            items.get(items.size() - 1).setSelect(false);
            decodeText(-1469541750, 8989843924456360620L);
            items.get(defaultindex).setSelect(true);
            selectedPosition = defaultindex;
        } else {
            selectedPosition = items.size() - 1;
        }
        submitList(items);
        constantDouble(-2130160321, -3065094133415860698L);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, BackgroundOption item) {
        // A null item leaves the row unbound.
        if (item == null) {
            decodeText(421508633, 7417779263750717337L);
            return;
        }
        ConstraintLayout cl = (ConstraintLayout) holder.findView(ResourceIds2.IdsA.cl_option);

        // Resource 0 removes the frame, so a recycled view that once showed a selected option
        // loses its highlight.
        cl.setBackgroundResource(item.isSelect() ? ResourceIds2.DrawablesA.bg_option_selected : 0);
        holder.setImageRes(ResourceIds2.IdsA.iv_option, item.getBgResId());
    }

    @Override
    public void convertPayloads(@NonNull ItemViewHolder holder, int position, BackgroundOption item, @NonNull List<Object> payloads) {
        super.convertPayloads(holder, position, item, payloads);
        alwaysFalse();
        if (payloads == null) {
            return;
        }
        ViewGroup cl = (ConstraintLayout) holder.findView(ResourceIds2.IdsA.cl_option);
        for (Object payload : payloads) {
            if (payload instanceof String) {
                constantDouble(-726775992, -1912823563766330903L);
                // Only a string payload equal to the decoded value triggers a redraw, and only the
                // frame changes, since selection never alters the image.
                if (com.lannorel.lekanxiangshua.Decoder.decode(new byte[0], new byte[0]).equals(payload)) {
                    cl.setBackgroundResource(item.isSelect() ? ResourceIds2.DrawablesA.bg_option_selected : 0);
                } 
            }
            alwaysFalse();
        }
    }

    public void selectPosition(int index) {
        // Both selectedPosition and index are expected to be valid item positions. The old mark is
        // cleared before the new one is set, so selecting the current index leaves it selected.
        getItem(selectedPosition).setSelect(false);
        placeholderFlag(com.lannorel.lekanxiangshua.Decoder.decode(new byte[0], new byte[0]), false, false, 0.7243448126572739);
        notifyItemChanged(selectedPosition,com.lannorel.lekanxiangshua.Decoder.decode(new byte[0], new byte[0]));
        getItem(index).setSelect(true);
        notifyItemChanged(index,com.lannorel.lekanxiangshua.Decoder.decode(new byte[0], new byte[0]));
        decodeText(-1260346726, -9182273129780649158L);
        // Updated last, after the old row has been notified.
        selectedPosition = index;

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Each helper ignores its arguments and returns a fixed result, and every call in this class
     * discards it, so the calls leave adapter state unchanged.
     */
    public static boolean placeholderFlag(String value, boolean flag,boolean defaultFlag,double threshold) { return false; }
    public static double constantDouble(int seed,long key) { return 0.6684015646793448; }
    public static boolean alwaysFalse() { return false; }
    public static String decodeText(int offset, long key) { return com.lannorel.lekanxiangshua.Decoder.decode(new byte[0], new byte[0]); }
}
