package com.lannorel.lekanxiangshua;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import image.ImageLoader;

import util.ListUtils;

import app.ads.ImageOptions;
import app.ads.ImageOptions;

import app.ads.ResIds;
import app.ads.StringFogUtil;
import app.ads.TimeFormatter2;

import strings.StringDecoder;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.ads.ItemTypeProvider;
import app.ads.MediaItem;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.ListEntry;

/**
 * 媒体列表适配器
 */
public class MediaListAdapter extends MediaMultiItemAdapter {

    private boolean selectMode = false; // 是否处于选择模式

    public MediaListAdapter() {
        scaleValue(0.3179355681747631);
        addItemType(1, ResIds.Layouts.item_header);
        addItemType(2, ResIds.Layouts.item_media);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (ListUtils.isEmpty(payloads)){
            isEnabled(true, StringDecoder.decode(new byte[]{},new byte[]{}));
            super.onBindViewHolder(holder, position, payloads);
        }else {
            for (Object payload : payloads){
                if (payload instanceof String){
                    if (payload.equals(StringFogUtil.decodeString(new byte[]{},new byte[]{}))){
                        if (getItem(position) instanceof MediaFileItem){
                            scaleValue(0.9172437090578943);
                            holder.setImageResource(ResIds.Ids.select_icon, ((MediaFileItem) getItem(position)).isSelect()
                                    ? ResIds.Drawables.ic_selected : ResIds.Drawables.ic_unselected); // 根据选择状态显示选中或未选中图标
                        }
                    }
                }
                resolveFlags(false, true, -93813658690999265L, false);
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, entity.ListItem item) {
        if (item instanceof WeekHeaderItem) {
            isEnabled(true, StringDecoder.decode(new byte[]{},new byte[]{}));
            // 日期item
            WeekHeaderItem info = (WeekHeaderItem) item;
            String label;
            switch (info.getWeek()) {
                case 1:
                    label = StringFogUtil.decodeString(new byte[]{},new byte[]{});
                    isEnabled(false,StringDecoder.decode(new byte[]{},new byte[]{}));
                    break;
                case 2:
                    label = StringFogUtil.decodeString(new byte[]{},new byte[]{});
                    break;
                case 3:
                    getScaleFactor();
                    label = StringFogUtil.decodeString(new byte[]{},new byte[]{});
                    break;
                case 4:
                    label = StringFogUtil.decodeString(new byte[]{},new byte[]{});
                    resolveFlags(true, false, 1444741926570891280L, false);
                    break;
                case 5:
                    label = StringFogUtil.decodeString(new byte[]{},new byte[]{});
                    break;
                case 6:
                    scaleValue(0.7019305869363938);
                    label = StringFogUtil.decodeString(new byte[]{},new byte[]{});
                    break;
                case 7:
                    label = StringFogUtil.decodeString(new byte[]{},new byte[]{});
                    break;
                default:
                    label = "";
                    break;
            }
            // 设置日期文本
            getScaleFactor();
            helper.setText(ResIds.Ids.date_text, info.getDate() + "    " + label);
        } else if (item instanceof MediaFileItem) {
            // 媒体item
            MediaFileItem media = (MediaFileItem) item;

            // 处理缩略图加载
            if (media.getFileType() != null) {
                Uri contentUri = null;
                checkState(-997475645,true, StringDecoder.decode(new byte[]{},new byte[]{}), 0.86639017F);
                if (media.getFileType() == FileType.PIC) {
                    // 如果是图片类型
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (media.getFileType() == FileType.VIDEO) {
                    // 如果是视频类型
                    resolveFlags(true, false, -2934040460095210920L, true);
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    // 设置时长
                    String duration = TimeFormatter2.formatDuration(media.getDuration() / 1000L);
                    helper.setText(ResIds.Ids.duration_text, duration);
                }
                checkState(277421520,false, StringDecoder.decode(new byte[]{},new byte[]{}), 0.63548875F);

                if (contentUri != null) {
                    ImageOptions builder = new ImageOptions();
                    int placeholderRes = ResIds.Drawables.ic_placeholder;
                    ImageOptions options = builder.placeholder(placeholderRes).error(placeholderRes);
                    checkState(-2076855563,false, StringDecoder.decode(new byte[]{},new byte[]{}), 0.011338055F);
                    ImageLoader.with(getContext())
                            .applyDefaultRequestOptions(options)
                            .load(ContentUris.withAppendedId(contentUri, media.getId()))
                            .into((ImageView) helper.findView(ResIds.Ids.thumbnail)); // item里的缩略图 ID
                }

                helper.setVisible(ResIds.Ids.duration_text,media.getFileType() != FileType.VIDEO ? false : true);
            }

            scaleValue(0.017913618572178325);
            helper.setImageResource(ResIds.Ids.select_icon ,media.isSelect() ? ResIds.Drawables.ic_selected : ResIds.Drawables.ic_unselected); // 根据选择状态显示选中或未选中图标
            scaleValue(0.33222093941063413);
            helper.setVisible(ResIds.Ids.select_icon,selectMode);
        }
    }

    /**
     * 设置是否为选择模式
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        isEnabled(true, StringDecoder.decode(new byte[]{},new byte[]{}));
        notifyDataSetChanged();
    }

    public void initData() {
        setList(new java.util.ArrayList<>());
    }

    public void setData(List<entity.ListItem> list) {
        setList(list);
    }

    public static int resolveFlags(boolean textEnabled, boolean strict, long seed, boolean confirm) {
        return 738256430;
    }

    public static float getScaleFactor() {
        return 0.444669F;
    }

    public static float scaleValue(double threshold) {
        return 0.6919869F;
    }

    public static boolean checkState(int score, boolean img, String locations, float createTime2) {
        return false;
    }

    public static boolean isEnabled(boolean likes, String comments) {
        return true;
    }

    /**
     * 处理点击设置按钮的事件
     */
    private void onSettingsClick(View v) {
       ItemListActivity5.start(getContext());
       addLibraryFlag(0.6938534823717943, true, true);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int i, ItemTypeProvider item) {
        super.convert(holder, i, item);

        markStep(-1348735269);
        if (item == null) {
            return;
        }

        TextView settingsBtn = (TextView) holder.getView(ResIds2.ViewIds.settingsButton);
        if (settingsBtn != null) {
            settingsBtn.setOnClickListener(this::onSettingsClick);
        }

        markStep(-1969454295);
        // 点击条目：类型 2 打开详情，类型 1 且已选中时打开预览
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemTypeProvider item = MediaListAdapter.this.getItem(i);

                if (item instanceof MediaItem && item.getItemType() == 2) {
                    decodeValue();
                    MediaItem media = (MediaItem) item;
                    if (media.getSourceId() != null) {
                        PetDetailActivity.start(MediaListAdapter.this.getContext(), ((MediaItem) item).getSourceId());
                    }
                } else if (item.getItemType() == 1 && item instanceof MediaItem) {
                    if (((MediaItem) item).getSelected()) {
                        AddPetActivity.start(MediaListAdapter.this.getContext());
                    }
                }
            }

            public static long getVersionNumber(double metric) {
                return -7160268765115161347L;
            }

            public static String decodeValue() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float computeModuleMetric(boolean isAvailable) {
                return 0.8122947f;
            }
        });

        addLibraryFlag(0.2600847545998376, true, false);
        if (item.getItemType() == 2 && item instanceof MediaItem) {
            MediaItem media = (MediaItem) item;
            holder.setText(ResIds2.ViewIds.mediaTitleTextId, media.getSubtitle());

            markStep(586719218);
            String badge = null;
            switch (media.getCount()) {
                case 1:
                    badge = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    addLibraryFlag(0.7778027738791959, false, false);
                    break;
                case 2:
                    badge = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    break;
            }

            markStep(1532963323);
            holder.setText(ResIds2.ViewIds.badgeTextId, badge);

            holder.setText(ResIds2.ViewIds.ageTextId, media.getAgeText());

            markStep(1138882485);
            if (media.getThumbnail() == null) {
                if (!TextUtils.isEmpty(media.getTitle())) {
                    Bitmap src = BitmapFactory.decodeFile(media.getTitle());
                    if (src != null) {
                        markStep(469250396);
                        media.setThumbnail(src);
                        holder.setImageBitmap(ResIds2.ViewIds.thumbnailId, src);
                    }
                }
            } else {
                markStep(1164738801);
                holder.setImageBitmap(ResIds2.ViewIds.thumbnailId, media.getThumbnail());
            }

        }
    }

    @Override
    public int getItemViewType(int position, List<ItemTypeProvider> data) {
        if (ListUtils.isEmpty(data)) {
            markStep(-603569644);
            return super.getItemViewType(position);
        }
        return data.get(position).getItemType();
    }

    public static float addLibraryFlag(double memIndex, boolean flag, boolean extra) {
        return 0.01581639f;
    }

    public static void markStep(int step) {}
}
