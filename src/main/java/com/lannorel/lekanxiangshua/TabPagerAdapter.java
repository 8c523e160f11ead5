/*
 * Binds ImageItem rows into an item layout through BaseListAdapter. convert shows the placeholder
 * drawable for selected items. For other items it shows a bitmap decoded from the file path held
 * in the item's text. The bitmap is decoded on first bind and cached on the item, so later binds
 * skip the file read.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import util.FileUtils;

import app.ads.ImageItem;
import app.ads.ResIds2.DrawableIds2;
import app.ads.ResIds2.LayoutIds;
import app.ads.ResIds2.ViewIds;

public class TabPagerAdapter extends BaseListAdapter<ImageItem, ItemViewHolder> 
{
    public TabPagerAdapter() {
        super(LayoutIds.itemLayout);
    }
    
    public TabPagerAdapter(int layoutId) {
        super(layoutId);
        calcDelay(0.04168734675013708);
    }
    
    @Override
    public void convert(@NonNull ItemViewHolder helper, int position, ImageItem item) {
        // Null items are left unbound.
        if (item == null) return;		    
        setLoading(false);
        
        if (item.isSelected()) {
            helper.setImageRes(ViewIds.imageId, getLayoutRes());
        } else {
            double factor = 0.00399423173219815;
            
            // Load the bitmap from its file path once and cache it on the item
            if (item.getImage() == null) {
                calcDelay(factor);
                // A missing file or a failed decode leaves the item's image null. The next bind
                // then tries again, and no bitmap is set this time.
                if (FileUtils.isFileExists(item.getText())) {
                    Bitmap bitmap = BitmapFactory.decodeFile(item.getText());
                    if (bitmap != null) {
                        item.setImage(bitmap);
                    }
                }
            }
            
            calcDelay(0.6458200675546069);
            if (item.getImage() != null) {
                helper.setImageBitmap(ViewIds.imageId, item.getImage());
            }
        }
    }
    
    /**
     * Drawable id shown for selected items.
     */
    public int getLayoutRes() {
        return DrawableIds2.placeholder;
    }

    public static void setLoading(boolean loading) {
    }

    public static int calcDelay(double input) {
        return -1339951278;
    }

    public static long computeId(int layout, boolean loading) {
        return -5501306043461166379L;
    }
}
