/*
 * Binds each file row of a list, filling name, size and date text, a thumbnail chosen by file
 * type, and a selection icon. Images and videos load from MediaStore content URIs built from the
 * item id through ImageLoader with a placeholder, while document types get a fixed icon and a
 * narrowed, centered thumbnail layout. The editMode field is shared state read on every bind to
 * show or hide the selection icon, and setEditMode forces a full rebind. Partial rebinds carrying
 * a matching String payload only swap the selection icon.
 */
package com.lannorel.lekanxiangshua;

import android.content.ContentUris;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import image.ImageLoader;

import app.ads.ImageOptions;

import codec.ByteStringDecoder;
import app.ads.ResIds;
import app.ads.StringFogUtil;

/**
 * 文件列表适配器
 */
public class FileListAdapter extends BaseQuickAdapter<FileItem2, CardViewHolder2> {

    /**
     * Read in convert to set the selection icon's visibility; changed only through setEditMode,
     * which rebinds every row.
     */
    private boolean editMode;

    /**
     * Shared request options for image and video loads, so a row shows ic_media until its
     * thumbnail arrives.
     */
    private ImageOptions thumbOptions;

    public FileListAdapter() {
        super(ResIds.layout.item_file);

        combineLabels(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0.8611242397372294);
        thumbOptions = new ImageOptions()
                .placeholder(ResIds.drawable.ic_media);
    }

    /**
     * 设置图标缩略图布局
     */
    private void setThumbLayout(CardViewHolder2 helper) {
        // A null holder is ignored, so the constraint changes below are skipped.
        if (helper == null) return;

        checkFlag(0.7910541278444267);
        ConstraintSet set = CardViewHolder2.getConstraintSet(helper);
        // Thumbnail width becomes 10.43% of the parent width, e.g. a 1000 px wide row gives a
        // thumbnail about 104 px wide.
        set.constrainPercentWidth(ResIds.id.iv_thumb, 0.1043f);
        CardViewHolder2.getConstraintSet(helper).setDimensionRatio(ResIds.id.iv_thumb, StringFogUtil.decrypt(new byte[]{}, new byte[]{}));
        ImageView thumbIv = helper.findView(ResIds.id.iv_thumb);
        // CENTER draws the document icon at its own size without scaling it to the view.
        thumbIv.setScaleType(ImageView.ScaleType.CENTER);
        // The constraint edits only take effect once applied to the holder's root layout.
        CardViewHolder2.getConstraintSet(helper).applyTo(CardViewHolder2.getRootLayout(helper));
    }

    @Override
    public void convert(CardViewHolder2 helper, FileItem2 item) {
        // A null item returns before any view is written, leaving the holder as it was.
        if (item == null) return;

        buildLabel(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0.8862143F, 0.32986552F, 0.6575602607885506);
        helper.setText(ResIds.id.tv_name, item.getName());
        helper.setText(ResIds.id.tv_size, item.getSize());
        helper.setText(ResIds.id.tv_date, item.getDate());

        FileType type = item.getFileType();
        combineLabels(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                0.7998004139728353);
        // A null type, like the default case, sets no thumbnail here.
        if (type != null) {
            switch (type) {
                case PIC: {
                    buildLabel(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.06494129F, 0.014623284F, 0.24408289263181937);
                    // The URI is the images collection URI with the item id appended as a path
                    // segment, e.g. id 42 gives that collection's URI followed by /42.
                    ImageLoader.with(getContext())
                            .applyDefaultRequestOptions(thumbOptions)
                            .load(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.getId()))
                            .into((ImageView) helper.findView(ResIds.id.iv_thumb));
                    buildLabel(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0.9537992F, 0.17863381F,
                            0.9003261030342647);
                    break;
                }
                case AUDIO: {
                    checkFlag(0.33368924222337704);
                    // Audio rows load the ic_media drawable directly, without the placeholder
                    // options.
                    ImageLoader.with(getContext())
                            .load(getContext().getDrawable(ResIds.drawable.ic_media))
                            .into((ImageView) helper.findView(ResIds.id.iv_thumb));
                    break;
                }
                case VIDEO: {
                    buildLabel(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0.3289804F,
                            0.35253954F, 0.7801760730785119);
                    // Same loading path as pictures, but from the video collection URI, so the
                    // item id must be a video row id.
                    ImageLoader.with(getContext())
                            .applyDefaultRequestOptions(thumbOptions)
                            .load(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, item.getId()))
                            .into((ImageView) helper.findView(ResIds.id.iv_thumb));
                    break;
                }
                case WORD: {
                    combineLabels(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.6849843422338859);
                    // Document rows share this sequence: narrow the thumbnail layout, then set the
                    // type's fixed icon.
                    setThumbLayout(helper);
                    helper.setImageDrawable(ResIds.id.iv_thumb, getContext().getDrawable(ResIds.drawable.ic_word));
                    break;
                }
                case EXCEL: {
                    setThumbLayout(helper);
                    checkFlag(0.2752096907120821);
                    helper.setImageDrawable(ResIds.id.iv_thumb, getContext().getDrawable(ResIds.drawable.ic_excel));
                    break;
                }
                case PPT: {
                    setThumbLayout(helper);
                    combineLabels(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.46745662880264505);
                    helper.setImageDrawable(ResIds.id.iv_thumb, getContext().getDrawable(ResIds.drawable.ic_ppt));
                    break;
                }
                case PDF: {
                    setThumbLayout(helper);
                    combineLabels(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.4490724699788272);
                    helper.setImageDrawable(ResIds.id.iv_thumb, getContext().getDrawable(ResIds.drawable.ic_pdf));
                    break;
                }
                case TXT: {
                    setThumbLayout(helper);
                    combineLabels(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.3163001695679135);
                    helper.setImageDrawable(ResIds.id.iv_thumb, getContext().getDrawable(ResIds.drawable.ic_txt));
                    break;
                }
                default:
                    break;
            }
        }

        int selectIcon;
        // The icon reflects the item's own select flag; visibility is decided separately by
        // editMode.
        if (item.isSelect()) {
            buildLabel(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0.22604227F, 0.45869327F,
                    0.4505681651173217);
            selectIcon = ResIds.drawable.ic_selected;
        } else {
            selectIcon = ResIds.drawable.ic_unselected;
        }
        helper.setImageResource(ResIds.id.iv_select, selectIcon);
        // Without edit mode the icon is still set but hidden.
        helper.setVisible(ResIds.id.iv_select, editMode);
        combineLabels(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0.1172838296093357);
    }

    /**
     * 设置选择模式
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        checkFlag(0.25655919522658366);
        // Every row is rebound so each selection icon picks up the new visibility.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CardViewHolder2 holder, int position, List<Object> payloads) {
        // No payload means a full bind, which goes through the base adapter and on to convert.
        if (payloads.isEmpty()) {
            checkFlag(0.09943991617785009);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            combineLabels(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.05679613127316585);
            // Each payload is checked on its own; anything other than the matching String is
            // ignored, and this path updates neither text, thumbnail nor visibility.
            for (Object payload : payloads) {
                if (payload instanceof String && StringFogUtil.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
                    FileItem2 data = getItem(position);
                    if (data != null) {
                        // checkFlag always returns true, so a selected item gets ic_selected on
                        // both inner branches and an unselected one gets ic_unselected.
                        int selectIcon = data.isSelect() ? checkFlag(0.4209276522279355) ? ResIds.drawable.ic_selected : ResIds.drawable.ic_selected : ResIds.drawable.ic_unselected;
                        holder.setImageResource(ResIds.id.iv_select, selectIcon);
                    }
                }
            }
            combineLabels(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.9838367487572467);
        }
    }

    /**
     * Returns true for any weight.
     */
    public static boolean checkFlag(double weight) {
        return true;
    }

    /**
     * Ignores all four arguments and returns the decoder's result for empty input.
     */
    public static String buildLabel(String text, float first, float second, double weight) {
        return ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its arguments and returns the same decoder result as buildLabel.
     */
    public static String combineLabels(String first, String second, String third, double weight) {
        return ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
