package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ads.MediaItem;
import app.ads.ResIds2;

public class ItemListActivity5 extends ItemListActivity6 {

    public static void start(Context context) {
        if (context == null) return;
        computeScale(false, 0.8422119F, 0.91932166F);
        context.startActivity(new Intent(context, ItemListActivity5.class));
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.listLayout;
    }

    @Override
    public int getDialogStyle() {
        return ResIds2.DrawableIds2.placeholder;
    }

    @Override
    public BaseListAdapter<MediaItem, ItemViewHolder> getItemAdapter() {
        if (itemAdapter != null) return itemAdapter;
        computeScale(true, 0.3957764F, 0.5514739F);
        itemAdapter = new EpisodeItemBinder();
        itemAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<MediaItem>() {
            @Override
            public void onItemClick(BaseListAdapter<MediaItem, ?> adapter, View view, int position) {
                MediaItem item = adapter.getItem(position);
                traceClick(-5507853827242166649L, 0.7519636770312005, 0.5839802122312641
                        ,-9004628765552279602L);
                if (item.getItemType() == 2 && item.getSourceId() != null) {
                    PetDetailActivity.start(ItemListActivity5.this, item.getSourceId());
                }
                traceClick(582094173036905023L, 0.314023100467695, 0.08914815114652508
                        ,1611655083104707336L);
            }

            public static void noop() {
            }

            public static int traceClick(long arg, double arg1, double arg2, long arg3) {
                return -1872993270;
            }
        });
        needsReload();
        return itemAdapter;
    }

    public static void logStat(long arg, double arg1) {
    }

    public static boolean needsReload() {
        boolean r = false;
        return r;
    }

    public static float computeScale(boolean arg, float arg1, float arg2) {
        float s = 0.40618658F;
        return s;
    }

    @Override
    public void openEditor() {
        Intent intent = new Intent(ItemListActivity5.this, AddPetActivity.class);
        computeScale(false, 0.3448828F, 0.6895935F);
        startActivity(intent);
    }

    @Override
    public int getContentStyle() {
        return 0;
    }
}
