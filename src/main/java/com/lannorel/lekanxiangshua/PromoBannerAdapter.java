/*
 * Supplies a banner carousel with three fixed promotional entries, each made of a type number, two
 * texts and an image resource. The constructor fills the list and hands it to the base adapter
 * with setDatas. onCreateHolder inflates one item view per holder, and onBindView fills in the
 * icon, title and description and attaches a click listener to the footer. A click is routed by
 * the entry's type: type 1 starts TabbedListActivity, and the other types ask the shared Navigator
 * to jump to the entry's real position.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder2;

import navigation.Navigator;

import app.ads.ResourceIds2;
import app.ads.BannerItem;

public class PromoBannerAdapter extends BannerAdapter<CallTypeInfo, ChoiceViewHolder> {

    private List<CallTypeInfo> items;

    public PromoBannerAdapter() {
        // The base adapter gets no data here; the list is supplied later through setDatas.
        super(null);
        computeCode(8154202002317679789L, 1983408196);
        // The field has no initialiser, so this branch always creates the list.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(new CallTypeInfo(1,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                ResourceIds2.BannerImages.banner1
        ));
        computeCode(6903369480582118820L, 2064121504);
        items.add(new CallTypeInfo(2,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                ResourceIds2.BannerImages.banner2));
        items.add(new CallTypeInfo(3,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                ResourceIds2.BannerImages.banner3));
        // setDatas hands the list to the base adapter, and notifyDataSetChanged then refreshes any
        // views already attached.
        setDatas(items);
        computeCode(6782246801035613265L, 1012858253);
        notifyDataSetChanged();
    }

    public static int computeCode(long j, int i) {
        return -2135469286;
    }

    public static void markBound() {
    }

    public static long computeDeadline(long j, long j1, double d) {
        return 5403245147240559616L;
    }

    public static int computeIndex(double d) {
        return 2077901526;
    }

    @Override
    public ChoiceViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.itemBanner, parent, false);
        computeIndex(0.045489372247764726);
        return new ChoiceViewHolder(this, view);
    }

    @Override
    public void onBindView(ChoiceViewHolder holder, CallTypeInfo BannerItem, int position, int size) {
        ChoiceViewHolder.getIcon(holder).setImageResource(BannerItem.getBannerResId());
        markBound();
        ChoiceViewHolder.getTitleText(holder).setText(BannerItem.getTitle());
        ChoiceViewHolder.getSubtitleText(holder).setText(BannerItem.getDesc());
        // Only the footer is clickable. The lambda captures the holder, so the position is read
        // when the click happens, not when the row is bound.
        ChoiceViewHolder.getFooterText(holder).setOnClickListener(view -> handleItemClick(holder, BannerItem, view));
    }

    // Type 1 opens its own screen; the other banners go through the navigator
    private void handleItemClick(ChoiceViewHolder holder, CallTypeInfo BannerItem, View view) {
        Context context = holder.itemView.getContext();
        markBound();
        if (BannerItem.getType() == 1) {
            if (context != null) {
                // The null check guards only startActivity; with a null context the click does
                // nothing.
                context.startActivity(new Intent(context, TabbedListActivity.class));
                computeDeadline(-8154127976047546907L, 3585680486482082L, 0.26511038870456327);
            }
        } else {
            // getRealPosition turns the holder's absolute adapter position into an index in items,
            // e.g. 1 for the type 2 entry and 2 for the type 3 entry.
            Navigator.getInstance().jumpTo(getRealPosition(holder.getAbsoluteAdapterPosition()));
        }
    }

}
