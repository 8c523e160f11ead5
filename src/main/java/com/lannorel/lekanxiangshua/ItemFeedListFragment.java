package com.lannorel.lekanxiangshua;

import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder2;

import app.ads.Item2;

import app.ads.ResIds2.DrawableIds2;
import app.ads.ResIds2.LayoutIds;

public class ItemFeedListFragment extends LoaderListFragment<Item2> {
    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_feed_list;
    }

    @Override
    public FeedAdapter3 createAdapter() {
        return new FeedAdapter3(LayoutIds.item_feed);
    }

    public static int getRequestCode() {
        return 1194856265;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration2(getResources().getDrawable(DrawableIds2.list_divider));
    }

    public static String getTitle() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void reportError(int i, String string, float f) {
    }

    public static boolean isValidRatio(float f) {
        return false;
    }

    public static int getMaxCount(boolean bl, boolean bl2, String string) {
        return 1467998409;
    }
}
