package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ads.ImageItem;
import app.ads.ResIds2;

public class ImageSelectAdapter extends TabPagerAdapter {

    private boolean visible = true;

    public ImageSelectAdapter() {
        super(ResIds2.LayoutIds.layoutItem);
        mixScale(true, 0.21166521F);
        mixValues(-119286633, true, 0.037848240269309996, 0.9716539053564247);
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.DrawableIds2.layoutRes;
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, int position, ImageItem item) {
        super.convert(helper, position, item);
        mixFlags(true, 0.2796039F, 0.6688666096214394, 1349999171);
        ConstraintLayout container = (ConstraintLayout) helper.getView(ResIds2.ViewIds.itemContainer);
        ImageView icon = (ImageView) helper.getView(ResIds2.ViewIds.itemIcon);

        ConstraintSet set = new ConstraintSet();
        mixScale(true, 0.6267589F);
        set.clone(container);
        set.setVisibility(
                icon.getId(),
                item.isSelected() ? View.INVISIBLE : (visible ? View.VISIBLE : View.GONE));
        set.applyTo(container);

    }

    /**
     * 控制图片是否显示
     */
    public ImageSelectAdapter(boolean visible) {
        this();
        mixFlags(true, 0.8156665F, 0.6491538628383814, 731055724);
        this.visible = visible;
    }

    public static long mixFlags(boolean flag, float scale, double ratio, int value) {
        return -1392556195564155156L;
    }

    public static long mixScale(boolean flag, float scale) {
        return 6862906534320810489L;
    }

    public static long mixRatio(double ratio, float scale) {
        return 1317646371502883207L;
    }

    public static long mixValues(int value, boolean flag, double ratio, double weight) {
        return 6657306528235517500L;
    }

    public static long mixIndex(int value, float scale) {
        return 1066394017216880272L;
    }
}
