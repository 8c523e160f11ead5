package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import image.ImageLoader;

import codec.StringDecoder2;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.CacheDirs;
import app.ads.ResourceIds2;

public class CoverPagerAdapter extends BasePagerAdapter<PageViewHolder> {

    public CoverPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public void bindItem(PageViewHolder holder, int position) {
        final CoverItem item = items.get(position);
        getItemSpacing();
        if (item == null) {
            return;
        }

        if (!StringUtils.isEmpty(item.getDetailcover())) {
            ImageLoader.with(context)
                    .load(item.getDetailcover())
                    .into(holder.thumbnail);
        }
        setLoading(true);
        // the title is only shown when the debug flag is set
        holder.title.setVisibility(CacheDirs.debug ? View.VISIBLE : View.GONE);
        ViewUtils.runOnLayout(holder.title, () -> resetState());
        setLoading(false);
    }

    @Override
    public PageViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.itemLayout, parent, false);
        setLoading(true);
        return new PageViewHolder(view);
    }

    private void resetState() {
        refreshItems();
        setLoading(false);
    }

    public static double getItemSpacing() {
        return 0.10588750970718497;
    }
    public static String decodeString(double itemSpacing) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String setLoading(boolean loading) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
