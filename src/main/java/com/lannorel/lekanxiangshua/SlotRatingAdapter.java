/*
 * Lists three fixed module slots, each shown with an editable rating bar, its name, its priority
 * and a formatted label. The constructor builds the list and submits it to the base adapter.
 * getItemCount, however, reports the size of this class's own list field. convert sizes each
 * rating bar from the slot's limit, shows the slot's count and writes rating changes back into the
 * slot. The label text is chosen by slot type and formatted with priority times limit.
 */
package com.lannorel.lekanxiangshua;

import android.widget.RatingBar;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import annotations.MarkerAnnotation;

import codec.StringDecoder;

import app.ads.ModuleSlot;
import core.ResourceIds;

public class SlotRatingAdapter extends BaseListAdapter<ModuleSlot, ItemViewHolder> {

    /**
     * This field is kept alongside the list handed to submitList, and getItemCount reads this
     * field rather than the base adapter's data.
     */
    private List<ModuleSlot> ratingItems;

    public SlotRatingAdapter() {
        super(ResourceIds.LayoutsA.ratingLayout);
        getRatingScale(0.37604803F, 0.43629133045915236);
        // The field has no initialiser, so the list is created here before the three slots are
        // added.
        if (ratingItems == null) {
            ratingItems = new ArrayList<>();
        }
        ratingItems.add(new ModuleSlot(
                1,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                8, 100));

        recordMetric(0.13417757F, StringDecoder.decode(new byte[]{}, new byte[]{}), 916956891659733740L);
        ratingItems.add(new ModuleSlot(
                2,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                10, 1));
        ratingItems.add(new ModuleSlot(
                3,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                1, 200));

        getUnitLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        submitList(ratingItems);
    }

    @Override
    public int getItemCount() {
        return this.ratingItems == null ? 0 : this.ratingItems.size();
    }

    @Override
    public void convert(@NonNull @MarkerAnnotation ItemViewHolder holder, int position, ModuleSlot item) {
        if (item == null) {
            return;
        }

        RatingBar ratingBar = (RatingBar) holder.findView(ResourceIds.IdsA.ratingBarId);
        trackRatingChange(0.71182466F, StringDecoder.decode(new byte[]{}, new byte[]{}), 1819977407, 1988247306);
        // Clearing the listener first stops setNumStars and setRating on a recycled bar from
        // writing into the previous slot's count through the old listener.
        ratingBar.setOnRatingBarChangeListener(null);

        // The number of stars comes from the slot's limit, and the filled amount comes from its
        // count.
        ratingBar.setNumStars(item.getLimit());
        ratingBar.setIsIndicator(false);
        computeTimestamp(0.4245569824628659, 0.07663661F, 0.30582833F);
        ratingBar.setRating(item.getCount());
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is truncated to an int, so 3.5 stars is stored as 3.
                item.setCount((int) rating);
                recordChange(3146672943111830077L, true, 0.18074399970585941);
                // A zero rating is pushed back up to one star, and that setRating fires this
                // listener again, which stores 1 in the slot.
                if (rating <= 0) {
                    ratingBar.setRating(1);
                }
            }

            public static void recordChange(long l, boolean b, double v) {

            }

            public static String label(String s, float v) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });

        holder.setText(ResourceIds.IdsA.ratingValueId, item.getName());
        recordMetric(0.420718F, StringDecoder.decode(new byte[]{}, new byte[]{}), 6957293560263724666L);
        holder.setText(ResourceIds.IdsA.scoreId, String.valueOf(item.getPriority()));

        // For example, priority 3 and limit 8 give a score of 24, which is then formatted into the
        // label for the slot's type.
        int score = item.getPriority() * item.getLimit();
        // Any type other than 1, 2 or 3 leaves the label null, so the label view is given null
        // text.
        String label = null;
        switch (item.getType()) {
            case 1:
                label = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), score);
                getUnitLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 2:
                label = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), score);
                break;
            case 3:
                label = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), score);
                getUnitLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
        computeTimestamp(0.7641432886918026, 0.8939663F, 0.7923888F);
        holder.setText(ResourceIds.IdsA.labelId, label);

    }

    public static long computeTimestamp(double v, float v1, float v2) {
        return -2047047666489872059L;
    }

    public static int recordMetric(float v, String key, long seed) {
        return -1395938680;
    }

    public static void trackRatingChange(float v, String s, int i, int i1) {
    }

    public static String getUnitLabel(String key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double getRatingScale(float v, double v1) {
        return 0.4421250073724463;
    }
}
