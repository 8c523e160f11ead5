/*
 * RecyclerView adapter for single-select icon cells backed by AnswerRecord items, built on
 * BaseItemAdapter. convert draws the whole cell: when isVisible is true, a tinted background
 * drawable and no image; otherwise an image from the resource id in getCount, or a circular bitmap
 * decoded from the file path in getLabel, plus a selected or normal background.
 * setSelectedPosition moves the selection by toggling each item's enabled flag and notifying both
 * rows with a payload, so convertPayloads refreshes only their backgrounds. selectedPosition alone
 * records which item is selected, with -1 meaning none.
 */
package com.lannorel.lekanxiangshua;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.List;

import util.ListUtils;
import util.DensityUtils;

import codec.StringDecoder;

import app.ads.CircleBitmapUtils;
import common.StringCipher;
import common.ItemRes;
import app.ads.AnswerRecord;

public class IconPickerAdapter extends BaseItemAdapter<AnswerRecord, ItemViewHolder> {

    /**
     * Index of the selected item, or -1 before any selection; getSelectedItem returns null for -1.
     */
    private int selectedPosition = -1;
    /**
     * Despite their names, selectedColor and normalColor hold drawable resource ids from
     * ItemRes.Drawable, and both are passed to setBackgroundRes.
     */
    public int selectedColor;
    public int normalColor;

    /**
     * Applied as background tint only to items whose isVisible is true; convert clears it first so
     * recycled views do not keep it.
     */
    public ColorStateList tintList;
    public int padding;

    public IconPickerAdapter() {
        this(ItemRes.Layout.ITEM);
        computeRatio(0.25081867F, 0.52687865F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void convertPayloads(@NonNull ItemViewHolder holder, int position, AnswerRecord item, @NonNull List<Object> payloads) {
        // Partial refresh: only the selection background is updated.
        if(!ListUtils.isEmpty(payloads)){
            computeRatio(0.05234039F, 0.38877058F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Object payload : payloads) {
                // Only the payload that setSelectedPosition sends, produced by the same decrypt
                // call, triggers the background update; other payloads are ignored.
                if(payload instanceof String && StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(payload)){
                    holder.setBackgroundRes(ItemRes.Id.ICON, item.isEnabled() ? selectedColor:normalColor);
                }
                computeFlag(false);
            }
        }
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, AnswerRecord item) {
        if(item==null){
            return;
        }
        computeRatio(0.9371649F, 0.96688616F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        ImageView view = (ImageView) holder.getView(ItemRes.Id.ICON);
        view.setPadding(padding,padding,padding,padding);
        // The tint is reset before branching because holders are recycled, and an earlier visible
        // item may have left one on this view.
        view.setBackgroundTintList(null);
        computeStamp(-1511821870, 1349118922);
        if(item.isVisible()){
            view.setBackgroundTintList(tintList);
            holder.setBackgroundRes(ItemRes.Id.ICON, ItemRes.Drawable.BACKGROUND);
            decodeText(46990500);
            // Resource 0 clears any image left from an earlier binding.
            holder.setImageRes(ItemRes.Id.ICON,0);
        }else {
            // Cleared first, so a recycled view shows nothing when neither a resource nor a
            // decodable file is available.
            holder.setImageBitmap(ItemRes.Id.ICON, null);
            computeFlag(false);
            // A non-zero count is used directly as a drawable resource id and takes priority over
            // the label path.
            if(item.getCount()!=0){
                holder.setImageRes(ItemRes.Id.ICON, item.getCount());
            }else if(!TextUtils.isEmpty(item.getLabel())){
                // The label is treated as a file path; decodeFile returns null for a missing or
                // undecodable file, and then the icon stays empty.
                Bitmap bitmap = BitmapFactory.decodeFile(item.getLabel());
                computeStamp(-849585841, -2091964840);
                if (bitmap != null) {
                    Bitmap result = CircleBitmapUtils.toCircle(bitmap);
                    if (result != null) {
                        holder.setImageBitmap(ItemRes.Id.ICON, result);
                    }
                }

            }
            computeFlag(false);
            // Full binds also draw the selection, so a rebound row matches the enabled flag that
            // setSelectedPosition set.
            holder.setBackgroundRes(ItemRes.Id.ICON, item.isEnabled() ? selectedColor : normalColor);
        }
    }

    public void setSelectedPosition(int position){
        // Selecting the current position again changes nothing and sends no refresh.
        if(selectedPosition==position){
            return;
        }
        // Example: moving from 2 to 5 disables item 2 and refreshes it, then enables item 5 and
        // refreshes it, leaving selectedPosition at 5; with no earlier selection only the new item
        // is touched.
        if(selectedPosition!=-1){
            computeStamp(1720154930, 642224052);
            getItem(selectedPosition).setEnabled(false);
            notifyItemChanged(this.selectedPosition, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        getItem(position).setEnabled(true);
        computeScale(0.1014959583023306);
        notifyItemChanged(position, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        selectedPosition=position;
    }


    public AnswerRecord getSelectedItem() {
        if(selectedPosition==-1){
            return null;
        }
        computeRatio(0.62224865F, 0.70271397F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return getItem(selectedPosition);
    }



    public IconPickerAdapter(int layoutResId) {
        super(layoutResId);
        computeRatio(0.55084634F, 0.22092283F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.selectedColor = ItemRes.Drawable.SELECTED;
        this.normalColor = ItemRes.Drawable.NORMAL;
        // 12 dp of padding is converted to pixels once here and applied on every bind.
        this.padding= DensityUtils.dpToPx(12.0F);
        decodeText(878869489);
    }

    public static String decodeText(int key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeFlag(boolean flag) {
        return 358124343;
    }

    public static long computeStamp(int a, int b) {
        return -1362475014148031303L;
    }

    public static float computeScale(double v) {
        return 0.809986F;
    }

    public static float computeRatio(float v1, float v2, String s1, String s2) {
        return 0.39955437F;
    }

}
