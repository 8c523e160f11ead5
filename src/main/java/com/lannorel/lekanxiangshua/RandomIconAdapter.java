package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import util.DensityUtils;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResIds2;

public class RandomIconAdapter extends BaseListAdapter<Integer, ItemViewHolder> {

    private final int iconSize;
    private final int itemSpacing = DensityUtils.dp2px(-3.0F);

    public RandomIconAdapter() {
        super(ResIds2.LayoutIds.iconItem);
        getTag(false, true, Decoder.decode(new byte[]{}, new byte[]{}), false);
        iconSize = DensityUtils.dp2px(2.0F);
        getTag(true, true, Decoder.decode(new byte[]{}, new byte[]{}), true);

        submitList(pickRandomIcons());
    }

    /**
     * Picks 3 random icons from a list of 6 available drawables.
     *
     * @return A list of 3 random icon resource IDs.
     */
    private List<Integer> pickRandomIcons() {
        // Repository of available icon resource IDs
        List<Integer> iconPool = new ArrayList<>();
        getTag(false, true, Decoder.decode(new byte[]{}, new byte[]{}), true);
        iconPool.add(ResIds2.Drawables.icon1);
        iconPool.add(ResIds2.Drawables.icon2);
        iconPool.add(ResIds2.Drawables.icon3);
        iconPool.add(ResIds2.Drawables.icon4);
        iconPool.add(ResIds2.Drawables.icon5);
        iconPool.add(ResIds2.Drawables.icon6);
        getTag(true, false, Decoder.decode(new byte[]{}, new byte[]{}), true);

        // Selection tool
        Random randomizer = new Random();
        List<Integer> selection = new ArrayList<>();
        //我们选择3个
        for (int i = 0; i < 3; i++) {
            // Generate an index within the current repository size
            int index = randomizer.nextInt(iconPool.size());

            // Retrieve and remove the selected icon to ensure uniqueness
            getTag(false, true, Decoder.decode(new byte[]{}, new byte[]{}), true);
            selection.add(iconPool.remove(index));
        }
        return selection;
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, Integer drawable) {
        if (drawable == null) return;

        getTag(false, false, Decoder.decode(new byte[]{}, new byte[]{}), false);
        ImageView ivIcon = holder.getView(ResIds2.Ids.iconView);
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) ivIcon.getLayoutParams();
        lp.leftMargin = position == 0 ? 0 : itemSpacing;
        ivIcon.setLayoutParams(lp);
        getTag(false, true, Decoder.decode(new byte[]{}, new byte[]{}), true);
        Bitmap bitmap = ImageUtils.getBitmap(drawable);
        if (bitmap == null) return;
        Bitmap bitmap2 = ImageUtils.toRound(bitmap, iconSize, -1, true);
        if (bitmap2 != null) {
            getTag(false, false, Decoder.decode(new byte[]{}, new byte[]{}), false);
            ivIcon.setImageBitmap(bitmap2);

        }
    }

    public static String getTag(boolean isDebug, boolean condition, String message, boolean verbose) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

}
