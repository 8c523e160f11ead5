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

public class StyleOptionAdapter extends BaseMediaAdapter<OptionViewHolder, VideoItem> {

    private List<VideoItem> selectedItems;

    /**
     * 构造函数
     *
     * @param context       上下文
     * @param manager       Fragment管理器
     */
    public StyleOptionAdapter(Context context, FragmentManager manager) {
        super(context, manager, new AdPagerAdapter(manager,context),new LazyTabAdapter(manager,context));
    }

    @Override
    public void bindItemView(OptionViewHolder holder, int position) {
        VideoItem item = items.get(position);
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
    // previews the selected option, as a tap on its select mark does
    private void showPreview() {
        VideoItem item = getSelectedItem();
        if (item != null) {
            onSelectItem(item, null);
        }
    }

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
    private void onLikeClick(OptionViewHolder holder, VideoItem item, View v) {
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
    private void onDelayedLike(OptionViewHolder holder, VideoItem item) {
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
    private void toggleLike(OptionViewHolder holder, VideoItem item) {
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
        DataManager.getInstance().updateStar(item.getId(), item.isTmpLocalData());
    }

    /**
     * 选择当前项并跳转预览页面
     *
     * @param item      选项数据
     * @param v 视图
     */
    private void onSelectItem(VideoItem item, View v) {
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

        SlotEntry requestParams = new SlotEntry();
        requestParams.setDataList(selectedItems);
        SlotRegistry.getInstance().addSlot(21, requestParams);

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
            VideoItem item = items.get(position);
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
