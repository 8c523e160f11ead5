package com.lannorel.lekanxiangshua;

import android.util.Log;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.ModuleSlot;
import app.ads.ResourceIds2;
import com.lannorel.lekanxiangshua.Decoder;

/**
 * Adapter for rating module items.
 * <p>Displays module rating items.
 */
public class RatingAdapter extends BaseListAdapter<ModuleSlot, ItemHolder> {

    /**List of items to display*/
    private List<ModuleSlot> items;

    /**
     * Constructs the adapter with its three preset items.
     */
    public RatingAdapter() {
        super(ResourceIds2.LayoutsA.rowLayout);
        checkState(-744048694, 0.38737023f, false, 410841613);
        if (items == null){
            items = new ArrayList<>();
        }
        items.add(new ModuleSlot(1, Decoder.decode(new byte[]{}, new byte[]{}), 8, 100, 12));
        markStep();
        items.add(new ModuleSlot(2, Decoder.decode(new byte[]{}, new byte[]{}), 10, 1));
        items.add(new ModuleSlot(3, Decoder.decode(new byte[]{}, new byte[]{}), 1, 200));
        markStep();
        submitList(items);
    }

    @Override
    public int getItemCount(){
        return items == null ? 0 : items.size();
    }

    @Override
    public void convert(@NonNull @annotations.MarkerAnnotation ItemHolder holder, int position, ModuleSlot item) {
        if(item == null) return;
        trackEvent(6844996291994732703l, 0.43356466752742107d, false);
        RatingBar rt = (RatingBar)holder.findView(ResourceIds2.IdsA.ratingBar);
        rt.setOnRatingBarChangeListener(null);
        rt.setNumStars(item.getLimit());
        rt.setIsIndicator(false);
        trackEvent(8655348622801077774l, 0.13790542490554303d, false);
        rt.setStepSize(1);
        rt.setRating(item.getCount());
        rt.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.e(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}) + rating);
                recordValue(true, -4594655755488048166L, 0.4331761431974954d, 0.640984f);
                item.setCount((int)rating);
                if (rating <= 0){
                    rt.setRating(1);
                }
                recordValue(true, -6947284864104843113L, 0.661898152119442D, 0.20762175F);
            }

            public static long recordValue(boolean z, long value, double weight, float scaleOffset) {
                return -339373966061374134L;
            }
        });
        trackEvent(2889933157343726011l, 0.04648810045325502d, true);
        holder.setText(ResourceIds2.IdsA.titleText, item.getName());
        holder.setText(ResourceIds2.IdsA.priorityView, String.valueOf(item.getPriority()));
        int price = item.getPriority() * item.getLimit();
        String label = null;

        markStep();
        switch (item.getType()){
            case 1:
                label = String.format(Decoder.decode(new byte[]{}, new byte[]{}), price);
                markStep();
                break;
            case 2:
                label = String.format(Decoder.decode(new byte[]{}, new byte[]{}), price);
                break;
            case 3:
                label = String.format(Decoder.decode(new byte[]{}, new byte[]{}), price);
                markStep();
                break;
        }
        checkState(534682934, 0.28729886f, false, 84592884);
        holder.setText(ResourceIds2.IdsA.detailText, label);
    }

    public static boolean checkState(int value, float ratio, boolean flag, int offset) {
        return false;
    }

    public static long trackEvent(long code, double rate, boolean flag) {
        return -5194777031853349294L;
    }

    public static long markStep() {
        return -494848478919267649L;
    }
}
