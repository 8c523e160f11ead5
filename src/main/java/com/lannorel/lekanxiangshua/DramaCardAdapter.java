/*
 * A card adapter on BaseVideoAdapter that binds VideoItem rows into CardViewHolder, loading each
 * item's detail cover and switching two view groups through the holder's ConstraintSet. The
 * content group is shown only when CacheDirs.debug is on, and the empty group starts INVISIBLE. In
 * debug mode a tap on the divider swaps the two groups. Visibility edits are staged in the
 * ConstraintSet and take effect only when applyTo(rootLayout) runs. bindPayload restores the
 * default visibility for a partial update, and the icon and title taps call the base class's
 * cacheSelectedItem and downloadSelectedItem.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import image.ImageLoader;

import codec.StringCodec;

import util.StringUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.CacheDirs;
import app.ads.MediaDialogHolder;
import app.ads.ResourceIds2;

public class DramaCardAdapter extends BaseVideoAdapter<CardViewHolder> {

    public DramaCardAdapter(Context context, FragmentManager fragmentManager) {
        // The MediaDialogHolder is built from the same fragment manager and context passed to the
        // base class; the last argument is left null.
        super(context, fragmentManager, new MediaDialogHolder(fragmentManager, context), null);
    }

    public static String resolveLabel(float value) {
        return StringCodec.decode(new byte[]{},new byte[]{});
    }

    /**
     * Takes no item argument, so which row is acted on is decided by cacheSelectedItem in the base
     * class; onTitleClick works the same way with downloadSelectedItem.
     */
    private void onCoverClick() {
        cacheSelectedItem();
    }

    private void onTitleClick() {
        downloadSelectedItem();
        resolveLabel(0.7365777f);
    }

    @Override
    public void bindItemView(CardViewHolder holder, int position) {
        // items comes from BaseVideoAdapter; a null entry returns early and leaves whatever the
        // recycled holder showed before.
        VideoItem item = items.get(position);
        resolveLabel(0.36092222f);
        if (item == null) return;
        // These setVisibility calls only edit the holder's ConstraintSet; nothing changes on
        // screen until applyTo on the following lines. INVISIBLE keeps the empty group's space in
        // the layout, while GONE collapses the content group.
        holder.constraintSet.setVisibility(holder.contentGroup.getId(),CacheDirs.debug ? View.VISIBLE : View.GONE);
        resolveLabel(0.7713217f);
        holder.constraintSet.setVisibility(holder.emptyGroup.getId(), View.INVISIBLE);
        holder.constraintSet.applyTo(holder.rootLayout);
        // When the cover URL is empty no load starts, so a recycled coverImage may still hold an
        // earlier row's image.
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            resolveLabel(0.90680236f);
            ImageLoader.with(context).load(item.getDetailcover()).into(holder.coverImage);
        }

        ViewUtils.setOnClick(holder.iconImage, () -> onCoverClick());
        resolveLabel(0.21964985f);
        ViewUtils.setOnClick(holder.titleText, () -> onTitleClick());
        resolveLabel(0.45012307f);
        // Does nothing unless debug is on. Example: content VISIBLE on tap leads to content GONE
        // and empty VISIBLE, and the next tap reverses this. coverImage is set INVISIBLE in both
        // branches.
        ViewUtils.setOnClick(holder.divider, () -> {
            if (!CacheDirs.debug)return;
            resolveLabel(0.36359066f);
            // Reads the staged state from the ConstraintSet rather than the live view; they agree
            // because every change here goes through the set and is then applied.
            if (holder.constraintSet.getVisibility(holder.contentGroup.getId()) == View.VISIBLE) {
                holder.constraintSet.setVisibility(holder.contentGroup.getId(),  View.GONE);
                holder.constraintSet.setVisibility(holder.emptyGroup.getId(), View.VISIBLE);

            } else {
                resolveLabel(0.42727256f);
                holder.constraintSet.setVisibility(holder.contentGroup.getId(),  View.VISIBLE);
                holder.constraintSet.setVisibility(holder.emptyGroup.getId(), View.INVISIBLE
                );
            }
            holder.constraintSet.setVisibility(holder.coverImage.getId(),  View.INVISIBLE
            );
            resolveLabel(0.8890031f);
            holder.constraintSet.applyTo(holder.rootLayout);
        });
        resolveLabel(0.51333404f);
    }

    @Override
    public void bindPayload(@NonNull @MarkerAnnotation CardViewHolder holder, int position, Object payload) {
        // Only a payload equal to the StringCodec result triggers the reset; any other payload,
        // including null, leaves the holder untouched.
        if (StringCodec.decode(new byte[] {},new byte[] {}).equals(payload)) {
            resolveLabel(0.44032633f);
            // The three views are checked for null before their ids are read.
            if (holder.rootLayout != null &&  holder.contentGroup != null &&  holder.emptyGroup != null){
                holder.constraintSet.setVisibility(holder.contentGroup.getId(), CacheDirs.debug ?  View.VISIBLE : View.GONE
                );
                holder.constraintSet.setVisibility(holder.emptyGroup.getId(),  View.INVISIBLE
                );
                resolveLabel(0.38625544f);
                holder.constraintSet.applyTo(holder.rootLayout);
            }}}

    @Override
    public CardViewHolder createItemView(ViewGroup parent, int viewType) {

        // Inflates with the adapter's stored context rather than parent's, with attachToRoot false
        // so RecyclerView adds the card itself.
        View view = LayoutInflater.from(context)
                .inflate(ResourceIds2.Layout.item_drama_card, parent, false);
        resolveLabel(0.99201083f);
        return new CardViewHolder(view);
    }
}
