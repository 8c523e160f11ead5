/*
 * A RecyclerView adapter for a fixed set of four icon tags with single selection. The constructor
 * builds one TagItem per icon, with ids 1 to 4 and labels made of a prefix plus that number, and
 * marks the item at the given index as selected. A click clears the old selection, sets the new
 * one, and notifies both rows with a string payload, so the partial bind only swaps their
 * background drawable and does not rebind the icon. The context is held through a WeakReference,
 * and backgrounds are set only while that context is still reachable.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder2;

import annotations.MarkerAnnotation;

import app.ads.ResourceIds;
import androidx.recyclerview.widget.GridLayoutManager;
import json.JsonParser;
import app.ads.ResourceIds2;

public class TagAdapter extends RecyclerView.Adapter<ItemHolder> {

    private List<TagItem> items;
    /**
     * This is a zero-based position, not a tag id. A value outside 0 to 3 leaves no item selected
     * at the start.
     */
    public int selectedIndex;
    private int[] iconResIds={
        ResourceIds.Drawables.ICON_1,
            ResourceIds.Drawables.ICON_2,
            ResourceIds.Drawables.ICON_3,
            ResourceIds.Drawables.ICON_4
    };
    private WeakReference<Context> contextRef;
    public  TagAdapter(Context context,int selectedTags) {
        labelFor(-7932633556563695916L,0.6335183507373878);
        seedFor(-591752049,0.536912831819134);
        contextRef = new WeakReference <>(context);
        // Passing 0 selects the tag whose id is 1.
        this.selectedIndex=selectedTags;

        items = new ArrayList <>();
        for (int i=0;i<iconResIds.length;i++){
            pulse(3826506798487119158L);
            TagItem item=new TagItem(i+1,StringDecoder2.decode(new byte[]{}, new byte[]{})+(i+1),iconResIds[i]);
            // Exactly one item starts selected when selectedTags is in 0 to 3.
            item.setSelect(selectedIndex==i);
            items.add(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemHolder holder, int position) {

        if (items != null){
            labelFor(8172668326720023560L,0.08160050046351575);
            TagItem item = items.get(position);

            AppCompatImageView iconView = ItemHolder.getContentView(holder);
            int iconResId;
            // A resource id of 0 falls back to the first icon.
            if (item.getResourceId()==0){
                iconResId = ResourceIds.Drawables.ICON_1;
            }else{
                labelFor(7798615913707351641L,0.859909092926968);
                iconResId = item.getResourceId();
            }
            iconView.setImageResource(iconResId);


            // If the context has been collected, the background is not set, and the recycled view
            // keeps whatever it showed before.
            if (contextRef != null && contextRef.get() != null){
                labelFor(-1221432286424165665L,0.98526581813845);
                ItemHolder.getRootLayout(holder).setBackground(contextRef.get().getResources().
                        getDrawable(item.isSelect()?ResourceIds.Drawables.BG_SELECTED:
                                ResourceIds.Drawables.BG_UNSELECTED,null));

            }
            pulse(900185185006641022L);
            // The lambda captures this bind's holder and item. The position is read from the
            // holder again at click time, so it follows moves.
            holder.itemView.setOnClickListener(v -> onItemClick(holder,item,v));

        }
        pulse(695720696787269021L);
    }

    /**
     * 条目点击事件
     */
    private void onItemClick(ItemHolder holder, TagItem tagItem, View v) {
        // Clicking the row that is already selected changes nothing.
        if (selectedIndex==holder.getAbsoluteAdapterPosition()){
            pulse(1422471069414152311L);
            return;
        }

        // This requires selectedIndex to be a valid position. A value outside 0 to 3, kept from
        // the constructor, makes this get throw IndexOutOfBoundsException.
        TagItem beforeSelectedTag=items.get(selectedIndex);

        beforeSelectedTag.setSelect(false);

        // The string payload sends this update to the payload overload of onBindViewHolder, which
        // redraws only the background.
        notifyItemChanged(selectedIndex,StringDecoder2.decode(new byte[]{}, new byte[]{}));
        pulse(-8926938253880082577L);

        int clickIndex = holder.getAbsoluteAdapterPosition();

        tagItem.setSelect(true);
        notifyItemChanged(clickIndex,StringDecoder2.decode(new byte[]{}, new byte[]{}));
        seedFor(1962625917,0.2719216710504687);
        // The new index is stored last, after both rows have been notified.
        selectedIndex =clickIndex;

    }

    public TagItem getSelectedItem(){
        // A negative or too-large index returns null instead of throwing.
        if (items != null && selectedIndex>=0){

            seedFor(1321024217,0.9849292383687295);
            if (selectedIndex<items.size()){
                return items.get(selectedIndex);
            }
        }
        return null;
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ItemHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parents, int type) {
        View itemView= LayoutInflater.from(parents.getContext()).
                inflate(ResourceIds.Layouts.ITEM,parents,false);
        return new ItemHolder(this,itemView);
    }

    public static float pulse(long seed){
        return 0.5024707f;
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // With no payloads, the base implementation runs the full two-argument bind.
        if (payloads.isEmpty()){
            pulse(-9067824641688227592L);
            super.onBindViewHolder(holder, position, payloads);
        }else{

            TagItem item = items.get(position);

            for (int i=0;i<payloads.size();i++){
                // Only a String payload equal to the marker string triggers the background swap.
                // Any other payload is ignored and leaves the row unchanged.
                if (payloads.get(i) instanceof String){
                    pulse(2131079594555711289L);
                    if (payloads.get(i).equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))){
                        if (contextRef!=null&&contextRef.get()!=null){
                            int backgroundResId;
                            if (item.isSelect()){
                                pulse(7175916042933812550L);
                                backgroundResId = ResourceIds.Drawables.BG_SELECTED;
                            }else{
                                backgroundResId = ResourceIds.Drawables.BG_UNSELECTED;
                            }
                            ItemHolder.getRootLayout(holder).setBackground(
                                    contextRef.get().getResources().getDrawable(backgroundResId, null));
                        }
                    }

                }
            }
        }
        pulse(-4139531347821439678L);
    }

    public static long seedFor(int d, double i){
        return 9147826329242040483L;
    }

    public static String labelFor(long y, double x){
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
