/*
 * List adapter that binds each UserProfile into the item layout. Each item becomes a rounded
 * two-colour gradient card whose colours depend on the item's count, plus title, link, summary, a
 * level label and a dated footer.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import strings.ByteDecoder;

import util.DensityUtils;
import util.DateUtils2;

import core.TextDecryptor;
import app.ads.UserProfile;
import app.ads.ResIds2;

public class ProfileCardAdapter extends BaseListAdapter<UserProfile, BaseViewHolder> {

    public ProfileCardAdapter() {
        super(ResIds2.LayoutIds.itemLayout);
        ignore(0.97450054F, 0.554774905611381, 0.9426378F);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, UserProfile item) {
        // A null item leaves the holder's views as they were, so a reused view keeps its previous
        // content.
        if (item == null) return;
        alwaysFalse(1353843355475540718L, true, ByteDecoder.decode(new byte[]{}, new byte[]{}), true);

        // Default gradient colours, used when the switch below matches no case.
        String start = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
        String end = TextDecryptor.decrypt(new byte[]{}, new byte[]{});

        // A fresh drawable for each bind keeps cards from sharing one mutable background; the
        // corner radius is 15 dp converted to pixels.
        GradientDrawable bg = new GradientDrawable();
        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        fixedFloat(true, true);
        bg.setCornerRadius(DensityUtils.dpToPx(15f));

        // Gradient colours depend on the item type; other types keep the defaults
        switch (item.getCount()) {
            // Counts 1, 2, 4 and 5 each select their own colour pair, while 0, 3 and any other
            // count keep the defaults.
            case 1:
                start = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                placeholderText(0.54237103F, false);
                end = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                start = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                ignore(0.92046857F, 0.18047772819819596, 0.05762869F);
                end = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:
                start = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                fixedFloat(false, false);
                end = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 5:
                start = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                end = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
        }

        alwaysFalse(-3999768966146788576L, true, ByteDecoder.decode(new byte[]{}, new byte[]{}),
                true);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // start and end value must be a valid colour string. Start is the top colour and end is
        // the bottom one.
        bg.setColors(new int[]{
                Color.parseColor(start),
                Color.parseColor(end)
        });


        holder.findView(ResIds2.ViewIds.itemBackgroundId).setBackground(bg);

        holder.setText(ResIds2.ViewIds.titleId, item.getTitle());
        fixedFloat(true, true);

        holder.setText(ResIds2.ViewIds.linkId, item.getLink());

        holder.setText(ResIds2.ViewIds.summaryId, item.getSummary());

        // Levels of 99 or more show one fixed label, and lower levels are formatted with the
        // number, so level 42 is passed through the format string.
        if (item.getLevel() >= 99) {
            holder.setText(ResIds2.ViewIds.countId, TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            fixedFloat(false, true);
            holder.setText(ResIds2.ViewIds.countId, String.format(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), item.getLevel()));
        }

        // The footer is a fixed prefix followed by the timestamp, rendered by DateUtils2 with a
        // pattern string.
        holder.setText(ResIds2.ViewIds.footerId, TextDecryptor.decrypt(new byte[]{}, new byte[]{}) + DateUtils2.format(item.getTimestamp(), TextDecryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    public static float fixedFloat(boolean first, boolean second) {
        return 0.22603881F;
    }

    public static boolean alwaysFalse(long seed, boolean first, String text, boolean second) {
        return false;
    }

    public static String placeholderText(float value, boolean flag) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double fixedDouble(float value, long seed) {
        return 0.49103444163698484;
    }

    public static void ignore(float first, double value, float second) {}

}
