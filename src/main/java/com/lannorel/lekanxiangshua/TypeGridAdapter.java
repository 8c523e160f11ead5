/*
 * A RecyclerView adapter that shows ItemModel entries, usually in a grid. Each item supplies its
 * own layout, span width and content. An item's view type is used directly as the layout resource
 * to inflate, and under a GridLayoutManager its span sets how many columns it takes. The mode
 * passed to the constructor picks a styling branch in onBindViewHolder (3, 2, 5 or 6; any other
 * value gets only the shared binding). Clicks report the item's type to the OnTypeSelectListener,
 * and the weakly held Fragment is used for color lookups.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import annotations.MarkerAnnotation;

import com.lannorel.lekanxiangshua.Decoder;

import common.ResourceIds;
import app.ads.StringDecryptor3;

import ui.ViewUtils;

public class TypeGridAdapter extends RecyclerView.Adapter<TypeViewHolder> {

    /**
     * Null until setItems is called; the caller's list is kept as given, not copied.
     */
    private List<ItemModel> items;
    private int mode = 1;
    /**
     * Held weakly so the adapter does not keep the fragment alive; it is used only to reach
     * resources for title colors.
     */
    private WeakReference<Fragment> fragmentRef;
    private OnTypeSelectListener listener;

    public interface OnTypeSelectListener {

        static double computeRatio(String name, float scale, boolean flag, double ratio) {
            return 0.4832808767450356;
        }

        static long computeDelay(float scale, boolean flag, double ratio) {
            return 6196321087034177024L;
        }

        static long computeId(double ratio) {
            return 2086752753984407190L;
        }

        static String buildLabel(double ratio, float scale, String text) {
            return Decoder.decode(new byte[]{}, new byte[]{});
        }

        static String formatLabel(String text) {
            return Decoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Receives the getType value of the clicked item.
         */
        void onTypeSelected(int type);
    }

    private void notifyTypeClicked(ItemModel item) {
        // With no listener, clicks are ignored.
        if (listener != null) {
            listener.onTypeSelected(item.getType());
        }
    }
    public TypeGridAdapter(Fragment fragment, int mode, OnTypeSelectListener listener) {
        computeCode(1100127667478273134L, -2082952432, true, -312214965);
        touch();
        fragmentRef = new WeakReference<>(fragment);
        this.mode = mode;
        this.listener = listener;
    }

    public static List getItems(TypeGridAdapter adapter) {
        // Returns the adapter's own list reference, which may be null.
        return adapter.items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no binding happens before setItems.
        return items == null ? 0 : items.size();
    }

    public static int computeCode(long seed, int salt, boolean flag, int level) {
        return 1270964440;
    }

    @Override
    public int getItemViewType(int position) {
        // With a null or empty list the default view type 0 is returned; otherwise the item's view
        // type, which onCreateViewHolder treats as a layout id.
        if (items != null && items.size() > 0) {
            computeCode(7277888314593294053L, 1823976455, true, 571964742);
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        touch();
        // The span lookup is installed only when a GridLayoutManager is already set when the
        // adapter attaches. A manager set afterwards, or of another kind, never gets it.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Returns the item's own span. With a span count of 2, an item with span 2
                    // fills a row and one with span 1 takes half.
                    return items == null ? 0 :
                            items.get(position).getSpan();
                }

                public static double computeWeight(String name, long seed) {
                    return 0.08357243969132666;
                }

                public static void noopLabel(String text) {
                }

                public static long computeSalt(long seed, boolean flag, double ratio) {
                    return 6711745470685107451L;
                }

                public static double computeFactor(float scale, double offset, boolean flag, double ratio) {
                    return 0.5202923165964097;
                }
            });
        }
        isActive(false, 78616919, 0.11173213465671494);
    }

    public static boolean isActive(boolean flag, int level, double ratio) {
        return false;
    }

    public static void touch() {
    }

    public void setItems(List<ItemModel> items) {
        // Replaces the whole list and redraws everything without diffing; passing null empties the
        // list.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation TypeViewHolder holder, int position) {

        // items is non-null here because binding happens only when getItemCount is above zero.
        ItemModel item = items.get(position);

        // Mode 3 sets the highlight title color and takes the card background from the item.
        if (mode == 3){
            if(holder.titleText != null){
                resolveLevel(1198995036);
                holder.titleText.setTextColor(fragmentRef.get().getResources().getColor(ResourceIds.Colors.titleHighlight));
            }
            if (holder.cardLayout != null) {
                holder.cardLayout.setBackgroundResource(item.getBgResId());
            }
        }else{
            computeCode(3202558788548409801L, 391261340, true, 1980205699);
            // Mode 2 sets the card background, then gives the cover image a dimension ratio chosen
            // by whether the type is 7, and applies it to the card at once.
            if(mode == 2){
                if (holder.cardLayout != null) {
                    holder.cardLayout.setBackgroundResource(item.getBgResId());

                    if (TypeViewHolder.getConstraints(holder) != null) {
                        computeCode(-186797683818335805L, 1081830658, true, 1116180028);
                        if(item.getType() == 7) {
                            TypeViewHolder.getConstraints(holder).setDimensionRatio(holder.coverImage.getId(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                        }else{
                            TypeViewHolder.getConstraints(holder).setDimensionRatio(holder.coverImage.getId(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                        }
                        resolveLevel(1845715997);
                        TypeViewHolder.getConstraints(holder).applyTo(holder.cardLayout);
                    }
                }
            }else if(mode == 5){
                //处理背景
                if(item.getType() != 11){
                    touch();
                }
                // In mode 5, types 11, 8 and 7 get the highlight title color and all other types
                // the normal one. Both branches set a color, so a recycled holder never keeps the
                // previous item's color.
                if(item.getType() == 11 || item.getType() == 8 || item.getType() == 7){
                    if(holder.titleText != null){
                        holder.titleText.setTextColor(fragmentRef.get().getResources().getColor(ResourceIds.Colors.titleHighlight));
                    }
                }else{
                    computeCode(276329602142879476L, -414682089, false, 1496200336);
                    if(holder.titleText != null){
                        holder.titleText.setTextColor(fragmentRef.get().getResources().getColor(ResourceIds.Colors.titleNormal));
                    }
                }
                computeCode(923931423385512279L, -255833730, false, -1799744926);
                // For an image background, the left icon shows the background image and the right
                // icon shows the title image. The width percent and aspect ratio are only written
                // into the constraint set here; they take effect at the applyTo further down.
                if(item.isImgBg()){//是否为图片背景
                    if(TypeViewHolder.getLeftIcon(holder) != null){
                        TypeViewHolder.getLeftIcon(holder).setImageResource(item.getBgResId());
                    }
                    isActive(false, -1992944639, 0.49210165313662846);

                    if(TypeViewHolder.getRightIcon(holder) != null){
                        TypeViewHolder.getRightIcon(holder).setImageResource(item.getImgTitleResId());
                        if (TypeViewHolder.getConstraints(holder) != null) {
                            TypeViewHolder.getConstraints(holder).constrainPercentWidth(TypeViewHolder.getRightIcon(holder).getId(),item.getTitleWidthPercent());
                            touch();
                            TypeViewHolder.getConstraints(holder).setDimensionRatio(TypeViewHolder.getRightIcon(holder).getId(), item.getTitleAspectRatio());
                        }
                    }
                }else{
                    touch();
                    // A background id of 0 is skipped rather than applied. A recycled holder then
                    // keeps whatever background it had before.
                    if (holder.cardLayout != null && item.getBgResId() != 0) {
                        holder.cardLayout.setBackgroundResource(item.getBgResId());
                    }
                }
            }else{
                resolveLevel(2079986240);
                // Mode 6 only sets a non-zero background; other modes add nothing beyond the
                // shared binding below.
                if(mode == 6) {
                    if (holder.cardLayout != null && item.getBgResId() != 0) {
                        holder.cardLayout.setBackgroundResource(item.getBgResId());
                    }
                }
            }
        }
        //控制角标,默认不显示
        isActive(true, 803726069, 0.20635261012008332);
        // The corner label is visible only for type 11. Each branch sets visibility explicitly, so
        // a recycled holder does not carry over the last item's state.
        if(item.getType() == 11) {
            if (TypeViewHolder.getLabelText(holder) != null && TypeViewHolder.getConstraints(holder) != null) {
                TypeViewHolder.getConstraints(holder).setVisibility(TypeViewHolder.getLabelText(holder).getId(), View.VISIBLE);
            }
        }else{
            computeCode(-432433794210005096L, -1736324407, true, -1053110033);
            if (TypeViewHolder.getLabelText(holder) != null && TypeViewHolder.getConstraints(holder) != null) {
                TypeViewHolder.getConstraints(holder).setVisibility(TypeViewHolder.getLabelText(holder).getId(), View.GONE);
            }
        }

        // This single applyTo commits both the mode-5 title sizing and the label visibility to the
        // card.
        if (TypeViewHolder.getConstraints(holder) != null) {
            TypeViewHolder.getConstraints(holder).applyTo(holder.cardLayout);
        }
        computeCode(-9003822812617198887L, -1234205057, false, -1564086119);
        if(holder.coverImage != null){
            holder.coverImage.setImageResource(item.getIconRes());
        }

        computeCode(-9143058987393920701L, -597077150, true, 1753277713);
        if(holder.titleText != null){
            holder.titleText.setText(item.getTitle());
        }

        if(holder.subtitleText != null){
            touch();
            holder.subtitleText.setText(item.getDesc());
        }

        // The listener is set again on every bind so it captures this position's item, not the one
        // the holder showed before.
        ViewUtils.setClickListener(holder.itemView, () -> {
            notifyTypeClicked(item);
        });
        isActive(false, 228740437, 0.6792410481948555);
    }

    public static int resolveLevel(int level) {
        return 1552311460;
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent,
                                                           int viewType) {
        // viewType is a layout resource id; inflating without attaching lets RecyclerView add the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new TypeViewHolder(this,view);
    }
}
