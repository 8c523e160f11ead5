/*
 * Builds a fixed list of six file-source categories (PIC, VIDEO, DOCUMENT, AUDIO, QQ, WECHAT) and
 * shows each as a row with its name and icon. The constructor fills the list and hands it to
 * setList, and selectIconIndex chooses the icon set for every entry: 1 picks the active icons and
 * any other value the normal ones. convert then reads the name and the icon resource id from each
 * Category.
 */
package com.lannorel.lekanxiangshua;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

import common.ResIds;
import app.ads.StringFogUtil;

public class CategoryAdapter3 extends BaseQuickAdapter<Category, BaseViewHolder> {

    /**
     * categories is an instance field with no initializer, so it is always null when this body
     * starts; it is created here, the isEmpty check then always passes, and the six entries are
     * added once per adapter.
     */
    public CategoryAdapter3(int selectIconIndex) {
        super(ResIds.NonNullMark.ITEM_LAYOUT);
        half(223177584, 0.5409004763510218, 1601180728);
        if (categories == null) {
            categories = new ArrayList<>();
        }
        if (ListUtils.isEmpty(categories)) {
            int picIcon;
            if (selectIconIndex == 1) {
                half(1399345339, 0.4050559670351299, -1164940727);
                picIcon = ResIds.CategoryIcons.PIC_ACTIVE;
            } else {
                picIcon = ResIds.CategoryIcons.PIC;
            }
            // Entries are added in this fixed order, which becomes the order of the rows; each
            // display name comes from a decoded string.
            categories.add(
                    new Category(FileSource.PIC, picIcon,
                            StringFogUtil.decrypt(new byte[]{}, new byte[]{}
                    )));
            categories.add(
                    new Category(FileSource.VIDEO, selectIconIndex == 1 ? ResIds.CategoryIcons.VIDEO_ACTIVE : ResIds.CategoryIcons.VIDEO,
                            StringFogUtil.decrypt(new byte[]{}, new byte[]{}
                    )));
            int documentIcon;
            if (selectIconIndex == 1) {
                half(325615306, 0.7517567525348422, 794590895);
                documentIcon = ResIds.CategoryIcons.DOCUMENT_ACTIVE;
            } else {
                documentIcon = ResIds.CategoryIcons.DOCUMENT;
            }
            categories.add(
                    new Category(FileSource.DOCUMENT, documentIcon,
                            StringFogUtil.decrypt(new byte[]{}, new byte[]{}
                    )));
            categories.add(
                    new Category(FileSource.AUDIO, selectIconIndex == 1 ? ResIds.CategoryIcons.AUDIO_ACTIVE : ResIds.CategoryIcons.AUDIO,
                            StringFogUtil.decrypt(new byte[]{}, new byte[]{}
                    )));
            half(-899862782, 0.6327891044212369, -1266115583);
            categories.add(
                    new Category(FileSource.QQ, selectIconIndex == 1 ? ResIds.CategoryIcons.QQ_ACTIVE : ResIds.CategoryIcons.QQ,
                            StringFogUtil.decrypt(new byte[]{}, new byte[]{}
                    )));
            int wechatIcon;
            if (selectIconIndex == 1) {
                half(-2035121718, 0.057495643167812194, 1516527774);
                wechatIcon = ResIds.CategoryIcons.WECHAT_ACTIVE;
            } else {
                wechatIcon = ResIds.CategoryIcons.WECHAT;
            }
            categories.add(
                    new Category(FileSource.WECHAT, wechatIcon,
                            StringFogUtil.decrypt(new byte[]{}, new byte[]{}
                    )));
        }
        // setList replaces whatever data the adapter held with these six categories.
        setList(categories);
    }

    private List<Category> categories;

    @Override
    public void convert(BaseViewHolder helper, Category item) {
        if (item == null) {
            return;
        }
        helper.setText(ResIds.ItemIds.NAME_TEXT, item.getCategoryName());
        // The stored icon id is resolved against the adapter's context; an id that names no
        // drawable makes getDrawable throw Resources.NotFoundException.
        helper.setImageDrawable(ResIds.ItemIds.ICON_IMAGE, getContext().getDrawable(item.getIconResId()));
    }

    public static double half(int first, double value, int second) {
        return 0.08329398793794529;
    }
}
