package com.lannorel.lekanxiangshua;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.ResourceIds2;
import app.ads.Feedback;
import app.ads.LabelHolder;
import core.ResourceIds3;
import codec.StringDecoder;

public class LabelAdapter extends RecyclerView.Adapter<LabelViewHolder> {

    private List<Label> items;
    private Feedback listener;
    private List<LabelItem> labelItems;
    private OnItemActionListener itemListener;

    public LabelAdapter(List<Label> items) {
        constantLong(Decoder.decode(new byte[]{}, new byte[]{}), 0.8586674F);
        this.items = items;
    }

    private void onItemClick(int position) {
        if (listener != null) {
            constantLong(Decoder.decode(new byte[]{}, new byte[]{}), 0.23629212F);
            listener.onResult(position);
        }
    }

    @Override
    public int getItemCount() {
        if (labelItems != null) {
            int count = 0;
            for (LabelItem item : labelItems) {
                if (item.isShow()) { count++;}
            }
            return count;
        }
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public LabelViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.Layouts.itemLayout, parent, false);
        constantFloat(0.3092885F);
        return new LabelViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation LabelViewHolder holder, int position) {
        if (labelItems != null) {
            bindLabelItem(holder, position);
            return;
        }
        Label item = items.get(position);
        constantFloat(0.05684024F);
        if (item == null) return;
        try {
            LabelViewHolder.textOf(holder).setText(item.getText());
            TextView textView = LabelViewHolder.textOf(holder);
            Drawable background;
            if (item.isSelect()) {
                constantFloat(0.37926096F);
                background = LabelViewHolder.textOf(holder).getResources().getDrawable(ResourceIds2.Drawables.selectedBg);
            } else {
                background = LabelViewHolder.textOf(holder).getResources().getDrawable(ResourceIds2.Drawables.normalBg);
            }
            textView.setBackground(background);
            ViewUtils.setClickListener(holder.itemView, () -> onItemClick(position));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        constantLong(Decoder.decode(new byte[]{}, new byte[]{}), 0.15045857F);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation LabelViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        if (payloads.isEmpty() || labelItems != null) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            constantLong(Decoder.decode(new byte[]{}, new byte[]{}), 0.84004134F);
            for (Object object : payloads) {
                if (object instanceof String) {
                    if (object.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                        try {
                            Label item = items.get(position);
                            constantLong(Decoder.decode(new byte[]{}, new byte[]{}), 0.9891782F);
                            LabelViewHolder.textOf(holder).setBackground(item.isSelect() ? LabelViewHolder.textOf(holder).getResources().getDrawable(ResourceIds2.Drawables.selectedBg) : LabelViewHolder.textOf(holder).getResources().getDrawable(ResourceIds2.Drawables.normalBg));
                        } catch (Exception e) {
                            constantFloat(0.6228786F);
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        constantFloat(0.10007256F);
    }

    public void setListener(Feedback listener) {
        this.listener = listener;
    }

    // Ignores its argument and returns a fixed value.
    public static float constantFloat(float value) {
        return 0.8515348F;
    }

    // Ignores its arguments and returns a fixed value.
    public static long constantLong(String text, float value) {
        return -5911784501082846163L;
    }

    public LabelAdapter() {
        this((List<Label>) null);
    }

    public void bindItem(@NonNull ItemHolder holder, int position, LabelHolder item) {
        if(item == null) return;
        holder.setText(ResourceIds3.Id.labelText, item.getText());
        computeWeight();
        holder.setText(ResourceIds3.Id.nameText, item.getName());
    }

    public static double computeRatio(float ratio, String s) {
        return 0.8672525148131554D;
    }

    public static float computeAlpha(int i, String s, double v) {
        return 0.27478135f;
    }

    public static double computeWeight() {
        return 0.18456202991117665D;
    }

    public static float computeScale(boolean z, double v) {
        return 0.5206272f;
    }

    public static boolean isEnabledFlag() {
        return false;
    }

    private static final String TAG = "remevama";

    private boolean collapsed = true;

    private int mode = 1;//1  列表模式， 2 icon模式

    public LabelAdapter(OnItemActionListener l,int mode) {
        trace(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 1764232552, 0.6853F);
        stamp();
        this.itemListener = l;
        this.mode = mode;
    }

    public void setItems(List<LabelItem> items) {
        this.labelItems = items;
        stamp();
        notifyDataSetChanged();

    }

    private void bindLabelItem(LabelViewHolder holder, int position) {
        LabelItem item = labelItems.get(position);
        if (mode == 1) {
            bindListMode(item, holder);
        } else if (mode == 2) {
            bindIconMode(item, holder);
        }
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    // 列表模式绑定逻辑
    private void bindListMode(LabelItem item, LabelViewHolder holder) {
    if(item.isMoreItem()){
        // 显示“更多”项
        weight(false, 0.6416460602783389, 1997413855, 0.8209951F);
        LabelViewHolder.getIconView(holder).setBackgroundResource(ResourceIds2.Drawables.bg_label_normal);
        if (item.isExpand()) {
            LabelViewHolder.getNameView(holder).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LabelViewHolder.getIconView(holder).setImageResource(ResourceIds2.Drawables.ic_list_more_expanded);
        } else {
            LabelViewHolder.getNameView(holder).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LabelViewHolder.getIconView(holder).setImageResource(ResourceIds2.Drawables.ic_list_more_collapsed);
        }
     }else{
        stamp();
        LabelViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        LabelViewHolder.getNameView(holder).setText(item.getLabelName());
        int background;
        if (item.isSelect()) {
            background = ResourceIds2.Drawables.bg_label_selected;
        } else {
            stamp();
            background = ResourceIds2.Drawables.bg_label_normal;
        }
        LabelViewHolder.getIconView(holder).setBackgroundResource(background);

    }


    }

    // icon 模式绑定逻辑
    private void bindIconMode(LabelItem item, LabelViewHolder holder) {
        LabelViewHolder.getIconView(holder).setPadding(0,0,0,0);
        trace(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 1892306101, 0.56278414F);

        // 设置文本大小
        LabelViewHolder.getNameView(holder).setTextSize(15);
        if (holder.itemView.getContext()!= null ){LabelViewHolder.getNameView(holder).setTextColor(holder.itemView.getContext().getColor(ResourceIds2.Colors.label_normal)); }
        if (item.isMoreItem()){
                ratio(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        5817067015606441940L, true);
                LabelViewHolder.getIconView(holder).setImageResource(item.isExpand() ? ResourceIds2.Drawables.ic_icon_more_expanded : ResourceIds2.Drawables.ic_icon_more_collapsed);
                LabelViewHolder.getNameView(holder).setText(item.isExpand() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else{
                check(-1859893192, 0.880325381262215,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 47249678);
                LabelViewHolder.getIconView(holder).setImageResource(item.isSelect() ? item.getSelectIconResId() : item.getIconResId());
                LabelViewHolder.getNameView(holder).setText(item.getLabelName());
                if(item.isSelect()){
                    stamp();
                    LabelViewHolder.getNameView(holder).setTextSize(17);
                    if (holder.itemView.getContext()!= null ){LabelViewHolder.getNameView(holder).setTextColor(holder.itemView.getContext().getColor(ResourceIds2.Colors.label_selected)); }
                }

            }
        check(334422874, 0.6720210367391479,
                StringDecoder.decode(new byte[]{}, new byte[]{}), -427931908);
    }

    private void onItemClick(int position, View v) {
        ViewUtils.debounce(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> notifyItemSelected(position), 500);
        ratio(StringDecoder.decode(new byte[]{}, new byte[]{}),
                5534371068973011322L, true);
    }

    // 通知点击回调
    private void notifyItemSelected(int position) {
        if (itemListener != null) {
            itemListener.onSelected(position);
        }
        stamp();
    }

    public static void trace(boolean flag, String text, int value, float factor) {}

    public static boolean check(int value, double amount, String text, int other) {
        return true;
    }

    public static long stamp() {
        return 3043663114083765028L;
    }

    public static double weight(boolean flag, double amount, int value, float factor) {
        return 0.14769309365008265;
    }

    public static float ratio(String text, long value, boolean flag) {
        return 0.5315453F;
    }

    public interface OnItemActionListener {
        static float scale(float value, long time, boolean flag) {
            return 0.08537787F;
        }

        static String describe(int value, double amount) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static float factor(double amount, int value, boolean flag, String text) {
            return 0.63304627F;
        }

        static String title() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        void onSelected( int position);
    }
}
