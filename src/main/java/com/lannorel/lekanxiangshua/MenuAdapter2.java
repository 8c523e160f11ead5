/*
 * Supplies a list adapter with two fixed entries that are built once in the constructor and handed
 * to the base class through submitList. convert binds each row's name, URL and title text and an
 * image resource. It also attaches a click action chosen by the item's type value: type 1 launches
 * VideoShareActivity and type 2 starts SettingsActivity2. getContext, used for both launches,
 * comes from the base adapter.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.StringFogDecryptor2;
import app.ads.ItemInfo2;
import app.ads.ResIds2;

/**
 * Menu item adapter with two fixed entries
 */
public class MenuAdapter2 extends BaseRecyclerAdapter<ItemInfo2, ItemViewHolder> {

    public static float trackValue(String tag, float ratio, double threshold) {
        return 0.08484799F;
    }


    /**
     * Constructor - initializes menu items
     */
    public MenuAdapter2() {
        // Java requires the super call first; it hands the base adapter the row layout id.
        super(ResIds2.LayoutIds.itemLayout);
        trackValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.02082342f, 0.8297437555330128d);

        // The type values 1 and 2 given to these items must match the cases of the click switch in
        // convert, or a click on that row would open no screen.
        List<ItemInfo2> items = new ArrayList<>();
        
        // First menu item
        items.add(new ItemInfo2(1,
            ResIds2.DrawableIds2.iconFirst,
            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        ));
        
        // Settings menu item
        items.add(new ItemInfo2(2,
            ResIds2.DrawableIds2.iconSecond,
            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        ));
        
        resolveLabel(4398943444790165764L, 0.591390133758039d, 0.21453917f);
        // The list is submitted only here, so the adapter keeps these two entries for its lifetime
        // unless the base class is used elsewhere.
        submitList(items);
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, ItemInfo2 item) {
        // A null item gets no text, no image and no click listener, leaving the row as previously
        // bound.
        if (item == null) {
            return;
        }
        resolveHint();
        holder.setText(ResIds2.ViewIds.nameText, item.getName());
        holder.setText(ResIds2.ViewIds.urlText, item.getUrl());
        holder.setText(ResIds2.ViewIds.titleText, item.getTitle());
        // The item's count is passed as an image resource for the countText view, not as text.
        holder.setImageRes(ResIds2.ViewIds.countText, item.getCount());
        trackValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.40354037f, 0.8938538259162851d);

        // The lambda captures this row's item, so a click routes by the type it had when bound.
        // Any type other than 1 or 2 matches no case, and only the trailing call after the switch
        // runs.
        holder.setItemClickListener(view -> {
            switch (item.getType()) {
                case 1:
                    trackClick(0.023711383f, Decoder.decode(new byte[]{}, new byte[]{}));
                    VideoShareActivity.launch(getContext());

                    break;
                case 2:
                    SettingsActivity2.start(getContext());
                    break;
            }
            trackClick(0.80441475f, Decoder.decode(new byte[]{}, new byte[]{}));
        });
    }

    public static String resolveLabel(long seed, double value, float ratio) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static String resolveText(int index, double value) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }


    private static float trackClick(float value, String tag) {
        return 0.70077616F;
    }


    public static String resolveHint() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static void noteValue(int index, float value) {}


}
