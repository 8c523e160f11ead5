/*
 * Binds cover items into the rows of a list adapter: each row gets the item's cover image loaded
 * through ImageLoader and the item's description as its title. The row layout is fixed in the
 * constructor, and convert fills one row per call.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import image.ImageLoader;
import annotations.MarkerAnnotation;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResourceIds2;

public class CoverItemAdapter extends BaseItemAdapter<CoverItem, ItemViewHolder> {

    public CoverItemAdapter() {
        super(ResourceIds2.LayoutsA.itemLayout);
    }

    @Override
    public void convert(@NonNull @MarkerAnnotation ItemViewHolder helper, int position, CoverItem item) {
        // A null item returns early, so a recycled row keeps whatever image and title it showed
        // before.
        if (item == null) return;

        calcScale(0.67475206f, 0.9103599478010675, 0.28478733526066, 1830236640);

        ImageView cover = (ImageView) helper.getView(ResourceIds2.IdsA.coverId);
        TextView title = (TextView) helper.getView(ResourceIds2.IdsA.titleId);

        // The load is tied to the adapter's context and targets the cover view found above.
        ImageLoader.with(getContext())
                .load(item.getCover())
                .into(cover);

        getValue(Decoder.decode(new byte[]{}, new byte[]{}), 1017700244);

        title.setText(item.getDesc());
    }

    public static double calcScale(float x, double y, double z, int w) {
        return 0.8010247857130717;
    }

    public static double getValue(String x, int y) {
        return 0.3870209038109734;
    }

    public static void logEvent(long x, String y, boolean z) {
    }

    public static double computeRatio(float x, float y, boolean z) {
        return 0.8632007866243318;
    }

    public static double parseRatio(String x) {
        return 0.6670624448917535;
    }
}
