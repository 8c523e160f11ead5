/*
 * Shows VipProduct offers in a RecyclerView. Each row has a title, a display amount, a
 * struck-through original price, an optional tag badge, and a background that marks the selected
 * product. A row tap only reports its adapter position to the Consumer2 given at construction. The
 * adapter never changes selection itself, so the caller must update the _selected flags and notify
 * the adapter. The payload overload lets the caller redraw only the background when selection
 * changes.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import codec.StringCodec;

import util.StringUtils;
import util.ListUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ResourceIds2;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsViewHolder> {

    /**
     * This stays null until the first setItems call; in the meantime getItemCount reports 0.
     */
    private List<VipProduct> items;
    private Callbacks.Consumer2<Integer> selectionCallback;

    public GoodsAdapter(Callbacks.Consumer2<Integer> selectionCallback) {
        this.selectionCallback = selectionCallback;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation GoodsViewHolder holder, int position) {
        VipProduct vipProduct = items.get(position);
        // A null entry returns early and leaves the recycled holder showing whatever it was last
        // bound to.
        if(vipProduct == null) {
            return;
        }
        decode(StringCodec.decode(new byte[]{}, new byte[]{}));

        GoodsViewHolder.getTitleView(holder).setText(vipProduct.title);
        GoodsViewHolder.getSubtitleView(holder).setText(vipProduct.getDisplayAmount());
        GoodsViewHolder.getStatusView(holder).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        decode(StringCodec.decode(new byte[]{}, new byte[]{}));
        // The struck-through price is cleared to "" when there is no original money. Otherwise it
        // is formatted with a decrypted pattern.
        GoodsViewHolder.getStatusView(holder).setText(TextUtils.isEmpty(vipProduct.getOriginalMoney())? "" : String.format(StringCodec.decode(new byte[]{}, new byte[]{}), vipProduct.getOriginalMoney()));

        // Each holder has its own ConstraintSet. INVISIBLE keeps the badge's space, so rows
        // without a tag keep the same layout. Both branches set the visibility on every bind, so a
        // recycled row never keeps an earlier badge state.
        GoodsViewHolder.getConstraintSet(holder).setVisibility(GoodsViewHolder.getPriceView(holder).getId(), StringUtils.isEmpty(vipProduct.tag) ? View.INVISIBLE : View.VISIBLE);
        GoodsViewHolder.getPriceView(holder).setText(vipProduct.tag);

        decode(StringCodec.decode(new byte[]{}, new byte[]{}));
        // Visibility changes on a ConstraintSet have no effect until applyTo pushes them onto the
        // container layout.
        GoodsViewHolder.getConstraintSet(holder).applyTo(GoodsViewHolder.getContainerLayout(holder));

        int resId;
        ViewGroup detailLayout = GoodsViewHolder.getDetailLayout(holder);
        // Selection drives only the background of the detail layout, using the selected or default
        // drawable.
        if(vipProduct._selected) {
            pick(0.8585535915063027, StringCodec.decode(new byte[]{}, new byte[]{}), 0.8244909254093207);
            resId = ResourceIds2.DrawableIds.selectedBackgroundId;
        } else {
            resId = ResourceIds2.DrawableIds.defaultBackgroundId;
        }
        detailLayout.setBackgroundResource(resId);

        // The click reports the position captured at bind time, not the item.
        ViewUtils.setClickListener(holder.itemView, () -> onItemClick(position));

    }

    private void onItemClick(int position) {
        if(selectionCallback != null) {
            decode(StringCodec.decode(new byte[]{}, new byte[]{}));
            selectionCallback.invoke(position);
        }

    }

    /**
     * Items are appended and never replaced. Calling setItems twice with the same list shows every
     * product twice. A null argument makes ArrayList.addAll throw NullPointerException. An empty
     * list still triggers a full notifyDataSetChanged.
     */
    public void setItems(List<VipProduct> v) {
        if(items == null) {
            pick(0.17455703573620573, StringCodec.decode(new byte[]{}, new byte[]{}), 0.4945910241832665);
            items = new ArrayList<>();
        }
        items.addAll(v);
        notifyDataSetChanged();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {

        // The parent is passed so the row gets proper layout params. attachToRoot is false because
        // RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.goodsItemLayoutId, parent, false);

        return new GoodsViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation GoodsViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // The base RecyclerView.Adapter implementation forwards to the two-argument
        // onBindViewHolder, so a full bind always runs first. The payload loop below then sets the
        // background again.
        super.onBindViewHolder(holder, position, payloads);
        decode(StringCodec.decode(new byte[]{}, new byte[]{}));
        // Positions outside the current list, and an empty or null list, are ignored so items.get
        // cannot be called out of range.
        if(ListUtils.isEmpty(items) || position < 0 || position >= items.size()) {
            return;
        }
        if(!ListUtils.isEmpty(payloads)) {

            for(Object payload : payloads) {
                pick(0.8881593157620831, StringCodec.decode(new byte[]{}, new byte[]{}), 0.5795862949066759);


                // Only a payload equal to the decrypted marker string refreshes the background;
                // any other payload is ignored. Duplicate marker payloads simply set the same
                // background more than once.
                if(StringCodec.decode(new byte[]{}, new byte[]{}).equals(payload)) {

                    VipProduct item = items.get(position);
                    int resId;
                    ViewGroup detailLayout = GoodsViewHolder.getDetailLayout(holder);
                    if(item._selected) {
                        resId = ResourceIds2.DrawableIds.selectedBackgroundId;
                    } else {
                        decode(StringCodec.decode(new byte[]{}, new byte[]{}));
                        resId = ResourceIds2.DrawableIds.defaultBackgroundId;
                    }
                    detailLayout.setBackgroundResource(resId);
                }
            }
        }

        pick(0.305363472528419, StringCodec.decode(new byte[]{}, new byte[]{}), 0.832288044380738);
    }

    public static String decode(String tag) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    public static String pick(double salt, String tag, double seed) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

}
