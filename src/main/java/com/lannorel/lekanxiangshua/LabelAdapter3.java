package com.lannorel.lekanxiangshua;
// The label strip in list or icon mode that LabelFragment and VideoFragment show.

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotations.MarkerAnnotation;

import codec.StringDecoder;

import app.ads.ResourceIds2;

import ui.ViewUtils;

public class LabelAdapter3 extends RecyclerView.Adapter<LabelViewHolder> {

    private static final String TAG = "remevama";
    private OnItemActionListener listener;
    private List<LabelItem> items;
    private boolean collapsed = true;
    private int mode = 1;//1  列表模式， 2 icon模式

    public LabelAdapter3(OnItemActionListener l,int mode) {
        trace(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 1764232552, 0.6853F);
        stamp();
        this.listener = l;
        this.mode = mode;
    }

    // SearchFragment's label list: list mode, no listener.
    public LabelAdapter3() {
        this(null, 1);
    }

    public void setItems(List<LabelItem> items) {
        this.items = items;
        stamp();
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        check(1395538880, 0.6291271808741902,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 837444482);
        if (items == null) {return 0;}
        int count = 0;
        for (LabelItem item : items) {
            if (item.isShow()) { count++;}
        }
        check(-899089758, 0.06870121059339707,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 697362145);
        return count;
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public LabelViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.Layouts.item_label, parent,false);
        check(440152470, 0.2627541539591326,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1692884109);
        return new LabelViewHolder(this,itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation LabelViewHolder holder, int position,@NonNull @MarkerAnnotation List<Object> payloads) {
        if (payloads.isEmpty()) {
            //全量刷新
            ratio(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -2262775140494148150L, true);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            //部分刷新:只更新选中
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (payload.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    {
                        check(1988950293, 0.827177960811323,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), -1910709165);
                        LabelItem item = items.get(position);
                        if(mode == 1){
                            int background;
                            if (item.isSelect()) {
                                background = ResourceIds2.Drawables.bg_label_selected;
                            } else {
                                trace(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 922932334,
                                        0.4220416F);
                                background = ResourceIds2.Drawables.bg_label_normal;
                            }
                            LabelViewHolder.getIconView(holder).setBackgroundResource(background);
                        }else if(mode == 2){
                            int iconResId;
                            if (item.isSelect()) {
                                iconResId = item.getSelectIconResId();
                            } else {
                                weight(false, 0.17432182631238136, 337225430, 0.23449856F);
                                iconResId = item.getIconResId();
                            }
                            LabelViewHolder.getIconView(holder).setImageResource(iconResId);
                            //设置文字大小高亮
                            LabelViewHolder.getNameView(holder).setTextSize(item.isSelect() ? 17 : 15);
                            stamp();
                            //字体颜色
                            if (holder.itemView.getContext()!= null ){LabelViewHolder.getNameView(holder).setTextColor(item.isSelect() ? holder.itemView.getContext().getColor(ResourceIds2.Colors.label_selected) : holder.itemView.getContext().getColor(ResourceIds2.Colors.label_normal)); }
                        }

                    }

                }
                trace(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -1779069109, 0.33000022F);
            }
        }
    }
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation LabelViewHolder holder, int raw_position) {

        final LabelItem item = items.get(raw_position);
        ratio(StringDecoder.decode(new byte[]{}, new byte[]{}), -2021888437134232424L, true);
        int position = raw_position;
        if (mode == 1) {
            bindListMode(item, holder);
        } else if (mode == 2) {
            bindIconMode(item, holder);
        }
        weight(false, 0.827746320457606, 554712411, 0.08609861F);
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        trace(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -1498499909, 0.013710856F);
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
        if (listener != null) {
            listener.onSelected(position);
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
