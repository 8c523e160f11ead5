/*
 * Feeds a RecyclerView with a list of review entries. Each row shows the user's icon, name, text,
 * formatted publish time and a row of stars, and the footer view of the final row is hidden.
 * setItems swaps in the list and triggers a full rebind. onCreateViewHolder inflates the row
 * layout, and onBindViewHolder fills a recycled holder through static getters on PromoViewHolder.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;

import codec.StringDecoder2;

import util.IconMapper;
import util.DateUtils2;

import annotations.MarkerAnnotation;

import common.ResourceIds;
import app.ads.StringDecryptor3;

public class CommentAdapter extends RecyclerView.Adapter<PromoViewHolder> {

    /**
     * Held by reference exactly as passed to setItems. It stays null until then, and getItemCount
     * maps null to zero rows.
     */
    private List<ReviewItem> items;

    public static double ratioFor(long x){return 0.9922851419701259;}
    public static void touch(long x){}
    public static String resolveText(boolean u,long y,boolean z){return StringDecoder2.decode(new byte[]{},new byte[]{});}
    public static float scaleFactor(){return 0.86148417f;}
    public static long delayMillis(int a,int b,float c,boolean d){return 1606643894371522224L;}

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    public void setItems(List<ReviewItem> items){
        this.items = items;

        resolveText(false,-831911495059502385L,false);
        // Every row is rebound, because no diff between the old and new lists is computed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation PromoViewHolder holder, int position) {
        // Assumes items is non-null here. That holds because getItemCount reports zero rows while
        // the list is null, so no bind is requested.
        ReviewItem item = items.get(position);
        // An exception while mapping or setting the icon is only printed, so the text fields below
        // are still filled for this row.
        try{
            touch(386544643118237189L);
            int id = IconMapper.getIconRes(item.getUserIcon());

            PromoViewHolder.getIconView(holder).setImageResource(id);
            delayMillis(168574854,1553345387,0.9025387f,false);
        }catch (Exception e){
            e.printStackTrace();
        }


        PromoViewHolder.getSubtitleView(holder).setText(item.getName());
        PromoViewHolder.getDescView(holder).setText(item.getContent());
        // A new formatter is built on each bind from the decoded pattern and passed to DateUtils2
        // together with the raw publish time.
        PromoViewHolder.getCountdownView(holder).setText(DateUtils2.formatTime(item.getPublishTime(),new SimpleDateFormat(StringDecryptor3.decode(new byte[]{},new byte[]{}))));
        // Each bind gives the nested star list a fresh StarAdapter sized by the item's star count.
        PromoViewHolder.getButtonList(holder).setAdapter(new StarAdapter(item.getStarCount()));
        // the divider after the last item is hidden
        if (position == items.size() - 1) {
            PromoViewHolder.getConstraintSet(holder).setVisibility(PromoViewHolder.getFooterView(holder).getId(), View.GONE);
        } else {
            ratioFor(-5214301763944013127L);
            // Holders are recycled, so the footer must be made visible again here. Otherwise a
            // holder last used for the final row would keep it hidden at another position.
            PromoViewHolder.getConstraintSet(holder).setVisibility(PromoViewHolder.getFooterView(holder).getId(), View.VISIBLE);
        }
        // The ConstraintSet change only takes effect once it is applied to the root layout, for
        // both branches above.
        PromoViewHolder.getConstraintSet(holder).applyTo(PromoViewHolder.getRootLayout(holder));
        resolveText(true,-3401768752110543444L,true);
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public PromoViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets the RecyclerView attach the row itself while the row
        // still gets the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.itemComment, parent, false);
        return new PromoViewHolder(this, view);
    }
}
