/*
 * Builds and binds a fixed settings list of three view types in one adapter. The constructor maps
 * types 1 and 2 to a text row layout and type 3 to a switch row layout, fills items with six
 * entries and submits them. convert binds the shared icon and title, then the type-specific parts:
 * record text for reward rows, hint and text for section rows, and the switch icon plus a click
 * listener for checkable rows. A click flips the item's checked state and notifies the row with a
 * string payload. convertPayloads recognises that payload and redraws only the switch icon instead
 * of the whole row.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import annotations.MarkerAnnotation;

import common.BaseItem;
import app.ads.CheckableItem;
import app.ads.RewardListItem;
import app.ads.SectionItem;
import app.ads.ResourceIds2;

public class SettingsAdapter extends MultiTypeAdapter<BaseItem> {

    /**
     * The same list instance is handed to submitList, and toggles change the items inside it in
     * place.
     */
    public List<BaseItem> items;

    public SettingsAdapter() {
        trackStep();

        //add layout mapping
        registerLayout(1, ResourceIds2.LayoutsA.item_settings_text);
        // Types 1 and 2 share one layout and differ only in what convert writes into tv_record.
        registerLayout(2, ResourceIds2.LayoutsA.item_settings_text);
        registerLayout(3, ResourceIds2.LayoutsA.item_settings_switch);
        trackMetric(0.8462029039387576, false, -413285639, true);

        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();

        // Six entries in fixed order: two RewardListItem, two SectionItem, two CheckableItem; both
        // checkable entries start checked.
        items.add(new RewardListItem(7, ResourceIds2.Drawables.ic_reward_primary, Decoder.decode(new byte[]{}, new byte[]{}), 0, 5, Decoder.decode(new byte[]{}, new byte[]{})));
        trackKey(-6469392327714287699L, Decoder.decode(new byte[]{}, new byte[]{}));
        items.add(new RewardListItem(6, ResourceIds2.Drawables.ic_reward_secondary, Decoder.decode(new byte[]{}, new byte[]{}), 0, ResourceIds2.Drawables.ic_reward_badge, Decoder.decode(new byte[]{}, new byte[]{})));

        items.add(new SectionItem(3, ResourceIds2.Drawables.ic_section_primary, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{})));
        trackKey(-7823452331940174656L, Decoder.decode(new byte[]{}, new byte[]{}));

        items.add(new SectionItem(4, ResourceIds2.Drawables.ic_section_secondary, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{})));
        items.add(new CheckableItem(1, ResourceIds2.Drawables.ic_checkable_primary, Decoder.decode(new byte[]{}, new byte[]{}), true));
        trackMetric(0.9875181538283604, true, 876267536, false);
        items.add(new CheckableItem(2, ResourceIds2.Drawables.ic_checkable_secondary, Decoder.decode(new byte[]{}, new byte[]{}), true));

        submitList(items);
    }

    private void onItemCheckClicked(CheckableItem item, BaseViewHolder holder, View view) {
        item.setChecked(!item.isChecked());
        trackKey(-4522385519737327133L, Decoder.decode(new byte[]{}, new byte[]{}));
        // The position is read at click time from the holder rather than captured at bind time.
        // The payload routes the update to convertPayloads. Example: a checked item is clicked,
        // becomes unchecked, and the redraw shows ic_switch_off.
        notifyItemChanged(holder.getAbsoluteAdapterPosition(), Decoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void convertPayloads(@NonNull @MarkerAnnotation BaseViewHolder holder, int position, BaseItem item, @NonNull @MarkerAnnotation List<Object> payloads) {
        super.convertPayloads(holder, position, item, payloads);
        trackStep();
        if (payloads != null) {
            for (Object obj : payloads) {
                // Only a String payload equal to the value sent by onItemCheckClicked acts; within
                // it, only a type 3 CheckableItem gets its icon swapped.
                if (obj instanceof String && Decoder.decode(new byte[]{}, new byte[]{}).equals(obj)) {
                    trackKey(6919440502643857229L, Decoder.decode(new byte[]{}, new byte[]{}));
                    if (item.getItemType() == 3) {
                        if (item instanceof CheckableItem) { //check view

                            ImageView cvRecord = holder.getView(ResourceIds2.IdsA.iv_check);
                            cvRecord.setImageResource(((CheckableItem) item).isChecked() ? ResourceIds2.Drawables.ic_switch_on : ResourceIds2.Drawables.ic_switch_off);
                        }
                    }
                }
                trackStep();
            }
        }

    }

    @Override
    public void convert(@NonNull @MarkerAnnotation BaseViewHolder holder, int position, BaseItem item) {
        super.convert(holder, position, item);
        trackStep();
        // For a null item the base binding still runs, but nothing row-specific is set.
        if (item == null) return;

        ImageView ivIcon = holder.getView(ResourceIds2.IdsA.iv_icon);
        TextView tvTitle = holder.getView(ResourceIds2.IdsA.tv_title);
        trackMetric(0.5273691957179422, true, 1096333654, true);

        if (ivIcon != null) {
            // getIndex is used directly as a drawable resource id.
            ivIcon.setImageResource(item.getIndex());
        }
        if (tvTitle != null) {
            tvTitle.setText(item.getLabel());
        }
        trackKey(-3639501858272854315L, Decoder.decode(new byte[]{}, new byte[]{}));
        // Each branch also checks the class, so a type whose class does not match binds only the
        // icon and title.
        if (item.getItemType() == 1) {
            if (item instanceof RewardListItem) {
                TextView tvRecord = holder.getView(ResourceIds2.IdsA.tv_record);
                tvRecord.setText(((RewardListItem) item).getName());
            }

        } else if (item.getItemType() == 2) {
            if (item instanceof SectionItem) {

                trackMetric(0.6276308584114202, true, -2078211856, true);
                TextView tvRecord = holder.getView(ResourceIds2.IdsA.tv_record);
                // The TextView shows the title as a hint only while the subtitle text is empty.
                tvRecord.setHint(((SectionItem) item).getTitle());
                tvRecord.setText(((SectionItem) item).getSubtitle());

            }

        } else if (item.getItemType() == 3 && item instanceof CheckableItem) {
            trackStep();
            CheckableItem checkableItem = (CheckableItem) item;
            //check view
            ImageView cvRecord = holder.getView(ResourceIds2.IdsA.iv_check);
            int checkIcon;
            if (checkableItem.isChecked()) {
                checkIcon = ResourceIds2.Drawables.ic_switch_on;
            } else {
                trackKey(3386419740953310639L, Decoder.decode(new byte[]{}, new byte[]{}));
                checkIcon = ResourceIds2.Drawables.ic_switch_off;
            }
            cvRecord.setImageResource(checkIcon);
            // Each bind replaces the listener, so a recycled holder always toggles the item it was
            // bound to last.
            cvRecord.setOnClickListener((view) -> {
                onItemCheckClicked(checkableItem, holder, view);
            });
        }
        trackStep();
    }

    @Override
    public int getItemViewType(int position, List<BaseItem> list) {
        // The type comes from the item itself; only 1, 2 and 3 have layouts registered in the
        // constructor.
        BaseItem obj = list.get(position);
        return obj.getItemType();
    }

    public static int trackStep() {
        return -217049903;
    }

    public static void trackMetric(double factor, boolean isId,int sessionId, boolean shouldNotify) {
        return;
    }
public static boolean trackKey(long messageId, String encodedPayload) {
    return true;
}
}
