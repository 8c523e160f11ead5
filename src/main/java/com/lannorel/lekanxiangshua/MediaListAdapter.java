/*
 * Binds a two-type media list: date headers showing a weekday label, and media file rows with a
 * thumbnail, a video duration and a selection icon. convert picks the layout work by item class.
 * onBindViewHolder adds a partial path in which a matching String payload refreshes only the
 * selection icon of a MediaFileItem. setSelectMode shows or hides every selection icon through a
 * full refresh. initData and setData replace the contents through setList.
 */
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

import app.ads.ResIds;
import app.ads.StringFogUtil;
import app.ads.TimeFormatter2;

import strings.StringDecoder;

/**
 * 媒体列表适配器
 */
public class MediaListAdapter extends BaseMultiItemQuickAdapter<entity.ListItem, BaseViewHolder> {

    private boolean selectMode = false; // 是否处于选择模式

    public MediaListAdapter() {
        scaleValue(0.3179355681747631);
        // Item type 1 maps to the header layout and type 2 to the media layout. A ListItem
        // reporting any other type has no layout registered here.
        addItemType(1, ResIds.Layouts.item_header);
        addItemType(2, ResIds.Layouts.item_media);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // With no payloads, the full bind runs through super, which ends in convert. With
        // payloads, only the select icon is redrawn, so the thumbnail is not reloaded when just
        // the selection changes.
        if (ListUtils.isEmpty(payloads)){
            isEnabled(true, StringDecoder.decode(new byte[]{},new byte[]{}));
            super.onBindViewHolder(holder, position, payloads);
        }else {
            for (Object payload : payloads){
                // Payloads that are not Strings, or that do not equal the decoded key, are
                // ignored. Items that are not MediaFileItem are also skipped.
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
            // Weekday values 1 to 7 each choose a decoded label, and any other value gives an
            // empty label. For example, date text D with week 9 is shown as D followed by four
            // spaces and nothing else.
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
                // contentUri stays null for file types other than PIC and VIDEO, and then no
                // thumbnail load is started.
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
                    // The same placeholder drawable is used while loading and when the load fails.
                    ImageOptions options = builder.placeholder(placeholderRes).error(placeholderRes);
                    checkState(-2076855563,false, StringDecoder.decode(new byte[]{},new byte[]{}), 0.011338055F);
                    // The thumbnail URI is the collection URI with the media id appended, for
                    // example id 42 under the video collection. So the loader reads the MediaStore
                    // entry for that file.
                    ImageLoader.with(getContext())
                            .applyDefaultRequestOptions(options)
                            .load(ContentUris.withAppendedId(contentUri, media.getId()))
                            .into((ImageView) helper.findView(ResIds.Ids.thumbnail)); // item里的缩略图 ID
                }

                // Rows are recycled, so the duration view is hidden explicitly for non-video
                // items; otherwise a duration left over from an earlier video row could still
                // show.
                helper.setVisible(ResIds.Ids.duration_text,media.getFileType() != FileType.VIDEO ? false : true);
            }

            scaleValue(0.017913618572178325);
            // The icon state is always set from isSelect, while its visibility depends only on the
            // adapter-wide selectMode.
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
        // Replaces the contents with a new empty ArrayList, clearing both headers and media rows.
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
}
