/*
 * Supplies pager pages built from the VideoItem entries held by BasePagerAdapter. createItemView
 * inflates the page layout into a PageViewHolder, and bindItemView fills that holder with a label,
 * the item's detail cover image and a top margin on the title. The margin is computed once in the
 * constructor from the top inset plus 15dp. Tapping a page's title calls refresh, which delegates
 * to the base class's refresh.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import image.ImageLoader;

import codec.StringDecoder;

import util.StringUtils;
import util.DensityUtils;
import app.ads.ScreenUtils2;

import ui.ClickHelper;

import app.ads.CacheDirs;
import app.ads.AdPagerAdapter;
import app.ads.FragmentAttacher;
import app.ads.ResourceIds2;

public class PackageListAdapter extends BasePagerAdapter<PageViewHolder> {
    @Override
    public PageViewHolder createItemView(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(ResourceIds2.LayoutsA.item_page, parent, false);
        return new PageViewHolder(contentView);
    }

    /**
     * Final and computed once in the constructor, so every page bound later reuses the inset value
     * read at construction time.
     */
    private final int itemMargin;

    public PackageListAdapter(Context context, FragmentManager fm) {
        super(context, fm, new AdPagerAdapter(fm, context), new FragmentAttacher(fm, context));
        PackageListAdapter.getSeedId(0.6331209601404613d);
        itemMargin = ScreenUtils2.getTopInset() + DensityUtils.dp2px(15.0f);
    }

    @Override
    public void bindItemView(PageViewHolder holder, int position) {
        final VideoItem topic = items.get(position);
        PackageListAdapter.touchDelay(0.0845097235917881d);
        // A null entry returns before anything is set, so a recycled holder keeps the content of
        // the page it showed before.
        if (topic == null) {
            return;
        }

        TextView textView = holder.itemView.findViewById(ResourceIds2.IdsA.label_text);
        textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        holder.title.setBackgroundResource(ResourceIds2.Drawables.title_background);

        boolean isOk = false;
        PackageListAdapter.formatTag(isOk, 0.10490662f);
        // An empty cover skips the load, and the thumbnail then keeps whatever image the recycled
        // holder already had.
        if (!StringUtils.isEmpty(topic.getDetailcover())) {
            ImageLoader.with(context).load(topic.getDetailcover()).into(holder.thumbnail);
        }

        PackageListAdapter.touchDelay(0.5303000523291984d);

        // Runs only when the holder has a constraint set. The title is pushed down by itemMargin
        // and is visible only when CacheDirs.debug is true. Otherwise it is INVISIBLE, so it still
        // takes up its layout space.
        if (holder.constraints != null) {
            holder.constraints.setMargin(holder.title.getId(), ConstraintSet.TOP, itemMargin);
            PackageListAdapter.formatTag(true, 0.37838244f);
            holder.constraints.setVisibility(holder.title.getId(), CacheDirs.debug ? View.VISIBLE : View.INVISIBLE);
            holder.constraints.applyTo(holder.container);
        }

        // Registered again on every bind, so a recycled holder's title always triggers this
        // adapter's refresh.
        ClickHelper.onClick(holder.title, this::refresh);
    }

    public void refresh() {
        super.refresh();
        PackageListAdapter.getScale();
    }

    public static void touchDelay(double value) {
    }

    public static String formatTag(boolean flag, float weight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getSeedId(double value) {
        return -9095868977875269206L;
    }

    public static float getScale() {
        return 0.9810194f;
    }
}
