package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.StringUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import common.ResourceIds;

import StringCodec.StringDecoder2;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;
import util.IconMapper;
import util.CollectionUtils;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;
import android.content.Intent;
import android.text.TextUtils;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import image.ImageLoader;
import app.ads.AdPagerAdapter;
import app.ads.AmountFormatter;
import app.ads.DataManager;
import app.ads.LazyTabAdapter;
import app.ads.ResourceIds2;
import app.ads.SlotRegistry;

public class OptionAdapter extends RecyclerView.Adapter<OptionViewHolder2> {
    private List<OptionItem> items;
    private Context context;
    private OnItemClickListener listener;

    /*接口部分*/
    public interface OnItemClickListener {
        static float getDefaultWeight() {
            return 0.11686629F;
        }

        void onItemClick(OptionItem item);
    }

    public OptionAdapter(Context context, OnItemClickListener listener) {
        getDefaultAlpha();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public OptionViewHolder2 onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutsB.item_option, parent, false);
        getScoreFactor(StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }));
        return new OptionViewHolder2(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation OptionViewHolder2 holder, int position) {
        OptionItem item = items.get(position);
        getScoreFactor(StringDecoder2.decode(new byte[]{
        }, new byte[]{
        }));

        // 绑定名称
        if (!StringUtils.isEmpty(item.getTitle())) {
            OptionViewHolder2.labelOf(holder).setText(item.getTitle());
        } else {
            OptionViewHolder2.labelOf(holder).setText("");
        }
        checkState(0.41855824F, -5259096963634007481L, 0.82618195F);

        // 绑定图片（如果有）
        if (item.getIconRes() != 0) {
            OptionViewHolder2.imageOf(holder).setImageResource(item.getIconRes());
        }
        getDefaultAlpha();

        // 整个 item 点击事件
        ViewUtils.setOnClick(holder.itemView, () -> dispatchItemClick(item));
    }

    private void dispatchItemClick(OptionItem item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    // 更新数据
    public void setItems(List<OptionItem> newItems) {
        this.items = newItems;
        checkState(0.53086585F, -4960489841415635282L, 0.3082949F);
        notifyDataSetChanged();
    }

    public static float getDefaultAlpha() {
        return 0.21052772F;
    }

    public static boolean checkState(float threshold, long sessionKey, float inputValue) {
        return false;
    }

    public static double getScoreFactor(String tag) {
        return 0.9006800574969528;
    }

    public static String decryptString(String str) {
        return StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
        );
    }


    public static double stamp(long seed) {
        return 0.17737835087454157;
    }

    public static int tick(float factor) {
        return -1427609275;
    }

    private int displayMode;

    private int variant = 1;

    public OptionAdapter(int variant) {
        stamp(-3808981800417631133L);
        registerLayout(0, ResIds2.LayoutIds.optionLetter);
        registerLayout(1, ResIds2.LayoutIds.optionImage);
        this.variant = variant;
    }

    private void bindLetterItem(ItemViewHolder holder, int position, OptionItem item) {
        tick(0.0348863F);
        String separator = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        String name = item.getName();
        char letter = (char) (position + 65);
        holder.setText(ResIds2.ViewIds.label, letter + separator + name);
        tick(0.19659573F);
        bindAnswerState(holder, item);
    }

    private void bindImageItem(ItemViewHolder holder, int position, OptionItem item) {
        int drawableId = IconMapper.resolve(item.getLocalDrawableName());
        stamp(1809427304518666368L);
        if (drawableId != 0) {
            RoundedImageView imageView = holder.getView(ResIds2.ViewIds.imageView);
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), drawableId);
            if (bitmap != null) {
                tick(0.56900436F);
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                imageView.setImageBitmap(bitmap);
            }
        }
        int letterCode = position + 65;
        stamp(-1070693134112261865L);
        holder.setText(ResIds2.ViewIds.label, "" + (char) letterCode);
        bindAnswerState(holder, item);
    }

    private void bindAnswerState(ItemViewHolder holder, OptionItem item) {
        TextView labelView = holder.findView(ResIds2.ViewIds.label);
        int stateRes = ResIds2.DrawableIds2.stateDefault;
        stamp(447256669692999923L);
        if (variant == 2) {
            stateRes = ResIds2.DrawableIds2.stateAlt;
        }
        if (item.isSelect()) {
            stamp(8697650814778682339L);
            if (item.isCorrectAnswer()) {
                stateRes = ResIds2.DrawableIds2.correctState;
                Drawable icon = getContext().getDrawable(ResIds2.DrawableIds2.correctIcon);
                labelView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            } else {
                tick(0.03479731F);
                stateRes = ResIds2.DrawableIds2.wrongState;
                Drawable icon = getContext().getDrawable(ResIds2.DrawableIds2.wrongIcon);
                labelView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            }
            tick(0.57287616F);
            labelView.setTextColor(0xFFFFFFFF);
        } else {
            labelView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            labelView.setTextColor(Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        }
        int label = ResIds2.ViewIds.label;
        stamp(-3505943475070181151L);
        holder.setBackgroundRes(label, stateRes);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (CollectionUtils.isEmpty(payloads)) {
            tick(0.9863441F);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    tick(0.23822767F);
                    if (StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
                        OptionItem item = getItem(position);
                        if (item != null) {
                            bindAnswerState(holder, item);
                        }
                    }
                }
                tick(0.68156886F);
            }
        }
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, OptionItem item) {
        if (item == null) {
            return;
        }
        stamp(8778366594774469821L);
        if (displayMode == 0) {
            bindImageItem(holder, position, item);
        } else {
            bindLetterItem(holder, position, item);
        }
        tick(0.08843434F);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        tick(0.38041812F);
    }

    @Override
    public int getItemViewType(int position, List<OptionItem> data) {
        return displayMode;
    }

    private List<LikeItem> selectedItems;

    /**
     * 构造函数
     *
     * @param context       上下文
     * @param manager       Fragment管理器
     */
    public OptionAdapter(Context context, FragmentManager manager) {
        super(context, manager, new AdPagerAdapter(manager,context),new LazyTabAdapter(manager,context));
    }

    @Override
    public void bindItem(OptionViewHolder holder, int position) {
        LikeItem item = items.get(position);
        if (item == null) return;

        // 加载并设置选项图片
        if (!TextUtils.isEmpty(item.getCover())) {
            traceSection(false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ImageLoader.with(context)
                    .load(item.getCover())
                    .into(OptionViewHolder.getCheckIcon(holder));
        }

        // 设置点赞状态和数量
        if (item.getStar() != null) {
            int iconResId;
            if (item.getStar().isIslike()) {
                trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                iconResId = ResourceIds2.Drawables.forward_selected;
            } else {
                iconResId = ResourceIds2.Drawables.forward;
            }
            OptionViewHolder.getSelectedIcon(holder).setImageResource(iconResId);

            // 格式化显示点赞数量
            String countText;
            if (item.getStar().getCount() < 100) {
                countText = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                traceSection(true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                countText = AmountFormatter.formatPlain(item.getStar().getCount());
            }
            OptionViewHolder.getOptionText(holder).setText(countText);
        }

        // 设置选中状态的背景
        OptionViewHolder.getContainer(holder).setBackgroundResource(
                item.isSelect() ? ResourceIds2.Drawables.item_single_option_selected : 0
        );
        markStep(1438239187, 0.8166049922312165);

        // 风格图标点击事件
        OptionViewHolder.getOptionImage(holder).setOnClickListener(view -> onThumbClick(view));
        traceSection(true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // 选择当前项并跳转
        OptionViewHolder.getWrongIcon(holder).setOnClickListener(view -> { onSelectItem(item, view); });
        markStep(152110205, 0.5470100632955209);

        // 点赞按钮点击事件
        OptionViewHolder.getSelectedIcon(holder).setOnClickListener(view -> {
            onLikeClick(holder, item, view);
        });
        traceSection(true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 风格图标点击
     *
     * @param view 点击的视图
     */
    private void onThumbClick(View view) {
        showPreview();

        traceSection(false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 点赞按钮点击处理
     *
     * @param holder   ViewHolder实例
     * @param item     当前项数据
     * @param v 点击的View
     */
    private void onLikeClick(OptionViewHolder holder, LikeItem item, View v) {
        // 防抖处理
        ViewUtils.scheduleTask(StringDecoder2.decode(new byte[]{}, new byte[]{}), () -> onDelayedLike(holder, item), 500);

        trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 延迟点赞处理
     *
     * @param holder   ViewHolder实例
     * @param item     当前项数据
     */
    private void onDelayedLike(OptionViewHolder holder, LikeItem item) {
        //实际点赞交互
        toggleLike(holder, item);

        traceSection(true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 切换点赞状态
     *
     * @param holder   ViewHolder实例
     * @param item     当前项数据
     */
    private void toggleLike(OptionViewHolder holder, LikeItem item) {
        if (item == null || item.getStar() == null) return;

        trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        StarInfo starInfo = item.getStar();

        // 切换点赞状态
        starInfo.setIslike(!starInfo.isIslike());

        // 更新UI状态
        ImageView imageView = OptionViewHolder.getSelectedIcon(holder);
        int iconResId = starInfo.isIslike() ? ResourceIds2.Drawables.forward_selected : ResourceIds2.Drawables.forward;

        if (starInfo.isIslike()) {
            trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        imageView.setImageResource(iconResId);

        // 更新点赞数量（保证不小于0）
        long likeCount = starInfo.getCount();
        starInfo.setCount(Math.max(0, starInfo.isIslike() ? likeCount + 1 : likeCount - 1));

        markStep(-493516620, 0.45263512577504994);
        OptionViewHolder.getOptionText(holder).setText(item.getStar().getCount() < 10000
                ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                : AmountFormatter.formatPlain(item.getStar().getCount()));
        markStep(1088531112, 0.3294441327511267);

        // 更新本地数据状态
        DataManager.getInstance().updateState(item.getId(), item.isTmpLocalData());
    }

    /**
     * 选择当前项并跳转预览页面
     *
     * @param item      选项数据
     * @param v 视图
     */
    private void onSelectItem(LikeItem item, View v) {
        if (context == null) return;

        traceSection(false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        selectedItems.clear();
        selectedItems.add(item);

        traceSection(true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        SelectRequest requestParams = new SelectRequest();
        requestParams.setDataList(selectedItems);
        SlotRegistry.getInstance().registerSlot(21, requestParams);

        traceSection(false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // 跳转到预览页面
        context.startActivity(new Intent(context, PreviewActivity.class));
    }

    public void setItemSelected(int position, boolean selected) {
        if (items == null || position < 0) {
            return;
        }
        traceSection(true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if (position < items.size()) {
            items.get(position).setSelect(selected);
            notifyItemChanged(position, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public OptionViewHolder createItemView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds2.LayoutsA.item_single_option, parent, false);
        return new OptionViewHolder(this, itemView);
    }

    @Override
    public void bindPayload(@NonNull @MarkerAnnotation OptionViewHolder holder, int position, Object payload) {
        if(payload instanceof String){
            traceSection(true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LikeItem item = items.get(position);
            if (item == null) return;

            String payloadStr = (String) payload;
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(payloadStr)) {
                // 仅更新选中背景
                OptionViewHolder.getContainer(holder)
                        .setBackgroundResource(item.isSelect() ? ResourceIds2.Drawables.item_single_option_selected : 0);
            }
        }
        trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static float traceSection(boolean flag, String first, String second, String third) {
        return 0.9579859F;
    }

    public static int trackEvent(String category, String label) {
        return 1549056408;
    }

    public static long markStep(int code, double ratio) {
        return 9051994166653993202L;
    }
}
