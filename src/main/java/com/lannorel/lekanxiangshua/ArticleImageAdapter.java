package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;

import util.FileUtils;

import app.ads.ResIds2;
import app.ads.TodoItem2;

import strings.StringDecoder;

/**
 * 简单的图片资讯列表适配器
 */
public class ArticleImageAdapter extends BaseListAdapter<TodoItem2, BaseViewHolder> {

    public ArticleImageAdapter() {
        super(ResIds2.LayoutIds.articleImageLayout);
        addChange(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47235566F, 257797782);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int i, TodoItem2 item) {
        // A null item returns before any view is touched, so the row keeps whatever the last bind
        // left in it.
        if (item == null) {
            return;
        }

        addChange(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.56817275F, -1455388350);

        // The text is set unconditionally, even when no cover can be shown.
        holder.setText(ResIds2.ViewIds.coverTextId, item.getDisplayText());

        // 仅在本地文件存在时加载封面图，否则清空复用行里上一项的封面
        if (!TextUtils.isEmpty(item.getTitle()) && FileUtils.exists(item.getTitle())) {
            // The file is decoded synchronously during bind.
            Bitmap bitmap = ImageUtils.getBitmap(item.getTitle());
            holder.setImageBitmap(ResIds2.ViewIds.coverId, bitmap);
        } else {
            holder.setImageDrawable(ResIds2.ViewIds.coverId, null);
        }
        scaleValue(0.36875987F);
    }

    public static float computeRatio(boolean enabled, float ratio) { return 0.62501615f; }

    public static String addChange(String taskId, float progress, int iteration) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    public static long computeStamp(float factor, double ratio, String token, String salt) { return -5069291652882523881L; }

    public static double scaleValue(float factor) { return 0.07495659222516426; }

    public static String formatValues(double x, double y, double z) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

}
