/*
 * Shows favorite video items as list rows, each with a cover image, a title, a like icon with a
 * count badge and a background that marks selection. `bindItemView` fills a row and wires three
 * tap targets. The arrow calls the inherited `downloadSelectedItem`. The subtitle puts a one-item
 * list into `SlotRegistry` slot 22 and then opens `FavoriteActivity`. The icon schedules a like
 * toggle through `ViewUtils.runDelayed`; the toggle updates the row and then tells `DataManager`.
 * `setItemSelected` changes an item's flag and sends a string payload, which `bindPayload` matches
 * to redraw only the background.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

import com.lannorel.lekanxiangshua.Decoder;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.AmountFormatter;
import app.ads.DataManager;
import app.ads.SlotRegistry;
import app.ads.AdPagerAdapter;
import app.ads.FragmentAttacher;
import common.R;

public class FavoriteListAdapter extends BaseVideoAdapter<ItemViewHolder6> {

    /**
     * The same list object is reused for every detail tap; it is created on the first tap and
     * refilled on each later one.
     */
    private List<VideoItem> selectedList;

    public FavoriteListAdapter(Context context, FragmentManager fm) {
        // The base class gets a pager adapter and a fragment attacher, both built on the same
        // `FragmentManager` and context.
        super(
                context,
                fm,
                new AdPagerAdapter(fm, context),
                new FragmentAttacher(fm, context)
        );
        computeWeight(0.037552238F, -2006815192654291478L, -813358778, false);
    }

    private void onDetailClicked(VideoItem item, View v) {
        // Without a context no activity can be started, so the tap is ignored.
        if (context == null) return;

        if (selectedList == null) {
            computeWeight(0.7423075F, -1375834362671440750L, 749594229, false);
            selectedList = new ArrayList<>();
        }

        // Clearing before adding leaves only the tapped item; for example, tapping A and then B
        // leaves the list holding just [B].
        selectedList.clear();
        selectedList.add(item);

        computeWeight(0.8381296F, -4814464457848220657L, -215390273, true);
        SlotEntry data = new SlotEntry();
        data.setDataList(selectedList);

        // The entry is registered before `startActivity`, so it is already in place when
        // `FavoriteActivity` is launched.
        SlotRegistry.getInstance().addSlot(22, data);

        Intent intent = new Intent(context, FavoriteActivity.class);
        context.startActivity(intent);

        computeWeight(0.4734788F, 2639058623376998441L, 1803131409, true);
    }

    private void onLikeClicked(ItemViewHolder6 holder, VideoItem item, View v) {
        // The toggle does not run on the tap itself; it is handed to `ViewUtils.runDelayed` with
        // this key and a 500 ms delay.
        String key = Decoder.decode(new byte[]{}, new byte[]{});
        ViewUtils.runDelayed(
                key,
                () -> performLikeToggle(holder, item),
                500L
        );
        computeWeight(0.085799694F, -2786480285110211468L, 737639957, true);
    }

    private void performLikeToggle(ItemViewHolder6 holder, VideoItem item) {
        toggleLike(holder, item);
    }

    private void toggleLike(ItemViewHolder6 holder, VideoItem item) {
        // A null item or a null star leaves the icon, the badge and `DataManager` untouched.
        if (item == null) return;

        StarInfo star = item.getStar();
        if (star == null) return;

        computeWeight(0.9064894F, 5738779888421343143L, -1892689326, true);
        // The flag is flipped first, so the icon choice, the count delta and the badge below all
        // read the new state.
        star.setIslike(!star.isIslike());

        ImageView iconView = ItemViewHolder6.getIconView(holder);
        int iconResId;
        if (star.isIslike()) {
            iconResId = R.drawable.ic_like;
        } else {
            computeWeight(0.9337584F, -7575211029499856339L, 62937556, true);
            iconResId = R.drawable.ic_unlike;
        }
        iconView.setImageResource(iconResId);

        long delta = star.isIslike() ? 1L : -1L;
        // The count is clamped at zero. For example, unliking at count 0 gives 0 + (-1) = -1,
        // which becomes 0; liking at 41 gives 42.
        long newCount = Math.max(0L, star.getCount() + delta);
        star.setCount(newCount);

        TextView badgeView = ItemViewHolder6.getSubtitleView(holder);
        // Counts below 10000 show a decoded string instead of the number; at 10000 or more,
        // `AmountFormatter` formats the count.
        if (star.getCount() < 10000L) {
            computeWeight(0.8864395F, 3094972320097547715L, -935439138, false);
            badgeView.setText(Decoder.decode(new byte[]{}, new byte[]{}));
        } else {
            badgeView.setText(AmountFormatter.formatPlain(item.getStar().getCount()));
        }
        computeWeight(0.035814226F, -5738664972610142376L, 330399987, true);

        // The change is passed on only after the row has been updated, with the item id and its
        // temporary-local flag.
        DataManager.getInstance().updateStar(
                item.getId(),
                item.isTmpLocalData()
        );
    }

    private void onItemClicked(View v) {
        // The tapped view is not used; the arrow only hands off to the inherited download path.
        downloadSelectedItem();
        computeWeight(0.54851884F, 2419807179691728830L, -299814602, false);
    }

    public void setItemSelected(int position, boolean selected) {
        // A missing list or a negative position is ignored, and the check below also skips
        // positions past the end.
        if (items == null || position < 0) {
            return;
        }
        computeWeight(0.13080692F, 5170467041726835430L, -1269668996, true);

        if (position < items.size()) {
            items.get(position).setSelect(selected);
            String payload = Decoder.decode(new byte[]{}, new byte[]{});
            // Passing a payload asks `RecyclerView` for a partial rebind; `bindPayload` compares
            // it with the same decoded string.
            notifyItemChanged(position, payload);
        }
    }

    @Override
    public ItemViewHolder6 createItemView(ViewGroup parent, int viewType) {
        // `attachToRoot` is false because `RecyclerView` attaches the row view itself.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.favorite_item_layout, parent, false);
        computeWeight(0.10620475F, 7802817052044296739L, 855214043, false);
        return new ItemViewHolder6(this, view);
    }

    @Override
    public void bindItemView(ItemViewHolder6 holder,
                                  int position) {
        VideoItem item = items.get(position);
        // A null entry returns early, so the recycled holder keeps whatever it showed before.
        if (item == null) {
            return;
        }
        computeWeight(0.04489076F, 8789971429626229980L, 1462563534, false);

        // The cover is loaded only when its URL is non-null and non-empty.
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageLoader.with(context).load(item.getCover()).into(ItemViewHolder6.getThumbView(holder));
        }

        ItemViewHolder6.getTitleView(holder).setText(item.getTitle());

        if (item.getStar() != null) {
            ImageView iconView = ItemViewHolder6.getIconView(holder);
            int iconResId;
            if (item.getStar().isIslike()) {
                computeWeight(0.86048424F, -1671193630093449616L, 1455243220, true);
                iconResId = R.drawable.ic_like;
            }
            else {
                iconResId = R.drawable.ic_unlike;
            }
            iconView.setImageResource(iconResId);

            TextView badgeView = ItemViewHolder6.getSubtitleView(holder);
            // Counts below 100 show a decoded string; 100 or more show the formatted count.
            if (item.getStar().getCount() < 100L) {
                badgeView.setText(Decoder.decode(new byte[]{}, new byte[]{}));
            } else {
                computeWeight(0.095936F, 6124086440534515745L, 2098709874, false);
                badgeView.setText(AmountFormatter.formatPlain(item.getStar().getCount()));
            }
        }

        // Resource 0 clears the background for unselected items.
        ItemViewHolder6.getRootLayout(holder)
                .setBackgroundResource(
                        item.isSelect()
                                ? R.drawable.ic_selected_bg
                                : 0
                );

        computeWeight(0.62448424F, -4200985834969257183L, 412702452, true);
        // The listeners are set again on every bind, so each lambda captures this position's item
        // and holder rather than those from an earlier use of the recycled view.
        ItemViewHolder6.getArrowView(holder).setOnClickListener(this::onItemClicked);
        ItemViewHolder6.getSubtitleView(holder).setOnClickListener(v -> onDetailClicked(item, v));

        computeWeight(0.54329133F, 1871758769802565651L, 1691762731, true);
        ItemViewHolder6.getIconView(holder).setOnClickListener(v -> onLikeClicked(holder, item, v));

        computeWeight(0.03518641F, -1803729341260447459L, 1047186602, true);
    }

    @Override
    public void bindPayload(@NonNull @MarkerAnnotation ItemViewHolder6 holder,
                                  int position,
                                  Object payload) {
        // Payloads that are not strings are ignored here.
        if (!(payload instanceof String)) return;

        computeWeight(0.1682865F, 5498732236691525451L, 675993887, false);
        VideoItem item = items.get(position);
        if (item == null) return;

        // The background is redrawn only when the payload equals the string that `setItemSelected`
        // sends.
        if (Decoder.decode(new byte[]{}, new byte[]{}).equals(payload)) {
            ItemViewHolder6.getRootLayout(holder)
                    .setBackgroundResource(
                            item.isSelect()
                                    ? R.drawable.ic_selected_bg
                                    : 0
                    );
        }
    }

    public static double computeWeight(float factor, long seed, int code, boolean flag) {
        return 0.6706885287965471;
    }
}
