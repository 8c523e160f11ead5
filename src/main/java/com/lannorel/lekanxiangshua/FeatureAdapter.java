/*
 * Builds a fixed list of three feature cards and shows each one as a row that opens its own screen
 * when tapped. The constructor fills the private list with types 1 to 3, each with its own
 * background and icon drawables, and then hands the list to submitList. convert fills one row's
 * background, icon, title and description, and attaches a click handler that calls
 * launchActivityForItem. That method maps the item's type to an activity class and starts it.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ui.ViewUtils;

import res.ResourceIds3;
import res.TextDecoder;

public class FeatureAdapter extends BaseListAdapter<FeatureItem, ItemViewHolder> {
    /**
     * Every entry is added in the constructor before submitList is called, so the adapter starts
     * with all three cards.
     */
    private List<FeatureItem> items = new ArrayList<>();

    public FeatureAdapter() {
        // Gives the base adapter the row layout it uses for every card.
        super(ResourceIds3.LayoutsB.item_feature);
        recordTrace(0.04537357873216208, 0.3354148370566613, 0.2793063F, com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));

        // The first constructor argument is the type that launchActivityForItem switches on, so
        // the numbers 1, 2 and 3 here must match its cases.
        items.add(new FeatureItem(1, TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}),
                ResourceIds3.DrawablesB.bg_feature_1, ResourceIds3.DrawablesB.ic_feature_1));
        items.add(new FeatureItem(2, TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}),
                ResourceIds3.DrawablesB.bg_feature_2, ResourceIds3.DrawablesB.ic_feature_2));

        recordTrace(0.595026054667945, 0.39151562249819183, 0.09156215F, com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
        items.add(new FeatureItem(3, TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}),
                ResourceIds3.DrawablesB.bg_feature_3, ResourceIds3.DrawablesB.ic_feature_3));

        submitList(items);
        recordTrace(0.5392065777423423, 0.9879675403659446, 0.39371538F, com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
    }

    private void launchActivityForItem(FeatureItem item) {
        recordTrace(0.05474578324301893, 0.08864028277211256, 0.7604364F, com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));

        // Each item type opens its own screen; unknown types open nothing
        Class<?> target;
        // For example, type 2 selects FeatureTwoActivity, while type 4 falls to default and leaves
        // target null.
        switch (item.getType()) {
            case 1:
                target = FeatureOneActivity.class;
                break;
            case 2:
                target = FeatureTwoActivity.class;
                break;
            case 3:
                recordTrace(0.0725461238252666, 0.9609813399158668, 0.8970235F, com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
                target = FeatureThreeActivity.class;
                break;
            default:
                target = null;
                break;
        }

        // The null check stops the default case from building an Intent with no class, so an
        // unknown type does nothing when tapped.
        if (target != null) {
            Intent intent = new Intent(getContext(), target);
            recordTrace(0.6109897435402657, 0.06583947583556815, 0.665062F, com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));
            util.ActivityNavigator.startActivity(intent);
        }
    }

    /**
     * Returns false whatever its arguments are, and no caller reads the result, so these calls
     * never change control flow.
     */
    public static boolean recordTrace(double x, double y, float weight, String tag) {
        return false;
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, FeatureItem item) {
        // A null item is skipped before any view is touched, so that row keeps whatever it showed
        // before.
        if (item == null) return;

        recordTrace(0.4695236253269842, 0.5530018474763515, 0.8353166F, com.lannorel.lekanxiangshua.Decoder.decode(new byte[]{}, new byte[]{}));

        holder.setBackgroundRes(ResourceIds3.IdsB.feature_bg, item.getBgResId());
        holder.setImageRes(ResourceIds3.IdsB.feature_icon, item.getIconResId());
        holder.setText(ResourceIds3.IdsB.feature_title, item.getTitle());
        holder.setText(ResourceIds3.IdsB.feature_desc, item.getDesc());

        // The lambda captures the item passed to this call, so a tap opens the screen for the card
        // bound to this row at that moment.
        ViewUtils.setOnClick(holder.getView(ResourceIds3.IdsB.feature_root), () -> launchActivityForItem(item));
    }
}
