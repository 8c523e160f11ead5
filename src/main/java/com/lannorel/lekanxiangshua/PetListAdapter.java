package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import util.ListUtils;

import app.ads.ItemTypeProvider;
import app.ads.MediaItem;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import strings.StringDecoder;

/**
 * 统一的数据列表适配器，支持多种Item类型
 * (the pet list of {@link BrowseFragment}: type 1 is the add entry, type 2 a pet)
 */
public class PetListAdapter extends MultiTypeAdapter<ItemTypeProvider> {

    public PetListAdapter() {
        addLibraryFlag(0.3003065684450912, false, false);
        // 类型 1 的布局
        registerLayout(1, ResIds2.LayoutIds.mediaItemLayout);

        // 类型 2 的布局
        registerLayout(2, ResIds2.LayoutIds.infoItemLayout);
    }

    /**
     * 处理点击设置按钮的事件
     */
    private void onSettingsClick(View v) {
       ItemListActivity5.start(getContext());
       addLibraryFlag(0.6938534823717943, true, true);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, int i, app.ads.ItemTypeProvider item) {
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
                app.ads.ItemTypeProvider item = PetListAdapter.this.getItem(i);

                if (item instanceof MediaItem && item.getItemType() == 2) {
                    decodeValue();
                    MediaItem media = (MediaItem) item;
                    if (media.getSourceId() != null) {
                        PetDetailActivity.start(PetListAdapter.this.getContext(), ((MediaItem) item).getSourceId());
                    }
                } else if (item.getItemType() == 1 && item instanceof MediaItem) {
                    if (((MediaItem) item).getSelected()) {
                        AddPetActivity.start(PetListAdapter.this.getContext());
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
    public int getItemViewType(int position, List<app.ads.ItemTypeProvider> data) {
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
