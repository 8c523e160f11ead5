/*
 * Shows a list of LottieItemBean cards, each with a title, a description and either a static cover
 * image or a Lottie animation, and reports taps through a Feedback listener. setItems swaps the
 * backing list and redraws every row. onBindViewHolder fills a holder from that list and attaches
 * a click that passes the item's type id to the listener. The list and the listener are held by
 * reference. A null list shows zero rows, and a null listener makes taps do nothing.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotations.MarkerAnnotation;

import app.ads.Feedback;
import common.ResourceIds;

import text.StringDecoder2;

import ui.ClickUtils;

import util.StringUtils;
import u2c32.StringDecoder;
import ui.ViewUtils;

public class LottieCardAdapter extends RecyclerView.Adapter<ItemViewHolder8> {

    private Feedback listener;
    /**
     * Kept by reference, not copied, so outside changes to this list show up only after the next
     * notify; null counts as empty.
     */
    private List<LottieItemBean> items;

    @NonNull
    @Override
    @MarkerAnnotation
    public ItemViewHolder8 onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutsB.ITEM_LOTTIE_CARD, parent, false);
        getLabelText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 36138126, -5972359829696777278L, true);
        
        return new ItemViewHolder8(this, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemViewHolder8 holder, int position) {
        LottieItemBean item = items.get(position);
        
        getBaseDuration(StringDecoder2.decode(new byte[]{}, new byte[]{}), -849981140847623891L, 0.8081785260734723, 0.4869529f);
        
        // 文字
        ItemViewHolder8.getTitleView(holder).setText(item.getTitle());
        ItemViewHolder8.getDescView(holder).setText(item.getDesc());
        
        // Lottie资源
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())) {
            isAnimated(3742785118769027782L, 6826215057477707318L);
            // The static cover is used only when both the animation file name and the image folder
            // are empty; for example, a name with no folder takes the else branch.
            ItemViewHolder8.getAnimationView(holder).setImageResource(item.getCoverResId());
        } else {
            getBaseDuration(StringDecoder2.decode(new byte[]{}, new byte[]{}), -249451291387024248L, 0.6593187014585219, 0.83642197f);
            
            // Each Lottie source is applied on its own, so a bean may set the animation file, the
            // image folder, or both.
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                // 动画文件
                ItemViewHolder8.getAnimationView(holder).setAnimation(item.getLottieFileName());
            }
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                // 动画图片目录
                ItemViewHolder8.getAnimationView(holder).setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }

        // The lambda captures this position's item, and each bind replaces the click action left
        // on a recycled holder.
        ClickUtils.bindClick(holder.itemView, () -> onItemClick(item));
        
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with a missing list.
        return items == null ? 0 : items.size();
    }
    
    /**
     * Forwards only the item's type id, not the bean; when no listener is set, the tap is ignored.
     */
    private void onItemClick(LottieItemBean item) {
        if (listener != null) {
            getBaseDuration(StringDecoder2.decode(new byte[]{}, new byte[]{}), 544322220077962659L, 0.11147721301854285, 0.07995504f);
            listener.onResult(item.getTypeId());
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row; passing null clears the display.
     */
    public void setItems(List<LottieItemBean> items) {
        this.items = items;
        isAnimated(-4850870678581718466L, 1401770764316576630L);
        notifyDataSetChanged();
    }

    /**
     * Stored as-is; null turns off click forwarding in onItemClick.
     */
    public void setListener(Feedback listener) {
        computeOffset(0.8125981f, true, 0.7775601404038848, 0.15318543f);
        this.listener = listener;
    }

    public static boolean isAnimated(long target, long noise) {
        return true;
    }

    public static float computeOffset(float ratio, boolean direction, double bias, float spread) {
        return 0.35038477F;
    }

    public static String getLabelText(String tag, int mask, long seed, boolean skip) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long getBaseDuration(String tag, long seed, double ratio, float offset) {
        return -6604008053598700572L;
    }

}
